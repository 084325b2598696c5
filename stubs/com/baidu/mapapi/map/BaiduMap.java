/*
 * Stand-in for the Baidu Map SDK's BaiduMap (not served): the map model behind a MapView. Nothing is drawn; the map
 * keeps its overlays, camera (MapStatus), my-location data and settings, and reports "loaded" once its view is laid out.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(null, 12f);
    private MyLocationData myLocationData;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private MapLanguage mapLanguage = MapLanguage.CHINESE;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMarkerClickListener markerClickListener;
    private boolean loaded;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    /** The stand-in's own (the SDK shows them, the stand-in draws nothing): the overlays on the map, in order added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.map = null;
        }
        overlays.clear();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update != null) {
            status = update.applyTo(status, view.getWidth(), view.getHeight());
        }
    }

    public MapStatus getMapStatus() {
        return status;
    }

    void setMapStatus(MapStatus status) {
        this.status = status;
    }

    /** The map data's approval number; the stand-in has no map data, so it is empty. */
    public String getMapApprovalNumber() {
        return "";
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public MapLanguage getMapLanguage() {
        return mapLanguage;
    }

    public void setMapLanguage(MapLanguage language) {
        this.mapLanguage = language;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        this.mapLoadedCallback = callback;
        if (loaded && callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    void onViewLaidOut() {
        if (!loaded) {
            loaded = true;
            if (mapLoadedCallback != null) {
                mapLoadedCallback.onMapLoaded();
            }
        }
    }
}
