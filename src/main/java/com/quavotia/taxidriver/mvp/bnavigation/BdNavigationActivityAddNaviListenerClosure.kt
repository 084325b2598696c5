/*
 * Implements the navigation SDK's IBNaviListener with every callback overridden by an empty body,
 * so guidance, location, speed, lane, enlarged-map, traffic, yaw and view-mode events reach this
 * object and are dropped. No state is kept and no call order matters. An instance can be passed
 * wherever the SDK expects a navigation listener, and behaviour is added by filling in the
 * relevant override.
 */
package com.quavotia.taxidriver.mvp.bnavigation

import android.graphics.Bitmap
import android.view.View
import com.baidu.navisdk.adapter.IBNaviListener
import com.baidu.navisdk.adapter.struct.BNHighwayInfo
import com.baidu.navisdk.adapter.struct.BNRoadCondition
import com.baidu.navisdk.adapter.struct.BNavLineItem
import com.baidu.navisdk.adapter.struct.BNaviInfo
import com.baidu.navisdk.adapter.struct.BNaviLocation

/**
 * 导航界面回调
 */
class BdNavigationActivityAddNaviListenerClosure internal constructor() : IBNaviListener() {
    override fun onCarLogoToEndRedLineChanged(isStart: Boolean) {
    }

    /**
     * The nullable BNaviInfo is never read, so a null guidance update causes no error here.
     */
    override fun onGuideInfoUpdate(bnaviInfo: BNaviInfo?) {
    }

    /**
     * Arrival produces no action here, and the end of guidance is reported through the separate
     * onNaviGuideEnd callback, which is also empty.
     */
    override fun onArriveDestination() {
    }

    override fun onOverSpeed(speed: Int, isOverSpeed: Int) {
    }

    override fun onNaviGuideEnd() {
    }

    override fun onVoiceModeChanged(mode: Int) {
    }

    override fun onMapStateChange(mapStateMode: MapStateMode?) {
    }

    override fun onSpeedUpdate(speed: Int, friction: Int) {
    }

    override fun onMainSideBridgeUpdate(isMainBridge: Int) {
    }

    override fun onLocationChange(naviLocation: BNaviLocation?) {
    }

    override fun onRoadEnlargeViewChanged(isEnlarge: Boolean) {
    }

    override fun onLaneInfoUpdate(actionMode: Action?, bNavLineItems: MutableList<BNavLineItem>?) {
    }

    /**
     * Enlarged-junction data arrives both as a View and as a Bitmap, together with road name,
     * status and next direction, and all of it is discarded.
     */
    override fun onEnlargeMapUpdate(
        actionMode: Action?,
        bitmap: View?,
        roadName: String?,
        status: Int,
        nextDir: String?,
        bitmapByte: Bitmap?
    ) {
    }

    override fun onRemainInfoUpdate(disRemain: Int, timeRemain: Int) {
    }

    override fun onRoadConditionInfoUpdate(
        remainDistance: Double,
        roadConditions: MutableList<BNRoadCondition>?
    ) {
    }

    override fun onYawingSuccess() {
    }

    override fun onHeavyTraffic() {
    }

    override fun onStartYawing(actionMode: String?) {
    }

    override fun onRoadNameUpdate(roadName: String?) {
    }

    override fun onPreferChanged(preferCode: Int) {
    }

    override fun onFastExitWayInfoUpdate(
        actionMode: Action?,
        bitmap: String?,
        lines: Int,
        nextStartDir: String?
    ) {
    }

    /**
     * Both nullable arrays are ignored, so null arrays or arrays of different lengths have no
     * effect.
     */
    override fun onViaListRemainInfoUpdate(disRemain: IntArray?, timeRemain: IntArray?) {
    }

    override fun onArrivedWayPoint(index: Int) {
    }

    override fun onAutoScaleChanged(autoScale: Boolean) {
    }

    override fun onHighWayInfoUpdate(actionMode: Action?, highWayInfo: BNHighwayInfo?) {
    }

    override fun onGuideViewModeChanged(guideViewMode: Int) {
    }

    override fun onNotificationShow(message: String?) {
    }

    override fun onDayNightChanged(dayNightMode: DayNightMode?) {
    }

    override fun onFullViewModeChanged(fullViewMode: Int) {
    }

    override fun onGuideModeChanged(guideMode: Int) {
    }

    override fun onYawingArriveViaPoint(index: Int) {
    }

    override fun onDiyVoiceModeChanged(voiceMode: Int) {
    }

}
