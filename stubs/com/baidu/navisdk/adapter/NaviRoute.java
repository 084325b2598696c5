/*
 * Part of the Baidu Navigation SDK stand-in (not served): a route of straight segments through its nodes, its length by
 * the haversine formula and its time at an assumed urban average of 30 km/h; tracks which node comes next.
 */
package com.baidu.navisdk.adapter;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.sl.BNWayPointInfo;

import java.util.ArrayList;
import java.util.List;

final class NaviRoute {

    static final double AVERAGE_SPEED_M_PER_S = 30 / 3.6;
    /** A node counts as reached within this distance. */
    static final double ARRIVAL_RADIUS_M = 30;

    final List<BNRoutePlanNode> nodes;
    /** Way-point info of each node after the first (same index as in nodes; index 0 is null). */
    final List<BNWayPointInfo> wayPoints;
    int next = 1;

    private NaviRoute(List<BNRoutePlanNode> nodes, List<BNWayPointInfo> wayPoints) {
        this.nodes = nodes;
        this.wayPoints = wayPoints;
    }

    /** A route through the given nodes, or null if there are fewer than two usable nodes. */
    static NaviRoute of(List<BNRoutePlanNode> nodes, List<BNWayPointInfo> wayPoints) {
        if (nodes == null || nodes.size() < 2) {
            return null;
        }
        for (BNRoutePlanNode node : nodes) {
            if (!usable(node)) {
                return null;
            }
        }
        return new NaviRoute(new ArrayList<>(nodes), wayPoints);
    }

    /** A route whose nodes after the first are via points, the last being the destination. */
    static NaviRoute of(List<BNRoutePlanNode> nodes) {
        List<BNWayPointInfo> infos = new ArrayList<>();
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            String type = i == nodes.size() - 1 ? BNWayPointInfo.WayPointType.END_TYPE : BNWayPointInfo.WayPointType.WAYP_TYPE;
            infos.add(i == 0 ? null : new BNWayPointInfo(null, type, nodes.get(i)));
        }
        return of(nodes, infos);
    }

    static boolean usable(BNRoutePlanNode node) {
        return node != null && Math.abs(node.getLatitude()) <= 90 && Math.abs(node.getLongitude()) <= 180
                && !(node.getLatitude() == 0 && node.getLongitude() == 0);
    }

    static LatLng at(BNRoutePlanNode node) {
        return new LatLng(node.getLatitude(), node.getLongitude());
    }

    static int seconds(double metres) {
        return (int) Math.round(metres / AVERAGE_SPEED_M_PER_S);
    }

    boolean finished() {
        return next >= nodes.size();
    }

    BNWayPointInfo nextWayPoint() {
        return finished() ? null : wayPoints.get(next);
    }

    double distanceToNext(LatLng position) {
        return finished() ? 0 : DistanceUtil.getDistance(position, at(nodes.get(next)));
    }

    /** Metres left from the position to the last node, via the nodes not yet reached. */
    double remaining(LatLng position) {
        if (finished()) {
            return 0;
        }
        double metres = distanceToNext(position);
        for (int i = next; i + 1 < nodes.size(); i++) {
            metres += DistanceUtil.getDistance(at(nodes.get(i)), at(nodes.get(i + 1)));
        }
        return metres;
    }

    double length() {
        return remaining(at(nodes.get(0)));
    }

    /** If the position is at the next node, moves past it and returns its index; else -1. */
    int arrive(LatLng position) {
        if (!finished() && distanceToNext(position) <= ARRIVAL_RADIUS_M) {
            return next++;
        }
        return -1;
    }
}
