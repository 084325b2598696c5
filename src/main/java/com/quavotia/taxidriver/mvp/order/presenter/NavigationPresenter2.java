/*
 * Drives the driver's turn-by-turn navigation screen and reports trip progress to the server. Each
 * order action wraps an ApiService call with RxUtils. It then forwards the result to the matching
 * View callback, or shows the server message as a toast. AMap callbacks keep the NavigationHelper
 * singleton updated with position and remaining distance and time, and refresh the turn icon, lane
 * view, junction zoom view and text slots. When a route is calculated, guidance starts, the
 * navigation service is launched for the stored end point, and the route is flattened and uploaded
 * as the trip line.
 */
package com.quavotia.taxidriver.mvp.order.presenter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.NextTurnTipView;
import com.google.gson.Gson;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.app.utils.TimeFormatUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.lib_map.utils.ErrorInfo;
import com.quavotia.lib_map.utils.LocationHelper;
import com.quavotia.lib_map.utils.NaviUtil;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.order.bean.MyLBSGuideGroup;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.contract.NavigationContract2;
import com.quavotia.taxidriver.utils.CcLog;
import com.quavotia.taxidriver.utils.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationPresenter2 extends BasePresenter<NavigationContract2.View>
        implements NavigationContract2.Presenter, AMapNaviListener, AMapNaviViewListener {
    protected List<NaviLatLng> mWayPointList;
    private String TAG = "jsc_NavigationPresenter2";
    /**
     * Start and end pairs appended by setStartEndList; each call made while a location is known
     * adds one entry to each list.
     */
    private List<NaviLatLng> startList = new ArrayList();
    private List<NaviLatLng> endList = new ArrayList();
    /**
     * True between a startNavi and the next stopNavi. Both methods are synchronized on this
     * instance, so the route-success and cancel callbacks cannot start or stop guidance twice.
     */
    private boolean mAsNaving = false;
    /**
     * End point handed to startNavigationService after route calculation; it stays an empty
     * NaviLatLng until setStartEndList stores one.
     */
    private NaviLatLng mEndLatLng = new NaviLatLng();

    public NavigationPresenter2(NavigationContract2.View mView) {
        super(mView);
    }

    @Override
    public void stopAndFinishNavi() {
        // Does nothing if guidance was never started or is already stopped, because stopNavi
        // checks the running flag first.
        stopNavi();
    }

    @Override
    public void getOrderDetails(Map<String, Object> map) {
        // On success the bean goes to View.orderDetails; on error only a short toast with the
        // server message is shown and the View callback is skipped.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderDetails(map))
                .subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void handleData(OrderDetailsBean bean) {
                        myView().orderDetails(bean);
                    }
                });
    }

    @Override
    public void pickUpPassenger(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().pickUpPassenger(map)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void handleData(Object bean) {
                // The response body is ignored; success alone triggers the View's pick-up
                // callback.
                myView().pickUpPassenger();
            }
        });
    }

    @Override
    public void arrivedStartPoint(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().arrivedStartPoint(map)).subscribe(new RxNetObservable<Long>(myView()) {
            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void handleData(Long bean) {
                // The Long from the server is passed straight through as the wait value.
                myView().aravedStartPoint(bean);
            }
        });
    }

    @Override
    public void arrivedEndPoint(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().arrivedEndPoint(map)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void handleData(Object aLong) {
                // Only success matters here; the returned object is not inspected.
                myView().aravedEndPoint();
            }
        });
    }

    @Override
    public void driverArrive(String orderId) {
    }

    @Override
    public void insertOrderPath(Map<String, Object> map) {
        // Success is ignored; only an error becomes visible, as a toast.
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().insertOrderPath(map)).subscribe(new RxNetObservable<Object>(myView()) {

            @Override
            public void handleData(Object o) {
            }

            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void setOrderTripLine(Map<String, Object> map) {
        // Sent from onCalculateRouteSuccess; success only writes a log line.
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().setOrderTripLine(map)).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void handleData(Object o) {
                LogUtils.i(TAG, "NavigationPresenter2-setOrderTripLine-handleData:");
            }
        });
    }

    @Override
    public void setStartEndList(NaviLatLng mEndLatLng) {
        // 检测起点位置
        if (LocationHelper.customLocation != null) {

            // The start point is the last custom location. If LocationHelper.customLocation is
            // null, the call changes nothing and mEndLatLng keeps its previous value.
            NaviLatLng naviLatLng = new NaviLatLng(LocationHelper.customLocation.getLatitude(),
                    LocationHelper.customLocation.getLongitude());
            startList.add(naviLatLng);
            endList.add(mEndLatLng);
            this.mEndLatLng = mEndLatLng;
        }
    }

    private synchronized void startNavi() {
        // Repeated calls while already guiding are ignored, so AMap is told to start only once per
        // session.
        if (!mAsNaving) {
            mAsNaving = true;
            // 1：GPS实时导航
            myView().getAmapNavi().startNavi(1);
        }
    }

    private synchronized void stopNavi() {
        // Only a running session is stopped; calling it again, e.g. from stopAndFinishNavi after
        // onNaviCancel, sends a single stop to AMap.
        if (mAsNaving) {
            mAsNaving = false;
            myView().getAmapNavi().stopNavi();
        }
    }

    @Override
    public void onInitNaviFailure() {
        LogUtils.e("TAG", "onInitNaviFailure: ");
    }

    @Override
    public void onInitNaviSuccess() {
    }

    /**
     * GPS定位成功有方向角度的回调，
     * 设置导航状态监听后，可以监听GPS信号强度和断开
     *
     * @param location
     */
    @Override
    public void onLocationChange(AMapNaviLocation location) {

        // The whole location is serialised with Gson on every fix, just for logging.
        LogUtils.i2("onLocationChange = " + new Gson().toJson(location));
        // Every value is stored as a string in the shared NavigationHelper singleton; the step,
        // link and point indexes place the driver on the current route.
        NavigationHelper.getInstance().setDriverAngle(String.valueOf(location.getBearing()));
        NavigationHelper.getInstance().setDriverLatitude(String.valueOf(location.getCoord().getLatitude()));
        NavigationHelper.getInstance().setDriverLongitude(String.valueOf(location.getCoord().getLongitude()));
        NavigationHelper.getInstance().setCurrentSegmentIndex(String.valueOf(location.getCurStepIndex()));
        NavigationHelper.getInstance().setCurrentLinkIndex(String.valueOf(location.getCurLinkIndex()));
        NavigationHelper.getInstance().setCurrentPointIndex(String.valueOf(location.getCurPointIndex()));
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        LogUtils.i2("onGetNavigationText = " + type);
        LogUtils.i2("onGetNavigationText = " + text);
    }

    @Override
    public void onGetNavigationText(String text) {
        LogUtils.i2(" onGetNavigationText text = " + text);
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        LogUtils.e("dm", "--------------------------------------------");
        // The error code is turned into text through ErrorInfo for the log only; the View is not
        // told and nothing is recalculated here.
        Log.i("dm", "路线计算失败：错误码=" + errorInfo + ",Error Message= " + ErrorInfo.getError(errorInfo));
        Log.i("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        LogUtils.e("dm", "--------------------------------------------");
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int wayPointIndex) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    /**
     * 导航过程中的信息更新，请看NaviInfo的具体说明
     *
     * @param naviInfo
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

        String json = new Gson().toJson(naviInfo);
        // Whole-route remaining distance and time go to NavigationHelper as strings, next to the
        // position fields set by onLocationChange.
        NavigationHelper.getInstance().setDriverPath(String.valueOf(naviInfo.getPathRetainDistance()));
        NavigationHelper.getInstance().setDriverDuration(String.valueOf(naviInfo.getPathRetainTime()));
        myView().getAmapNavi().getTrafficStatuses(0, 0);
        NextTurnTipView nextTurnTipView = myView().getNextTurnTipView();
        // The next-turn icon follows the icon type of each update.
        nextTurnTipView.setIconType(naviInfo.getIconType());
        // Slots 1 and 5 show the distance left in the current step in two formats, with slot 5
        // adding a "后" suffix. Slot 2 shows the next road name. Slots 3 and 4 fill string
        // resources with the whole-route remaining distance and remaining time.
        TextView textView1 = myView().getTextView(1);
        textView1.setText(NaviUtil.formatKMM(naviInfo.getCurStepRetainDistance()));
        TextView textView5 = myView().getTextView(5);
        textView5.setText(NaviUtil.formatKMS(naviInfo.getCurStepRetainDistance()) + "后");
        TextView textView2 = myView().getTextView(2);
        textView2.setText(naviInfo.getNextRoadName());
        TextView textView = myView().getTextView(3);
        textView.setText(myView().selfActivity().getString(R.string.navigation2, NaviUtil.formatKM(naviInfo.getPathRetainDistance())));
        TextView textView3 = myView().getTextView(4);
        textView3.setText(myView().selfActivity().getString(R.string.navigation3, TimeFormatUtils.getRetainTime(naviInfo.getPathRetainTime())));
        // Passes the remaining route distance on every update so the View can decide when to
        // announce the approach to the destination.
        myView().comingToDestinationSpeak(naviInfo.getPathRetainDistance());
    }

    /**
     * 显示放大图回调路口
     *
     * @param cross
     */
    @Override
    public void showCross(AMapNaviCross cross) {
        // The bitmap is set before the view is made visible; hideCross only hides the view again
        // without clearing the bitmap.
        myView().getZoomInIntersectionView().setIntersectionBitMap(cross);
        myView().getZoomInIntersectionView().setVisibility(View.VISIBLE);
    }

    @Override
    public void showModeCross(AMapModelCross cross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void hideCross() {
        myView().getZoomInIntersectionView().setVisibility(View.GONE);
    }

    /**
     * 显示车道信息
     *
     * @param laneInfos
     * @param laneBackgroundInfo
     * @param laneRecommendedInfo
     */
    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    /**
     * 显示车道信息
     *
     * @param amapLaneInfo 车道信息
     */
    @Override
    public void showLaneInfo(AMapLaneInfo amapLaneInfo) {
        // The lane view is made visible on each update and hidden only by hideLaneInfo; the
        // array-based overload leaves it unchanged.
        myView().getDriveWayView().setVisibility(View.VISIBLE);
        myView().getDriveWayView().loadDriveWayBitmap(amapLaneInfo);
    }

    /**
     * 隐藏车道消息
     */
    @Override
    public void hideLaneInfo() {
        myView().getDriveWayView().setVisibility(View.GONE);
    }

    /**
     * 导航过程中，会播报得提示
     *
     * @param data
     */
    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {

    }

    /**
     * 摄像头信息回调
     *
     * @param aMapNaviCameraInfos
     */
    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviCancel() {
        // A cancel from the navigation view stops guidance through the same guarded stop.
        stopNavi();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int mode) {
    }

    @Override
    public void onNaviTurnClick() {
    }

    @Override
    public void onNextRoadClick() {
    }

    /**
     * 路径规划信息回调
     *
     * @param aMapCalcRouteResult
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        LogCcUtils.e("jsc_0616", "onCalculateRouteSuccess2 ");
        // Guidance starts first and then the service is launched with mEndLatLng. setStartEndList
        // must therefore have stored the end point before this result arrives, or the service
        // receives an empty point.
        startNavi();
        myView().startNavigationService(mEndLatLng);
        // The route type picks the payload: types 0 and 1 upload the flattened route as JSON, and
        // any other type uploads the same orderId with an empty tripData string.
        int ctype = aMapCalcRouteResult.getCalcRouteType();
        AMapNavi aMapNavi = myView().getAmapNavi();
        // The flattened route is built and written to the local log file in every case, even when
        // an empty trip line is sent.
        List<MyLBSGuideGroup> inforList = getGuideGroupCc(aMapNavi);
        CcLog.writeFile("司机导航线路", new Gson().toJson(inforList));
        if (ctype == 0 || ctype == 1) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderId", myView().getOrderId());
            map.put("tripData", new Gson().toJson(inforList));
            setOrderTripLine(map);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderId", myView().getOrderId());
            map.put("tripData", "");
            setOrderTripLine(map);
        }
    }

    /**
     * 获取当前Navi中的规划路线
     */
    private List<MyLBSGuideGroup> getGuideGroup(AMapNavi mNavi) {
        // Builds one group per AMap guide entry. Each guide covers segCount consecutive steps from
        // startSegId; e.g. startSegId 3 and segCount 2 gives steps 3 and 4, whose traffic lights
        // are summed into the group.
        List<MyLBSGuideGroup> items = new ArrayList<>();
        try {
            AMapNaviPath naviPath = mNavi.getNaviPath();
            List<AMapNaviGuide> naviGuides = mNavi.getNaviGuideList();
            List<com.amap.api.navi.model.AMapNaviRouteGuideGroup> allNaviGuides = naviPath.getNaviGuideList();
            List<AMapNaviStep> naviSteps = naviPath.getSteps();
            for (int i=0;i<naviGuides.size();i++) {
                AMapNaviGuide naviGuide = naviGuides.get(i);
                MyLBSGuideGroup group = new MyLBSGuideGroup();
                group.setGroupIconType(naviGuide.getIconType());
                group.setGroupLen(naviGuide.getLength());
                group.setGroupName(naviGuide.getName());
                group.setGroupToll(naviGuide.getToll());

                int segCount = naviGuide.getSegCount();
                int startIndex = naviGuide.getStartSegId();
                int trafficLights = 0;
                for(int j=startIndex;j<startIndex+segCount;j++){
                    AMapNaviStep currentStep = naviSteps.get(j);
                    trafficLights += currentStep.getTrafficLightNumber();
                    String linkName = "";

                    // The last step of the last guide is labelled "终点", and any step that is not
                    // the last of its guide is named after its first link's road.
                    if ((j == startIndex+segCount-1) &&
                            (i == naviGuides.size()-1)) {
                        linkName = "终点";
                    } else if (j == startIndex+segCount-1) {
                            if (i+1 < naviGuides.size()-1) {
                                linkName = naviGuides.get(i + 1).getName();
                            } else {
                                //最后一个路段
                                AMapNaviLink naviLink = currentStep.getLinks().get(0);
                                linkName = naviLink.getRoadName();
                            }
                    } else {
                        AMapNaviLink naviLink = currentStep.getLinks().get(0);
                        linkName = naviLink.getRoadName();
                    }

                    MyLBSGuideGroup.MyLBSGuidStep guidStep = new MyLBSGuideGroup.MyLBSGuidStep(
                            currentStep.getIconType(),
                            linkName,
                            currentStep.getLength(),
                            currentStep.getCoords());
                    group.getSteps().add(guidStep);
                }
                group.setGroupTrafficLights(trafficLights);
                items.add(group);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return items;
    }

    /**
     * Builds one group per route step rather than per guide. Each link of a step becomes one entry
     * carrying the step's icon with the link's road name, length and coordinates; e.g. a step with
     * 3 links yields a group with 3 entries, named after the first link's road.
     */
    private List<MyLBSGuideGroup> getGuideGroupCc(AMapNavi mNavi) {
        List<MyLBSGuideGroup> items = new ArrayList<>();
        try {
            AMapNaviPath naviPath = mNavi.getNaviPath();
            List<com.amap.api.navi.model.AMapNaviRouteGuideGroup> allNaviGuides = naviPath.getNaviGuideList();
            List<AMapNaviStep> naviSteps = naviPath.getSteps();
            for (int i=0;i<naviSteps.size();i++) {
                AMapNaviStep naviStep = naviSteps.get(i);
                MyLBSGuideGroup group = new MyLBSGuideGroup();
                group.setGroupIconType(naviStep.getIconType());
                group.setGroupLen(naviStep.getLength());
                group.setGroupToll(naviStep.getTollCost());

                List<AMapNaviLink> naviLinks = naviStep.getLinks();
                List<MyLBSGuideGroup.MyLBSGuidStep> guidSteps = new ArrayList<>();
                for (int j=0;j<naviLinks.size();j++){
                    AMapNaviLink naviLink = naviLinks.get(j);
                    MyLBSGuideGroup.MyLBSGuidStep guidStep = new MyLBSGuideGroup.MyLBSGuidStep(
                            naviStep.getIconType(),
                            naviLink.getRoadName(),
                            naviLink.getLength(),
                            naviLink.getCoords()
                    );
                    guidSteps.add(guidStep);
                }
                group.setSteps(guidSteps);
                // Traffic lights come from the step's own count instead of being summed over
                // several steps.
                group.setGroupTrafficLights(naviStep.getTrafficLightCount());
                // A step with no links throws here, and the catch below then returns only the
                // groups added for earlier steps.
                AMapNaviLink curLinks = naviLinks.get(0);
                group.setGroupName(curLinks.getRoadName());
                items.add(group);
            }
        } catch (Throwable e) {
            // Every Throwable is caught, so callers always get a list, possibly empty, and never
            // an exception.
            e.printStackTrace();
        }

        return items;
    }

    /**
     * 路径规划信息回调
     *
     * @param seqId
     */
    @Override
    public void onCalculateRouteSuccess(int[] seqId) {
    }

    /**
     * 路径规划失败信息回调
     *
     * @param aMapCalcRouteResult
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // A failed calculation only logs; the View is not informed and the running flag is left as
        // it was.
        LogCcUtils.e("jsc_0616", "onCalculateRouteFailure2 ");
        aMapCalcRouteResult.getCalcRouteType();
        aMapCalcRouteResult.getRouteid();
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }

    @Override
    public void onPlayRing(int type) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
    }

    @Override
    public void notifyParallelRoad(int type) {
    }

    @Override
    public void onGpsSignalWeak(boolean weak) {
    }

    @Override
    public void onLockMap(boolean locked) {
    }

    @Override
    public void onMapTypeChanged(int mapType) {
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onNaviViewShowMode(int showMode) {
    }

    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }
}
