/* Stand-in for the Baidu Navigation SDK's IBNaviListener (not served): the professional (turn-by-turn) guidance callbacks; all do nothing unless overridden. */
package com.baidu.navisdk.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNavLineItem;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;

import java.util.List;

public abstract class IBNaviListener {

    /**
     * The three enums have no constants in this stub, so callbacks that take them can only receive
     * null, unlike the Baidu SDK, whose enums name their cases.
     */
    public enum Action { }

    public enum MapStateMode { }

    public enum DayNightMode { }

    public void onCarLogoToEndRedLineChanged(boolean show) {
    }

    public void onGuideInfoUpdate(BNaviInfo info) {
    }

    public void onArriveDestination() {
    }

    public void onOverSpeed(int speed, int speedLimit) {
    }

    public void onNaviGuideEnd() {
    }

    public void onVoiceModeChanged(int mode) {
    }

    public void onMapStateChange(MapStateMode mode) {
    }

    public void onSpeedUpdate(int speed, int speedLimit) {
    }

    public void onMainSideBridgeUpdate(int type) {
    }

    public void onLocationChange(BNaviLocation location) {
    }

    public void onRoadEnlargeViewChanged(boolean enlarged) {
    }

    public void onLaneInfoUpdate(Action action, List<BNavLineItem> items) {
    }

    public void onEnlargeMapUpdate(Action action, View view, String roadName, int progress, String nextDirection,
                                   Bitmap turnIcon) {
    }

    /** Distance (m) and time (s) left to the destination. */
    public void onRemainInfoUpdate(int remainDistance, int remainTime) {
    }

    public void onRoadConditionInfoUpdate(double progress, List<BNRoadCondition> conditions) {
    }

    public void onYawingSuccess() {
    }

    public void onHeavyTraffic() {
    }

    public void onStartYawing(String flag) {
    }

    public void onRoadNameUpdate(String roadName) {
    }

    public void onPreferChanged(int prefer) {
    }

    public void onFastExitWayInfoUpdate(Action action, String name, int distance, String id) {
    }

    public void onViaListRemainInfoUpdate(int[] remainDistances, int[] remainTimes) {
    }

    /** A via point (index among the via points, from 0) was reached. */
    public void onArrivedWayPoint(int index) {
    }

    public void onAutoScaleChanged(boolean autoScale) {
    }

    public void onHighWayInfoUpdate(Action action, BNHighwayInfo info) {
    }

    public void onGuideViewModeChanged(int mode) {
    }

    public void onNotificationShow(String message) {
    }

    public void onDayNightChanged(DayNightMode mode) {
    }

    public void onFullViewModeChanged(int mode) {
    }

    public void onGuideModeChanged(int mode) {
    }

    public void onYawingArriveViaPoint(int index) {
    }

    public void onDiyVoiceModeChanged(int mode) {
    }
}
