/*
 * Runs the driver's turn-by-turn navigation for the order in progress, either to the pickup point
 * (navigationType 301) or to the destination (302). initData takes the current order id from
 * OrderingOrderStore and asks NavigationPresenter2 for the details. The orderDetails callback
 * stores the bean, builds an OrderManager, sets the screen up for the navigation type and asks the
 * shared AMapNavi instance to plan a drive route; the presenter is registered as both navi
 * listener and view listener. Slide gestures report arrival at pickup, passenger boarding and
 * arrival at the destination to the presenter, whose callbacks switch the UI or open the next
 * screen. NettyClient pushes passenger positions and destination changes to this observer, and a
 * once-per-second timer shows how long the driver has waited at pickup.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quavotia.common.base.BaseApplication;
import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.common.dialog.MessageDialog;
import com.quavotia.common.model.net.CommonNetConstant;
import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.common.model.store.SettingsStore;
import com.quavotia.common.model.tts.SpeachManager;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_common.app.utils.RxTimerUtils;
import com.quavotia.lib_common.app.utils.StatusBarUtils;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.lib_common.app.utils.TimeFormatUtils;
import com.quavotia.lib_common.wigets.slideview.MyTouchListener;
import com.quavotia.lib_common_dialog.CommonDialog;
import com.quavotia.lib_common_dialog.IDialog;
import com.quavotia.lib_map.utils.LocationHelper;
import com.quavotia.lib_map.utils.NaviUtil;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.PermissionSettingDialog;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.contract.NavigationContract2;
import com.quavotia.taxidriver.mvp.order.ordermanager.OrderManager;
import com.quavotia.taxidriver.mvp.order.presenter.NavigationPresenter2;
import com.quavotia.taxidriver.mvp.paybill.ui.activity.InitiateCollectionActivity;
import com.quavotia.taxidriver.mvp.upgps.NettyClient;
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean;
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve;
import com.quavotia.taxidriver.utils.CcLog;
import com.quavotia.taxidriver.utils.SpeachCcUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * Serves as the presenter's view, handing over the navigation instance and the guidance widgets it
 * fills, and as the socket observer that receives passenger updates.
 */
public class NavigationActivity1 extends BaseActivity<NavigationPresenter2> implements NavigationContract2.View, OrderSocketObserve {

    /**
     * Same value that quitNavigation passes to setResult when navigation was entered from the
     * delivery screen, although that call uses the literal 102.
     */
    public static final int RESULTCODE_NAVIGATION = 102;
    public static final String TAG = "jsc_NavigationActivity1";

    /**
     * Destination of the current route, set in updateUI: the order's start point for type 301, or
     * its end point for type 302.
     */
    private NaviLatLng endLatlng;

    @BindView(R.id.cl_map_tips_top)
    ConstraintLayout clMapTipsTop;
    @BindView(R.id.tv_basetitle_left)
    TextView tvBasetitleLeft;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;

    /**
     * AMapNaviView needs the activity lifecycle forwarded to it, which happens in initViews,
     * onResume, onPause and onDestroy; onDestroy also sets this field to null.
     */
    @BindView(R.id.navi_map_view)
    AMapNaviView naviMapView;

    /**
     * The presenter reaches this and the next four text views through getTextView with ids 1 to 5.
     */
    @BindView(R.id.text_next_road_name)
    TextView textNextRoadName;
    @BindView(R.id.text_next_road_distance)
    TextView textNextRoadDistance;
    @BindView(R.id.text_next_road_distance_dw)
    TextView textNextRoadDistanceDw;
    @BindView(R.id.tv_surplus_distance)
    TextView tvSurplusDistance;
    @BindView(R.id.tv_expected_minutes)
    TextView tvExpectedMinutes;

    /**
     * Handed to the presenter through getNextTurnTipView; the next two views are exposed the same
     * way.
     */
    @BindView(R.id.next_turn_tip_view)
    NextTurnTipView nextTurnTipView;
    @BindView(R.id.my_zoomInIntersectionView)
    ZoomInIntersectionView myZoomInIntersectionView;
    @BindView(R.id.myDriveWayView)
    DriveWayView myDriveWayView;
    /**
     * Its background is taken as an AnimationDrawable in initViews, so the layout must give it one
     * or the cast fails.
     */
    @BindView(R.id.iv_animation1)
    ImageView ivAnimation1;
    @BindView(R.id.iv_animation2)
    ImageView ivAnimation2;

    /**
     * Lets the driver cancel the order; showAravedStartpoint and TimerNext show it only once the
     * wait at pickup reaches 180 seconds.
     */
    @BindView(R.id.btn_navigation_cancelorder)
    Button btnNavigationCancelorder;
    @BindView(R.id.ll_navigation_cancelorder)
    LinearLayout llNavigationCancelorder;
    @BindView(R.id.tv_navigation_cancelorder)
    TextView tvNavigationCancelorder;
    /**
     * Shows the wait time at pickup, written each second by TimerNext.
     */
    @BindView(R.id.tv_navigation_waittimes)
    TextView tvNavigationWaittimes;

    /**
     * Slide control that reports arrival at the destination; visible only for navigationType 302.
     */
    @BindView(R.id.ll_arrive)
    LinearLayout llArrive;

    @BindView(R.id.tv_arrive_up)
    TextView tvArriveUp;

    /**
     * Slide control that reports arrival at the pickup point; it is hidden again once arrival is
     * confirmed.
     */
    @BindView(R.id.ll_slide_left)
    LinearLayout llSlideLeft;
    @BindView(R.id.tv_pickuppass_left)
    TextView tvPickuppassLeft;
    /**
     * Slide control that reports the passenger is on board; it is shown by aravedStartPoint.
     */
    @BindView(R.id.rl_slide_right)
    RelativeLayout rlSlideRight;
    @BindView(R.id.cl_pickuppass_slide)
    LinearLayout clPickuppassSlide;

    @BindView(R.id.iv_animation_arrive)
    ImageView ivAnimationArrive;

    @BindView(R.id.iv_navigation_icon)
    ImageView ivNavigationIcon;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    /**
     * Declared as a TextView even though the id suggests an icon, because OrderManager.showPhoneNo
     * writes into it.
     */
    @BindView(R.id.iv_take_user_icon)
    TextView ivTakeUserIcon;
    @BindView(R.id.iv_navigation_phone)
    TextView ivNavigationPhone;
    @BindView(R.id.iv_navigation_message)
    ImageView ivNavigationMessage;


    /**
     * Null until the orderDetails callback runs, which is why the request builders below send
     * order id "0" when it is missing.
     */
    private OrderDetailsBean orderDetailsBean;
    private AMapNaviViewOptions aMapNaviViewOptions;
    /**
     * Shared navigation instance from AMapNavi.getInstance; it stays null if that call throws
     * AMapException.
     */
    private AMapNavi mAMapNavi;
    private AnimationDrawable animationDrawable1;
    private AnimationDrawable animationDrawable2;
    private AnimationDrawable animationDrawable4;

    /**
     * Created in updateUI only when the details are non-null, so wherever it exists
     * orderDetailsBean is non-null as well.
     */
    private OrderManager orderManager;
    private String orderStatus;
    /**
     * Only one wait timer runs at a time, because updateTimeCount cancels the previous timer
     * before it starts a new one.
     */
    private RxTimerUtils rxTimerUtils;
    /**
     * True between onResume and onPause; TimerNext only writes it to the log.
     */
    private boolean isSurvival = true;
    /**
     * Set to true when the driver slides to report arrival at pickup, whatever the distance.
     */
    private boolean isArriveStartPoint = false;

    /**
     * The route is planned from eList alone: the calculateDriveRoute overload that takes
     * destinations and waypoints starts from the device's current position.
     */
    List<NaviLatLng> sList = new ArrayList<>();
    List<NaviLatLng> eList = new ArrayList<>();
    private SpeachManager mSpeachManager;
    /**
     * Last known passenger position, held as strings. It stays "0.00" until
     * handlerPassengerLocation first receives one, and araveingStartPoint parses it for the
     * distance log.
     */
    private String mPassageLat = "0.00";
    private String mPassageLon = "0.00";
    /**
     * Passenger marker on the map; handlerPassengerLocation destroys it and adds a new one on
     * every fifth update.
     */
    private Marker fixedCenterMarker = null;
    private SmoothMoveMarker smoothMarker;
    /**
     * Holds at most two passenger points, the previous and the latest, for the smooth marker
     * animation.
     */
    List<LatLng> moveToPoints = new ArrayList<>();
    private LatLng passagerLocationLatLng;
    /**
     * Counts passenger updates. The marker is redrawn when the count modulo 5 is 0, so on the 1st,
     * 6th and 11th updates (counts 0, 5 and 10).
     */
    private int needCameraBunds = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_navigation1;
    }

    /**
     * Extra read in updateUI. quitNavigation uses it: 201 jumps to the screen for the current
     * order status, and 202 returns a result with the order status.
     */
    private int navigationFrom;
    /**
     * Extra read in updateUI, so it stays 0 until the details arrive. 301 means driving to pickup
     * and 302 means driving to the destination.
     */
    private int navigationType;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogCcUtils.i("jsc_0616", "导航1-initViews（）");
        // Sets up the view options and obtains mAMapNavi; this has to happen before the volume
        // check further down, which uses that instance.
        initNaviMap();
        initSpeak();
        StatusBarUtils.transparencyBar(this, false);

        // Hands the saved state to the map view, which needs the activity's onCreate forwarded to
        // it.
        naviMapView.onCreate(savedInstanceState);
        // From here on NettyClient calls handlerPassengerLocation and
        // handler820TypeIsPassengerChangeEndLocation; onDestroy unregisters this observer.
        NettyClient.getInstance().registerDecoderObserve(this);

        animationDrawable1 = (AnimationDrawable) ivAnimation1.getBackground();
        animationDrawable2 = (AnimationDrawable) ivAnimation2.getBackground();
        animationDrawable4 = (AnimationDrawable) ivAnimationArrive.getBackground();

        // Each slide control runs its lambda through MyTouchListener, which sends one of the three
        // arrival or boarding requests.
        llArrive.setOnTouchListener(new MyTouchListener(true, () -> araveingEndPoint()));
        llSlideLeft.setOnTouchListener(new MyTouchListener(true, () -> araveingStartPoint()));
        rlSlideRight.setOnTouchListener(new MyTouchListener(true, () -> passengerInCar()));
        tvNavigationWaittimes.setText(String.format("已等%1$s", "计算中..."));
        // With the extra navigationVolume set to 1, navigation voice stays off until a
        // GRAB_SUCCESS_COMPLETE event is posted. The observer is tied to this activity's
        // lifecycle, so it stops when the activity is destroyed.
        int orderType = getIntent().getIntExtra("navigationVolume", 0);
        if (orderType == 1) {
            if (mAMapNavi != null)
                mAMapNavi.stopSpeak();
            LiveEventBus.get("GRAB_SUCCESS_COMPLETE", Boolean.class).observe(this, aBoolean -> {
                if (mAMapNavi != null)
                    mAMapNavi.startSpeak();//打开语音
            });
        }
    }

    /**
     * Creates the speech manager; onDestroy releases it.
     */
    private void initSpeak() {
        mSpeachManager = new SpeachManager();
        mSpeachManager.initTts();

    }

    /**
     * 实时接收乘客的定位
     */
    @Override
    public void handlerPassengerLocation(String passageLat, String passageLon) {
        if (!TextUtils.isEmpty(passageLat) && !TextUtils.isEmpty(passageLon)) {
            mPassageLat = passageLat;
            mPassageLon = passageLon;
            if (navigationType != 302) {
                if (needCameraBunds % 5 == 0) {
                    if (fixedCenterMarker != null) {
                        fixedCenterMarker.destroy();
                    }
                    MarkerOptions markerOptions = new MarkerOptions();
                    View passagerLocationView = View.inflate(mContext, R.layout.view_passager_location, null);
                    markerOptions.icon(BitmapDescriptorFactory.fromView(passagerLocationView));
                    markerOptions.zIndex(10.f);
                    // Returning here skips the counter increment below, so the next update tries
                    // to draw the marker again.
                    if (naviMapView.getMap() == null) return;
                    fixedCenterMarker = naviMapView.getMap().addMarker(markerOptions);
                    // The marker options carry no position, so the position is set after the
                    // marker is added.
                    fixedCenterMarker.setPosition(new LatLng(Double.valueOf(mPassageLat), Double.valueOf(mPassageLon)));
                }
                needCameraBunds++;
            }


        }
    }

    /**
     * 移动mark
     */
    private void smoothMovepassager(String passageLat, String passageLon) {
        // 创建平滑移动的Marker并设置相关属性
        if (moveToPoints.size() == 2) {
            // Drops the oldest point so the list holds at most two entries after the add below.
            moveToPoints.remove(0);
        }
        passagerLocationLatLng = new LatLng(Double.parseDouble(passageLat), Double.parseDouble(passageLon));
        moveToPoints.add(passagerLocationLatLng);
        if (smoothMarker == null) {//平滑移动
            smoothMarker = new SmoothMoveMarker(naviMapView.getMap());
        }
        smoothMarker.setRotate(0.f);
        View passagerLocationView = View.inflate(mContext, R.layout.view_passager_location, null);
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromView(passagerLocationView));
        LatLng drivePoint = moveToPoints.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(moveToPoints, drivePoint);
        moveToPoints.set(pair.first, drivePoint);
        List<LatLng> subList = moveToPoints.subList(pair.first, moveToPoints.size());
        smoothMarker.setPoints(subList);
        smoothMarker.setTotalDuration(2);
        smoothMarker.startSmoothMove();
        needCameraBunds++;
    }

    /**
     * 送客点到达了
     */
    private void araveingEndPoint() {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
        if (LocationHelper.customLocation != null) {
            CcLog.i(TAG, "到达下车点:" + LocationHelper.customLocation.getAddressName());
            stringObjectMap.put("end_point_address", LocationHelper.customLocation.getAddress());
            stringObjectMap.put("end_point_lat", String.valueOf(LocationHelper.customLocation.getLatitude()));
            stringObjectMap.put("end_point_lng", String.valueOf(LocationHelper.customLocation.getLongitude()));
            stringObjectMap.put("end_point_name", LocationHelper.customLocation.getAddressName());
        } else {
            CcLog.i(TAG, "到达下车点-但位置信息为空:");
        }
        mPresenter.arrivedEndPoint(stringObjectMap);
    }

    /**
     * 获取到乘客上车事件
     */
    private void passengerInCar() {
        CcLog.i(TAG, "NavigationActivity1-乘客已上车");
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
        mPresenter.pickUpPassenger(stringObjectMap);
    }

    /**
     * 到达乘客上车点
     */
    private void araveingStartPoint() {
        //判断当前位置与 乘客上车地点的距离
        float orderDistance = 0f;
        float passageDistance = 0f;
        // Both distances stay 0 when there is no location fix or no order details yet.
        if (LocationHelper.customLocation != null && orderDetailsBean != null) {
            double driverLongitude = LocationHelper.customLocation.getLongitude();//司机
            double driverLatitude = LocationHelper.customLocation.getLatitude();//司机
            NaviLatLng driverLatLng = new NaviLatLng(driverLatitude, driverLongitude);
            NaviLatLng orderLatLng = new NaviLatLng(Double.parseDouble(StringUtils.formatDataMoney(orderDetailsBean.getStart_point_lat())), Double.parseDouble(StringUtils.formatDataMoney(orderDetailsBean.getStart_point_lng())));
            NaviLatLng passageLatLng = new NaviLatLng(Double.parseDouble(StringUtils.formatDataMoney(mPassageLat)), Double.parseDouble(StringUtils.formatDataMoney(mPassageLon)));
            orderDistance = NaviUtil.calculateDistance(driverLatLng, orderLatLng);
            passageDistance = NaviUtil.calculateDistance(driverLatLng, passageLatLng);
        }
        SpeachCcUtil.getInstance().startSpeakFileLocal(mAMapNavi, "audio_arrive_on_point.m4a");
        LogCcUtils.i("jsc_Map", "orderDistance距离-:" + orderDistance +
                "-passageDistance:" + passageDistance);
        //无论 司机到上车点与乘客的距离多远，都能点击到达按钮
        isArriveStartPoint = true;
        CcLog.i(TAG, "到达上车点-司机与上车点的距离:" + orderDistance
                + "-司机与乘客的距离：" + passageDistance);
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
        mPresenter.arrivedStartPoint(stringObjectMap);
    }

    /**
     * Shows a message dialog with only the confirm button, because the cancel button is hidden. It
     * cannot be dismissed by tapping outside, and either button just closes it.
     */
    private void quiteDialog(String content) {
        MessageDialog.Builder builder = new MessageDialog.Builder(NavigationActivity1.this)
                .setContent(content)
                .setCancelText("取消")
                .setConfirmText("确定").setCancelShow(false);
        builder.setCancelable(false);
        builder.setCancelClickListener((dialog, view) -> {
                    dialog.dismiss();
                })
                .setConfirmClickListener((dialog, view) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    protected void initData() {
        if (OrderingOrderStore.INSTANCE.getOrderingOrder() == null || OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id().equals("0")) {
            try {
                // When the stored order is null, getOrder_id throws here; the catch logs the
                // second message, and the screen still finishes.
                CcLog.i(TAG, "导航页面异常-订单id为：" + OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
            } catch (Exception e) {
                e.printStackTrace();
                CcLog.i(TAG, "导航页面异常-再异常" + e.getMessage());
            }
            finish();
            return;
        }

        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        mPresenter.getOrderDetails(stringObjectMap);
    }

    /**
     * 更改乘客目的地之后
     *
     * @param hartBackBean
     */
    @Override
    public void handler820TypeIsPassengerChangeEndLocation(HartBackBean hartBackBean) {
        orderDetailsBean.setEnd_point_address(hartBackBean.getEnd_point_address());
        orderDetailsBean.setEnd_point_name(hartBackBean.getEnd_point_name());
        orderDetailsBean.setEnd_point_lat(hartBackBean.getEnd_point_lat());
        orderDetailsBean.setEnd_point_lng(hartBackBean.getEnd_point_ln());
        if (OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_status().getStatus().equals("200")) {
            changeAddress();
            reNavigation(hartBackBean);
        }
    }

    /**
     * 【重新导航】
     *
     * @param hartBackBean
     */
    private void reNavigation(HartBackBean hartBackBean) {
        mAMapNavi.stopNavi();
        NaviLatLng navi = new NaviLatLng(Double.parseDouble(hartBackBean.getEnd_point_lat()), Double.parseDouble(hartBackBean.getEnd_point_ln()));
        eList.clear();
        eList.add(navi);
        mPresenter.setStartEndList(navi);
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
            mAMapNavi.calculateDriveRoute(eList, null, 2);
        }
    }


    /**
     * Notice that the passenger changed the drop-off point; its only button dismisses it.
     */
    private void changeAddress() {
        new CommonDialog.Builder(this)
                .setTitle("提示")
                .setContent("乘客已修改下车点，请知悉！")
                .setCirclePressbar(true)
                .setPositiveButton("确定", IDialog::dismiss).show();
    }

    /**
     * 根据订单状态，修改UI界面
     */
    private void changeUi() {
        Gson gson = new Gson();
        String json = gson.toJson(orderDetailsBean);
        orderStatus = orderDetailsBean.getOrder_status().getStatus();
        LogUtils.i(TAG, " 根据订单状态，修改UI界面  orderStatus : " + orderStatus);
        // This animation starts for every status, including those the switch does not handle.
        animationDrawable2.start();

        if (!TextUtils.isEmpty(orderStatus)) {
            switch (orderStatus) {
                case "000":
                case "007":
                case "100":
                    animationDrawable1.start();
                    llSlideLeft.setVisibility(View.VISIBLE);
                    llNavigationCancelorder.setVisibility(View.GONE);
                    break;
                case "110":
                    animationDrawable1.start();
                    llNavigationCancelorder.setVisibility(View.VISIBLE);
                    HashMap<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
                    mPresenter.arrivedStartPoint(stringObjectMap);
                    break;
            }
        }
    }

    /**
     * 初始化地图
     */
    private void initNaviMap() {
        LogUtils.i2("navigation11111");
        aMapNaviViewOptions = new AMapNaviViewOptions();
        aMapNaviViewOptions.setLayoutVisible(false);
        aMapNaviViewOptions.setTrafficBarEnabled(true);
        aMapNaviViewOptions.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.lib_icon_taxi_car_2));
        aMapNaviViewOptions.setCompassEnabled(false);
        aMapNaviViewOptions.setAutoNaviViewNightMode(true);
        aMapNaviViewOptions.setScreenAlwaysBright(true);
        aMapNaviViewOptions.setRouteListButtonShow(false);
        aMapNaviViewOptions.setModeCrossDisplayShow(true);
        aMapNaviViewOptions.setRealCrossDisplayShow(true);
        aMapNaviViewOptions.setAutoLockCar(true);
        aMapNaviViewOptions.setAutoChangeZoom(true);
        aMapNaviViewOptions.setCameraBubbleShow(true);
        aMapNaviViewOptions.setCameraInfoUpdateEnabled(true);
        aMapNaviViewOptions.setTrafficInfoUpdateEnabled(true);
        aMapNaviViewOptions.setTrafficLine(true);
        aMapNaviViewOptions.setAfterRouteAutoGray(true);

        LogUtils.i2("navigation222");
        naviMapView.setViewOptions(aMapNaviViewOptions);
        naviMapView.setAMapNaviViewListener(mPresenter);

        LogUtils.i2("navigation3333");
        try {
            // getInstance can throw AMapException; in that case mAMapNavi stays null and the later
            // calls on it are guarded by null checks.
            mAMapNavi = AMapNavi.getInstance(this);
            mAMapNavi.addAMapNaviListener(mPresenter);
            mAMapNavi.setUseInnerVoice(true);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is built with this activity as its view.
        mPresenter = new NavigationPresenter2(this);
    }

    @Override
    public void startNavigationService(NaviLatLng start) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        naviMapView.onResume();
        isSurvival = true;

    }

    @Override
    protected void onPause() {
        LogCcUtils.i(TAG, "onPause");
        super.onPause();

        naviMapView.onPause();
        isSurvival = false;
    }

    @Override
    protected void onStop() {
        LogCcUtils.i(TAG, "onStop");
        super.onStop();
        isSurvival = false;
    }


    @Override
    protected void onDestroy() {
        LogCcUtils.i(TAG, "onDestroy");
        LogCcUtils.i("jsc_0616", "导航1-onDestroy（）");
        isSurvival = false;
        //停止定位，停止导航
        mAMapNavi.stopGPS();
        mAMapNavi.stopNavi();
        //导航2仍存在时不销毁导航实例
        boolean existActivity = ActivityHelper.INSTANCE.isExistActivity(NavigationActivity2.class);
        if (existActivity) {
            LogCcUtils.i("jsc_0616", "不销毁Map导航");
        } else {
            LogCcUtils.i("jsc_0616", "销毁Map导航");
            AMapNavi.destroy();
        }

        if (aMapNaviViewOptions != null) {
            aMapNaviViewOptions = null;
        }
        //高德导航模块使用单例，所以需要释放view
        LogUtils.i2("navigation onDestroy6666");
        if (naviMapView != null) {
            LogUtils.i2(" navigation onDestroy7777");
            // Clears the view listener before destroying the view, so the presenter receives no
            // more view callbacks.
            naviMapView.setAMapNaviViewListener(null);
            naviMapView.onDestroy();
            naviMapView = null;
        }
        NettyClient.getInstance().unRegisterDecoderObserve(this);
        // Cancelling the timer stops TimerNext from writing to views after the screen is gone.
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
            rxTimerUtils = null;
        }

        animationDrawable1.stop();
        animationDrawable2.stop();
        animationDrawable4.stop();
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        if (myZoomInIntersectionView != null) {
            myZoomInIntersectionView.recycleResource();
        }

        //释放语音播报
        if (mSpeachManager != null) {
            mSpeachManager.release();
            mSpeachManager = null;
        }
        super.onDestroy();
    }

    /**
     * Last formatted wait time, written by TimerNext on each tick.
     */
    private String timeCount;

    /**
     * 订单详情回调
     *
     * @param orderDetailsBean
     */
    @Override
    public void orderDetails(OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
        BaseApplication.Companion.setProgressOrderId(this.orderDetailsBean == null ? "0" : this.orderDetailsBean.getOrder_id());
        updateUI();
    }

    /**
     * Sets up the order manager, the title, the slide controls and the route target for
     * navigationType 301 (pickup) or 302 (destination). Then, when a location fix exists, it stops
     * any current guidance and plans a route to endLatlng. With no fix, no route is planned here.
     */
    private void updateUI() {
        LogCcUtils.e(TAG, "导航1请求结果navigation initdata  orderDetailsBean  >>   " + new Gson().toJson(orderDetailsBean));
        if (orderDetailsBean != null) {
            orderManager = new OrderManager<>(this, orderDetailsBean);
            orderManager.showPhoneNo(ivTakeUserIcon);
            orderManager.isShowChatIcon(ivNavigationMessage);
            // The extras are read here rather than in initViews, so handlerPassengerLocation
            // treats the order as not-delivery until the details arrive.
            navigationFrom = getIntent().getIntExtra("navigationFrom", 0);
            navigationType = getIntent().getIntExtra("navigationType", 0);
            if (orderManager != null) {
                if (navigationType == 301) {
                    // Double.parseDouble throws if the start coordinates are empty or not numbers.
                    endLatlng = new NaviLatLng(Double.parseDouble(orderDetailsBean.getStart_point_lat()), Double.parseDouble(orderDetailsBean.getStart_point_lng()));
                    mPresenter.setStartEndList(endLatlng);
                    tvBasetitle.setText("接乘客");
                    llArrive.setVisibility(View.GONE);
                    rlSlideRight.setVisibility(View.GONE);
                    llSlideLeft.setVisibility(View.VISIBLE);
                    llNavigationCancelorder.setVisibility(View.VISIBLE);
                    // Only pickup navigation adjusts the controls to the server's order status.
                    changeUi();

                } else if (navigationType == 302) {
                    //到终点 ：参数为结束点经纬度
                    endLatlng = new NaviLatLng(Double.parseDouble(orderDetailsBean.getEnd_point_lat()), Double.parseDouble(orderDetailsBean.getEnd_point_lng()));
                    mPresenter.setStartEndList(endLatlng);
                    tvBasetitle.setText("行程中");
                    llArrive.setVisibility(View.VISIBLE);
                    llSlideLeft.setVisibility(View.GONE);
                    rlSlideRight.setVisibility(View.GONE);
                    llNavigationCancelorder.setVisibility(View.GONE);
                    animationDrawable4.start();
                }
            }
        }


        // sList is filled for completeness, but only eList goes to calculateDriveRoute, which
        // starts from the current position.
        if (LocationHelper.customLocation != null) {
            NaviLatLng lng = new NaviLatLng(LocationHelper.customLocation.getLatitude(), LocationHelper.customLocation.getLongitude());
            //清空老数据
            sList.clear();
            eList.clear();
            sList.add(lng);
            eList.add(endLatlng);
            mPresenter.setStartEndList(endLatlng);
            if (mAMapNavi != null) {
                mAMapNavi.stopNavi();
                mAMapNavi.calculateDriveRoute(eList, null, 2);
            }
        }
    }

    /**
     * 获取导航控制器
     */
    @Override
    public AMapNavi getAmapNavi() {
        return mAMapNavi;
    }

    @Override
    public String getOrderId() {
        return orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id();
    }


    @Override
    public NextTurnTipView getNextTurnTipView() {
        return nextTurnTipView;
    }

    @Override
    public AMapNaviView getAMapNaviView() {
        return naviMapView;
    }

    @Override
    public TextView getTextView(int textId) {
        TextView view = null;
        switch (textId) {
            case 1:
                view = textNextRoadDistance;
                break;
            case 2:
                view = textNextRoadName;
                break;
            case 3:
                view = tvSurplusDistance;
                break;
            case 4:
                view = tvExpectedMinutes;
                break;
            case 5:
                view = textNextRoadDistanceDw;
                break;
        }
        return view;
    }

    @Override
    public ZoomInIntersectionView getZoomInIntersectionView() {
        return myZoomInIntersectionView;
    }

    @Override
    public DriveWayView getDriveWayView() {
        return myDriveWayView;
    }

    @Override
    public boolean isDeliveryPassenger() {
        return navigationType == 302;
    }

    @Override
    public void aravedStartPoint(long serverTime) {
        rlSlideRight.setVisibility(View.VISIBLE);
        llNavigationCancelorder.setVisibility(View.VISIBLE);
        orderDetailsBean.getOrder_status().setStatus("110");
        orderManager.notifyOrderDetailsBean(orderDetailsBean);
        showAravedStartpoint(serverTime);
    }

    @Override
    public void pickUpPassenger() {
        //跳转第二个导航页面
        SpeachCcUtil.getInstance().startSpeakFileLocal(mAMapNavi, "audio_received_passenger.m4a", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mAMapNavi != null)
                    mAMapNavi.startSpeak();//打开语音
                LiveEventBus.get("GRAB_SUCCESS_COMPLETE2", Boolean.class).post(true);
            }
        });
        if (SettingsStore.INSTANCE.getAutoNavi() && !TextUtils.isEmpty(orderDetailsBean.getEnd_point_lat()) && !orderDetailsBean.getEnd_point_lat().equals("0") && !TextUtils.isEmpty(orderDetailsBean.getEnd_point_lng()) && !orderDetailsBean.getEnd_point_lng().equals("0")) {
            if (mAMapNavi != null) {
                mAMapNavi.stopNavi();
                AMapNavi.destroy();//销毁导航
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("navigationFrom", 203);
            bundle.putSerializable("navigationType", 302);
            // NavigationActivity2 gets navigationVolume 1, which mutes its voice until the prompt
            // finishes and the event is posted.
            bundle.putSerializable("navigationVolume", 1);
            readyGoThenKill(NavigationActivity2.class, bundle);

        } else {
            readyGoThenKill(DeliveryPassagerActivity.class);
        }
        finish();
    }

    @Override
    public void aravedEndPoint() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_detials", orderDetailsBean);
        bundle.putBoolean("complete_anorder", true);
        ActivityHelper.INSTANCE.killAllActivityExceptOne(MainActivity.class);
        readyGoThenKill(InitiateCollectionActivity.class, bundle);
        finish();
    }


    /**
     * Applies the wait state straight away so the first timer tick does not have to. A wait of 180
     * seconds or more shows the cancel button in white text; below that, the button is hidden and
     * the text is orange. Both cases hide the pickup-arrival slide and start the timer from
     * serverTime.
     */
    private void showAravedStartpoint(long serverTime) {
        boolean showTimeCount = serverTime >= 180;
        //判断serverTime ，然后隐藏和显示取消订单和左划（接到订单）UI
        if (showTimeCount) {
            //serverTime为3分钟，显示取消提示
            btnNavigationCancelorder.setVisibility(View.VISIBLE);
            tvNavigationCancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger5));
            tvNavigationWaittimes.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            llSlideLeft.setVisibility(View.GONE);
            //开启计时器
            updateTimeCount(serverTime);
        } else {
            btnNavigationCancelorder.setVisibility(View.GONE);
            tvNavigationCancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger3));
            tvNavigationWaittimes.setTextColor(mContext.getResources().getColor(R.color.colorFA893E));
            llSlideLeft.setVisibility(View.GONE);
            //开启计时器,1s后执行要进行的任务

            updateTimeCount(serverTime);
        }
    }


    /**
     * Cancels any running timer so that repeated arrival replies, such as the replay for status
     * 110, never drive two tickers on the same views.
     */
    private void updateTimeCount(long serverTime) {
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
        }
        rxTimerUtils = new RxTimerUtils();
        rxTimerUtils.interval(1000, new TimerNext(this, serverTime));
    }

    /**
     * Timer callback that starts from the server's wait in seconds and adds the tick number the
     * timer passes in. It holds the activity through a reference taken once in the constructor.
     */
    private static class TimerNext implements RxTimerUtils.IRxNext {
        private WeakReference<NavigationActivity1> weakReference;
        private long time;
        private boolean isFirstSpeak = true;
        private NavigationActivity1 mActivity;

        public TimerNext(NavigationActivity1 activity, long time) {
            this.weakReference = new WeakReference<>(activity);
            this.time = time;
            if (mActivity == null) {
                mActivity = weakReference.get();
            }
        }

        @Override
        public void doNext(long number) {
            // Once the wait plus the tick number reaches 180, the cancel option is shown. For
            // example, serverTime 170 crosses the threshold at tick number 10.
            if (time + number >= 180) {
                //serverTime为3分钟，显示取消提示
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvNavigationWaittimes.setText(String.format("已等%1$s", !TextUtils.isEmpty(mActivity.timeCount) ? mActivity.timeCount : "计算中..."));
                mActivity.btnNavigationCancelorder.setVisibility(View.VISIBLE);
                mActivity.tvNavigationCancelorder.setText(mActivity.getResources().getString(R.string.pickuppassenger5));
                mActivity.tvNavigationWaittimes.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));
                // Plays the three-minute prompt once per TimerNext instance. If the activity is
                // finishing, the prompt is skipped and the flag stays set, so a later tick can
                // still play it.
                if (isFirstSpeak) {
                    //首次进入三分钟到了才播报1次
                    if (mActivity.isFinishing()) return;
                    CcLog.i(TAG, "导航页面是否关闭:" + mActivity.isFinishing()
                            + "-页面是否在前台:" + mActivity.isSurvival);
                    SpeachCcUtil.getInstance().startSpeakFileLocal(mActivity.mAMapNavi, "audio_wait_3_minutes.m4a");
                    isFirstSpeak = false;
                }
            } else {
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvNavigationWaittimes.setText(String.format("已等%1$s", !TextUtils.isEmpty(mActivity.timeCount) ? mActivity.timeCount : "计算中..."));
                mActivity.btnNavigationCancelorder.setVisibility(View.GONE);
                mActivity.tvNavigationCancelorder.setText(mActivity.getResources().getString(R.string.pickuppassenger3));
                mActivity.tvNavigationWaittimes.setTextColor(mActivity.getResources().getColor(R.color.colorFA893E));
            }
        }
    }


    @OnClick({R.id.btn_navigation_cancelorder, R.id.tv_basetitle_right, R.id.iv_navigation_phone, R.id.tv_basetitle_left, R.id.iv_navigation_message})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_navigation_cancelorder:
                orderManager.cancelOrder(102);
                break;

            case R.id.iv_navigation_message:
                if (orderManager != null) {
                    if (!TextUtils.isEmpty(orderDetailsBean.getPassenger_communication_id()) && !TextUtils.isEmpty(orderDetailsBean.getPassenger_side_app_key())) {
                        orderManager.goChat();
                    } else {
                        Toast.makeText(this, "暂不支持聊天", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "暂不支持聊天", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_navigation_phone:
                callPassenger();
                break;
            case R.id.tv_basetitle_left:
                quitNavigation();
                break;
            case R.id.tv_basetitle_right:
                if (orderManager != null) {
                    orderManager.goOrderDetails();
                } else {
                    Toast.makeText(this, "查询失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        NavigationActivity1PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shows a toast when there is no order manager or no mobile number. Whenever orderManager
     * exists the details are non-null, so reading getMobile here is guarded.
     */
    public void callPassenger() {
        if (orderManager == null || TextUtils.isEmpty(orderDetailsBean.getMobile())) {
            Toast.makeText(this, "暂无电话", Toast.LENGTH_SHORT).show();
            return;
        }

        orderManager.phoneCall(orderDetailsBean.getMobile());
    }

    /**
     * Called when the call permission is denied.
     */
    public void callPassengerDenied() {
        showMsg(R.string.permissions_rationale_denied);
    }

    /**
     * Explains why the call permission is needed before the request continues.
     */
    public void showRationaleCallPassenger(PermissionRequest request) {
        showRationaleDialog(R.string.permissions_rationale_call, request);
    }

    /**
     * Sends the user to the permission settings when the call permission can no longer be
     * requested.
     */
    public void onPermissionNeverAskAgain() {
        PermissionSettingDialog.INSTANCE.showSetting(this, getString(R.string.dadianhua));
    }

    /**
     * Not cancelable, so the permission request always ends with either proceed or cancel.
     */
    private void showRationaleDialog(int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.queding, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.quxiao, (dialog, which) -> request.cancel())
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quitNavigation();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    /**
     * Stops guidance through the presenter. From 201 it jumps to the screen for the stored order
     * status. From 202 it returns result code 102 with the current status. In every case the
     * activity finishes.
     */
    private void quitNavigation() {
        mPresenter.stopAndFinishNavi();
        if (orderManager != null && navigationFrom == 201) {//from导航进入导航
            orderManager.orderJumpTo(OrderingOrderStore.INSTANCE.getStatus(), null);
            finish();
            return;
        }

        if (orderManager != null && navigationFrom == 202) {//from送客进入导航
            Intent intent = new Intent();
            intent.putExtra("orderStatus", orderDetailsBean.getOrder_status().getStatus());
            setResult(102, intent);
        }
        finish();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    public void insertOrderPathSucc() {
    }

    /**
     * On delivery, when distanceCount is below 500, plays the approaching-destination prompt once
     * per order. It uses a SharedPreferences flag keyed by the order id formatted into
     * ORDERID_SPEAK_KEY, so later callbacks and a reopened screen do not repeat it.
     */
    @Override
    public void comingToDestinationSpeak(int distanceCount) {
        if (distanceCount < 500 && navigationType == 302) {
            String keySpeak = String.format(CommonNetConstant.ORDERID_SPEAK_KEY, BaseApplication.Companion.getProgressOrderId());
            LogCcUtils.i(TAG, "即将到达目的地key:" + keySpeak);
            if (!DataHelper.getBooleanSF(this, keySpeak)) {
                // The flag is set before playing, so a callback arriving while the prompt is
                // playing does not start it again.
                DataHelper.setBooleanSF(this, keySpeak, true);
                SpeachCcUtil.getInstance().startSpeakFileLocal(mAMapNavi, "audio_reach_about_destination.m4a");
            }
        }
    }
}
