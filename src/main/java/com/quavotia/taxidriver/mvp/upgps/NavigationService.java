/*
 * Runs driving navigation in a background Android service for a destination handed in through the
 * start intent. onStartCommand stores a new destination and asks the shared AMapNavi instance for
 * a drive route. The SDK then calls onCalculateRouteSuccess, which starts guidance and uploads the
 * planned route as JSON with the in-progress order id; getGuideGroupCc flattens that route into
 * groups of road links. While guidance runs, the position and navigation-info callbacks copy
 * bearing, coordinates, route indices, remaining distance and remaining time into the
 * NavigationHelper singleton as strings. The navigator is created in onCreate and released in
 * onDestroy, so stopService ends guidance.
 */
package com.quavotia.taxidriver.mvp.upgps;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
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
import com.google.gson.Gson;
import com.quavotia.common.base.BaseApplication;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.lib_map.utils.LocationHelper;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.order.bean.MyLBSGuideGroup;
import com.quavotia.common.common.dialog.actions.HandlerAction;
import com.quavotia.taxidriver.utils.CcLog;
import com.quavotia.taxidriver.utils.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 导航后台服务
 */
public class NavigationService extends Service implements AMapNaviListener, HandlerAction {

    private final static String TAG = "NavigationService";
    /**
     * Null when AMapNavi.getInstance failed in initNaviMap. The lifecycle and routing methods
     * check for that, and getGuideGroupCc catches the resulting failure.
     */
    private AMapNavi mAMapNavi;
    /**
     * Start and destination lists, each rebuilt to hold one point before a route request.
     */
    private List<NaviLatLng> sList = new ArrayList();
    private List<NaviLatLng> eList = new ArrayList();
    /**
     * Set true on creation and again when guidance starts.
     */
    private boolean mAsNaving = false;
    /**
     * Last destination accepted by onStartCommand, compared against each new request to decide
     * whether a new route is needed.
     */
    private NaviLatLng endLatlng = new NaviLatLng();


    /**
     * 开启服务
     * @param latitude
     * @param longitude
     */
    public static void startService(Context context, Double latitude,Double longitude) {
            // The coordinates travel as double extras, so both arguments must be non-null to
            // unbox; onStartCommand reads them back under the same keys.
            Intent intent = new Intent(context, NavigationService.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // Starting a service that is already running skips onCreate and only delivers the intent
        // to onStartCommand, which is how a new destination reaches the existing navigator.
        context.startService(intent);
    }

    /**
     * 关闭服务
     */
    public static void stopService(Context context) {
            LogCcUtils.i(TAG, "stopService()");
        Intent stopIntent = new Intent(context, NavigationService.class);
        // Stopping the service leads to onDestroy, which stops GPS and guidance and destroys the
        // navigator.
        context.stopService(stopIntent);
    }


    /**
     * 不支持绑定
     */
    @Override
    public IBinder onBind(Intent intent) {
            LogCcUtils.i(TAG, "onBind()");
        // Returning null means clients cannot bind; the service is driven only through
        // startService and stopService.
        return null;
    }

    /**
     * 开启服务
     */
    @Override
    public void onCreate() {
        LogCcUtils.i(TAG, "onCreate()" + mAsNaving);
        mAsNaving = true;
        super.onCreate();
        // The navigator must exist before onStartCommand runs, since startDriveRoute and the route
        // callbacks depend on it.
        initNaviMap();
    }


    /**
     * 开始导航
     * @param intent
     * @param flags
     * @param startId
     * @return
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service after its process was killed;
        // with no coordinates there is nothing to route.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Missing extras default to 0.0, which the check below treats as no destination.
        Double latitude = intent.getDoubleExtra("latitude", 0.0);
        Double longitude = intent.getDoubleExtra("longitude", 0.0);
        LogCcUtils.i(TAG, mAsNaving +"-onStartCommand():   "+ latitude+"-longitude:"+longitude+"-存入的纬度:"+endLatlng.getLatitude()+"-存入的经度："+endLatlng.getLongitude());
        // Either coordinate being exactly zero skips routing, so a point on the equator or the
        // prime meridian is ignored as well.
        if (longitude != 0 && latitude != 0) {
            // Routing restarts only when both coordinates differ from the stored destination. For
            // a stored 30.1, 120.2, a request for 30.1, 120.5 keeps the old route because the
            // latitudes match.
            if (latitude != endLatlng.getLatitude() && longitude != endLatlng.getLongitude() ){
                // The destination is stored before the request so startDriveRoute picks it up from
                // the field.
                endLatlng = new NaviLatLng(latitude, longitude);
                startDriveRoute();

            }
        }else {
            return super.onStartCommand(intent, flags, startId);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 销毁服务
     */

    @Override
    public void onDestroy() {
        LogCcUtils.i(TAG, "onDestroy()");
        if (mAMapNavi != null) {
            // GPS and guidance are stopped before the static destroy releases the shared
            // navigator.
            mAMapNavi.stopGPS();
            mAMapNavi.stopNavi();
            AMapNavi.destroy();
        }
        super.onDestroy();
    }


    /**
     * 初始化数据
     */
    private void initNaviMap() {
        try {
            // getInstance can throw AMapException, in which case the listener is never registered
            // and mAMapNavi stays null.
            mAMapNavi = AMapNavi.getInstance(this);
            mAMapNavi.addAMapNaviListener(this);
            // Built-in voice guidance is turned off.
            mAMapNavi.setUseInnerVoice(false, false);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    /**
     * 规划路径时用
     */
    public void startDriveRoute() {
        // Without a current position from LocationHelper, no route is requested and nothing is
        // reported.
        if (LocationHelper.customLocation != null) {
            LogCcUtils.i(TAG, "后台服务开启导航" + endLatlng.getLatitude() + " - " + endLatlng.getLongitude());
            NaviLatLng startLatLng = new NaviLatLng(LocationHelper.customLocation.getLatitude(), LocationHelper.customLocation.getLongitude());
            // Both lists are cleared first so each request carries exactly one start and one
            // destination.
            sList.clear();
            eList.clear();
            sList.add(startLatLng);
            eList.add(endLatlng);
            if (mAMapNavi != null) {
                // The request passes the destination list with no way points. The result arrives
                // asynchronously in onCalculateRouteSuccess or onCalculateRouteFailure on this
                // listener.
                mAMapNavi.calculateDriveRoute(eList, null, 2);
            }

        }
    }


    /**
     * 开始导航
     */
    synchronized private void startNavi() {
        // Holds the service's lock while setting the flag and starting guidance; called from
        // onCalculateRouteSuccess once a route exists.
        LogCcUtils.i(TAG, "开始导航");
        mAsNaving = true;
        if (mAMapNavi != null) {
            mAMapNavi.startNavi(1);
        }
    }

    /**
     * Replaces the start point with the current position but appends the destination without
     * clearing eList, so each call adds one more destination to it.
     */
    public void setStartEndList(NaviLatLng endLatLng) {
        if (LocationHelper.customLocation != null) {
            NaviLatLng startLatLng = new NaviLatLng(LocationHelper.customLocation.getLatitude(), LocationHelper.customLocation.getLongitude());
            sList.clear();
            sList.add(startLatLng);
            eList.add(endLatLng);
        }
    }


    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onEndEmulatorNavi() {
    }

    /**
     * 路线计算失败回调
     */
    @Override
    public void onCalculateRouteFailure(int i) {

    }

    /**
     * @see com.amap.api.navi.model.AMapNaviLocation
     * 位置回调
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        // Each value is stored as a string. The step, link and point indices refer to the current
        // route, whose steps and links getGuideGroupCc uploads as groups and their inner steps.
        LogCcUtils.i(TAG, "onLocationChange()");
        Gson gson = new Gson();
        gson.toJson(aMapNaviLocation);
        NavigationHelper.getInstance().setDriverAngle(String.valueOf(aMapNaviLocation.getBearing()));
        NavigationHelper.getInstance().setDriverLatitude(String.valueOf(aMapNaviLocation.getCoord().getLatitude()));
        NavigationHelper.getInstance().setDriverLongitude(String.valueOf(aMapNaviLocation.getCoord().getLongitude()));
        NavigationHelper.getInstance().setCurrentSegmentIndex(String.valueOf(aMapNaviLocation.getCurStepIndex()));
        NavigationHelper.getInstance().setCurrentLinkIndex(String.valueOf(aMapNaviLocation.getCurLinkIndex()));
        NavigationHelper.getInstance().setCurrentPointIndex(String.valueOf(aMapNaviLocation.getCurPointIndex()));
    }

    /**
     * 导航信息回调
     * onNaviInfoUpdate()可以确定司机和终点目的的距离
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // Remaining distance and time for the whole route are stored as strings and overwritten on
        // every update.
        NavigationHelper.getInstance().setDriverPath(String.valueOf(naviInfo.getPathRetainDistance()));
        NavigationHelper.getInstance().setDriverDuration(String.valueOf(naviInfo.getPathRetainTime()));
    }

    /**
     * 导航到达某个途经点的回调
     */
    @Override
    public void onArrivedWayPoint(int i) {

    }


    @Override
    public void onGpsOpenStatus(boolean b) {
    }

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
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {


    }


    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    /**
     * @param aMapCalcRouteResult
     * 路线规划成功后开始导航并上传规划路线
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

        // Guidance starts before the route is read and uploaded, so it is already running whatever
        // happens in the upload steps after it.
        startNavi();
        // getGuideGroupCc runs twice here: once for the logged group count and once for the list
        // that is uploaded.
        LogCcUtils.i(TAG, String.valueOf(getGuideGroupCc(mAMapNavi).size()));
        int calcRouteType = aMapCalcRouteResult.getCalcRouteType();
        List<MyLBSGuideGroup> guideGroupCc = getGuideGroupCc(mAMapNavi);
        // A copy of the route JSON is written to a local log file before upload.
        CcLog.writeFile("司机导航线路",new Gson().toJson(guideGroupCc));
        // Route types 0 and 1 upload the full route JSON; any other type sends an empty tripData
        // string for the same order id.
        if (calcRouteType == 0 || calcRouteType == 1) {
            Map<String, Object> params = new HashMap();
            // The order id comes from the application-wide progress order, so the upload is tied
            // to whichever order is current when the route is computed.
            params.put("orderId", BaseApplication.Companion.getProgressOrderId());
            params.put("tripData", new Gson().toJson(guideGroupCc));
            setOrderTripLine(params);
        }else {

            Map<String, Object> params = new HashMap();
            params.put("orderId", BaseApplication.Companion.getProgressOrderId());
            params.put("tripData", "");
            setOrderTripLine(params);
        }
    }

    public void setOrderTripLine(Map<String, Object> param) {
        // The call runs through the RxUtils background decorator; success only writes a log line.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().setOrderTripLine(param)).subscribe(new RxNetObservable<Object>(null) {
            @Override
            public void handleData(Object data) {

                LogUtils.i("NavigationService", "上传导航路径规划路径成功:");

            }

            @Override
            public void handleErr(String code, String msg) {

            }
        });

    }


    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {


    }

    /**
     * 到达目的地
     */
    @Override
    public void onArriveDestination() {
    }

    /**
     * @param aMapCalcRouteResult 路线计算失败回调
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    // AMapNaviListener callbacks of the served SDK (10.0.800) that this service does not use
    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onGetNavigationText(int i, String s) {
    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }


    /**
     * Builds one MyLBSGuideGroup per route step. Each group carries the step's icon type, length,
     * toll, traffic-light count and the name of its first road, plus one inner step per road link
     * with that link's road name, length and coordinates. Any Throwable stops the loop and the
     * groups built so far are returned. A null path gives an empty list. If the second of three
     * steps has no links, links.get(0) throws and only the first group comes back.
     */
    private List<MyLBSGuideGroup> getGuideGroupCc(AMapNavi mAMapNavi) {
        // 封装引导路段
        List<MyLBSGuideGroup> myLBSGuideGroupList = new ArrayList<>();

        try {
            AMapNaviPath naviPath = mAMapNavi.getNaviPath();
            naviPath.getNaviGuideList();
            List<AMapNaviStep> steps = naviPath.getSteps();

            for (int i = 0; i < steps.size(); i++) {
                AMapNaviStep aMapNaviStep = steps.get(i);
                MyLBSGuideGroup myLBSGuideGroup = new MyLBSGuideGroup();
                myLBSGuideGroup.setGroupIconType(aMapNaviStep.getIconType());
                myLBSGuideGroup.setGroupLen(aMapNaviStep.getLength());
                myLBSGuideGroup.setGroupToll(aMapNaviStep.getTollCost());
                List<AMapNaviLink> links = aMapNaviStep.getLinks();
                List<MyLBSGuideGroup.MyLBSGuidStep> myLBSGuidSteps = new ArrayList<>();

                for (int j = 0; j < links.size(); j++) {
                    AMapNaviLink aMapNaviLink = links.get(j);
                    MyLBSGuideGroup.MyLBSGuidStep myLBSGuidStep = new MyLBSGuideGroup.MyLBSGuidStep(
                            aMapNaviStep.getIconType(), aMapNaviLink.getRoadName(), aMapNaviLink.getLength(), aMapNaviLink.getCoords()
                    );
                    myLBSGuidSteps.add(myLBSGuidStep);
                }
                myLBSGuideGroup.setSteps(myLBSGuidSteps);
                myLBSGuideGroup.setGroupTrafficLights(aMapNaviStep.getTrafficLightCount());
                // The group name comes from the first link, so a step with no links throws here
                // before its group is added.
                myLBSGuideGroup.setGroupName(links.get(0).getRoadName());

                myLBSGuideGroupList.add(myLBSGuideGroup);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Never null, so callers can call size on the result directly.
        return myLBSGuideGroupList;

    }


}
