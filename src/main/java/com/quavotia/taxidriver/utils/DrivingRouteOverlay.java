package com.quavotia.taxidriver.utils;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one planned driving route (Baidu) on a BaiduMap as a polyline and frames it:
 * {@code setData(route); addToMap(); zoomToSpan(left, top, right, bottom)}.
 * The start and end markers are the caller's (ViewMapActivity adds its own).
 */
public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {

    private static final int ROUTE_COLOR = Color.parseColor("#1472F2");
    private static final int ROUTE_WIDTH_PX = 12;

    private final BaiduMap mBaiduMap;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private DrivingRouteLine mRouteLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    /** Replaces what this overlay drew before with the route set by {@link #setData}. */
    public void addToMap() {
        removeFromMap();
        List<LatLng> points = routePoints();
        if (mBaiduMap == null || points.size() < 2) {
            return;
        }
        Overlay line = mBaiduMap.addOverlay(new PolylineOptions()
                .points(points)
                .width(ROUTE_WIDTH_PX)
                .color(ROUTE_COLOR)
                .zIndex(5));
        if (line != null) {
            mOverlays.add(line);
        }
    }

    public void removeFromMap() {
        for (Overlay overlay : mOverlays) {
            overlay.remove();
        }
        mOverlays.clear();
    }

    /** Moves the camera so the whole route shows, keeping the given padding (px) free. */
    public void zoomToSpan(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        List<LatLng> points = routePoints();
        if (mBaiduMap == null || points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                paddingLeft, paddingTop, paddingRight, paddingBottom));
    }

    /** The route's points from start to end (the way points of its steps). */
    private List<LatLng> routePoints() {
        List<LatLng> points = new ArrayList<>();
        if (mRouteLine == null || mRouteLine.getAllStep() == null) {
            return points;
        }
        for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
            List<LatLng> wayPoints = step.getWayPoints();
            if (wayPoints != null) {
                points.addAll(wayPoints);
            }
        }
        return points;
    }

    /** Markers are not this overlay's business: the map's other listeners get them. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
