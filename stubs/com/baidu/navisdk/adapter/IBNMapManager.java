/* Stand-in for the Baidu Navigation SDK's IBNMapManager (not served): the one navigation map view, attached to a container of the app. */
package com.baidu.navisdk.adapter;

import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;

public interface IBNMapManager {

    void attach(ViewGroup container);

    void detach(ViewGroup container);

    MapView getMapView();

    void onResume();

    void onPause();
}
