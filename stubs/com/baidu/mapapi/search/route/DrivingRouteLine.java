/* Stand-in for the Baidu Search SDK's DrivingRouteLine (not served): one planned route, its length in metres and time in seconds. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class DrivingRouteLine {

    final List<LatLng> points;
    private final int distance;
    private final int duration;

    DrivingRouteLine(List<LatLng> points, int distance, int duration) {
        this.points = points;
        this.distance = distance;
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    /** The route as steps; the stand-in's straight route is one step whose way points are the route's points. */
    public List<DrivingStep> getAllStep() {
        return java.util.Collections.singletonList(new DrivingStep(points));
    }

    public static class DrivingStep {

        private final List<LatLng> wayPoints;

        DrivingStep(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
