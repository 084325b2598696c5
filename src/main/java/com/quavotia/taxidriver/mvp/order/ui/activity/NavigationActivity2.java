/*
 * Runs turn-by-turn AMap navigation for the current taxi order, either to the pickup point
 * (navigationType 301) or to the drop-off point (302). initViews sets up the navigation view, the
 * socket observer and three slide gestures, and initData asks the presenter for order details.
 * When the presenter hands the details to orderDetails, updateUI builds the OrderManager, picks
 * the destination and calculates the route. The presenter is both the navigation listener and the
 * reader of the guidance widgets exposed by the getters. Slide gestures send arrival and pickup
 * requests, and the arrival, pickup and end callbacks move the driver to the next screen.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapException;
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
import com.quavotia.lib_common.app.utils.TimeFormatUtils;
import com.quavotia.lib_common.wigets.slideview.MyTouchListener;
import com.quavotia.lib_common_dialog.CommonDialog;
import com.quavotia.lib_common_dialog.IDialog;
import com.quavotia.lib_map.utils.LocationHelper;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.PermissionSettingDialog;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.contract.NavigationContract2;
import com.quavotia.taxidriver.mvp.order.ordermanager.OrderManager;
import com.quavotia.taxidriver.mvp.order.presenter.NavigationPresenter2;
import com.quavotia.taxidriver.mvp.paybill.ui.activity.InitiateCollectionActivity;
import com.quavotia.taxidriver.mvp.upgps.NavigationService;
import com.quavotia.taxidriver.mvp.upgps.NettyClient;
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean;
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve;
import com.quavotia.taxidriver.utils.CcLog;
import com.quavotia.taxidriver.utils.SpeachCcUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Makes PermissionsDispatcher generate NavigationActivity2PermissionsDispatcher, which gates
 * callPassenger behind the CALL_PHONE runtime permission.
 */
@RuntimePermissions
public class NavigationActivity2 extends BaseActivity<NavigationPresenter2> implements
        NavigationContract2.View, OrderSocketObserve {
    private static final String TAG = "jsc_NavigationActivity2";
    public static final int RESULTCODE_NAVIGATION = 102;
    @BindView(R.id.navi_map_view2)
    AMapNaviView naviMapView2;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_left)
    TextView tvBasetitleLeft;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.next_turn_tip_view2)
    NextTurnTipView nextTurnTipView2;
    @BindView(R.id.iv_take_user_icon2)
    TextView ivTakeUserIcon2;
    @BindView(R.id.iv_navigation_message2)
    ImageView ivNavigationMessage2;
    @BindView(R.id.cl_map_tips_top2)
    ConstraintLayout clMapTipsTop2;
    @BindView(R.id.iv_navigation_icon2)
    ImageView ivNavigationIcon2;
    @BindView(R.id.iv_navigation_phone2)
    ImageView ivNavigationPhone2;
    @BindView(R.id.ll_navigation_cancelorder2)
    LinearLayout llNavigationCancelorder2;
    @BindView(R.id.btn_navigation_cancelorder2)
    Button btnNavigationCancelorder2;
    @BindView(R.id.tv_navigation_waittimes2)
    TextView tvNavigationWaittimes2;
    @BindView(R.id.tv_navigation_cancelorder2)
    TextView tvNavigationCancelorder2;
    @BindView(R.id.iv_animation21)
    ImageView ivAnimation21;
    @BindView(R.id.iv_animation22)
    ImageView ivAnimation22;
    @BindView(R.id.tv_pickuppass_left2)
    TextView tvPickuppassLeft2;
    @BindView(R.id.ll_slide_left2)
    LinearLayout llSlideLeft2;
    @BindView(R.id.rl_slide_right2)
    RelativeLayout rlSlideRight2;
    @BindView(R.id.ll_arrive2)
    LinearLayout llArrive2;
    @BindView(R.id.tv_surplus_distance2)
    TextView tvSurplusDistance2;
    @BindView(R.id.iv_animation_arrive2)
    ImageView ivAnimationArrive2;
    @BindView(R.id.text_next_road_name2)
    TextView textNextRoadName2;
    @BindView(R.id.text_next_road_distance2)
    TextView textNextRoadDistance2;
    @BindView(R.id.text_next_road_distance_dw2)
    TextView textNextRoadDistanceDw2;
    @BindView(R.id.tv_expected_minutes2)
    TextView tvExpectedMinutes2;
    @BindView(R.id.tv_arrive_up2)
    TextView tvArriveUp2;
    @BindView(R.id.cl_pickuppass_slide2)
    LinearLayout clPickuppassSlide2;
    /**
     * Frame animations taken from the backgrounds of the three animation ImageViews in initViews.
     * They are started by changeUi or updateUI and stopped in onDestroy.
     */
    private AnimationDrawable animationDrawable1, animationDrawable2, animationDrawable4;
    /**
     * The waiting-time ticker, created in updateTimeCount once the driver is at the pickup point,
     * and cancelled and cleared in onDestroy.
     */
    private RxTimerUtils rxTimerUtils;

    /**
     * The last formatted waiting time, written by TimerNext on each tick and shown after the "已等"
     * prefix.
     */
    private String timeCount;
    /**
     * Stays null until orderDetails runs. Request builders fall back to order id "0" while it is
     * null, but several callbacks dereference it directly and assume it has already arrived.
     */
    private OrderDetailsBean orderDetailsBean;
    private String orderStatus;
    private boolean isArriveStartPoint = false;
    private AMapNavi mAMapNavi2;
    /**
     * The route destination: the pickup point in type 301, the drop-off point in type 302, or the
     * new drop-off point after a passenger change.
     */
    private NaviLatLng endLatlng;
    /**
     * Single-point lists for route calculation. Only eList is passed to calculateDriveRoute, as
     * the destination list. sList is filled with the current location but is not used when the
     * route is calculated.
     */
    List<NaviLatLng> sList = new ArrayList<>();
    List<NaviLatLng> eList = new ArrayList<>();
    @BindView(R.id.myDriveWayView2)
    DriveWayView myDriveWayView2;
    @BindView(R.id.my_zoomInIntersectionView2)
    ZoomInIntersectionView myZoomInIntersectionView2;
    /**
     * Read from the intent in updateUI, not in initViews, so both stay 0 until the order details
     * arrive.
     */
    private int navigationFrom;//导航来源
    private int navigationType;//导航类型
    private int navigationVolume;
    /**
     * Created in updateUI once details exist. Click handlers null-check it because the buttons are
     * live before the details load.
     */
    private OrderManager orderManager;
    /**
     * 当前页面是否在前台
     */
    private boolean isSurvival = true;
    /**
     * TTS engine created in initSpeak and released and nulled in onDestroy.
     */
    private SpeachManager mSpeachManager;

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseActivity.TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogUtils.i2("navigation8888");
        // The navigation options and both listeners are attached here, before the map view
        // receives onCreate with the saved state.
        initNaviMap();
        StatusBarUtils.transparencyBar(this, false);
        naviMapView2.onCreate(savedInstanceState);
        // Subscribes to decoded socket messages such as the passenger drop-off change. The
        // matching unregister is in onDestroy.
        NettyClient.getInstance().registerDecoderObserve(this);
        initSpeak();
        // The layout must give these ImageViews an AnimationDrawable background, otherwise these
        // casts throw ClassCastException.
        animationDrawable1 = (AnimationDrawable) ivAnimation21.getBackground();
        animationDrawable2 = (AnimationDrawable) ivAnimation22.getBackground();
        animationDrawable4 = (AnimationDrawable) ivAnimationArrive2.getBackground();
        // Each slide area fires its action once the MyTouchListener gesture completes: finish the
        // trip here, report arrival at the pickup point, and confirm the passenger is aboard.
        llArrive2.setOnTouchListener(new MyTouchListener(true, () -> {
            {
                araveingEndPoint();
            }
        }));

        llSlideLeft2.setOnTouchListener(new MyTouchListener(true, () -> {
                    {
                        araveingStartPoint();
                    }
                }
        ));

        rlSlideRight2.setOnTouchListener(new MyTouchListener(true, () -> {
            {
                passengerInCar();
            }
        }));
        // Placeholder text until the first TimerNext tick replaces it with a real duration.
        tvNavigationWaittimes2.setText(String.format("已等%1$s", "计算中..."));
        // With the extra set to 1, built-in voice guidance is muted until a GRAB_SUCCESS_COMPLETE2
        // event is posted. The observer ignores the posted value and is bound to this activity's
        // lifecycle. mAMapNavi2 is already set here unless initNaviMap caught an exception.
        if (getIntent().getIntExtra("navigationVolume", 0) == 1) {
            if (mAMapNavi2 != null) {
                mAMapNavi2.stopSpeak();
            }
            LiveEventBus.get("GRAB_SUCCESS_COMPLETE2", Boolean.class).observe(this, aBoolean -> {
                if (mAMapNavi2 != null) {
                    mAMapNavi2.startSpeak();
                }
            });
        }
    }

    private void initSpeak() {
        mSpeachManager = new SpeachManager();
        mSpeachManager.initTts();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_navigation2;
    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new NavigationPresenter2(this);
    }

    /**
     * Sends the end-point arrival request. The current address, latitude, longitude and place name
     * are included only when LocationHelper has a custom location; otherwise only order_id is
     * sent.
     */
    private void araveingEndPoint() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
        if (LocationHelper.customLocation != null) {
            params.put("end_point_address", LocationHelper.customLocation.getAddress());
            params.put("end_point_lat", String.valueOf(LocationHelper.customLocation.getLatitude()));
            params.put("end_point_lng", String.valueOf(LocationHelper.customLocation.getLongitude()));
            params.put("end_point_name", LocationHelper.customLocation.getAddressName());
        }
        mPresenter.arrivedEndPoint(params);

    }

    /**
     * Marks the local arrival flag before sending the start-point arrival request, with order id
     * "0" if no details have loaded.
     */
    private void araveingStartPoint() {
        isArriveStartPoint = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
        mPresenter.arrivedStartPoint(params);
    }

    /**
     * Plays the local passenger-aboard clip through the navigation instance, then sends the pickup
     * request for this order.
     */
    private void passengerInCar() {
        CcLog.i(TAG, "NavigationActivity2-乘客已上车");
        SpeachCcUtil.getInstance().startSpeakFileLocal(mAMapNavi2, "audio_received_passenger.m4a");
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
        mPresenter.pickUpPassenger(params);
    }

    /**
     * Without a current order, or with order id "0", nothing is requested, so no route, title or
     * OrderManager is ever set up on this screen.
     */
    @Override
    protected void initData() {
        if (OrderingOrderStore.INSTANCE.getOrderingOrder() == null
                || OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id().equals("0"))
            return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        mPresenter.getOrderDetails(params);
    }

    /**
     * Copies the new drop-off point from the socket message into the loaded order, so
     * orderDetailsBean must be non-null here. The route is rebuilt only while the stored current
     * order has status "200"; in any other status only the bean changes.
     */
    @Override
    public void handler820TypeIsPassengerChangeEndLocation(HartBackBean hartBackBean) {
        orderDetailsBean.setEnd_point_address(hartBackBean.getEnd_point_address());
        orderDetailsBean.setEnd_point_name(hartBackBean.getEnd_point_name());
        orderDetailsBean.setEnd_point_lat(hartBackBean.getEnd_point_lat());
        orderDetailsBean.setEnd_point_lng(hartBackBean.getEnd_point_ln());

        if (OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_status().getStatus().equals("200")){
            changeAddress();
            reNavigation(hartBackBean);
        }

    }

    /**
     * Parses the pushed latitude and longitude, so non-numeric text throws NumberFormatException.
     * It then replaces the single destination, tells the presenter, and recalculates with the same
     * arguments as updateUI: null way points and strategy 2.
     */
    private void reNavigation(HartBackBean hartBackBean) {
        mAMapNavi2.stopNavi();
        NaviLatLng sNaviLatLng = new NaviLatLng(Double.parseDouble(hartBackBean.getEnd_point_lat()), Double.parseDouble(hartBackBean.getEnd_point_ln()));
        //设置终点
        eList.clear();
        eList.add(sNaviLatLng);
        endLatlng = sNaviLatLng;
        mPresenter.setStartEndList(endLatlng);
        if (mAMapNavi2 != null) {
            LogCcUtils.i("jsc_0616","导航2-calculateDriveRoute（）");
            mAMapNavi2.stopNavi();
            mAMapNavi2.calculateDriveRoute(eList, null, 2);
        }
    }

    /**
     * Dialog telling the driver the passenger changed the drop-off point. It closes only through
     * its confirm button.
     */
    private void changeAddress() {
        new CommonDialog.Builder(this)
                .setTitle("提示")
                .setContent("乘客已修改下车点，请知悉！")
                .setCirclePressbar(true)
                .setPositiveButton("确定", IDialog::dismiss)
                .show();
    }

    /**
     * True only in type 302. It stays false until updateUI has read the intent, so the arrival
     * announcement cannot fire before then.
     */
    @Override
    public boolean isDeliveryPassenger() {
        return navigationType == 302;
    }

    /**
     * Passes the destination coordinates to NavigationService. The service is stopped in
     * onDestroy.
     */
    @Override
    public void startNavigationService(NaviLatLng endLatlng) {
        NavigationService.startService(this, endLatlng.getLatitude(), endLatlng.getLongitude());
    }

    /**
     * Plays the near-destination clip at most once per order: a flag stored in shared preferences,
     * keyed by the progress order id, is checked and set before playing. Example: in type 302,
     * remainDis 450 with no flag sets the flag and plays the clip; a later 300 finds the flag and
     * stays silent; exactly 500 never qualifies.
     */
    @Override
    public void comingToDestinationSpeak(int remainDis) {
        if (remainDis < 500 && isDeliveryPassenger()) {
            String orderIdSpeaKey = String.format(CommonNetConstant.ORDERID_SPEAK_KEY, BaseApplication.Companion.getProgressOrderId());
            LogCcUtils.i(TAG, "即将到达目的地key:" + orderIdSpeaKey);
            if (!DataHelper.getBooleanSF(this, orderIdSpeaKey)) {
                DataHelper.setBooleanSF(this, orderIdSpeaKey, true);
                SpeachCcUtil.getInstance().startSpeakFileLocal(mAMapNavi2, "audio_reach_about_destination.m4a");
            }
        }
    }

    /**
     * 根据订单状态，修改UI界面
     */
    private void changeUi() {
        Gson gson = new Gson();
        String s = gson.toJson(orderDetailsBean);
        // Requires order_status to be non-null. animationDrawable2 is started whatever the status
        // is.
        orderStatus = orderDetailsBean.getOrder_status().getStatus();//订单状态
        LogUtils.i("TAG", " 根据订单状态，修改UI界面  orderStatus : " + orderStatus);
        animationDrawable2.start();

        if (!TextUtils.isEmpty(orderStatus)) {
            switch (orderStatus) {
                // For "000", "007" and "100" the driver sees the arrive-at-pickup slide, and the
                // cancel area is hidden.
                case "000":
                case "007":
                case "100":
                    animationDrawable1.start();
                    llSlideLeft2.setVisibility(View.VISIBLE);
                    llNavigationCancelorder2.setVisibility(View.GONE);
                    break;
                // "110" is the status aravedStartPoint writes locally. An order already in this
                // state re-sends the start-point arrival request instead of showing the slide, and
                // the cancel area stays visible.
                case "110":
                    animationDrawable1.start();
                    llNavigationCancelorder2.setVisibility(View.VISIBLE);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
                    mPresenter.arrivedStartPoint(params);
                    break;
            }
        }
    }

    /**
     * Builds the view options, then registers the presenter as both view listener and navigation
     * listener. If AMapNavi.getInstance throws AMapException, mAMapNavi2 stays null and the later
     * null checks skip route and voice calls.
     */
    private void initNaviMap() {
        LogUtils.i2("navigation9999");
        AMapNaviViewOptions options = new AMapNaviViewOptions();
        options.setLayoutVisible(false);
        options.setTrafficBarEnabled(true);//设置路况光柱条是否显示
        options.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.lib_icon_taxi_car_2));//设置车标
        options.setCompassEnabled(false);//设置指南针是否显示
        options.setAutoNaviViewNightMode(true);//设置导航view是否自动夜间模式
        options.setScreenAlwaysBright(true);//设置屏幕是否延续显示（不自动黑屏）
        options.setRouteListButtonShow(false);//设置选路界面路线选择完成按钮是否显示
        options.setModeCrossDisplayShow(true);//设置是否显示路口模式放大图
        options.setRealCrossDisplayShow(true);//设置是否显示真实放大图
        options.setAutoLockCar(true);//是否在自动驾车状态下，锁车状态（车标显示始终在地图中心，与driveView的moveByLockCenter接口互斥）
        options.setAutoChangeZoom(true);//是否开启自动缩放功能（当前视野没有包括道路名牌中全部内容时自动缩放地图使得全部显示）
        options.setCameraBubbleShow(true);//设置是否显示摄像头气泡
        options.setCameraInfoUpdateEnabled(true);//设置是否开启摄像头播报
        options.setTrafficInfoUpdateEnabled(true);//设置是否开启路况播报
        options.setTrafficLine(true);//设置是否开启路况线显示
        options.setAfterRouteAutoGray(true);//设置走过的路线是否置灰
        LogUtils.i2("navigation101010101");
        naviMapView2.setViewOptions(options);
        naviMapView2.setAMapNaviViewListener(mPresenter);
        LogUtils.i2("navigationaaaaa");
        try {
            mAMapNavi2 = AMapNavi.getInstance(this);
            mAMapNavi2.addAMapNaviListener(mPresenter);
            this.mAMapNavi2.setUseInnerVoice(true);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * The map view must see the same resume and pause events as the activity. isSurvival tracks
     * foreground state and is only logged by TimerNext.
     */
    @Override
    protected void onResume() {
        super.onResume();
        naviMapView2.onResume();
        isSurvival = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviMapView2.onPause();
        isSurvival = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isSurvival = false;
    }

    /**
     * Tear-down order: destroy and null the map view, unregister from the socket, cancel the
     * timer, stop the animations, stop GPS, the service and navigation, destroy the AMapNavi
     * singleton, release the order manager, intersection view and TTS, and call super last.
     */
    @Override
    protected void onDestroy() {
        isSurvival = false;
        LogUtils.i2("navigationbbbb");
        if (naviMapView2 != null) {
            LogUtils.i2("navigationcccc");
            naviMapView2.onDestroy();
            naviMapView2 = null;
            LogUtils.i2("navigationddd");
        }
        NettyClient.getInstance().unRegisterDecoderObserve(this);
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
            rxTimerUtils = null;
        }
        animationDrawable1.stop();
        animationDrawable2.stop();
        animationDrawable4.stop();
        mAMapNavi2.stopGPS();
        NavigationService.stopService(this);
        mAMapNavi2.stopNavi();
        AMapNavi.destroy();
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        if (myZoomInIntersectionView2 != null) {
            myZoomInIntersectionView2.recycleResource();
        }
        if (mSpeachManager != null) {
            mSpeachManager.release();
            mSpeachManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void insertOrderPathSucc() {

    }

    /**
     * Records the progress order id globally before updating the UI. comingToDestinationSpeak
     * builds its once-only key from that id.
     */
    @Override
    public void orderDetails(OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
        BaseApplication.Companion.setProgressOrderId(this.orderDetailsBean == null ? "0" : this.orderDetailsBean.getOrder_id());
        updateUI();
    }

    /**
     * 接口返回订单详情数据后调用
     */
    private void updateUI() {

        // Logs the whole order as JSON, including a null order, before any UI is touched.
        LogUtils.i("TAG", "navigation initdata  orderDetailsBean  >>   " + new Gson().toJson(orderDetailsBean));

        if (orderDetailsBean != null) {
            orderManager = new OrderManager(this, orderDetailsBean);
            orderManager.showPhoneNo(ivTakeUserIcon2);
            orderManager.isShowChatIcon(ivNavigationMessage2);
            navigationFrom = getIntent().getIntExtra("navigationFrom", 0);
            navigationType = getIntent().getIntExtra("navigationType", 0);
            // Type 301 routes to the pickup point and shows the pickup controls. changeUi then
            // adjusts them by order status. Type 302 routes to the drop-off point and shows only
            // the finish slide. For any other type endLatlng stays null, so no route is calculated
            // below.
            if (navigationType == 301) {
                endLatlng = new NaviLatLng(Double.parseDouble(orderDetailsBean.getStart_point_lat()),
                        Double.parseDouble(orderDetailsBean.getStart_point_lng()));
                mPresenter.setStartEndList(endLatlng);
                tvBasetitle.setText("接乘客");
                llArrive2.setVisibility(View.GONE);
                rlSlideRight2.setVisibility(View.GONE);
                llSlideLeft2.setVisibility(View.VISIBLE);
                llNavigationCancelorder2.setVisibility(View.VISIBLE);
                changeUi();
            } else if (navigationType == 302) {
                endLatlng = new NaviLatLng(Double.parseDouble(orderDetailsBean.getEnd_point_lat()),
                        Double.parseDouble(orderDetailsBean.getEnd_point_lng()));
                mPresenter.setStartEndList(endLatlng);
                tvBasetitle.setText("行程中");
                llArrive2.setVisibility(View.VISIBLE);
                llSlideLeft2.setVisibility(View.GONE);
                rlSlideRight2.setVisibility(View.GONE);
                llNavigationCancelorder2.setVisibility(View.GONE);
                animationDrawable4.start();
            }

        }
        // Routing needs both a known current location and a destination. Without either, the
        // screen shows its controls but no route is calculated.
        if (LocationHelper.customLocation != null && endLatlng != null) {
            NaviLatLng sMNaviLatLng = new NaviLatLng(LocationHelper.customLocation.getLatitude(), LocationHelper.customLocation.getLongitude());
            sList.clear();
            eList.clear();
            sList.add(sMNaviLatLng);
            eList.add(endLatlng);
            mPresenter.setStartEndList(endLatlng);
            LogUtils.i2("navigationbbb" + mAMapNavi2);
            if (mAMapNavi2 != null) {
                LogCcUtils.i("jsc_0616","导航2-calculateDriveRoute（）");
                LogUtils.i2("navigationcccc");
                LogUtils.i2("navigation" + eList.get(0).getLatitude() + " -- " + eList.get(0).getLongitude());
                mAMapNavi2.calculateDriveRoute(eList, null, 2);
                LogUtils.i2("navigationddd");
            }
            LogUtils.i2("navigationeee");
        }
    }

    @Override
    public AMapNavi getAmapNavi() {
        return mAMapNavi2;
    }

    @Override
    public String getOrderId() {
        return orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id();
    }

    @Override
    public NextTurnTipView getNextTurnTipView() {
        return nextTurnTipView2;
    }

    @Override
    public AMapNaviView getAMapNaviView() {
        return naviMapView2;
    }

    /**
     * Type codes for the guidance text views: 1 next-road distance, 2 next-road name, 3 remaining
     * distance, 4 expected minutes, 5 next-road distance unit. Any other code returns null.
     */
    @Override
    public TextView getTextView(int type) {
        if (type == 1) {
            return textNextRoadDistance2;
        } else if (type == 2) {
            return textNextRoadName2;
        } else if (type == 3) {
            return tvSurplusDistance2;
        } else if (type == 4) {
            return tvExpectedMinutes2;
        } else if (type == 5) {
            return textNextRoadDistanceDw2;
        } else {
            return null;
        }
    }

    @Override
    public ZoomInIntersectionView getZoomInIntersectionView() {
        return myZoomInIntersectionView2;
    }

    @Override
    public DriveWayView getDriveWayView() {
        return myDriveWayView2;
    }

    /**
     * Switches to the waiting state: shows the passenger-aboard slide and the cancel area, writes
     * status "110" locally and passes it to OrderManager, then starts the timer from the already
     * elapsed wait. Both orderDetailsBean and orderManager must already exist.
     */
    @Override
    public void aravedStartPoint(long waitTime) {
        rlSlideRight2.setVisibility(View.VISIBLE);
        llNavigationCancelorder2.setVisibility(View.VISIBLE);
        orderDetailsBean.getOrder_status().setStatus("110");
        orderManager.notifyOrderDetailsBean(orderDetailsBean);
        showAravedStartpoint(waitTime);//开始计时
    }

    /**
     * Goes straight into type 302 navigation (from 203) only when auto-navigation is enabled and
     * both drop-off coordinates are non-empty and not "0". Otherwise it opens the delivery screen.
     * This activity always finishes.
     */
    @Override
    public void pickUpPassenger() {
        if (SettingsStore.INSTANCE.getAutoNavi() &&
                !TextUtils.isEmpty(orderDetailsBean.getEnd_point_lat()) &&
                !orderDetailsBean.getEnd_point_lat().equals("0") &&
                !TextUtils.isEmpty(orderDetailsBean.getEnd_point_lng()) &&
                !orderDetailsBean.getEnd_point_lng().equals("0")
        ) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("navigationFrom", 203);
            bundle.putSerializable("navigationType", 302);
            readyGoThenKill(NavigationActivity2.class, bundle);
        } else {
            readyGoThenKill(DeliveryPassagerActivity.class);
        }
        finish();
    }

    /**
     * Clears every activity except MainActivity, then opens the fare collection screen with the
     * order and the complete_anorder flag.
     */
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
     * Threshold 180 on the elapsed wait. For example, waitTime 200 shows the cancel button, white
     * text and pickuppassenger5, while 90 hides the button and uses orange text with
     * pickuppassenger3. Both branches hide the arrive slide and start the ticker from waitTime.
     */
    private void showAravedStartpoint(long waitTime) {
        if (waitTime >= 180) {
            btnNavigationCancelorder2.setVisibility(View.VISIBLE);
            tvNavigationCancelorder2.setText(mContext.getResources().getString(R.string.pickuppassenger5));
            tvNavigationWaittimes2.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            llSlideLeft2.setVisibility(View.GONE);
            updateTimeCount(waitTime);
        } else {
            btnNavigationCancelorder2.setVisibility(View.GONE);
            tvNavigationCancelorder2.setText(mContext.getResources().getString(R.string.pickuppassenger3));
            tvNavigationWaittimes2.setTextColor(mContext.getResources().getColor(R.color.colorFA893E));
            llSlideLeft2.setVisibility(View.GONE);
            updateTimeCount(waitTime);
        }
    }

    /**
     * Ticks every 1000 with a TimerNext that carries the starting offset. Each call stores a new
     * RxTimerUtils in the shared field.
     */
    private void updateTimeCount(final long time) {
        rxTimerUtils = new RxTimerUtils();
        rxTimerUtils.interval(1000, new TimerNext(this, time));
    }

    /**
     * Ticker callback for the waiting display. Each tick shows the elapsed wait, time plus the
     * tick number, and switches the cancel-button state once it reaches 180.
     */
    private static class TimerNext implements RxTimerUtils.IRxNext {
        private boolean isFirstSpeak = true;
        private NavigationActivity2 mActivity;
        private WeakReference<NavigationActivity2> weakReference;

        private long time;

        public TimerNext(NavigationActivity2 activity, long time) {
            weakReference = new WeakReference<>(activity);
            this.time = time;
            if (mActivity == null) {
                mActivity = weakReference.get();
            }
        }

        @Override
        public void doNext(long number) {
            // Example: time 170 and tick 10 give 180, which shows the cancel button and plays the
            // wait clip. isFirstSpeak keeps the clip to once per TimerNext instance, and no clip
            // plays while the activity is finishing.
            if (time + number >= 180) {
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvNavigationWaittimes2.setText(String.format("已等%1$s", !TextUtils.isEmpty(mActivity.timeCount) ? mActivity.timeCount : "计算中..."));
                mActivity.btnNavigationCancelorder2.setVisibility(View.VISIBLE);
                mActivity.tvNavigationCancelorder2.setText(mActivity.getResources().getString(R.string.pickuppassenger5));
                mActivity.tvNavigationWaittimes2.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));
                if (isFirstSpeak && !mActivity.isFinishing()) {
                    CcLog.i(TAG, "导航页面是否关闭:" + mActivity.isFinishing() + "-页面是否在前台:" + mActivity.isSurvival);
                    SpeachCcUtil.getInstance().startSpeakFileLocal(mActivity.mAMapNavi2, "audio_wait_3_minutes.m4a");
                    isFirstSpeak = false;
                }
            } else {
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(time + number);
                mActivity.tvNavigationWaittimes2.setText(String.format("已等%1$s", !TextUtils.isEmpty(mActivity.timeCount) ? mActivity.timeCount : "计算中..."));
                mActivity.btnNavigationCancelorder2.setVisibility(View.GONE);
                mActivity.tvNavigationCancelorder2.setText(mActivity.getResources().getString(R.string.pickuppassenger3));
                mActivity.tvNavigationWaittimes2.setTextColor(mActivity.getResources().getColor(R.color.colorFA893E));
            }
        }
    }

    /**
     * The left title and the back key both quit navigation. Chat needs the passenger's
     * communication id and app key. The cancel button calls cancelOrder without a null check, but
     * it is only shown after aravedStartPoint, which already uses orderManager.
     */
    @OnClick({R.id.tv_basetitle_left, R.id.tv_basetitle_right, R.id.iv_navigation_phone2,
            R.id.iv_navigation_message2, R.id.btn_navigation_cancelorder2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.iv_navigation_phone2:
                NavigationActivity2PermissionsDispatcher.callPassengerWithPermissionCheck(this);
                break;
            case R.id.iv_navigation_message2:
                if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getPassenger_communication_id()) && !TextUtils.isEmpty(orderDetailsBean.getPassenger_side_app_key())) {
                    orderManager.goChat();
                } else {
                    Toast.makeText(this, "暂不支持聊天", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.btn_navigation_cancelorder2:
                orderManager.cancelOrder(102);
                break;

        }
    }

    // NOTE: delegate the permission handling to generated method
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The generated dispatcher routes the result to callPassenger, callPassengerDenied or
        // onPermissionNeverAskAgain.
        NavigationActivity2PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs only once CALL_PHONE is granted. A missing manager or an empty mobile number shows a
     * toast instead of dialling.
     */
    @NeedsPermission(android.Manifest.permission.CALL_PHONE)
    public void callPassenger() {
        if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getMobile())) {
            orderManager.phoneCall(orderDetailsBean.getMobile());
        } else {
            Toast.makeText(this, "暂无电话", Toast.LENGTH_SHORT).show();
        }
    }

    @OnPermissionDenied(android.Manifest.permission.CALL_PHONE)
    public void callPassengerDenied() {
        showMsg(R.string.permissions_rationale_denied);
    }

    @OnShowRationale(android.Manifest.permission.CALL_PHONE)
    public void showRationaleCallPassenger(PermissionRequest request) {
        showRationaleDialog(R.string.permissions_rationale_call, request);
    }

    /**
     * After a permanent denial, the only route left is the settings dialog.
     */
    @OnNeverAskAgain(android.Manifest.permission.CALL_PHONE)
    public void onPermissionNeverAskAgain() {
        PermissionSettingDialog.INSTANCE.showSetting(this, getString(R.string.dadianhua));
    }

    /**
     * The dialog cannot be cancelled, so the permission request is always resolved by one of its
     * two buttons: proceed or cancel.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.queding, (dialogInterface, i) -> request.proceed())
                .setNegativeButton(R.string.quxiao, (dialogInterface, i) -> request.cancel())
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    /**
     * Back stops navigation through quitNavigation, and the key event still goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quitNavigation();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The presenter stops and finishes navigation before the activity finishes, and onDestroy then
     * completes the tear-down.
     */
    private void quitNavigation() {
        mPresenter.stopAndFinishNavi();
        finish();
    }
}
