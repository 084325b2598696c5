/*
 * Runs the driver's in-trip screen while carrying a passenger. It loads the order through the
 * presenter, places start and end points, plans a driving route on the map, and lets the driver
 * change the destination, call the passenger, open turn-by-turn navigation or slide to report
 * arrival. orderDetails() is the hub: it creates the OrderManager, fills mStartPoint and
 * mEndPoint, then calls initMapView(). Most actions check orderManager or routeSearch first,
 * because both stay null until details arrive. A new destination can come from the address dialog
 * (sent with modifyDestination and applied in modifyDestinationSuccess) or from a NettyClient
 * socket message (handler820TypeIsPassengerChangeEndLocation). Both paths write the new* fields
 * and the OrderManager's bean. On arrival, the presenter's callback copies those fields into the
 * bean and opens the collection screen.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.google.gson.Gson;
import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.common.utils.MultiClickUtils;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_common.wigets.slideview.MySlideLisener;
import com.quavotia.lib_common.wigets.slideview.MyTouchListener;
import com.quavotia.lib_common_dialog.CommonDialog;
import com.quavotia.lib_common_dialog.IDialog;
import com.quavotia.taxidriver.R;
import com.quavotia.lib_map.utils.LocationHelperByBDMap;
import com.quavotia.lib_permission.PermissionManager;
import com.quavotia.lib_permission.annotation.IPermission;
import com.quavotia.taxidriver.common.widgets.PermissionSettingDialog;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.order.bean.MyDriveRouteResult;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.contract.DeliveryPassengerContract;
import com.quavotia.taxidriver.mvp.order.ordermanager.OrderManager;
import com.quavotia.taxidriver.mvp.order.presenter.DeliveryPassagerPresenter;
import com.quavotia.taxidriver.mvp.order.ui.view.SearchAddressDialog;
import com.quavotia.taxidriver.mvp.paybill.ui.activity.InitiateCollectionActivity;
import com.quavotia.taxidriver.mvp.upgps.NettyClient;
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean;
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve;
import com.quavotia.taxidriver.utils.CcLog;
import com.quavotia.taxidriver.utils.ToastUtils;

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
 * 送乘客途中界面
 */
@RuntimePermissions
public class DeliveryPassagerActivity extends BaseActivity<DeliveryPassagerPresenter> implements DeliveryPassengerContract.View,
        OnGetRoutePlanResultListener, OrderSocketObserve {

    /**
     * Log tag shared by the CcLog and LogUtils calls in this class.
     */
    private final String TAG = "jsc_DeliveryPassagerActivity";

    /**
     * Returning true turns on the base class's custom screen transition, and
     * getOverridePendingTransitionMode picks the slide-in-from-the-right variant.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(com.quavotia.lib_jmessage.R.id.cl_basetitle)
    ConstraintLayout clBasetitle;
    /**
     * Map view whose lifecycle is forwarded by hand in onResume, onPause, onSaveInstanceState and
     * onDestroy, as the map SDK requires.
     */
    @BindView(R.id.mv_deliverypass)
    MapView mvDeliverypass;
    @BindView(R.id.iv_deliverypass_icon)
    ImageView ivDeliverypassIcon;
    @BindView(R.id.tv_deliverypass_add)
    TextView tvDeliverypassAdd;
    @BindView(R.id.tv_deliverypass_time)
    TextView tvDeliverypassTime;
    @BindView(R.id.iv_deliverypass_phone)
    ImageView ivDeliverypassPhone;
    @BindView(R.id.iv_deliverypass_location)
    ImageView ivDeliverypassLocation;
    /**
     * Slide area; a completed swipe here reports arrival through arrivingStartPoint, wired up in
     * initViews.
     */
    @BindView(R.id.cl_slide)
    RelativeLayout clSlide;
    @BindView(R.id.iv_animation)
    ImageView ivAnimation;

    @BindView(R.id.layout_phone)
    ConstraintLayout layoutPhone;
    @BindView(R.id.tv_deliverypass_time_disc)
    TextView tvDeliverypassTimeDisc;
    /**
     * Panel shown when the order has no usable end point; orderDetails, the socket handler and
     * modifyDestinationSuccess toggle it opposite to clDeliveryPassagerNomoal.
     */
    @BindView(R.id.cl_delivery_passager)
    ConstraintLayout clDeliveryPassager;
    @BindView(R.id.tv_arrive_up)
    TextView tvArriveUp;

    /**
     * Panel shown once an end point exists; it is always set visible together with
     * clDeliveryPassager set to GONE, and the reverse.
     */
    @BindView(R.id.cl_delivery_passager_nomoal)
    ConstraintLayout clDeliveryPassagerNomoal;
    @BindView(R.id.ll_deliverypass_navigation)
    LinearLayout llDeliverypassNavigation;
    @BindView(R.id.tv_deliverypass_choose_address)
    TextView tvDeliverypassChoiseAddress;

    @BindView(R.id.ll_deliverypass_change)
    LinearLayout llDeliverypassChange;
    /**
     * Frame animation taken from ivAnimation's background in initViews; onDestroy stops it without
     * a null check, so it relies on initViews having run.
     */
    private AnimationDrawable animationDrawable;
    /**
     * 当前界面的数据信息
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Map controller obtained in initMapView; it is null before order details arrive and is nulled
     * again in onDestroy.
     */
    private BaiduMap aMap;

    /**
     * Driving route searcher created in initMapView; while it is null the socket destination
     * handler returns early.
     */
    private RoutePlanSearch routeSearch;
    /**
     * Route origin, taken from the order's start coordinates rather than the live device location;
     * null when either start coordinate is empty.
     */
    private LatLng mStartPoint;
    /**
     * Route destination; null when the order has no end coordinates or either one parses to zero,
     * and replaced whenever the destination changes.
     */
    private LatLng mEndPoint;
    /**
     * The only route type searchRouteResult acts on; any other value makes it do nothing.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private OrderManager orderManager;
    private LocationClient mLocationClient;
    private final int LOCATION_CODE = 110;
    /**
     * True between onResume and onPause; only then does a socket destination change pop the notice
     * dialog.
     */
    private boolean isForground = false;
    private SearchAddressDialog searchAddressDialog;
    /**
     * Pending destination values, with the coordinates in newEndLat/newEndLon below. They are
     * filled by the address dialog, the socket message or arrivingStartPoint, then copied into
     * orderManager's bean.
     */
    private String newAddress;
    private String newAddressName;

    private double newEndLat, newEndLon;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_delivery_passager;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Subscribes this screen to decoded socket messages so
        // handler820TypeIsPassengerChangeEndLocation gets called; onDestroy unregisters it, so the
        // two calls must stay paired.
        NettyClient.getInstance().registerDecoderObserve(this);
        tvBasetitle.setText("行程中");
        tvBasetitleRight.setVisibility(View.VISIBLE);
        tvBasetitleRight.setText("订单详情");
        // The cast assumes the layout gives ivAnimation an AnimationDrawable background; any other
        // drawable throws ClassCastException here.
        animationDrawable = (AnimationDrawable) ivAnimation.getBackground();
        animationDrawable.start();

        // MyTouchListener invokes slideCallback once the slide gesture completes, so a single
        // swipe sends the arrival request.
        clSlide.setOnTouchListener(new MyTouchListener(true, new MySlideLisener() {
            @Override
            public void slideCallback() {
                // 到达下车点
                arrivingStartPoint();
            }
        }));
    }

    /**
     * 已到达下车点
     */
    private void arrivingStartPoint() {
        // Builds the arrival request and hands it to the presenter; on success the presenter calls
        // back arrivedEndPoint, which switches screens.
        CcLog.i(TAG, "到达下车点");
        HashMap<String, Object> params = new HashMap<>();
        // "0" stands in for the order id when details have not loaded yet, so the request is still
        // sent.
        params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
        // When a shared custom location exists, the driver's current position becomes the reported
        // drop-off point. It is also stored in the new* fields, which arrivedEndPoint later writes
        // into the bean. Without it, no end fields are sent and the new* fields keep whatever
        // earlier paths left.
        if (LocationHelperByBDMap.customLocation != null) {
            newAddress = LocationHelperByBDMap.customLocation.getAddress();
            newAddressName = LocationHelperByBDMap.customLocation.getAddressName();
            newEndLat = LocationHelperByBDMap.customLocation.getLatitude();
            newEndLon = LocationHelperByBDMap.customLocation.getLongitude();
            params.put("end_point_address", newAddress);
            // Coordinates go in as boxed Double here, while changeEndPoint sends them as strings.
            params.put("end_point_lat", newEndLat);
            params.put("end_point_lng", newEndLon);
            params.put("end_point_name", newAddressName);
        }
        mPresenter.arrivedEndPoint(params);
    }

    /**
     * Sends the chosen destination to the server with coordinates as text, e.g. 31.2304 becomes
     * "31.2304". The map, label and bean are updated only later, in modifyDestinationSuccess.
     */
    private void changeEndPoint(String endPointAddress, String endPointName, double lat, double lon) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
        params.put("end_point_address", endPointAddress);
        params.put("end_point_lat", String.valueOf(lat));
        params.put("end_point_lng", String.valueOf(lon));
        params.put("end_point_name", endPointName);
        mPresenter.modifyDestination(params);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is created here, after the base setup, and every later request in this
        // class goes through it.
        mPresenter = new DeliveryPassagerPresenter(this);
    }

    /**
     * 请求数据
     */
    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // The order id comes from the singleton's current ordering order, which must already be
        // set when this screen opens. The reply arrives in orderDetails.
        params.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        mPresenter.getOrderDetails(params);

    }

    private void initMapView() {
        // Runs from orderDetails after mStartPoint and mEndPoint are computed, so the branch below
        // sees the order's coordinates.
        aMap = mvDeliverypass.getMap();
        //显示自己位置
        aMap.setMyLocationEnabled(true);
        // Creates mLocationClient; goMoveCamera shows a toast and returns while it is still null.
        initLocation();
        //初始化路线规划
        routeSearch = RoutePlanSearch.newInstance();
        // Driving results come back asynchronously to onGetDrivingRouteResult on this activity.
        routeSearch.setOnGetRoutePlanResultListener(this);

        // With both points a driving route is requested. With only the start point, the camera
        // centres on the device. With neither, only a "locating" toast is shown.
        if (mStartPoint != null && mEndPoint != null) {
            //开始规划到达路径
            searchRouteResult(ROUTE_TYPE_DRIVE, 2);
        } else if (mStartPoint != null) {
            goMoveCamera();
        } else {
            Toast.makeText(this, "定位中，稍后再试...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the socket message sent when the passenger changes the drop-off. The foreground
     * notice is shown before any checks, so it appears even when the message carries no
     * coordinates. The update is dropped if address, longitude or latitude is empty, or if details
     * or the route searcher are not ready. Non-numeric coordinates make parseDouble throw
     * NumberFormatException.
     */
    @Override
    public void handler820TypeIsPassengerChangeEndLocation(HartBackBean hartBackBean) {
        //设置相关信息
        if (this.isForground) {
            changeAddress();
        }
        if (TextUtils.isEmpty(hartBackBean.getEnd_point_address())
                || TextUtils.isEmpty(hartBackBean.getEnd_point_ln())
                || TextUtils.isEmpty(hartBackBean.getEnd_point_lat()
        )) {
            return;
        }
        if (orderManager == null || routeSearch == null) {
            return;
        }
        // Switches to the panel that has an end point, since a destination now exists even if the
        // order started without one.
        clDeliveryPassagerNomoal.setVisibility(View.VISIBLE);
        clDeliveryPassager.setVisibility(View.GONE);
        newEndLat = Double.parseDouble(hartBackBean.getEnd_point_lat());
        newEndLon = Double.parseDouble(hartBackBean.getEnd_point_ln());
        newAddress = hartBackBean.getEnd_point_address();
        newAddressName = hartBackBean.getEnd_point_name();

        clDeliveryPassagerNomoal.setVisibility(View.VISIBLE);
        clDeliveryPassager.setVisibility(View.GONE);

        // The new destination replaces mEndPoint before the route search, so the search uses the
        // passenger's new point.
        mEndPoint = new LatLng(newEndLat, newEndLon);
        //开始规划到达路径
        searchRouteResult(ROUTE_TYPE_DRIVE, 2);
        // Shows the place name, falling back to the street address when the name is empty.
        tvDeliverypassAdd.setText(TextUtils.isEmpty(newAddressName) ? newAddress : newAddressName);

        // Writes the new destination into the OrderManager's copy of the order, so later detail
        // views and arrival use it.
        orderManager.mOrderDetailsBean.setEnd_point_address(newAddress);
        orderManager.mOrderDetailsBean.setEnd_point_name(newAddressName);
        orderManager.mOrderDetailsBean.setEnd_point_lat(String.valueOf(newEndLat));
        orderManager.mOrderDetailsBean.setEnd_point_lng(String.valueOf(newEndLon));
    }

    private void changeAddress() {
        // One-button notice that dismisses itself on confirm; it only informs and changes no
        // state.
        new CommonDialog
                .Builder(this)
                .setTitle("提示")
                .setContent("乘客已修改下车点，请知悉！")
                .setCirclePressbar(true)
                .setPositiveButton("确定", IDialog::dismiss)
                .show();
    }


    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routerType, int drive_type_plan_route) {
        // Without an origin nothing can be planned, so the method shows a toast and returns.
        if (mStartPoint == null) {
            Toast.makeText(this, "定位中，稍后再试...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mEndPoint == null) {
            Toast.makeText(this, "终点未设置", Toast.LENGTH_SHORT).show();
        }
        // Only the driving type issues a search; the second argument is not consulted.
        if (routerType == ROUTE_TYPE_DRIVE) {
            DrivingRoutePlanOption drivingRouteOption = new DrivingRoutePlanOption();
            // Requests a driving plan from mStartPoint to mEndPoint using the SDK's ECAR_DIS_FIRST
            // policy; the answer arrives in onGetDrivingRouteResult.
            drivingRouteOption.from(PlanNode.withLocation(mStartPoint))
                    .to(PlanNode.withLocation(mEndPoint))
                    .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
            routeSearch.drivingSearch(drivingRouteOption);
        }

    }

    @OnClick({R.id.iv_basetitle_left, R.id.tv_basetitle_right, R.id.iv_deliverypass_location,
            R.id.iv_deliverypass_phone, R.id.ll_deliverypass_change, R.id.ll_deliverypass_navigation,
            R.id.tv_deliverypass_choose_address})
    public void onViewClicked(View view) {
        // Dispatches the ButterKnife-bound clicks listed in @OnClick; the address-change row and
        // the choose-address text share one branch.
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_basetitle_right:
                //去订单详情界面
                if (orderManager != null) {
                    orderManager.goOrderDetails();
                } else {
                    Toast.makeText(this, "查询失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_deliverypass_location:
                goMoveCamera();
                break;
            //打电话
            case R.id.iv_deliverypass_phone:
                // The PermissionsDispatcher-generated helper runs callPassenger once CALL_PHONE is
                // granted. Otherwise it routes to the rationale, denied or never-ask handlers
                // below.
                DeliveryPassagerActivityPermissionsDispatcher.callPassengerWithPermissionCheck(this);

                break;
            case R.id.ll_deliverypass_change:
            case R.id.tv_deliverypass_choose_address:
                // A fresh dialog is built on each click. The field keeps the latest one so
                // modifyDestinationSuccess and onDestroy can dismiss it.
                searchAddressDialog = new SearchAddressDialog();
                // The picked values are stored before the server request, and the screen itself
                // changes only in modifyDestinationSuccess.
                searchAddressDialog.setOnItemClick((endLat, endLon, addressName, address) -> {
                    this.newEndLat = endLat;
                    this.newEndLon = endLon;
                    this.newAddressName = addressName;
                    this.newAddress = address;
                    changeEndPoint(address, addressName, endLat, endLon);
                });
                searchAddressDialog.show(getSupportFragmentManager(), SearchAddressDialog.class.getSimpleName());

                break;
            case R.id.ll_deliverypass_navigation:
                // Navigation needs a loaded order and a known destination. The start node uses the
                // shared custom location and the end node uses the current mEndPoint.
                if (orderManager != null && mEndPoint != null) {
                    BNRoutePlanNode sNode = new BNRoutePlanNode.Builder()
                            .longitude(LocationHelperByBDMap.customLocation.getLongitude())
                            .latitude(LocationHelperByBDMap.customLocation.getLatitude())
                            .build();
                    BNRoutePlanNode eNode = new BNRoutePlanNode.Builder()
                            .longitude(mEndPoint.longitude)
                            .latitude(mEndPoint.latitude)
                            .build();
                    List<BNRoutePlanNode> list = new ArrayList<>();
                    list.add(sNode);
                    list.add(eNode);
                    routePlanToNavi(list);
                } else {
                    Toast.makeText(this, "此单不支持导航", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Stops any running cruise mode, then asks the navigation SDK to plan over the two nodes.
     * Progress codes arrive on a main-thread Handler, so the toasts and the screen change run on
     * the UI thread.
     */
    private void routePlanToNavi(List<BNRoutePlanNode> sNode) {
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(sNode,//节点列表
                1,
                null,
                new Handler(getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {

                        // Per the toasts, 1000 means planning started, 1002 succeeded and 1003
                        // failed. 8000 is ignored on purpose, and every other code shows an
                        // "unknown" toast.
                        switch (msg.what) {
                            case 1000:
                                ToastUtils.showShortToast("算路开始");
                                break;
                            case 1002:
                                ToastUtils.showShortToast("算路成功");
                                Bundle bundle = (Bundle) msg.obj;
                                if (null != bundle) {
                                    Log.e("OnSdkDemo", "info = " + bundle.getString("traffic_limit_info"));
                                }
                                ToastUtils.showShortToast("算路成功准备进入导航");
                                BaiduNaviManagerFactory.getProfessionalNaviSettingManager().useOldSetting(true);
                                // On success the OrderManager opens the navigation screen with
                                // these fixed arguments, and this screen then finishes.
                                orderManager.goNavigation(203, 302);

                                finish();
                                break;
                            case 1003:
                                ToastUtils.showShortToast("算路失败");
                                break;
                            case 8000:
                                break;
                            default:
                                ToastUtils.showShortToast("未知");
                                break;
                        }
                    }
                }
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to the generated dispatcher is what lets the annotated permission callbacks
        // below fire.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        DeliveryPassagerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPassenger() {
        // orderManager is assigned only when orderDetailsBean is non-null, so the bean dereference
        // is guarded by the first check through short-circuit evaluation.
        if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getMobile())) {
            orderManager.phoneCall(orderDetailsBean.getMobile());
        } else {
            Toast.makeText(this, "暂无电话", Toast.LENGTH_SHORT).show();
        }
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void callPassengerDenied() {
        // Runs when the user denies CALL_PHONE this time; it only shows a message.
        showMsg(R.string.permissions_rationale_denied);
    }

    @OnShowRationale(Manifest.permission.CALL_PHONE)
    public void showRationaleCallPassenger(PermissionRequest request) {
        // Shows why the call permission is needed before the system prompt; the dialog decides
        // whether the request proceeds.
        showRationaleDialog(R.string.permissions_rationale_call, request);
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    public void onPermissionNeverAskAgain() {
        // When the permission is permanently denied, the user is sent toward app settings, because
        // the system prompt will no longer appear.
        PermissionSettingDialog.INSTANCE.showSetting(this, getString(R.string.dadianhua));
    }

    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        // Non-cancelable, so the pending PermissionRequest is always resolved through proceed or
        // cancel and never left hanging.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.queding, (dialog, button) -> request.proceed())
                .setNegativeButton(R.string.quxiao, (dialog, button) -> request.cancel())
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }


    @IPermission(110)
    private void goMoveCamera() {
        String[] latAndLONPermissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // mLocationClient exists only after initMapView, so a tap before order details load just
        // shows a toast.
        if (mLocationClient == null) {
            Toast.makeText(this, "定位中，稍后再试...", Toast.LENGTH_SHORT).show();
            return;
        }
        BDLocation lastKnownLocation = mLocationClient.getLastKnownLocation();
        // Checks location permission first; without it, the request goes out with LOCATION_CODE
        // and the camera is not moved.
        if (PermissionManager.hasPermissions(this, latAndLONPermissions)) {
            // Latitude and longitude must both be positive to count as a fix. A missing, zero or
            // negative reading instead starts the location client, and the camera is then left
            // where it is.
            if (lastKnownLocation != null
                    && lastKnownLocation.getLatitude() > 0
                    && lastKnownLocation.getLongitude() > 0) {
                LatLng latLng = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                // Zoom level 19 centres tightly on the driver.
                aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 19));
            } else {
                getCurrentLocation();
            }
        } else {
            PermissionManager.requestPermissions(this, LOCATION_CODE, latAndLONPermissions);
        }

    }

    /**
     * 获取当前位置
     */
    private void getCurrentLocation() {
        // Starting the client begins 1-second updates that only refresh the my-location marker;
        // they do not move the camera.
        mLocationClient.start();
    }

    /**
     * 初始化请求参数
     */
    private void initLocation() {
        // Configures GPS, bd09ll coordinates and a 1000 ms scan period without starting the
        // client; only getCurrentLocation starts it. Any setup exception is rethrown unchecked.
        try {
            mLocationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            //设置输出的坐标系
            option.setCoorType("bd09ll");
            //设置多久进行定位一次:这里是1秒
            option.setScanSpan(1000);
            mLocationClient.setLocOption(option);
            /**
             * 注册定位监听
             */
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // The null check on mvDeliverypass makes updates stop affecting the map after
                    // onDestroy nulls it.
                    if (null != location && mvDeliverypass != null) {
                        MyLocationData locData = new MyLocationData.Builder()
                                .accuracy(location.getRadius())
                                .direction(location.getDirection())
                                .latitude(location.getLatitude())
                                .longitude(location.getLongitude())
                                .build();
                        //设置定位数据
                        aMap.setMyLocationData(locData);
                    }
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the screen visible so socket destination changes also show the notice dialog.
        this.isForground = true;
        mvDeliverypass.onResume();
        // Only logs when the destination is still unknown on resume.
        if (mEndPoint == null) {
            LogCcUtils.i("终点为空！！！！！！！！！！！！！！！！！！！！！！！！！！！！");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.isForground = false;
        mvDeliverypass.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mvDeliverypass.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        LogUtils.i(TAG, "onDestroy: ");
        // Unregisters the socket observer first, so no message reaches this screen while it is
        // torn down.
        NettyClient.getInstance().unRegisterDecoderObserve(this);
        if (orderManager != null) {
            // Releases the OrderManager's resources and nulls it, so later null checks treat the
            // order as gone.
            orderManager.release();
            orderManager = null;
        }
        animationDrawable.stop();
        if (aMap != null) {
            //关闭定位图层
            aMap.setMyLocationEnabled(false);
            aMap = null;
        }
        if (mLocationClient != null) {
            // Stops periodic location updates; without this the client would keep running after
            // the screen closes.
            mLocationClient.stop();
        }
        if (routeSearch != null) {
            routeSearch = null;
        }
        if (mvDeliverypass != null) {
            // Destroys the map view and nulls it, which also makes late location callbacks skip
            // the map.
            mvDeliverypass.onDestroy();
            mvDeliverypass = null;
        }
        if (searchAddressDialog != null) {
            // Dismisses a still-open address dialog so it does not outlive the activity.
            searchAddressDialog.dismiss();
            searchAddressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void orderDetails(OrderDetailsBean bean) {
        // Receives the presenter's order details. It creates the OrderManager and the two points,
        // then initialises the map; a null bean closes the screen.
        this.orderDetailsBean = bean;
        if (orderDetailsBean != null) {
            orderManager = new OrderManager<>(this, bean);
            // Shows the passenger's phone info in this text view through the OrderManager.
            orderManager.showPhoneNo(tvDeliverypassTimeDisc);
            // The destination label prefers the place name and falls back to the full address.
            tvDeliverypassAdd.setText(TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) ? orderDetailsBean.getEnd_point_address() : orderDetailsBean.getEnd_point_name());
            tvDeliverypassAdd.setSelected(true);
            // The start point stays null unless both start coordinates are non-empty; non-numeric
            // text would throw from parseDouble.
            if (TextUtils.isEmpty(orderDetailsBean.getStart_point_lng()) ||
                    TextUtils.isEmpty(orderDetailsBean.getStart_point_lat())) {
                mStartPoint = null;
            } else {
                mStartPoint = new LatLng(Double.parseDouble(orderDetailsBean.getStart_point_lat()), Double.parseDouble(orderDetailsBean.getStart_point_lng()));
            }
            // A zero coordinate counts as no destination. For example, end_point_lat "0" parses to
            // 0f, so mEndPoint becomes null and the no-destination panel shows.
            if (TextUtils.isEmpty(orderDetailsBean.getEnd_point_lat()) ||
                    TextUtils.isEmpty(orderDetailsBean.getEnd_point_lng()) ||
                    Float.parseFloat(orderDetailsBean.getEnd_point_lat()) == 0 ||
                    Float.parseFloat(orderDetailsBean.getEnd_point_lng()) == 0
            ) {
                clDeliveryPassagerNomoal.setVisibility(View.GONE);
                clDeliveryPassager.setVisibility(View.VISIBLE);
                mEndPoint = null;
            } else {
                mEndPoint = new LatLng(Double.parseDouble(orderDetailsBean.getEnd_point_lat()), Double.parseDouble(orderDetailsBean.getEnd_point_lng()));
                clDeliveryPassagerNomoal.setVisibility(View.VISIBLE);
                clDeliveryPassager.setVisibility(View.GONE);
            }
            // Runs on every details delivery, each time building a new route searcher and location
            // client.
            initMapView();
        } else {
            // Without details the screen cannot work, so it closes after a debug toast.
            ToastUtils.debugShowToast("详情等于空-关闭当前页面");
            finish();
        }

    }

    @Override
    public void arrivedEndPoint() {
        // Guards against an arrival callback arriving before details load.
        if (orderManager == null || orderDetailsBean == null) {
            ToastUtils.showShortToast("请稍后重试");
            return;
        }
        // When MultiClickUtils.isFastClick(2000) returns false, the call ends here without leaving
        // the screen.
        if (!MultiClickUtils.INSTANCE.isFastClick(2000)) {
            LogCcUtils.i("jscTAG", "行程中两秒内关闭");
            return;
        }
        // Copies the pending destination into the OrderManager's bean. If no earlier path set
        // them, the fields still hold null and 0.0, and those values are written.
        orderManager.mOrderDetailsBean.setEnd_point_address(newAddress);
        orderManager.mOrderDetailsBean.setEnd_point_name(newAddressName);
        orderManager.mOrderDetailsBean.setEnd_point_lat(String.valueOf(newEndLat));
        orderManager.mOrderDetailsBean.setEnd_point_lng(String.valueOf(newEndLon));
        Bundle bundle = new Bundle();
        // Passes the order under the key "order_detials" along with a completion flag to the
        // collection screen.
        bundle.putSerializable("order_detials", orderDetailsBean);
        bundle.putBoolean("complete_anorder", true);
        // Clears every activity except MainActivity, then opens the collection screen through the
        // base class's readyGoThenKill.
        ActivityHelper.INSTANCE.killAllActivityExceptOne(MainActivity.class);
        readyGoThenKill(InitiateCollectionActivity.class, bundle);

    }

    @Override
    public void modifyDestinationSuccess() {
        // Runs after the server accepts the destination chosen in the dialog. It switches panels,
        // re-plans the route to the new point and updates the label and bean.
        clDeliveryPassagerNomoal.setVisibility(View.VISIBLE);
        clDeliveryPassager.setVisibility(View.GONE);
        mEndPoint = new LatLng(newEndLat, newEndLon);
        //开始规划到达路径
        searchRouteResult(ROUTE_TYPE_DRIVE, 2);
        // Unlike the socket path, the label shows only the place name, with no fallback to the
        // address.
        tvDeliverypassAdd.setText(newAddressName);
        orderManager.mOrderDetailsBean.setEnd_point_address(newAddress);
        orderManager.mOrderDetailsBean.setEnd_point_name(newAddressName);
        orderManager.mOrderDetailsBean.setEnd_point_lat(String.valueOf(newEndLat));
        orderManager.mOrderDetailsBean.setEnd_point_lng(String.valueOf(newEndLon));
        // Closes the picker once the change is applied.
        if (searchAddressDialog != null) {
            searchAddressDialog.dismiss();
        }
    }

    /**
     * Walking results are never requested, so this callback has no work to do.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    /**
     * Transit results are never requested; only driving searches are issued.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    /**
     * Mass-transit results are never requested, so this callback stays empty.
     */
    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    /**
     * Called with the answer to searchRouteResult. It logs a freshly built MyDriveRouteResult as
     * JSON with Gson, then clears every overlay from the map.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        //创建MyDriveRouteResult这个类存放路线的点
        MyDriveRouteResult myResult = new MyDriveRouteResult();
        //保存所有路线的点
        List<LatLng> points = myResult.getPath();
        //保存路线上的拐角点
        List<PlanNode> wayPoints = new ArrayList<>();
        //保存路线上的关键点，包括起点和各拐角点
        List<PlanNode> keyPoints = new ArrayList<>();

        LogUtils.i("-------------", new Gson().toJson(myResult));
        aMap.clear();

    }

    /**
     * Cycling results are never requested, so nothing is done here.
     */
    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * Indoor results are never requested; only driving routes reach this listener.
     */
    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

}
