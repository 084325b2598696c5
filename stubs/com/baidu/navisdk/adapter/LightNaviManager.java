/* Part of the Baidu Navigation SDK stand-in (not served): light navigation. The order's progress is reported by the use-car stand-in; this one keeps its switches and moves the navigation map back to the car. */
package com.baidu.navisdk.adapter;

import android.app.Activity;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

final class LightNaviManager implements IBNLightNaviManager {

    static final LightNaviManager INSTANCE = new LightNaviManager();

    private boolean running;
    private boolean routeShown = true;
    private boolean segmentHandledByApp;

    private LightNaviManager() {
    }

    /**
     * Lifecycle calls do nothing in this stub, unlike the SDK, where they drive the light
     * navigation view.
     */
    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy(boolean isSwitchToNavi) {
        if (!isSwitchToNavi) {
            running = false;
        }
    }

    @Override
    public void startLightNavi() {
        running = true;
    }

    @Override
    public void stopLightNavi(boolean isSwitchToNavi) {
        running = false;
    }

    @Override
    public void showRoute(boolean show) {
        routeShown = show;
    }

    @Override
    public void backLocation() {
        MapView mapView = MapManager.INSTANCE.getMapView();
        LatLng car = PositionFeed.last();
        if (mapView != null && car != null) {
            mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(car));
        }
    }

    @Override
    public void setViewSegmentStatus(boolean handledByApp) {
        segmentHandledByApp = handledByApp;
    }
}
