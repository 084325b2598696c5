/*
 * Connects the AMap navigation SDK to the screen through LiveData. amapRoute animates the order
 * title view and passes the map setup to changeMapUI, which registers this object as navigation,
 * view and parallel-road listener. The SDK then calls back here: init and route results, cross
 * visibility and back clicks become LiveData values, while location and remaining-trip figures are
 * written into the NavigationHelper singleton. A successful route calculation serializes the guide
 * data from the stored AMapNavi and hands it to setOrderTripLine, which uploads it for the
 * in-progress order. generate is a separate request that yields a PhoneNoBean.
 */
package com.quavotia.taxidriver.mvp.navigation

import android.animation.ObjectAnimator
import android.graphics.Color
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.MutableLiveData
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.ParallelRoadListener
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.model.RouteOverlayOptions
import com.google.gson.Gson
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.model.bean.PhoneNoBean
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.utils.LogUtils
import com.quavotia.taxidriver.common.widgets.OrderingTitleView
import com.quavotia.taxidriver.utils.CcLog
import com.quavotia.taxidriver.utils.NavigationHelper
import java.util.ArrayList

class NavigationViewModel : BaseViewModel(), AMapNaviListener, AMapNaviViewListener,
    ParallelRoadListener {

    /**
     * Created lazily, so the repository exists only once generate or setOrderTripLine first runs.
     */
    private val navigationRepository by lazy { NavigationRepository() }
    val initNaviSuccess = MutableLiveData<Boolean>()
    val calculateRouteSuccess = MutableLiveData<Boolean>()
    val backPress = MutableLiveData<Boolean>()
    val isShowingCross = MutableLiveData<Boolean>()
    /**
     * Set by amapRoute and read by onCalculateRouteSuccess; it stays null until amapRoute has run.
     */
    private var mAMapNavi: AMapNavi? = null
    private val sList: List<NaviLatLng> = ArrayList()
    private val eList: List<NaviLatLng> = ArrayList()
    val loadingStatus = MutableLiveData<Boolean>()
    val phoneNo = MutableLiveData<PhoneNoBean>()
    val orderTripLine = MutableLiveData<Any>()


    /**
     * Shows loading, then posts the repository's PhoneNoBean. If the flowCollector block runs
     * instead, an empty PhoneNoBean is posted. Both paths turn loadingStatus back to false, so the
     * loading state never stays stuck on.
     */
    fun generate(orderNo: String) {

        loadingStatus.value = true
        launch({
            phoneNo.value = navigationRepository.generate(orderNo)
            loadingStatus.value = false
        }, flowCollector = {
            phoneNo.value = PhoneNoBean()
            loadingStatus.value = false
        })
    }


    /**
     * Uploads the trip line for an order and posts the repository's answer to orderTripLine. A
     * null orderId skips the request, so orderTripLine keeps its old value.
     */
    fun setOrderTripLine(orderId: String?, tripData: String) {

        launch({
            orderId?.let {
                orderTripLine.value = navigationRepository.getOrderTripLine(orderId, tripData)
            }
        }, flowCollector = {
            phoneNo.value = PhoneNoBean()
        })
    }


    /**
     * Stores the AMapNavi for later callbacks. It shows the title view when isNavi is true and
     * hides it when false, and both branches end in the same changeMapUI call.
     */
    fun amapRoute(isNavi: Boolean, vNavi: AMapNaviView, mAMapNavi: AMapNavi, otvNavigation: OrderingTitleView) {
        this.mAMapNavi = mAMapNavi
        if (isNavi) {
            //导航
            if (otvNavigation.y == 0f) {
                val fastOutSlowInInterpolator = FastOutSlowInInterpolator()
                // Runs only when the view sits at y 0. It slides from one height below to one
                // height above: with height 120 it animates translationY from 120 to -120 over 800
                // ms.
                val animator = ObjectAnimator.ofFloat(otvNavigation, "translationY", otvNavigation.height.toFloat(), -otvNavigation.height.toFloat())
                animator.duration = 800
                animator.interpolator = fastOutSlowInInterpolator
                animator.start()
            }
            changeMapUI(isNavi, vNavi, mAMapNavi, otvNavigation)
        } else {
            //取消
            val fastOutSlowInInterpolator = FastOutSlowInInterpolator()
            // Slides down from the current y to one view height, moving the title off its shown
            // position.
            val animator = ObjectAnimator.ofFloat(otvNavigation, "translationY", otvNavigation.y, otvNavigation.height.toFloat())
            animator.duration = 800
            animator.interpolator = fastOutSlowInInterpolator
            animator.start()
            changeMapUI(isNavi, vNavi, mAMapNavi, otvNavigation)
        }
    }


    /**
     * Registers this object as listener on each call, then sets voice, route and view options
     * according to isNavi.
     */
    private fun changeMapUI(isNavi: Boolean, vNavi: AMapNaviView, mAMapNavi: AMapNavi, otvNavigation: OrderingTitleView) {
        mAMapNavi.addAMapNaviListener(this)
        mAMapNavi.addParallelRoadListener(this)
        mAMapNavi.setUseInnerVoice(isNavi, false)

        if (isNavi) {
            // A route is recalculated only when navigation starts, and speech is started right
            // after it. Cancelling only stops speech and leaves the current route.
            mAMapNavi.reCalculateRoute(9)
            mAMapNavi.startSpeak()
        } else {
            mAMapNavi.stopSpeak()
        }

        val viewOptions = vNavi.viewOptions
        // Each option is set only when the view returned options, and the same object is then
        // assigned back to the view.
        if (viewOptions != null) {
            viewOptions.isLayoutVisible = isNavi
            viewOptions.isSettingMenuEnabled = false
            viewOptions.isAutoNaviViewNightMode = true
            viewOptions.isAfterRouteAutoGray = true
            viewOptions.isAutoChangeZoom = true
            viewOptions.isNaviNight = SettingsStore.nightMode
            // The leader line is orange while navigating and white otherwise.
            viewOptions.setLeaderLineEnabled(if (isNavi) Color.parseColor("#FA893E") else Color.WHITE)
            viewOptions.isNaviArrowVisible = isNavi
            viewOptions.isCameraBubbleShow = isNavi
            // Overview and car lock are opposites: the map auto-zooms to overview when not
            // navigating, and locks onto the car when navigating.
            viewOptions.isAutoDisplayOverview = !isNavi
            viewOptions.isAutoLockCar = isNavi
            val overlayOptions = RouteOverlayOptions()
            overlayOptions.setOnRouteCameShow(false)
            viewOptions.setRouteOverlayOptions(overlayOptions)
        }
        vNavi.viewOptions = viewOptions
        vNavi.setTrafficLightsVisible(isNavi)
        vNavi.setCarOverlayVisible(isNavi)
        vNavi.setAMapNaviViewListener(this)
        // Leaves route overview when the view is currently in it.
        if (vNavi.isRouteOverviewNow) {
            vNavi.setShowMode(1)
        }
    }


    /**
     * 导航开始失败
     */
    override fun onInitNaviFailure() {
        initNaviSuccess.value = false
    }

    /**
     * 导航初始化成功
     */
    override fun onInitNaviSuccess() {
        initNaviSuccess.value = true
    }

    /**
     * Stores bearing, coordinates and the current step, link and point indexes as strings in
     * NavigationHelper. A null location leaves the previous values in place.
     */
    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation?) {
        if (aMapNaviLocation != null) {
            NavigationHelper.getInstance().setDriverAngle(aMapNaviLocation.bearing.toString())
            NavigationHelper.getInstance().setDriverLatitude(aMapNaviLocation.coord.latitude.toString())
            NavigationHelper.getInstance().setDriverLongitude(aMapNaviLocation.coord.longitude.toString())
            NavigationHelper.getInstance().setCurrentSegmentIndex(aMapNaviLocation.curStepIndex.toString())
            NavigationHelper.getInstance().setCurrentLinkIndex(aMapNaviLocation.curLinkIndex.toString())
            NavigationHelper.getInstance().setCurrentPointIndex(aMapNaviLocation.curPointIndex.toString())
        }
    }

    /**
     * 路径计算失败
     */
    override fun onCalculateRouteFailure(calcRouteResult: AMapCalcRouteResult?) {
        // Logs both the error detail and the whole result before reporting failure to observers.
        LogUtils.e("onCalculateRouteFailure", calcRouteResult?.errorDetail)
        LogUtils.e("onCalculateRouteFailure", calcRouteResult?.toString())
        calculateRouteSuccess.value = false
    }

    /**
     * 获取导航信息
     */
    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {
        // No null check here: a null naviInfo makes Kotlin's nullable toString write the text
        // "null" for both distance and time.
        NavigationHelper.getInstance().setDriverPath(naviInfo?.pathRetainDistance.toString())
        NavigationHelper.getInstance().setDriverDuration(naviInfo?.pathRetainTime.toString())
    }

    /**
     * 显示转弯view
     */
    override fun showCross(cross: AMapNaviCross?) {
        // Only visibility is reported; the cross image itself is not passed on.
        isShowingCross.value = true
    }

    /**
     * 隐藏转弯view
     */

    override fun hideCross() {
        isShowingCross.value = false
    }

    /**
     * 路径计算成功
     */
    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {

        // Success is posted before the upload, so observers react even when the upload later
        // fails.
        calculateRouteSuccess.value = true
        val calcResult = aMapCalcRouteResult?.calcRouteType
        // Reads the guide data from the AMapNavi stored by amapRoute and also writes it to the log
        // file as JSON.
        val guideGroupCc = NavigationHelper.getInstance().getGuideGroupCc(mAMapNavi)
        CcLog.writeFile("司机导航线路", Gson().toJson(guideGroupCc))
        // only route types 0 and 1 upload the guide data; others send an empty line
        if (calcResult == 0 || calcResult == 1) {
            // progressOrderId may be null, and then setOrderTripLine sends nothing.
            setOrderTripLine(BaseApplication.progressOrderId, Gson().toJson(guideGroupCc))
        } else {
            setOrderTripLine(BaseApplication.progressOrderId, "")
        }
    }

    /**
     * 点击返回按钮
     */
    override fun onNaviBackClick(): Boolean {
        // The back click is forwarded to observers through backPress and true is returned to the
        // SDK.
        backPress.value = true
        return true
    }

    /**
     * The remaining navigation and view callbacks have empty bodies, so these events are ignored.
     */
    override fun onServiceAreaUpdate(serviceAreas: Array<AMapServiceAreaInfo?>?) {}
    override fun hideLaneInfo() {}
    override fun onCalculateRouteFailure(p0: Int) {}
    override fun notifyParallelRoad(p0: AMapNaviParallelRoadStatus?) {}
    override fun OnUpdateTrafficFacility(info: AMapNaviTrafficFacilityInfo?) {}
    override fun OnUpdateTrafficFacility(infos: Array<out AMapNaviTrafficFacilityInfo>?) {}
    override fun onReCalculateRouteForTrafficJam() {}
    override fun onArrivedWayPoint(p0: Int) {}
    override fun onTrafficStatusUpdate() {}
    override fun updateAimlessModeStatistics(p0: AimLessModeStat?) {}
    override fun updateAimlessModeCongestionInfo(p0: AimLessModeCongestionInfo?) {}
    override fun onNaviSetting() {}
    override fun onCalculateRouteSuccess(p0: IntArray?) {}
    override fun onReCalculateRouteForYaw() {}
    override fun hideModeCross() {}
    override fun onGpsSignalWeak(p0: Boolean) {}
    override fun onNaviRouteNotify(p0: AMapNaviRouteNotifyData?) {}
    override fun updateCameraInfo(p0: Array<out AMapNaviCameraInfo>?) {}
    override fun onArriveDestination() {}
    override fun onStartNavi(p0: Int) {}
    override fun onNaviCancel() {}
    override fun onNaviViewLoaded() {}
    override fun onGpsOpenStatus(p0: Boolean) {}
    override fun updateIntervalCameraInfo(p0: AMapNaviCameraInfo?, p1: AMapNaviCameraInfo?, p2: Int) {}
    override fun onGetNavigationText(p0: String?) {}
    override fun onEndEmulatorNavi() {}
    override fun onGetNavigationText(p0: Int, p1: String?) {}
    override fun onNaviViewShowMode(p0: Int) {}
    override fun showModeCross(p0: AMapModelCross?) {}
    override fun onScanViewButtonClick() {}
    override fun onLockMap(p0: Boolean) {}


    /**
     * These parallel-road and view callbacks are also left empty.
     */
    override fun notifyParallelRoad(p0: Int) {}
    override fun showLaneInfo(p0: AMapLaneInfo?) {}
    override fun showLaneInfo(p0: Array<out AMapLaneInfo>?, p1: ByteArray?, p2: ByteArray?) {}
    override fun onMapTypeChanged(p0: Int) {}
    override fun onNaviMapMode(p0: Int) {}
    override fun onNaviTurnClick() {}
    override fun onPlayRing(p0: Int) {}
    override fun onNextRoadClick() {}
}
