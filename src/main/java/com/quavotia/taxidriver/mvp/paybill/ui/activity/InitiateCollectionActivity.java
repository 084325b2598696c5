/*
 * Runs the driver's end-of-trip collection screen. On start it registers for socket meter-fee
 * pushes and fetches the wallet. The wallet response triggers the order-details request, and that
 * callback lays out the offline or online section; online orders also get a server-calculated
 * fare. The driver either types an amount, which is rounded to two decimals and checked against
 * 10–1000, or sums the calculated fare with optional extra fees. Either way a confirmation dialog
 * comes before the presenter is asked to notify payment; success rewrites the stored driver
 * status, clears stored in-progress order keys and opens the pay-status screen.
 */
package com.quavotia.taxidriver.mvp.paybill.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.base.BaseApplication;
import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.common.dialog.ConfirmReceiptDialog;
import com.quavotia.common.model.net.CommonNetConstant;
import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.CollectionPopupView02;
import com.quavotia.taxidriver.model.tts.SpeechManager;
import com.quavotia.taxidriver.mvp.bnavigation.BdNavigationActivity;
import com.quavotia.taxidriver.mvp.order.bean.CalculateFeeBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderCollctionType;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.ordermanager.OrderManager;
import com.quavotia.taxidriver.mvp.paybill.contract.InitiateCollectionContract;
import com.quavotia.taxidriver.mvp.paybill.presenter.InitiateCollectionPresenter;
import com.quavotia.taxidriver.mvp.upgps.NettyClient;
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean;
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter;
import com.quavotia.taxidriver.utils.CcLog;
import com.quavotia.taxidriver.utils.DecimalUtils;
import com.quavotia.taxidriver.utils.KeyboardUtils;
import com.quavotia.taxidriver.utils.SpeechCcUtil;
import com.quavotia.taxidriver.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One instance receives the collection presenter's callbacks, WalletPresenter's callbacks and
 * socket meter pushes, so fields set in one callback are read in the others.
 */
public class InitiateCollectionActivity extends BaseActivity<InitiateCollectionPresenter>
        implements InitiateCollectionContract.View, WalletContract.View, OrderSocketObserve {

    private final String TAG = "jsc_CollectionActivity";
    @BindView(R.id.iv_base_title_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBasetitle;
    @BindView(R.id.tv_base_title_right)
    TextView tvBasetitleRight;
    @BindView(R.id.iv_order_details_phone)
    ImageView ivCommonOrderDetailsPhone;
    @BindView(R.id.tv_common_order_details1)
    TextView tvCommonOrderDetails1;
    @BindView(R.id.tv_common_order_details2)
    TextView tvCommonOrderDetails2;
    @BindView(R.id.iv_common_order_details3)
    ImageView ivCommonOrderDetails3;
    @BindView(R.id.tv_common_order_details3)
    TextView tvCommonOrderDetails3;
    @BindView(R.id.tv_common_order_details30)
    TextView tvCommonOrderDetails30;
    @BindView(R.id.tv_common_order_details_time_disc)
    TextView tvCommonOrderDetailsTimeDisc;
    @BindView(R.id.ll_offline)
    ConstraintLayout llOffline;
    @BindView(R.id.ll_online)
    ConstraintLayout llOnline;
    @BindView(R.id.et_initiate_amt)
    EditText etInitiateAmt;
    @BindView(R.id.btn_initiate_cash)
    Button btnInitiateCash;
    @BindView(R.id.btn_initiate_cash2)
    Button btnInitiateCash2;
    /**
     * Countdown subscription, disposed and nulled when the meter fee for the current order is
     * auto-filled, and disposed again in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Dismissed together with mDisposable once a matching meter fee arrives.
     */
    private AlertDialog countDownDialog;
    private TextView tvCountdownTime;
    private SpeechManager speachManager;
    private String orderingOrderNo;
    private OrderManager orderManager;
    /**
     * Starts as an empty bean so getters used by clicks before orderDetails returns don't hit
     * null; orderDetails replaces it only with a non-null response.
     */
    private OrderDetailsBean orderDetailsBean = new OrderDetailsBean();
    /**
     * Trimmed amount-field text, overwritten by each cash click and by each meter push.
     */
    private String sendAmt;
    private boolean isNeedShowAmt = true;//是否需要 刷新UI  计价器传送金额
    /**
     * Becomes true on the first focus change and is never reset here, so from then on meter pushes
     * no longer fill the amount.
     */
    private boolean isShowkeybord = false;// 是否显示了键盘  - 用户是否点击了输入金额
    private boolean isBidNull = false;// 司机钱包是否未绑定提现账号
    // 给乘客端手动添加的费用

    @BindView(R.id.tv_initiate_dis)
    TextView tvInitiateDis;
    @BindView(R.id.et_high_speed_amt)
    EditText etHighSpeedAmt;
    @BindView(R.id.et_parking_fee_amt)
    EditText etParkingFeeAmt;
    @BindView(R.id.et_road_fee_amt)
    EditText etRoadFeeAmt;
    @BindView(R.id.et_other_fee_amt)
    EditText etOtherFeeAmt;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.tx_unit_amt)
    TextView txUnitAmt;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Filled from the calculate-fee response; the app-collection click treats an empty value as
     * "0".
     */
    private String unitAmt;//单价

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_initiate_collection;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Closes any open BdNavigationActivity through ActivityHelper before this screen sets up
        // its views.
        ActivityHelper.INSTANCE.finish(BdNavigationActivity.class);
        tvBasetitle.setText(getResources().getString(R.string.initiatecollection8));
        tvBasetitleRight.setText(getResources().getString(R.string.initiatecollection9));
        btnInitiateCash.setEnabled(true);
        btnInitiateCash2.setEnabled(true);
        // The first focus change clears the field, discarding a meter-filled value; later focus
        // changes keep the text because the flag is already true.
        etInitiateAmt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isShowkeybord) {//防止键盘响应时，监听焦点变化 - 清空金额
                etInitiateAmt.setText("");
            }
            isShowkeybord = true;
        });
        initSpeak();
        KeyboardUtils.showKeyboard(etInitiateAmt);
    }

    private void initSpeak() {
        speachManager = new SpeechManager();
        speachManager.initTts();
    }

    @Override
    protected void initData() {
        // Makes handler300Or600TypeIsBackMeterFee receive meter fees; onDestroy unregisters so no
        // push reaches a destroyed activity.
        NettyClient.getInstance().registerDecoderObserve(this);
        // Starts the loading chain: getWalletAmtSuccess requests order details, and orderDetails
        // then builds the layout.
        new WalletPresenter(this).getWalletAmt();
        // The "complete_anorder" extra defaults to false, so the arrival audio plays only when the
        // caller sets it.
        boolean isAutoShowAudio = getIntent().getBooleanExtra("complete_anorder", false);
        CcLog.i(TAG, "是否播报语音：" + isAutoShowAudio);
        if (isAutoShowAudio) {
            SpeechCcUtil.getInstance().startSpeakFileLocal("audio_reach_destination.m4a");
        }
    }

    @Override
    public void getWalletAmtSuccess(WalletAmtBean walletAmtBean) {
        // A null wallet bean leaves isBidNull false, and the order-details request is still made.
        if (walletAmtBean != null && TextUtils.isEmpty(walletAmtBean.getBid())) {
            isBidNull = true;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The id comes from OrderingOrderStore's in-progress order, not from the intent.
        paramsMap.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        mPresenter.getOrderDetails(paramsMap);
    }

    /**
     * Shows a CollectionPopupView02 that tapping outside cannot dismiss and that is destroyed on
     * dismiss; both attach-state callbacks do nothing.
     */
    void homeCarNumShow() {
        final CollectionPopupView02 collectionPopupView = new CollectionPopupView02(this);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(collectionPopupView)
                .show();
        collectionPopupView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

    }

    @OnClick({R.id.iv_base_title_left, R.id.tv_base_title_right, R.id.btn_initiate_app, R.id.btn_initiate_cash, R.id.iv_order_details_phone, R.id.btn_initiate_cash2, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left://返回
                finish();
                break;
            case R.id.tv_basetitle_right://转到详情页面
                // orderManager is created only in initOfflineLayout, so this click shows a toast
                // until order details arrive.
                if (orderManager != null) {
                    orderManager.goOrderDetails();
                } else {
                    ToastUtils.showShortToast("暂无详情，请稍后重试");
                }

                break;
            case R.id.iv_order_details_phone://打电话
                // Needs both a manager and a non-empty mobile; the empty initial bean gives the
                // toast.
                if (orderManager != null && !TextUtils.isEmpty(orderDetailsBean.getMobile())) {
                    orderManager.phoneCall(orderDetailsBean.getMobile());
                } else {
                    Toast.makeText(this, "暂无电话", Toast.LENGTH_SHORT).show();
                }
                break;
            // Confirms the typed amount with pay type 2; btn_initiate_cash2 runs the same checks
            // with pay type 1.
            case R.id.btn_initiate_cash://立即收款不跳转页面
                sendAmt = etInitiateAmt.getText().toString().trim();
                if (!TextUtils.isEmpty(sendAmt) && StringUtils.isDoubleOrFloat(sendAmt)) {
                    // Rounding happens before the range checks. Example: "25.5" becomes "25.50";
                    // "9.999" parses to a float near 9.999 and formats to "10.00", which then
                    // passes the minimum.
                    String s1 = String.format("%.2f", Float.valueOf(sendAmt)); //四舍五入保留两位小数
                    if (!TextUtils.isEmpty(s1)) {
                        // Both bounds are inclusive: 10.00 and 1000.00 pass. The message text
                        // repeats the 10 that miniMoney returns.
                        if (Double.parseDouble(s1) < miniMoney()) {
                            showMsg("输入金额需要大于等于10元");
                        } else if (Double.parseDouble(s1) > 1000) {
                            showMsg("收款金额不能大于1000元");
                        } else {
                            collection(s1, 2);
                        }
                    } else {
                        showMsg("请输入正确金额");
                    }
                } else {
                    ToastUtils.showShortToast("请输入金额");
                }
                break;
            // Same validation as btn_initiate_cash, but the dialog and request use offline
            // collection, pay type 1.
            case R.id.btn_initiate_cash2://立即收款不跳转页面
                sendAmt = etInitiateAmt.getText().toString().trim();
                if (!TextUtils.isEmpty(sendAmt) && StringUtils.isDoubleOrFloat(sendAmt)) {
                    String s1 = String.format("%.2f", Float.valueOf(sendAmt)); //四舍五入保留两位小数
                    if (!TextUtils.isEmpty(s1)) {
                        if (Double.parseDouble(s1) < miniMoney()) {
                            showMsg("输入金额需要大于等于10元");
                        } else if (Double.parseDouble(s1) > 1000) {
                            showMsg("收款金额不能大于1000元");
                        } else {
                            collection(s1, 1);
                        }
                    } else {
                        showMsg("请输入正确金额");
                    }
                } else {
                    ToastUtils.showShortToast("请输入金额");
                }
                break;
            case R.id.btn_initiate_app://乘客端app收款
                String highSpeedFee, parkingFee, roadFee, otherFee;
                // Empty extra-fee fields count as "0", so only typed fees add to the fare.
                highSpeedFee = !TextUtils.isEmpty(etHighSpeedAmt.getText().toString()) ? etHighSpeedAmt.getText().toString() : "0";
                parkingFee = !TextUtils.isEmpty(etParkingFeeAmt.getText().toString()) ? etParkingFeeAmt.getText().toString() : "0";
                roadFee = !TextUtils.isEmpty(etRoadFeeAmt.getText().toString()) ? etRoadFeeAmt.getText().toString() : "0";
                otherFee = !TextUtils.isEmpty(etOtherFeeAmt.getText().toString()) ? etOtherFeeAmt.getText().toString() : "0";
                if (TextUtils.isEmpty(unitAmt)) unitAmt = "0";
                double sumAmt;
                try {
                    // Example: unitAmt "30", high-speed fee "5" and the other fields empty give 30
                    // + 5 + 0 + 0 + 0 = 35.0, sent as "35.00" with pay type 2. The sum is done in
                    // float precision before widening to double; any non-numeric field throws and
                    // stops here with a message.
                    sumAmt = Float.parseFloat(unitAmt) + Float.parseFloat(highSpeedFee) + Float.parseFloat(parkingFee) + Float.parseFloat(roadFee) + Float.parseFloat(otherFee);
                } catch (NumberFormatException e) {
                    showMsg("请输入正确金额");
                    break;
                }
                // unitAmt was set to "0" above when empty, so this check depends only on
                // StringUtils accepting it as a number.
                if (!TextUtils.isEmpty(unitAmt) && StringUtils.isDoubleOrFloat(unitAmt)) {
                    // This path has no 10–1000 range check, unlike the typed-amount buttons.
                    collection(String.format("%.2f", sumAmt), 2);
                } else {
                    ToastUtils.showShortToast("请输入金额");
                }
                break;
            case R.id.tv_more:
                // Shows ll3 and ll4 and hides tvMore, so this toggle can only be used once.
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.GONE);
                break;
        }
    }

    private void collection(String price, int type) {
        if (!TextUtils.isEmpty(price)) {
            showPopAmt(price, type);
        } else {
            showMsg("请输入正确金额");
        }
    }

    /**
     * Extra fees are sent only when their fields are non-empty, not as zeros. On the
     * app-collection path the same fees were also added into amount before confirmation.
     */
    private void confirmPay(String s1, int payType) {
        if (orderDetailsBean == null) {
            ToastUtils.showShortToast("订单详情不能为空。");
            return;
        }
        CcLog.i(TAG, "确定收款-收款方式" + (payType == 2 ? "App收款" : "下线收款"));
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(etHighSpeedAmt.getText().toString())) {
            paramsMap.put("highFee", etHighSpeedAmt.getText().toString());
        }
        if (!TextUtils.isEmpty(etParkingFeeAmt.getText().toString())) {
            paramsMap.put("parkFee", etParkingFeeAmt.getText().toString());
        }
        if (!TextUtils.isEmpty(etRoadFeeAmt.getText().toString())) {
            paramsMap.put("roadBridgeFee", etRoadFeeAmt.getText().toString());
        }
        if (!TextUtils.isEmpty(etOtherFeeAmt.getText().toString())) {
            paramsMap.put("ortherFee", etOtherFeeAmt.getText().toString());
        }
        paramsMap.put("amount", s1);
        // order_no carries the order id from the details response.
        paramsMap.put("order_no", orderDetailsBean.getOrder_id());
        paramsMap.put("pay_type", payType);
        mPresenter.notificationPayment(paramsMap);
    }

    /**
     * 确认收款金额
     *
     * @param s1
     */
    private void showPopAmt(String s1, int payType) {
        // Any payType other than 2 is normalized to 1 (offline) before it is shown and sent.
        String payTypeStr;
        if (payType == 2) {
            payTypeStr = "线上收款";
        } else {
            payType = 1;
            payTypeStr = "线下收款";
        }
        // The lambda needs an effectively final copy because payType may be reassigned above.
        int finalPayType = payType;
        new ConfirmReceiptDialog.Builder(InitiateCollectionActivity.this)
                .setContent1(String.format("收款金额:%s元", s1))
                .setContent2(String.format("收款方式:%s", payTypeStr))
                .setCancelText("取消")
                .setConfirmText("确定")
                .setCancelClickListener((dialog, view) -> dialog.dismiss())
                .setConfirmClickListener((dialog, view) -> {
                    dialog.dismiss();
                    // Only the confirm button sends the notification; cancel just closes the
                    // dialog.
                    confirmPay(s1, finalPayType);
                }).show();
    }

    //计价器金额刷新UI
    @Override
    public void handler300Or600TypeIsBackMeterFee(HartBackBean hartBackBean) {
        LogUtils.i2("计价器金额返回   == " + hartBackBean.getMeter_fee());
        sendAmt = etInitiateAmt.getText().toString().trim();
        // Auto-fill needs all of the following: the driver has not focused the field, the field is
        // empty, the push carries a fee, and its order id equals the stored "ordering_order_no".
        // Pushes for other orders, or after that key is removed, are ignored.
        if (!isShowkeybord) {
            if (isNeedShowAmt) { // true 需要自动填写  false 不需要自动填写
                if (TextUtils.isEmpty(sendAmt)) {
                    if (!TextUtils.isEmpty(hartBackBean.getMeter_fee())) {
                        orderingOrderNo = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "ordering_order_no");
                        if (!TextUtils.isEmpty(orderingOrderNo) && orderingOrderNo.equals(hartBackBean.getOrder_id())) {
                            // Stops any running countdown and its dialog once this order's meter
                            // fee is in.
                            if (mDisposable != null) {
                                mDisposable.dispose();
                                mDisposable = null;
                            }
                            if (countDownDialog != null && countDownDialog.isShowing()) {
                                countDownDialog.dismiss();
                            }
                            // setText does not change focus, so isShowkeybord stays false; later
                            // pushes are still skipped because the field is no longer empty.
                            etInitiateAmt.setText(hartBackBean.getMeter_fee());//赋值金额
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is assigned only after the base class setup in super has run.
        mPresenter = new InitiateCollectionPresenter(this);
    }

    @Override
    public void notificationPayment() {
        String driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");
        LogUtils.i2(" 调用取消订单接口     driverStatus == " + driverStatus);
        // Status "3" or "2" is stored as "2"; any other value becomes "1". Example: "3" becomes
        // "2", "0" becomes "1".
        if (driverStatus.equals("3") || driverStatus.equals("2")) {
            DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "2");
        } else {
            DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "1");
        }

        // With this key removed, meter pushes for the finished order no longer match and no longer
        // fill the field.
        DataHelper.removeSF(CommonUtils.getPublicApplication(), "ordering_order_no");
        // Clears the per-order speech key, formatted with the application's progress order id.
        DataHelper.removeSF(CommonUtils.getPublicApplication(), String.format(CommonNetConstant.ORDERID_SPEAK_KEY, BaseApplication.Companion.getProgressOrderId()));
        Map<String, Object> paramsMap = new HashMap<>();
        // PayStatusActivity gets the order id from the details response; finish then removes this
        // screen from the back stack.
        paramsMap.put("order_id", orderDetailsBean.getOrder_id());
        ActivityHelper.INSTANCE.start(PayStatusActivity.class, paramsMap);
        finish();
    }

    //根据不同订单类型，进行UI的显隐
    @Override
    public void orderDetails(OrderDetailsBean orderDetailsBean) {
        // A null response only shows a toast and keeps the previous bean.
        if (orderDetailsBean != null) {
            this.orderDetailsBean = orderDetailsBean;
            // A chargeType other than 1 or 2 leaves both sections at their layout visibility.
            if (orderDetailsBean.getChargeType() == 1) {
                //线下收款
                llOffline.setVisibility(View.VISIBLE);
                llOnline.setVisibility(View.GONE);
            } else if (orderDetailsBean.getChargeType() == 2) {
                //线上收款
                llOffline.setVisibility(View.GONE);
                llOnline.setVisibility(View.VISIBLE);
                // Only online orders fetch the calculated fare that fills unitAmt and the amount
                // label.
                initOnlineLayout();
            }
            // Runs for every non-null bean because it also creates orderManager, which the phone
            // and details clicks need.
            initOfflineLayout();
        } else {
            ToastUtils.showShortToast("订单详情不能为空。");
        }
    }

    private void initOnlineLayout() {
        Map<String, Object> map = new HashMap<>();
        // Keyed by the store's in-progress order id, with pay type 2 to match online collection.
        map.put("order_no", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        map.put("pay_type", 2);
        mPresenter.getDriverCalculateFee(map);
    }

    private void initOfflineLayout() {
        // Both cash buttons appear only when the order allows offline pay; btnInitiateCash2 is
        // then hidden again when getOneCarQrcode is "1".
        btnInitiateCash.setVisibility(orderDetailsBean.isOffline_pay() ? View.VISIBLE : View.GONE);
        btnInitiateCash2.setVisibility(orderDetailsBean.isOffline_pay() ? View.VISIBLE : View.GONE);
        if (orderDetailsBean.getOneCarQrcode() != null && Objects.equals(orderDetailsBean.getOneCarQrcode(), "1")) {
            btnInitiateCash2.setVisibility(View.GONE);
        }
        orderManager = new OrderManager<>(this, orderDetailsBean);
        orderManager.showPhoneNo(tvCommonOrderDetailsTimeDisc);
        tvCommonOrderDetails1.setText(TextUtils.isEmpty(orderDetailsBean.getCreate_date()) ? "未知" : orderDetailsBean.getCreate_date());
        tvCommonOrderDetails2.setText(!TextUtils.isEmpty(orderDetailsBean.getStart_point_name()) ? orderDetailsBean.getStart_point_name() : "未知");
        // When both end name and end address are empty the destination row is greyed and shows
        // orderdetails10; otherwise the name wins over the address.
        if (TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) && TextUtils.isEmpty(orderDetailsBean.getEnd_point_address())) {
            ivCommonOrderDetails3.setColorFilter(getResources().getColor(R.color.color9BA4B4));
            tvCommonOrderDetails3.setTextColor(getResources().getColor(R.color.color9BA4B4));
            tvCommonOrderDetails3.setText(getResources().getString(R.string.orderdetails10));
            tvCommonOrderDetails30.setTextColor(getResources().getColor(R.color.color9BA4B4));
        } else {
            tvCommonOrderDetails3.setText(TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) ? (TextUtils.isEmpty(orderDetailsBean.getEnd_point_address()) ? "未知地点" : orderDetailsBean.getEnd_point_address()) : orderDetailsBean.getEnd_point_name());
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderChannel", orderDetailsBean.getChannel());
        paramsMap.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        // Sends the order channel and the driver's service card number; the reply arrives in
        // getCollectionType.
        mPresenter.getCollectionType(paramsMap);
    }

    @Override
    public void getDriverCalculateFee(CalculateFeeBean bean) {
        if (bean != null) {
            // Keeps the raw amount string for the app-collection sum, while the label shows it
            // rounded to two decimals.
            unitAmt = bean.getAmount();
            txUnitAmt.setText("收款金额：" + DecimalUtils.formatToTwoDecimalPlaces(bean.getAmount()) + "元");
        }
    }

    @Override
    public void getCollectionType(OrderCollctionType collctionType) {
        switch (collctionType.getCollectionType()) {
            case 0:

                break;
            case 1:

                break;
            case 2:

                break;
            case 3:

                break;
        }
    }

    //最低收款金额 10元
    private double miniMoney() {
        // Lower bound for typed amounts, compared against the two-decimal rounded value.
        return 10.0;
    }

    @Override
    public void reminderPaySuc() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no meter push arrives while the rest is torn down.
        NettyClient.getInstance().unRegisterDecoderObserve(this);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (orderManager != null) {
            // Releases the manager built in initOfflineLayout and drops the reference.
            orderManager.release();
            orderManager = null;
        }
        super.onDestroy();
    }
}
