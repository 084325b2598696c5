/* Part of the Baidu Navigation SDK stand-in (not served): the single navigation MapView (a stand-in MapView that draws nothing), moved into whichever container attaches it. */
package com.baidu.navisdk.adapter;

import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;

final class MapManager implements IBNMapManager {

    static final MapManager INSTANCE = new MapManager();

    private MapView mapView;

    private MapManager() {
    }

    @Override
    public void attach(ViewGroup container) {
        if (container == null) {
            return;
        }
        if (mapView == null) {
            mapView = new MapView(container.getContext());
        }
        if (mapView.getParent() != container) {
            if (mapView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mapView.getParent()).removeView(mapView);
            }
            container.addView(mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void detach(ViewGroup container) {
        if (mapView != null && container != null && mapView.getParent() == container) {
            container.removeView(mapView);
        }
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }
}
