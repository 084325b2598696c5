/* Stand-in for the Baidu Map SDK's Marker (not served): a point overlay; nothing is drawn, the marker keeps what it was given. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    String title;
    float rotate;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    boolean infoWindowShown;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}
