/* Part of the Baidu Navigation SDK stand-in (not served): one stand-in LocationClient that feeds the vehicle position, once a second, to the navigation stand-ins that need it. */
package com.baidu.navisdk.adapter;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class PositionFeed {

    interface Sink {
        void onPosition(LatLng position);
    }

    private static final List<Sink> SINKS = new CopyOnWriteArrayList<>();
    private static LocationClient client;
    private static LatLng last;

    private PositionFeed() {
    }

    static void add(Sink sink) {
        if (!SINKS.contains(sink)) {
            SINKS.add(sink);
        }
        if (client == null) {
            client = new LocationClient(null);
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            option.setScanSpan(1000);
            client.setLocOption(option);
            client.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (location.getLocType() == 61) {
                        last = new LatLng(location.getLatitude(), location.getLongitude());
                        for (Sink s : SINKS) {
                            s.onPosition(last);
                        }
                    }
                }
            });
            client.start();
        }
    }

    static void remove(Sink sink) {
        SINKS.remove(sink);
        if (SINKS.isEmpty() && client != null) {
            client.stop();
            client = null;
        }
    }

    /** The latest known vehicle position, or null. */
    static LatLng last() {
        LatLng p = LocationClient.getStandInPosition();
        return p != null ? p : last;
    }
}
