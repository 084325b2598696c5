/*
 * Runs the driver's screen for one order, from heading to the passenger's pickup point to reaching
 * the destination, and switches its behaviour on the order's status string ("100", "110" or "200";
 * "000" and "007" are shown the same way as "100"). initData asks the presenter for the order
 * details. orderDetails stores them, creates an OrderManager, calls changeUi and registers a route
 * order with the Baidu navigation SDK's use-car manager. Each release of the slide control moves
 * the order forward through the arrivedStartPoint, pickUpPassenger and arrivedEndPoint presenter
 * calls, and their View callbacks update the bean, the SDK order state and the layout. While the
 * driver waits, a Timer polls the passenger's position and an RxTimerUtils counter shows the
 * elapsed wait; socket pushes can move the destination.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNCarNaviListener;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNLightNaviManager;
import com.baidu.navisdk.adapter.IBNMapManager;
import com.baidu.navisdk.adapter.IBNUseCarManager;
import com.baidu.navisdk.adapter.sl.BNOrderInfo;
import com.baidu.navisdk.adapter.sl.BNWayPointInfo;
import com.google.gson.Gson;
import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.common.dialog.MessageDialog;
import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.util.BasicUtils;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.common.utils.MultiClickUtils;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.DensityUtils;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_common.app.utils.RxTimerUtils;
import com.quavotia.lib_common.app.utils.TimeFormatUtils;
import com.quavotia.lib_common.wigets.MultiClickListener;
import com.quavotia.lib_common.wigets.SlideRightViewDragHelper;
import com.quavotia.lib_map.utils.AMapUtil;
import com.quavotia.lib_map.utils.LocationHelperByBDMap;
import com.quavotia.lib_permission.PermissionManager;
import com.quavotia.lib_permission.annotation.IPermission;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.PermissionSettingDialog;
import com.quavotia.taxidriver.model.tts.SpeechManager;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.bean.PassengerPositionBean;
import com.quavotia.taxidriver.mvp.order.contract.PickUpPassengerContract;
import com.quavotia.taxidriver.mvp.order.ordermanager.OrderManager;
import com.quavotia.taxidriver.mvp.order.presenter.PickUpPassagerPresenter;
import com.quavotia.taxidriver.mvp.order.ui.view.SearchAddressDialog;
import com.quavotia.taxidriver.mvp.paybill.ui.activity.InitiateCollectionActivity;
import com.quavotia.taxidriver.mvp.upgps.NettyClient;
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean;
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve;
import com.quavotia.taxidriver.utils.CcLog;
import com.quavotia.taxidriver.utils.SpeechCcUtil;
import com.quavotia.taxidriver.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 类描述:接乘客页面
 */
@RuntimePermissions
public class PickupPassengerActivity extends BaseActivity<PickUpPassagerPresenter> implements PickUpPassengerContract.View
        , OrderSocketObserve {
    /**
     * Tag used by the log calls on this screen, including the bnCarNaviListener route-failure log
     * in carHandler.
     */
    private final String TAG = PickupPassengerActivity.class.getSimpleName();
    @BindView(R.id.iv_pickuppass_phone)
    ImageView PickuppassPhone;
    @BindView(R.id.tv_pickuppass_cancelorder)
    TextView tvPickuppassCancelorder;
    @BindView(R.id.tv_pickuppass_waittimes)
    TextView tvPickuppassWaittimes;
    @BindView(R.id.btn_pickuppass_cancelorder)
    Button btnPickuppassCancelorder;
    @BindView(R.id.ll_pickuppass_cancelorder)
    LinearLayout llPickuppassCancelorder;
    @BindView(R.id.iv_pickuppass_icon)
    ImageView ivPickuppassIcon;
    @BindView(R.id.tv_pickuppass_add)
    TextView tvPickuppassAdd;
    @BindView(R.id.tv_pickuppass_time)
    TextView tvPickuppassTime;
    @BindView(R.id.tv_pickuppass_left)
    TextView tvPickuppassLeft;
    @BindView(R.id.tv_pickuppass_time_disc)
    TextView tvPickuppassTimeDisc;
    @BindView(R.id.ll_pickuppass_navigation)
    LinearLayout llPickuppassNavigation;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.iv_basetitle_right)
    ImageView ivBasetitleRight;
    @BindView(R.id.slide_action_helper)
    SlideRightViewDragHelper passengerSlideHelper;
    @BindView(R.id.tv_passenger_slide_tip_content)
    TextView tvSlideTipContent;
    @BindView(R.id.tv_deliverypass_choose_address)
    TextView tvDeliverypassChoiseAddress;
    @BindView(R.id.tv_arrive_up)
    TextView tvArriveUp;
    @BindView(R.id.ll_deliverypass_change)
    LinearLayout llDeliverypassChange;
    @BindView(com.quavotia.lib_jmessage.R.id.cl_basetitle)
    ConstraintLayout clBasetitle;
    @BindView(R.id.cl_delivery_passager)
    ConstraintLayout clDeliveryPassenger;
    @BindView(R.id.iv_pickuppass_location)
    ImageView ivPickuppassLocation;

    @BindView(R.id.tv_shentu)
    TextView tvShentu;
    @BindView(R.id.tv_connect_tip)
    TextView tvConnectTip;
    @BindView(R.id.map_container)
    FrameLayout mapContainer;

    /**
     * The map view comes from the navigation SDK's map manager rather than from the layout.
     * initMapView takes it and setMapViewVisible fetches it again, so it stays null when the SDK
     * returns no view.
     */
    private MapView mapView;
    @BindView(R.id.cl_popup)
    ConstraintLayout clPopup;

    /**
     * Set only in orderDetails, after details have loaded. Until then the details and navigation
     * clicks check it for null, and the phone click checks it inside callPassenger.
     */
    private OrderManager orderManager;
    //订单详情
    private OrderDetailsBean orderDetailsBean;
    //计时
    private String timeCount;
    /**
     * Timer for passenger-position polling. A non-null value means polling is running:
     * getPassengerPosition uses this to avoid a second timer, and both the changeUi "200" branch
     * and onDestroy cancel it and clear the map.
     */
    private Timer mTimer;
    //判断是否接到乘客
    private boolean isArriveStartPoint = false;
    /**
     * Latest passenger coordinates kept as strings. They start at "0.00", and
     * handlerPassengerLocation replaces them only when both new values are non-empty.
     */
    private String mPassageLat = "0.00", mPassageLon = "0.00";

    //切换到第三方app
    public static final int REQUESTCODE_NAVITION = 101;
    private static final int LOCATION_CODE = 102;
    /**
     * Pickup marker drawn on the map. addStartSite adds it at most once, and the changeUi "200"
     * branch removes it once a destination is known.
     */
    private Overlay startSiteMarker;

    /**
     * Pending destination, filled from the search dialog, a socket push or the current location.
     * modifyDestinationSuccess, the socket handler and arrivedEndPoint copy these values into
     * OrderManager's bean.
     */
    private double newEndLat;
    private double newEndLon;
    private String newAddressName;
    private String newAddress;

    /**
     * Status string copied from the bean in orderDetails and changeUi. onActivityResult compares
     * the status returned from navigation against it.
     */
    private String orderStatus;
    private SearchAddressDialog searchAddressDialog;
    private Overlay mMarker;
    private LatLng mEndPoint;
    private BaiduMap aMap;
    /**
     * Dialog that checks the passenger's phone tail number. Its success listener sends the
     * pickUpPassenger request.
     */
    private VerificationNumberFragment verificationDialog;

    /**
     * Navigation SDK managers, fetched once when the activity is constructed. The use-car manager
     * holds the order and its numeric state, the light-navi manager follows the activity
     * lifecycle, and the map manager supplies the map view.
     */
    private final IBNUseCarManager ibnUseCarManager = BaiduNaviManagerFactory.getUseCarManager();
    private final IBNLightNaviManager lightNaviManager = BaiduNaviManagerFactory.getLightNaviManager();
    private final IBNMapManager mapManager = BaiduNaviManagerFactory.getMapManager();

    /**
     * Set to true just before the screen closes for full navigation. onDestroy then skips
     * stopLightNavi and passes the flag to lightNaviManager.onDestroy.
     */
    private boolean isSwitchToNavi = false;
    /**
     * Map approval number read from the map in initMapView and shown in tvShentu.
     */
    private String approvalNumber;
    private List<Overlay> markers = new ArrayList<>();
    private RxTimerUtils rxTimerUtils;
    private LatLng passagerLocationLatLng;
    private SpeechManager mSpeachManager;

    /**
     * Main-thread handler for route-plan messages from the use-car manager. For what == 2 it only
     * logs the failure and does nothing else.
     */
    private final Handler carHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            // 2: 算路失败
            if (msg.what == 2) {
                int errorCode = msg.arg1;
                LogCcUtils.i(TAG, "算路失败");
            }
        }
    };

    /**
     * Timing for passenger polling: the first request goes out 100 ms after scheduling, then one
     * every 3000 ms.
     */
    private static final long DELAY = 100L;
    private static final long PERIOD = 3000L;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pickup_passenger;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    /**
     * Sets up the map, light navigation, speech and click handlers. The order details themselves
     * are requested separately in initData.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Subscribes this screen to the socket client so pushed messages, such as a passenger
        // changing the destination, reach the OrderSocketObserve methods. onDestroy unsubscribes
        // it.
        NettyClient.getInstance().registerDecoderObserve(this);
        // The SDK map is attached to mapContainer here, before lightNaviManager.onCreate is
        // called.
        initMapView();

        lightNaviManager.onCreate(this);

        initSpeak();

        tvBasetitleRight.setVisibility(View.VISIBLE);
        tvBasetitleRight.setText("订单详情");

        //打开百度导航日志
        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);
        // When the slider is released, the action depends on the current status: "100" reports
        // arrival at the pickup point, "110" opens the tail-number check, and "200" ends the trip.
        // Any other status does nothing. If the details have not loaded yet, the release only
        // requests them again.
        passengerSlideHelper.setOnReleasedListener(() -> {
            if (orderDetailsBean != null) {
                if (TextUtils.equals(orderDetailsBean.getOrder_status().getStatus(), "100")) {
                    arrivingStartPoint();
                } else if (TextUtils.equals(orderDetailsBean.getOrder_status().getStatus(), "110")) {
                    passengerInCar();
                } else if (TextUtils.equals(orderDetailsBean.getOrder_status().getStatus(), "200")) {
                    arrivingEndPoint();
                }
            } else {
                HashMap<String, Object> params = new HashMap<>();
                // With no details loaded, the order id is taken from the stored ongoing order, the
                // same way initData does it.
                params.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
                mPresenter.getOrderDetails(params);
            }

        });

        // The choose-address text and the change-destination row (llDeliverypassChange) open the
        // same search dialog. A chosen place is stored in the newEnd* fields and sent to the
        // server as a destination change.
        tvDeliverypassChoiseAddress.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A new dialog is built on every click. The field keeps the latest one so both
                // this callback and modifyDestinationSuccess can dismiss it.
                searchAddressDialog = new SearchAddressDialog();
                searchAddressDialog.setOnItemClick((lat, lon, name, address) -> {
                    if (searchAddressDialog != null) {
                        searchAddressDialog.dismiss();
                    }
                    newEndLat = lat;
                    newEndLon = lon;
                    newAddressName = name;
                    newAddress = address;
                    changeEndPoint(address, newAddressName, newEndLat, newEndLon);
                });
                searchAddressDialog.show(getSupportFragmentManager(), SearchAddressDialog.class.getSimpleName());
            }
        });


        llDeliverypassChange.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                searchAddressDialog = new SearchAddressDialog();
                searchAddressDialog.setOnItemClick((lat, lon, name, address) -> {
                    if (searchAddressDialog != null) {
                        searchAddressDialog.dismiss();
                    }
                    newEndLat = lat;
                    newEndLon = lon;
                    newAddressName = name;
                    newAddress = address;
                    changeEndPoint(address, newAddressName, newEndLat, newEndLon);
                });
                searchAddressDialog.show(getSupportFragmentManager(), SearchAddressDialog.class.getSimpleName());
            }
        });
        // Placeholder label shown until the wait counter produces a formatted time.
        tvPickuppassWaittimes.setText(String.format("已等%1$s", "计算中..."));
    }

    /**
     * Creates the speech manager and starts its text-to-speech engine. onDestroy releases it.
     */
    private void initSpeak() {
        mSpeachManager = new SpeechManager();
        mSpeachManager.initTts();
    }

    //修改终点
    private void changeEndPoint(String address, String name, double lat,
                                double lon) {
        // Coordinates are sent as strings, and order id "0" is sent if details have not loaded.
        // The on-screen address and the SDK route change only later, in modifyDestinationSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
        params.put("end_point_address", address);
        params.put("end_point_lat", String.valueOf(lat));
        params.put("end_point_lng", String.valueOf(lon));
        params.put("end_point_name", name);
        mPresenter.modifyDestination(params);
    }

    /**
     * 处理后台返回信息 （返回乘客位置）
     *
     * @param lat
     * @param lon
     */
    @Override
    public void handlerPassengerLocation(String lat, String lon) {
        // Empty values leave the previous coordinates in place, so the fields never go back to
        // empty.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            mPassageLat = lat;
            mPassageLon = lon;
        }
    }

    //行程结束
    private void arrivingEndPoint() {
        // Reports that the trip has ended. When a current location is available, that location is
        // sent as the final destination.
        CcLog.i(TAG, "到达下车点");
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());


        // With a known location, that location overwrites the pending destination fields, and
        // arrivedEndPoint later copies them into OrderManager's bean. Without a location, only the
        // order id is sent and the fields keep their earlier values. Coordinates go into the map
        // as doubles here, not as strings.
        if (LocationHelperByBDMap.customLocation != null) {
            newAddress = LocationHelperByBDMap.customLocation.getAddress();
            newAddressName = LocationHelperByBDMap.customLocation.getAddressName();
            newEndLat = LocationHelperByBDMap.customLocation.getLatitude();
            newEndLon = LocationHelperByBDMap.customLocation.getLongitude();

            params.put("end_point_address", newAddress);
            params.put("end_point_lat", newEndLat);
            params.put("end_point_lng", newEndLon);
            params.put("end_point_name", newAddressName);
        }
        mPresenter.arrivedEndPoint(params);
    }

    //司机接到乘客
    private void passengerInCar() {
        // The dialog is given the passenger's phone tail number. Only after a successful check
        // does it play the pickup audio and send pickUpPassenger; that request's callback then
        // moves the status to "200".
        verificationDialog = new VerificationNumberFragment();
        verificationDialog.setPassengerPhone(orderDetailsBean.getPassenger_tail_number());
        verificationDialog.setOnSuccessListener(() -> {
            if (verificationDialog != null) {
                verificationDialog.dismiss();
            }
            SpeechCcUtil.getInstance().startSpeakFileLocal("audio_received_passenger.m4a");
            Map<String, Object> params = new HashMap<>();
            params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
            mPresenter.pickUpPassenger(params);
        });
        verificationDialog.show(getSupportFragmentManager(), VerificationNumberFragment.class.getSimpleName());
    }

    //到达上车点
    private void arrivingStartPoint() {
        // Missing details only produce a toast here. The request below still goes out, using order
        // id "0".
        if (orderDetailsBean == null) {
            ToastUtils.showShortToast("网络状态不好，请稍后重试");
        }

        // The local arrival audio plays before the request is sent, so it sounds whatever the
        // server later answers.
        SpeechCcUtil.getInstance().startSpeakFileLocal("audio_arrive_on_point.m4a");
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
        mPresenter.arrivedStartPoint(params);
    }

    @Override
    protected void initPresenter() {
        // The presenter is created after super.initPresenter. Every request on this screen goes
        // through mPresenter, and its answers come back through the PickUpPassengerContract.View
        // methods.
        super.initPresenter();
        mPresenter = new PickUpPassagerPresenter(this);
    }

    @Override
    protected void initData() {
        // First request for the details of the stored ongoing order. The reply arrives in
        // orderDetails, which builds the rest of the screen.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        mPresenter.getOrderDetails(params);
    }

    private void changeUi() {
        // Logs the whole bean as JSON through Gson, then sets the layout for the current status.
        LogUtils.i("TAG", " 根据订单状态，修改UI界面 changeUi: " + new Gson().toJson(orderDetailsBean));
        // The status is read from the bean every time. Callers that changed the status in place,
        // such as arrivedStartPoint and pickUpPassenger, therefore get the matching branch.
        // orderDetailsBean must not be null here.
        orderStatus = orderDetailsBean.getOrder_status().getStatus();
        if (!TextUtils.isEmpty(orderStatus)) {
            switch (orderStatus) {
                // "000", "007" and "100" all show the pickup layout and start polling the
                // passenger's position. The polling runs until a "200" pass with a known
                // destination, or onDestroy, cancels the timer.
                case "000":
                case "007":
                case "100":
                    tvSlideTipContent.setText("到达上车点");
                    tvPickuppassAdd.setText(orderDetailsBean.getStart_point_name());
                    tvPickuppassAdd.setSelected(true);
                    tvBasetitle.setText("接乘客");
                    tvConnectTip.setVisibility(View.VISIBLE);
                    Map<String, Object> params = new HashMap<>();
                    // The polling request uses the key "orderNo", unlike the "order_id" key used
                    // by the other requests.
                    params.put("orderNo", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
                    getPassengerPosition(params);
                    break;
                // Shows the arrived-at-pickup state and sends arrivedStartPoint again. That
                // request's callback restarts the wait counter from the server's wait time.
                case "110":
                    tvSlideTipContent.setText("接到乘客");
                    tvConnectTip.setVisibility(View.INVISIBLE);
                    addStartSite();
                    Map<String, Object> params1 = new HashMap<>();
                    params1.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
                    mPresenter.arrivedStartPoint(params1);
                    tvBasetitle.setText("接乘客");
                    break;
                // A destination counts as unknown when either coordinate is empty or exactly "0".
                // For example, end_point_lat "0" keeps the pickup marker and shows the delivery
                // panel in place of the popup. With a known destination, the marker is removed,
                // the SDK order moves to state 4 and the destination name is shown.
                case "200":
                    tvConnectTip.setVisibility(View.INVISIBLE);
                    tvBasetitle.setText("行程中");
                    tvSlideTipContent.setText("到达目的地");
                    if (TextUtils.isEmpty(orderDetailsBean.getEnd_point_lat()) || orderDetailsBean.getEnd_point_lat().equals("0")
                            || TextUtils.isEmpty(orderDetailsBean.getEnd_point_lng()) || orderDetailsBean.getEnd_point_lng().equals("0")) {
                        addStartSite();
                        clPopup.setVisibility(View.GONE);
                        llDeliverypassChange.setVisibility(View.GONE);
                        clDeliveryPassenger.setVisibility(View.VISIBLE);
                    } else {
                        if (startSiteMarker != null) {
                            startSiteMarker.remove();
                        }
                        clPopup.setVisibility(View.VISIBLE);
                        llDeliverypassChange.setVisibility(View.VISIBLE);
                        clDeliveryPassenger.setVisibility(View.GONE);

                        ibnUseCarManager.updateOrder(orderDetailsBean.getOrder_id(), getOrderState("200"));

                        tvPickuppassAdd.setText(orderDetailsBean.getEnd_point_name());

                        tvPickuppassAdd.setSelected(true);

                        // Ends passenger polling once the trip has a destination. Clearing the map
                        // also removes the passenger marker drawn by the last poll.
                        if (mTimer != null) {
                            aMap.clear();
                            mTimer.cancel();
                            mTimer = null;
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    private void getPassengerPosition(Map<String, Object> params) {
        // Schedules polling only when no timer is running. Each tick runs on the Timer's own
        // background thread and sends the same params map. Scheduled at t = 0, requests go out at
        // about 100 ms, 3100 ms, 6100 ms and so on.
        if (mTimer == null) {
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    mPresenter.getPassengerPosition(params);
                }
            };
            mTimer.schedule(timerTask, DELAY, PERIOD);
        }
    }

    private void addStartSite() {
        // Adds the pickup marker only once. The start coordinates are parsed with
        // BasicUtils.stringToDouble, and the marker icon is a marker_start_point view inflated
        // without a parent.
        if (startSiteMarker == null) {
            LatLng startSiteLatLng = new LatLng(BasicUtils.stringToDouble(orderDetailsBean.getStart_point_lat()),
                    BasicUtils.stringToDouble(orderDetailsBean.getStart_point_lng()));
            MarkerOptions latlngOption = new MarkerOptions().position(startSiteLatLng)
                    .icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(this).
                            inflate(R.layout.marker_start_point, null)));
            startSiteMarker = mapView.getMap().addOverlay(latlngOption);
        }
    }

    private void initMapView() {
        // Any exception during setup is printed and swallowed, so mapView and aMap can be left
        // null for later callers.
        try {
            mapContainer = (FrameLayout) findViewById(R.id.map_container);

            if (mapManager != null && mapContainer != null) {
                mapManager.attach(mapContainer);

                mapView = mapManager.getMapView();

                // With no SDK map view the method returns before aMap is assigned and before the
                // approval number is shown.
                if (mapView == null) {
                    return;
                }

                setMapViewVisible(true);

                aMap = mapView.getMap();

                approvalNumber = aMap.getMapApprovalNumber();
                tvShentu.setText("审图号:" + approvalNumber);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMapViewVisible(boolean isVisible) {
        // Does nothing unless both the container and a map view exist. It fetches the SDK's map
        // view again and moves it into mapContainer only when another parent holds it; a view with
        // no parent is not added here. It then shows or hides the container.
        if (mapContainer != null && mapView != null) {
            mapView = BaiduNaviManagerFactory.getMapManager().getMapView();
            if (mapView == null) {
                return;
            }
            if (mapView.getParent() != null && mapView.getParent() != mapContainer) {
                ((ViewGroup) mapView.getParent()).removeView(mapView);
                mapContainer.addView(mapView);
            }

            mapContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.iv_basetitle_left, R.id.tv_basetitle_right, R.id.iv_pickuppass_location, R.id.iv_pickuppass_phone, R.id.ll_pickuppass_navigation, R.id.btn_pickuppass_cancelorder})
    public void onViewClicked(View view) {
        // Butter Knife sends the listed view ids here. Back closes the screen. Order details and
        // navigation need orderManager, while cancel calls cancelOrder(102) without a null check.
        // The phone icon goes through the generated permission dispatcher for CALL_PHONE.
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_basetitle_right:
                if (orderManager != null) {
                    orderManager.goOrderDetails();
                }
                break;
            case R.id.btn_pickuppass_cancelorder:
                orderManager.cancelOrder(102);
                break;
            case R.id.iv_pickuppass_location:
                goMoveCamera();
                break;
            case R.id.iv_pickuppass_phone:
                PickupPassengerActivityPermissionsDispatcher.callPassengerWithPermissionCheck(this);
                break;
            case R.id.ll_pickuppass_navigation:
                if (orderManager != null) {
                    try {
                        //切换为旧版规划路线模式
                        isSwitchToNavi = true;
                        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().useOldSetting(true);
                        // Status "100" passes 301 as the second argument to goNavigation; any
                        // other status passes 302. The screen then closes.
                        if (TextUtils.equals(orderDetailsBean.getOrder_status().getStatus(), "100")) {
                            orderManager.goNavigation(202, 301);
                        } else {
                            orderManager.goNavigation(202, 302);
                        }
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(PickupPassengerActivity.this, "此单不支持导航", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results are passed on to the generated dispatcher, which calls callPassenger,
        // callPassengerDenied or onPermissionNeverAskAgain.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PickupPassengerActivityPermissionsDispatcher.onRequestPermissionsResult(
                PickupPassengerActivity.this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPassenger() {
        // Runs only after CALL_PHONE is granted. It dials the order's mobile number through
        // OrderManager, or shows a no-phone toast when the manager is missing or the number is
        // empty.
        if (null != orderManager && !TextUtils.isEmpty(orderDetailsBean.getMobile())) {
            orderManager.phoneCall(orderDetailsBean.getMobile());
        } else {
            Toast.makeText(this, "暂无电话", Toast.LENGTH_SHORT).show();
        }
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void callPassengerDenied() {
        // Shown when the user refuses the call permission this time.
        showMsg(R.string.permissions_rationale_denied);
    }


    @OnShowRationale(Manifest.permission.CALL_PHONE)
    public void showRationaleCallPassenger(PermissionRequest request) {
        // Explains why the call permission is needed before the system asks. The user's choice in
        // the dialog resumes or cancels the pending request.
        showRationaleDialog(R.string.permissions_rationale_call, request);
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    public void onPermissionNeverAskAgain() {
        // After the user has permanently denied the permission, the dialog sends them to the
        // system settings to grant the call permission.
        PermissionSettingDialog.INSTANCE.showSetting(PickupPassengerActivity.this, getString(R.string.dadianhua));
    }

    private void showRationaleDialog(final int messageResId, final PermissionRequest request) {
        // The dialog cannot be dismissed without a button, so the pending request is always either
        // proceeded or cancelled.
        new AlertDialog.Builder(PickupPassengerActivity.this)
                .setPositiveButton(R.string.queding, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.quxiao, (dialog, which) -> request.cancel())
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    @IPermission(LOCATION_CODE)
    private void goMoveCamera() {
        // With both fine and coarse location granted, the light-navi map moves back to the car's
        // location. Otherwise both permissions are requested under LOCATION_CODE.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if (PermissionManager.hasPermissions(this, perms)) {
            lightNaviManager.backLocation();
        } else {
            PermissionManager.requestPermissions(this, LOCATION_CODE, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the navigation request code combined with result code 102, and ignores a
        // null intent. Light navigation restarts and the icons are reset. If the returned status
        // is "110" and differs from the current one, arrival at the pickup point is reported.
        if (requestCode == REQUESTCODE_NAVITION && resultCode == 102) {
            if (data == null) return;
            String orderStatuschange = data.getStringExtra("orderStatus");
            //第三方导航返回后，启动轻导航
            lightNaviManager.startLightNavi();
            setIconState();
            if (orderStatuschange != null && orderStatuschange.equals("110")) {
                // orderStatus must already have been set by orderDetails, because the comparison
                // dereferences it.
                if (!orderStatus.equals(orderStatuschange)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("order_id", orderDetailsBean == null ? "0" : orderDetailsBean.getOrder_id());
                    mPresenter.arrivedStartPoint(params);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets the car icon offset for light navigation to (0, -400) and turns on DIY image 0
        // before the light-navi manager's onStart.
        BaiduNaviManagerFactory.getLightNaviSettingManager()
                .setCarIconOffsetForLightNavi(0, -400);
        //车标是否显示
        BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageStatus(true, 0);
        lightNaviManager.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The car-navigation listener is registered here and removed in onPause. Route and
        // remaining-distance callbacks therefore update the screen only while it is resumed.
        lightNaviManager.onResume();
        ibnUseCarManager.registerCarNaviListener(bnCarNaviListener);
        mapManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (carHandler != null) {
            // Unregisters carHandler from the use-car manager when the screen pauses.
            ibnUseCarManager.unregisterUseCarHandler(carHandler);
        }
        ibnUseCarManager.unRegisterCarNaviListener(bnCarNaviListener);

        mapManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        lightNaviManager.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs in this order: socket observer, wait counter, polling timer (which also
        // clears the map), order manager and speech.
        super.onDestroy();
        NettyClient.getInstance().unRegisterDecoderObserve(this);

        destroyRxTimer();
        if (mTimer != null) {
            aMap.clear();
            mTimer.cancel();
            mTimer = null;
        }

        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }

        if (aMap != null) {
            aMap = null;
        }
        if (mSpeachManager != null) {
            mSpeachManager.release();
            mSpeachManager = null;
        }

        // The map is detached from the container before light navigation is shut down.
        // stopLightNavi runs only when the screen is not handing over to full navigation.
        mapManager.detach(mapContainer);

        if (!isSwitchToNavi) {
            lightNaviManager.stopLightNavi(isSwitchToNavi);
        }

        lightNaviManager.onDestroy(isSwitchToNavi);

        // Logs that the screen has been destroyed.
        LogUtils.i("TAG", "pickpassager >> onDestroy: ");
    }

    @Override
    public void orderDetails(OrderDetailsBean orderDetailsBean) {
        // The bean and OrderManager are set even without a location fix. Without one, though,
        // changeUi and SDK order registration are skipped, and the screen keeps its initial layout
        // until the details are requested again.
        this.orderDetailsBean = orderDetailsBean;
        if (this.orderDetailsBean != null) {
            orderManager = new OrderManager<>(this, this.orderDetailsBean);

            // The status is cached here for onActivityResult.
            orderStatus = this.orderDetailsBean.getOrder_status().getStatus();
            if (LocationHelperByBDMap.customLocation == null) {
                return;
            }
            changeUi();
            //添加一个订单用于导航
            BNOrderInfo orderInfo = new BNOrderInfo();

            // getOrderState turns the status into the SDK's numeric state: "100" → 2, "110" → 3,
            // "200" → 4, and anything else → -1.
            orderInfo.orderState = getOrderState(orderStatus);

            orderInfo.setOrderId(this.orderDetailsBean.getOrder_id());
            orderInfo.driverId = UserInfoStore.INSTANCE.getUserInfo().getService_card_no();
            orderInfo.companyServerId = "YOUR_COMPANY_SERVER_ID";

            // The current location serves as both the start node and the current-location node.
            // The pickup point comes from the order's start coordinates.
            BNRoutePlanNode startNode = new BNRoutePlanNode.Builder().longitude(LocationHelperByBDMap.customLocation.getLongitude())
                    .latitude(LocationHelperByBDMap.customLocation.getLatitude())
                    .build();

            BNRoutePlanNode pickupNode = new BNRoutePlanNode.Builder().longitude(BasicUtils.stringToDouble(this.orderDetailsBean.getStart_point_lng()))
                    .latitude(BasicUtils.stringToDouble(this.orderDetailsBean.getStart_point_lat()))
                    .build();
            //目的地
            BNRoutePlanNode endNode = null;
            // The end node is added only when both destination coordinates are non-empty and not
            // "0". Otherwise the order is registered without a destination, and a later
            // destination change adds one through addEndPoint.
            if (!TextUtils.isEmpty(this.orderDetailsBean.getEnd_point_lat()) && !this.orderDetailsBean.getEnd_point_lat().equals("0")
                    && !TextUtils.isEmpty(this.orderDetailsBean.getEnd_point_lng()) && !this.orderDetailsBean.getEnd_point_lng().equals("0")) {
                endNode = new BNRoutePlanNode.Builder().longitude(BasicUtils.stringToDouble(this.orderDetailsBean.getEnd_point_lng()))
                        .latitude(BasicUtils.stringToDouble(this.orderDetailsBean.getEnd_point_lat()))
                        .build();
                orderInfo.endNode = endNode;
            }
            orderInfo.startNode = startNode;
            orderInfo.curLocationNode = startNode;
            orderInfo.pickupNode = pickupNode;

            // The order is added only if the SDK says it is valid. passNodes is always empty, so
            // the order has no waypoints, and the map display settings in initBdView are applied
            // only for a valid order.
            if (orderInfo.isValid()) {
                ArrayList<BNRoutePlanNode> passNodes = new ArrayList<>();
                LogCcUtils.i("addOrder ---> ", passNodes.toString());
                ibnUseCarManager.addOrder(orderInfo, passNodes);

                initBdView();

                LogCcUtils.i(TAG, "注册订单成功！！！！");

            }
        }
    }

    @Override
    public void arrivedStartPoint(long waitTime) {
        // The server has confirmed arrival at the pickup point. The wait counter starts from
        // waitTime seconds, and the status becomes "110" in the shared bean. OrderManager is
        // notified of the change and the SDK order moves to state 3.
        clPopup.setVisibility(View.GONE);
        showArrivedStartPoint(waitTime);
        this.orderDetailsBean.getOrder_status().setStatus("110");//已到达上车点
        orderManager.notifyOrderDetailsBean(this.orderDetailsBean);
        ibnUseCarManager.updateOrder(orderDetailsBean.getOrder_id(), getOrderState("110"));

        tvSlideTipContent.setText("接到乘客");
    }

    @Override
    public void arrivedEndPoint() {
        // Both the manager and the details must be present, otherwise the driver is asked to try
        // again.
        if (null == orderManager || null == orderDetailsBean) {
            ToastUtils.showShortToast("请稍后重试");
            return;
        }

        // Goes on only when MultiClickUtils.isFastClick(2000L) returns true; any other result just
        // logs and returns.
        if (!MultiClickUtils.INSTANCE.isFastClick(2000L)) {
            LogCcUtils.i("jscTAG", "行程中两秒内关闭");
            return;
        }
        // Moves the SDK order to state 5 before leaving the screen.
        ibnUseCarManager.updateOrder(orderDetailsBean.getOrder_id(), 5);

        // Copies the pending destination into OrderManager's bean. If no location or destination
        // was ever set, the values are null names and 0.0 coordinates, which are written as "0.0".
        orderManager.mOrderDetailsBean.setEnd_point_address(newAddress);
        orderManager.mOrderDetailsBean.setEnd_point_name(newAddressName);
        orderManager.mOrderDetailsBean.setEnd_point_lat(String.valueOf(newEndLat));
        orderManager.mOrderDetailsBean.setEnd_point_lng(String.valueOf(newEndLon));

        Bundle bundle = new Bundle();
        // The collection screen receives orderDetailsBean together with the "complete_anorder"
        // flag. Every activity except MainActivity is closed, and then this screen closes too.
        bundle.putSerializable("order_detials", orderDetailsBean);
        bundle.putBoolean("complete_anorder", true);
        ActivityHelper.INSTANCE.killAllActivityExceptOne(MainActivity.class);
        readyGoThenKill(InitiateCollectionActivity.class, bundle);

    }

    @Override
    public void modifyDestinationSuccess() {
        // Applies the pending destination after the server accepts it: the new end point is stored
        // and its name is shown.
        mEndPoint = new LatLng(newEndLat, newEndLon);
        tvPickuppassAdd.setText(newAddressName);
        BNRoutePlanNode.Builder builder = new BNRoutePlanNode.Builder();
        builder.latitude(newEndLat).longitude(newEndLon);

        // A missing destination in OrderManager's bean means the SDK gets a new end point;
        // otherwise the order's end position is updated. Only empty values count as missing here,
        // not "0". The bean is updated afterwards, so this check sees the old destination.
        if (TextUtils.isEmpty(orderManager.mOrderDetailsBean.getEnd_point_lat()) || TextUtils.isEmpty(orderManager.mOrderDetailsBean.getEnd_point_lng())) {
            ibnUseCarManager.addEndPoint(builder.build());
        } else {
            ibnUseCarManager.updateOrderEndPosition(orderManager.mOrderDetailsBean.getOrder_id(), builder.build());
        }


        orderManager.mOrderDetailsBean.setEnd_point_address(newAddress);
        orderManager.mOrderDetailsBean.setEnd_point_name(newAddressName);
        orderManager.mOrderDetailsBean.setEnd_point_lat(String.valueOf(newEndLat));
        orderManager.mOrderDetailsBean.setEnd_point_lng(String.valueOf(newEndLon));


        // Dismisses the search dialog only when it is still shown as a dialog. changeUi then
        // re-reads the status, and for "200" it now takes the branch with a known destination.
        if (searchAddressDialog != null && searchAddressDialog.getShowsDialog()) {
            searchAddressDialog.dismiss();
        }
        changeUi();
    }

    @Override
    public void getPassengerPosition(PassengerPositionBean bean) {
        // Every poll clears all overlays first. An answer that is not "true" therefore removes the
        // previous passenger marker and draws nothing.
        aMap.clear();

        if ("true".equals(bean.getAvailable())) {
            // Double.parseDouble throws NumberFormatException if the returned coordinates are
            // empty or not numeric.
            drawMarker(new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude())));
        }
    }

    public void drawMarker(LatLng latLng) {
        // A null position draws nothing. The marker uses the item_current_gps layout with zIndex
        // 100, and mMarker keeps the most recent one.
        if (latLng == null) return;
        View markerView = ViewGroup.inflate(this, R.layout.item_current_gps, null);
        MarkerOptions options = new MarkerOptions();
        options.position(latLng).icon(BitmapDescriptorFactory.fromView(markerView)).zIndex(100);
        mMarker = aMap.addOverlay(options);
    }

    private void showArrivedStartPoint(long waitTime) {
        // 180 seconds is the threshold. At 180 or more, the cancel button is shown and the hint
        // hidden. Below 180, the pickuppassenger3 hint is shown in the colorFA893E colour. Either
        // way the counter starts from waitTime, so 170 switches to the cancel state after 10
        // ticks.
        llPickuppassCancelorder.setVisibility(View.VISIBLE);
        if (waitTime >= 180) {
            btnPickuppassCancelorder.setVisibility(View.VISIBLE);
            tvPickuppassCancelorder.setVisibility(View.GONE);
            tvPickuppassCancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger5));
            tvPickuppassWaittimes.setTextColor(mContext.getResources().getColor(R.color.color2C364E));
            updateTimeCount(waitTime);
        } else {
            btnPickuppassCancelorder.setVisibility(View.GONE);
            tvPickuppassWaittimes.setTextColor(mContext.getResources().getColor(R.color.colorFA893E));
            tvPickuppassCancelorder.setText(mContext.getResources().getString(R.string.pickuppassenger3));
            tvPickuppassCancelorder.setVisibility(View.VISIBLE);
            updateTimeCount(waitTime);
        }
    }

    private void updateTimeCount(long waitTime) {
        // Any running counter is cancelled first, so only one ticks at a time. It fires every 1000
        // ms, so each tick is one second.
        destroyRxTimer();
        rxTimerUtils = new RxTimerUtils();
        rxTimerUtils.interval(1000, new TimerNext(PickupPassengerActivity.this, waitTime));
    }

    /**
     * Tick handler for the wait counter. It holds the starting wait time and the activity
     * directly, and writes to the activity's views on every tick.
     */
    private static class TimerNext implements RxTimerUtils.IRxNext {
        private WeakReference<PickupPassengerActivity> weakReference;
        private final long time;

        private PickupPassengerActivity mActivity;

        public TimerNext(PickupPassengerActivity activity, long waitTime) {
            this.time = waitTime;
            if (mActivity == null) {
                mActivity = activity;
            }
        }

        @Override
        public void doNext(long params1) {
            // params1 is the tick count, so the elapsed wait is time + params1 seconds. With time
            // 170, tick 10 gives 180 and switches to the cancel-button state. At 180 or more the
            // time is formatted before it is shown.
            if (time + params1 >= 180) {
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(this.time + params1);
                mActivity.tvPickuppassWaittimes.setText(String.format("已等%1$s",
                        (!TextUtils.isEmpty(mActivity.timeCount)) ? mActivity.timeCount : "计算中..."));
                mActivity.btnPickuppassCancelorder.setVisibility(View.VISIBLE);
                mActivity.tvPickuppassCancelorder.setText(mActivity.getResources().getString(R.string.pickuppassenger5));
                mActivity.tvPickuppassCancelorder.setVisibility(View.GONE);
                mActivity.tvPickuppassWaittimes.setTextColor(mActivity.getResources().getColor(R.color.color2C364E));
            } else {
                // Below 180 seconds the label is set before timeCount is updated. The text
                // therefore lags one tick, and the first tick shows "计算中..." while timeCount is
                // still empty.
                mActivity.tvPickuppassWaittimes.setText(String.format("已等%1$s",
                        (!TextUtils.isEmpty(mActivity.timeCount)) ? mActivity.timeCount : "计算中..."));
                mActivity.timeCount = TimeFormatUtils.startPointTimeFormat(this.time + params1);
                mActivity.btnPickuppassCancelorder.setVisibility(View.GONE);
                mActivity.tvPickuppassCancelorder.setVisibility(View.VISIBLE);
                mActivity.tvPickuppassWaittimes.setTextColor(mActivity.getResources().getColor(R.color.colorFA893E));
                mActivity.tvPickuppassCancelorder.setText(mActivity.getResources().getString(R.string.pickuppassenger3));
            }
        }
    }

    @Override
    public void handler820TypeIsPassengerChangeEndLocation(HartBackBean hartBackBean) {
        // A socket push changes the destination only when its address, longitude and latitude are
        // all non-empty. The push applies the same SDK and bean update as
        // modifyDestinationSuccess, without a server request.
        if (!TextUtils.isEmpty(hartBackBean.getEnd_point_address()) && !TextUtils.isEmpty(hartBackBean.getEnd_point_ln()) && !TextUtils.isEmpty(hartBackBean.getEnd_point_lat())) {
            newEndLat = Double.parseDouble(hartBackBean.getEnd_point_lat());
            newEndLon = Double.parseDouble(hartBackBean.getEnd_point_ln());
            newAddressName = hartBackBean.getEnd_point_name();
            newAddress = hartBackBean.getEnd_point_address();
            tvPickuppassAdd.setText(newAddressName);
            BNRoutePlanNode.Builder builder = new BNRoutePlanNode.Builder();
            builder.latitude(newEndLat).longitude(newEndLon);

            if (TextUtils.isEmpty(orderManager.mOrderDetailsBean.getEnd_point_lat()) || TextUtils.isEmpty(orderManager.mOrderDetailsBean.getEnd_point_lng())) {
                ibnUseCarManager.addEndPoint(builder.build());
            } else {
                ibnUseCarManager.updateOrderEndPosition(orderManager.mOrderDetailsBean.getOrder_id(), builder.build());
            }


            orderManager.mOrderDetailsBean.setEnd_point_address(newAddress);
            orderManager.mOrderDetailsBean.setEnd_point_name(newAddressName);
            orderManager.mOrderDetailsBean.setEnd_point_lat(String.valueOf(newEndLat));
            orderManager.mOrderDetailsBean.setEnd_point_lng(String.valueOf(newEndLon));

            changeUi();

            // After changeUi, this check reads orderDetailsBean rather than OrderManager's bean.
            // When that bean has a known destination, the SDK end position is set from it again.
            if (!TextUtils.isEmpty(orderDetailsBean.getEnd_point_lat()) && !orderDetailsBean.getEnd_point_lat().equals("0")
                    && !TextUtils.isEmpty(orderDetailsBean.getEnd_point_lng()) && !orderDetailsBean.getEnd_point_lng().equals("0")) {
                BNRoutePlanNode endNode = new BNRoutePlanNode.Builder().longitude(BasicUtils.stringToDouble(orderDetailsBean.getEnd_point_lng()))
                        .latitude(BasicUtils.stringToDouble(orderDetailsBean.getEnd_point_lat()))
                        .build();
                ibnUseCarManager.updateOrderEndPosition(orderDetailsBean.getOrder_id(), endNode);
            }
        }
    }

    @Override
    public void pickUpPassenger() {
        // The passenger is on board: the wait panel is hidden and the status becomes "200" in the
        // shared bean. A known destination shows the popup; an unknown one shows the delivery
        // panel. changeUi then applies the "200" layout, and the wait counter is stopped.
        llPickuppassCancelorder.setVisibility(View.GONE);
        this.orderDetailsBean.getOrder_status().setStatus("200");//已接到乘客
        orderManager.notifyOrderDetailsBean(this.orderDetailsBean);


        if (!TextUtils.isEmpty(orderDetailsBean.getEnd_point_lat()) && !orderDetailsBean.getEnd_point_lat().equals("0") &&
                !TextUtils.isEmpty(orderDetailsBean.getEnd_point_lng()) && !orderDetailsBean.getEnd_point_lng().equals("0")) {
            clPopup.setVisibility(View.VISIBLE);
            clDeliveryPassenger.setVisibility(View.GONE);
        } else {
            clPopup.setVisibility(View.GONE);
            llDeliverypassChange.setVisibility(View.GONE);
            clDeliveryPassenger.setVisibility(View.VISIBLE);
        }
        changeUi();
        destroyRxTimer();
    }

    private void routePlanToNavi(List<BNRoutePlanNode> list) {
        //在偏航巡航状态开始算路，会自动结束巡航状态，并开始算路
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        // Plans a route over the given nodes with 1 as the second argument. On 1002 it opens
        // navigation with (202, 301) and closes the screen. 1003 and 1000 show toasts, 8000 is
        // ignored, and any other code shows "未知".
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(list, 1, null, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1002:
                        ToastUtils.showShortToast("算路成功");
                        Bundle bundle = (Bundle) msg.obj;
                        if (bundle != null) {
                            LogCcUtils.e("OnSdkDemo", "info = " + bundle.getString("traffic_limit_info"));
                        }
                        ToastUtils.showShortToast("算路成功准备进入导航");
                        //切换为旧版规划路线模式
                        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().useOldSetting(true);
                        orderManager.goNavigation(202, 301);
                        //销毁当前页面
                        finish();
                        break;
                    case 1003:
                        ToastUtils.showShortToast("算路失败");
                        break;
                    case 1000:
                        ToastUtils.showShortToast("算路开始");
                        break;
                    case 8000:
                        break;
                    default:
                        ToastUtils.showShortToast("未知");
                        break;
                }
            }
        });
    }


    private void quiteDialog(@NonNull String msg) {
        // Shows a message with only the confirm button, since the cancel button is hidden. The
        // dialog cannot be cancelled from outside, and both listeners simply dismiss it.
        MessageDialog.Builder messageDialog = new MessageDialog.Builder(this)
                .setContent(msg)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setCancelShow(false);
        messageDialog.setCancelable(false);
        messageDialog.setCancelClickListener((dialog, view) -> {
            dialog.dismiss();

        }).setConfirmClickListener((dialog, view) -> {
            dialog.dismiss();

        }).show();

    }


    /**
     * 回调引导信息
     */
    private final BNCarNaviListener bnCarNaviListener = new BNCarNaviListener() {
        //算路开始
        @Override
        public void onRoutePlanStart() {
            // Logs the start of route planning.
            LogCcUtils.i("bnCarNaviListener", "算路开始 start");
        }

        //算路成功
        @Override
        public void onRoutePlanSuccess() {
            // After a successful route plan, the icons and the layout are refreshed from the
            // current status.
            LogCcUtils.i("bnCarNaviListener", "算路成功");
            setIconState();
            changeUi();
        }


        //算路失败
        @Override
        public void onRoutePlanFailed(int errorCode, int timeMs) {
            super.onRoutePlanFailed(errorCode, timeMs);
            // Failures are only logged with their error code; the layout is left as it is.
            LogCcUtils.i("bnCarNaviListener", "算路失败 errorCode：" + errorCode);
        }

        @Override
        public void onStartYawing() {
            super.onStartYawing();
            // Logs when the car starts to leave the planned route.
            LogCcUtils.i("bnCarNaviListener", "开始偏航");
        }

        @Override
        public void onRemainInfoUpdate(int remainDistance, int remainTime) {
            // The remaining distance and time are formatted with AMapUtil into the
            // tvPickuppassTime label.
            String distanceTimeString = String.format("预计剩余%1$s %2$s", AMapUtil.getFriendlyLength(remainDistance), AMapUtil.getFriendlyTime(remainTime, remainDistance));

            tvPickuppassTime.setText(distanceTimeString);
        }

        @Override
        public void onPointRemainInfoUpdate(int distanceMeter, int timeSeconds, BNWayPointInfo wayPointInfo) {
            // Updates the same label as onRemainInfoUpdate, using the remaining values up to the
            // next waypoint.
            String distanceTimeString = String.format("预计剩余%1$s %2$s", AMapUtil.getFriendlyLength(distanceMeter), AMapUtil.getFriendlyTime(timeSeconds, distanceMeter));

            tvPickuppassTime.setText(distanceTimeString);
        }


        @Override
        public void onMainRouteChanged(int type) {
            //路线变更后，设置第三方车标
            setIconState();
            // Logs the route change type after the icons are reset.
            LogCcUtils.i("bnCarNaviListener", "路线变更type：" + type);
        }

        @Override
        public void onArrivedWayPoin(BNWayPointInfo bnWayPointInfo, int mWayPointProgress) {
            // Logs the name of the waypoint the car has reached.
            LogCcUtils.i("bnCarNaviListener", "到达途径点" + bnWayPointInfo.getNode().getName());
        }

        @Override
        public void onArriveDest() {
            // Arrival at the destination is only logged; the trip ends through the slide control.
            LogCcUtils.i("bnCarNaviListener", "到达目的地");
        }

        @Override
        public void onUserLocationUpdate(BNRoutePlanNode userLocation) {
        }

        @Override
        public void syncPassengerRouteInfo(boolean success) {
            // Logs whether the route was synced to the passenger.
            LogCcUtils.i("bnCarNaviListener", "路线同步success：" + success);
        }

        @Override
        public void endPositionChangeStart(BNRoutePlanNode bnRoutePlanNode) {
            // Logs when a change of the end point starts.
            LogCcUtils.i("bnCarNaviListener", "终点变更");
        }

        @Override
        public void endPositionChangeEnd(boolean success, int errorCode) {
            // Logs whether the end-point change succeeded.
            LogCcUtils.i("bnCarNaviListener", "终点变更：" + success);
        }

        @Override
        public void startPositionChangeStart() {
            // Logs when a change of the start point starts.
            LogCcUtils.i("BNCarNaviListener", "起点变更");
        }

        @Override
        public void startPositionChangeEnd(boolean success, int errorCode) {
            // Logs whether the start-point change succeeded.
            LogCcUtils.i("bnCarNaviListener", "起点变更：" + success);
        }

        @Override
        public void wayPositionChangeStart() {
            // Logs when a change of a waypoint starts.
            LogCcUtils.i("bnCarNaviListener", "途径点变更");
        }

        @Override
        public void wayPositionChangeEnd(boolean success, int errorCode) {
            // Logs whether the waypoint change succeeded.
            LogCcUtils.i("bnCarNaviListener", "途径点变更：" + success);
        }
    };

    /**
     * Configures the light-navigation display once a valid order has been registered. The route
     * margins combine two fixed pixel values with 20 dp and 150 dp converted by dp2px. Multi-route
     * is set to its own current value, then the custom icons are loaded.
     */
    private void initBdView() {
        //设置全览模式在地图中的边距，已单位：像素,
        BaiduNaviManagerFactory.getLightNaviSettingManager().setRouteMargin(100, DensityUtils.dp2px(this, 20),
                100, DensityUtils.dp2px(this, 150));

        //是否将路况栏交给第三方处理
        BaiduNaviManagerFactory.getLightNaviManager().setViewSegmentStatus(true);

        BaiduNaviManagerFactory.getCommonSettingManager().setMultiRouteEnable(BaiduNaviManagerFactory.getCommonSettingManager().isMultiRouteEnable());

        initCommonSetting();


    }

    //设置自定义图标
    private void initCommonSetting() {
        //车标资源
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false decodes each icon at the resource's own pixel size, without density
        // scaling.
        options.inScaled = false;
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car, options);
        // The car icon goes to DIY image slot 0, and the start and end icons below are both given
        // slot 2.
        BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageToMap(bitmap1, 0);


        //车标是否显示
        BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageStatus(false, 1);

        //初始化起点图标
        Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start_point, options);
        BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageToMap(bitmap3, 2);

        //初始化终点图标
        Bitmap bitmap4 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end_point, options);

        BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageToMap(bitmap4, 2);
    }


    //设置起点和终点图标
    private void setIconState() {
        // Errors are printed and swallowed, so a failure here never closes the screen. With no
        // details loaded, only a toast is shown.
        try {
            if (orderDetailsBean == null) {
                ToastUtils.showShortToast("订单数据异常");
                return;
            }

            String orderStatus = orderDetailsBean.getOrder_status().getStatus();
            //前往第一个点就是 到达上车点
            if (TextUtils.equals(orderStatus, "100") || TextUtils.equals(orderStatus, "110")
                    || TextUtils.equals(orderStatus, "200")) {
                // The route line is shown only for statuses "100", "110" and "200".
                lightNaviManager.showRoute(true);
            } else {
                lightNaviManager.showRoute(false);
            }

            try {
                // The start-point icon is used for "100", for "110", or whenever the SDK reports a
                // connection order; otherwise the end-point icon is used. If the check throws, the
                // end-point icon is used instead.
                if (TextUtils.equals(orderStatus, "100")
                        || ibnUseCarManager.getConnectionOrder() != null
                        || TextUtils.equals(orderStatus, "110")) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = false;
                    Bitmap bitmap4 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start_point, options);

                    BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageToMap(bitmap4, 2);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = false;
                    Bitmap bitmap4 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end_point, options);

                    BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageToMap(bitmap4, 2);
                }

            } catch (Exception e) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = false;
                Bitmap bitmap4 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end_point, options);

                BaiduNaviManagerFactory.getCommonSettingManager().setDIYImageToMap(bitmap4, 2);

            }
            //更新订单状态
            BaiduNaviManagerFactory.getUseCarManager().updateOrder(orderDetailsBean.getOrder_id(), getOrderState(orderStatus));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private int getOrderState(String orderStatus) {
        // Returns -1 for any status not listed, for example "000" or "007". Example: "110" → 3.
        int state = -1;
        if (TextUtils.equals(orderStatus, "100")) {//前往上车点
            state = 2;
        } else if (TextUtils.equals(orderStatus, "110")) {
            state = 3;
        } else if (TextUtils.equals(orderStatus, "200")) {//前往下车点
            state = 4;
        }
        return state;
    }

    private void destroyRxTimer() {
        // Safe to call repeatedly: after a cancel the field is null, so later calls do nothing.
        if (rxTimerUtils != null) {
            rxTimerUtils.cancel();
            rxTimerUtils = null;
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Enables the screen's custom transition, with the RIGHT mode chosen in
        // getOverridePendingTransitionMode.
        return true;
    }

    @OnClick
    public void onViewClicked() {

    }
}
