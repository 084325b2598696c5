package com.quavotia.taxidriver.mvp.order.bean;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A planned driving route kept as its points (Baidu coordinates), in order from start to end.
 */
public class MyDriveRouteResult {

    private List<LatLng> path = new ArrayList<>();

    /** The route's points; the list can be filled in place. */
    public List<LatLng> getPath() {
        return path;
    }

    public void setPath(List<LatLng> path) {
        this.path = path == null ? new ArrayList<>() : path;
    }
}
