/*
 * Stand-in for the Baidu Map SDK's MapView (not served): a FrameLayout that draws nothing and keeps its BaiduMap
 * (markers, overlays, camera state). The camera is saved to and restored from the instance state bundle.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {

    private static final String KEY_LAT = "com.baidu.mapapi.map.MapView.lat";
    private static final String KEY_LNG = "com.baidu.mapapi.map.MapView.lng";
    private static final String KEY_ZOOM = "com.baidu.mapapi.map.MapView.zoom";

    private final BaiduMap map = new BaiduMap(this);
    private boolean zoomControlsShown = true;
    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            LatLng target = savedInstanceState.containsKey(KEY_LAT)
                    ? new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG))
                    : null;
            map.setMapStatus(new MapStatus(target, savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus status = map.getMapStatus();
        if (outState == null) {
            return;
        }
        outState.putFloat(KEY_ZOOM, status.zoom);
        if (status.target != null) {
            outState.putDouble(KEY_LAT, status.target.latitude);
            outState.putDouble(KEY_LNG, status.target.longitude);
        }
    }

    /**
     * Only sets a flag here, whereas the SDK's MapView resumes drawing the map on this call.
     */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    /**
     * Only removes the overlays here, whereas the SDK's MapView also releases the map itself on
     * this call.
     */
    public void onDestroy() {
        resumed = false;
        map.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.onViewLaidOut();
    }
}
