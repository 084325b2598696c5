/* Stand-in for the Baidu Navigation SDK's BNCarNaviListener (not served): the driver-order ("use car") navigation callbacks; all do nothing unless overridden. */
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.sl.BNWayPointInfo;

public class BNCarNaviListener {

    public void onRoutePlanStart() {
    }

    public void onRoutePlanSuccess() {
    }

    public void onRoutePlanFailed(int errorCode, int status) {
    }

    public void onStartYawing() {
    }

    public void onMainRouteChanged(int type) {
    }

    /** Distance (m) and time (s) left to the end of the route. */
    public void onRemainInfoUpdate(int remainDistance, int remainTime) {
    }

    /** Distance (m) and time (s) left to the next way point of the order. */
    public void onPointRemainInfoUpdate(int remainDistance, int remainTime, BNWayPointInfo wayPointInfo) {
    }

    public void onArrivedWayPoin(BNWayPointInfo wayPointInfo, int index) {
    }

    public void onArriveDest() {
    }

    public void onUserLocationUpdate(BNRoutePlanNode node) {
    }

    public void syncPassengerRouteInfo(boolean success) {
    }

    public void endPositionChangeStart(BNRoutePlanNode node) {
    }

    public void endPositionChangeEnd(boolean success, int errorCode) {
    }

    public void startPositionChangeStart() {
    }

    public void startPositionChangeEnd(boolean success, int errorCode) {
    }

    public void wayPositionChangeStart() {
    }

    public void wayPositionChangeEnd(boolean success, int errorCode) {
    }
}
