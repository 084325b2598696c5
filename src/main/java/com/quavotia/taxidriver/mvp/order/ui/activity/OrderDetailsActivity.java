/*
 * Shows the details of one order for the driver and drives actions on it. initData reads
 * "order_id" from the launching Intent and asks OrderDetailsPresenter for the details. The
 * orderDetails callback stores the bean, creates an OrderManager for it and renders it through
 * changeUI, which sets labels and visibility by the order's status code. Cancelling, calling the
 * passenger, copying the order id and opening the order log all start from one click handler. A
 * one-second timer decides which cancel reason code is passed to OrderManager, and onDestroy
 * cancels that timer and releases the manager.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.store.SettingsStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_common.app.utils.RxTimerUtils;
import com.quavotia.lib_common.wigets.MTView;
import com.quavotia.lib_common_dialog.CommonDialog;
import com.quavotia.lib_common_dialog.IDialog;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.PermissionSettingDialog;
import com.quavotia.taxidriver.mvp.order.bean.CalculateFeeBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.contract.OrderDetailsContract;
import com.quavotia.taxidriver.mvp.order.ordermanager.OrderManager;
import com.quavotia.taxidriver.mvp.order.presenter.OrderDetailsPresenter;
import com.quavotia.taxidriver.mvp.paybill.contract.InitiateCollectionContract;
import com.quavotia.taxidriver.mvp.paybill.presenter.InitiateCollectionPresenter;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter;
import com.quavotia.taxidriver.mvp.widget.DeleteLineTextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import permissions.dispatcher.PermissionRequest;

/**
 * Acts as the view for three presenters: order details, collection and wallet. Only the
 * order-details callbacks do any work here.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View,InitiateCollectionContract.View,WalletContract.View {
    @BindView(R.id.tv_order_details7)
    TextView tvOrderDetails7;
    @BindView(R.id.tv_order_details_amt)
    TextView tvOrderDetailsAmt;
    @BindView(R.id.tv_order_details_ddrz)
    TextView tvOrderDetailsDdrz;
    @BindView(R.id.ll_orderdetails_more)
    LinearLayout llOrderdetailsMore;
    @BindView(R.id.tv_order_details6)
    TextView tvOrderDetails6;
    @BindView(R.id.tv_order_details5)
    TextView tvOrderDetails5;
    @BindView(R.id.iv_order_details7)
    ImageView ivOrderDetails7;
    @BindView(R.id.iv_order_details_phone)
    ImageView ivOrderDetailsPhone;
    @BindView(R.id.ll_rder_details)
    LinearLayout llRderDetails;
    @BindView(R.id.tv_order_details4)
    TextView tvOrderDetails4;
    @BindView(R.id.tv_order_details2)
    TextView tvOrderDetails2;
    @BindView(R.id.tv_order_details3)
    TextView tvOrderDetails3;
    @BindView(R.id.tv_order_details_qxdd)
    TextView tvOrderDetailsQxdd;
    @BindView(R.id.tv_order_details70)
    TextView tvOrderDetails70;
    @BindView(R.id.tv_order_details_time_disc)
    MTView tvOrderDetailsTimeDisc;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_service_value)
    DeleteLineTextView tvService_value;
    private String orderId; //订单id
    private long driverWaitPassengerTime; //司机接驾后等待时间
    private OrderDetailsBean orderDetailsBean;
    /**
     * Non-null only between aravedStartPoint and either the first timer tick or onDestroy. Both of
     * them cancel it and set it back to null.
     */
    private RxTimerUtils rxTimerUtils;
    /**
     * Created only when orderDetails receives a non-null bean. The cancel, phone and timer paths
     * all call it, so they depend on the details having loaded first.
     */
    private OrderManager orderManager;
    private static long lastClickTime;
    private WalletPresenter mWalletPresenter;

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
        return R.layout.activity_order_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvOrderDetails4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //设置下划线
        tvBasetitle.setText(getResources().getString(R.string.orderdetails1));

    }

    @Override
    protected void initData() {
        // The order id may be null if the Intent has no "order_id" extra. It is still sent to the
        // presenter as the request parameter.
        orderId = getIntent().getStringExtra("order_id");
        LogUtils.i("TAG","OrderDetailsActivity >>  orderId = "+orderId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);

        // mPresenter is already assigned here, because the base class calls initPresenter before
        // initData.
        mPresenter.getOrderDetails(params);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // mPresenter is assigned here so that BaseActivity's generic presenter field holds the
        // order-details presenter. The other two presenters are kept in this class's own fields.
        mPresenter = new OrderDetailsPresenter(this);
        mInitiateCollectionPresenter = new InitiateCollectionPresenter(this);
        mWalletPresenter = new WalletPresenter(this);
    }

    //销毁、清空操作
    @Override
    protected void onDestroy() {
        // Cancels the pending interval before the activity goes away, so that a late tick cannot
        // reach a destroyed activity through TimerNext.
        if (rxTimerUtils != null){
            rxTimerUtils.cancel();
            rxTimerUtils = null;
        }
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        // super.onDestroy runs last, after the timer and OrderManager are cleaned up.
        super.onDestroy();
    }


    @Override
    public void orderDetails(OrderDetailsBean resultBean) {
        // The field is assigned even when the bean is null. The OrderManager and the UI are only
        // built for a non-null result.
        this.orderDetailsBean = resultBean;
        if (resultBean != null) {
            orderManager = new OrderManager<>(this, resultBean);
            this.orderDetailsBean = resultBean;
            changeUI();
        }
    }

    /**
     * Answers the "arrived at start point" request that onViewClicked sends for non-"100"
     * statuses. It starts a one-second interval whose tick picks the cancel reason.
     */
    @Override
    public void aravedStartPoint(long arrivedTime) {  //司机接驾
        rxTimerUtils = new RxTimerUtils();
        // Drops any earlier TimerNext before making a new one, so that only the latest arrivedTime
        // is used.
        if (timerNext != null){
            timerNext = null;
        }
        timerNext = new TimerNext(this,arrivedTime);
        rxTimerUtils.interval(1000L, timerNext);
    }

    /**
     * Holds the callback for the current interval so that it can be replaced if aravedStartPoint
     * is called again.
     */
    private TimerNext timerNext = null;
    /**
     * Static nested class, so it holds no implicit reference to the outer activity. It reads the
     * activity through the reference taken in its constructor.
     */
    private static class TimerNext implements RxTimerUtils.IRxNext{
        private OrderDetailsActivity mActivity;
        private WeakReference<OrderDetailsActivity> weakReference;
        private long time;

        public TimerNext(OrderDetailsActivity activity,long arrivedTime){
            weakReference = new WeakReference<>(activity);
            time = arrivedTime;
            // mActivity is always null at this point in a new instance, so the activity is read
            // from the weak reference exactly once.
            if (mActivity == null){
                mActivity = weakReference.get();
            }
        }
        @Override
        public void doNext(long number) {
            // The wait time is the server-given arrival time plus the tick count. The existing
            // comment treats the 3 * 60 limit as three minutes, so both values are in seconds.
            mActivity.driverWaitPassengerTime = time+number;
            //当司机接驾时间达到3分钟时
            if (mActivity.driverWaitPassengerTime >= (long) 3 * 60) { //乘客3分钟未上车，超时取消
                mActivity.orderManager.cancelOrder(102);
            } else {
                mActivity.orderManager.cancelOrder(101); //到达上车点取消订单
            }
            // The timer is cancelled right after the first tick, so the check above runs once per
            // aravedStartPoint call.
            if(mActivity.rxTimerUtils != null) {
                mActivity.rxTimerUtils.cancel();
                mActivity.rxTimerUtils = null;
            }
        }
    }

    private void changeUI(){
        // Selecting the MTView is set on every render, before any status-specific changes.
        tvOrderDetailsTimeDisc.setSelected(true);
        // Replaces the Intent's orderId with the server's id, so the copy button and the order log
        // use the loaded value.
        orderId = orderDetailsBean.getOrder_id();
        tvOrderDetails3.setText(String.format("订单号：%1$s", orderId));
        String statusCode = orderDetailsBean.getOrder_status().getStatus();
        tvOrderDetails5.setText(TextUtils.isEmpty(orderDetailsBean.getCreate_date()) ? "" : orderDetailsBean.getCreate_date());
        tvOrderDetails6.setText(TextUtils.isEmpty(orderDetailsBean.getStart_point_name()) ? "" : orderDetailsBean.getStart_point_name());

        // Each branch chooses whether the destination row (llRderDetails) and the cancel button
        // are shown. It uses the server's status_msg and falls back to a fixed label when
        // status_msg is empty. The cancel button can only appear for "007", "100" and "110", and
        // only while the car machine is not online.
        switch (statusCode){
            case "007":case "100":
                llRderDetails.setVisibility(View.GONE);
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "接乘客" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetailsQxdd.setVisibility(SettingsStore.INSTANCE.getCarMachineOnline() ? View.GONE : View.VISIBLE);
                break;
            case "110":
                llRderDetails.setVisibility(View.GONE);
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "到达上车点" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetailsQxdd.setVisibility(SettingsStore.INSTANCE.getCarMachineOnline() ? View.GONE : View.VISIBLE);
                break;
            case "200":
                llRderDetails.setVisibility(View.VISIBLE);
                tvOrderDetails7.setText(TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) ? "" : orderDetailsBean.getEnd_point_name());
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "行程中" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                break;
            case "202":
                llRderDetails.setVisibility(View.VISIBLE);
                tvOrderDetails7.setText(TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) ? "" : orderDetailsBean.getEnd_point_name());
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "到达目的地" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                break;
            case "300":
                llRderDetails.setVisibility(View.VISIBLE);
                tvOrderDetails7.setText(TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) ? "" : orderDetailsBean.getEnd_point_name());
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "待乘客支付" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetailsAmt.setVisibility(View.VISIBLE);
                // An empty amount is shown as "0.00元". Otherwise the server string is shown as-is
                // with "元" added.
                tvOrderDetailsAmt.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_charge().getAmount()) ? "0.00元" : String.format("%s元", orderDetailsBean.getOrder_charge().getAmount()));
                break;
            case "400":
                llRderDetails.setVisibility(View.VISIBLE);
                tvOrderDetails7.setText(TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) ? "" : orderDetailsBean.getEnd_point_name());
                tvOrderDetails2.setText("支付成功");
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvService_value.setVisibility(View.VISIBLE);
                // The service line is shown only for the paid status "400". The channel and
                // service amount are passed to DeleteLineTextView for formatting.
                tvService_value.setServiceText(orderDetailsBean.getChannel(), orderDetailsBean.getServiceAmount(), "1",0);
                tvOrderDetailsAmt.setVisibility(View.VISIBLE);
                tvOrderDetailsAmt.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_charge().getAmount()) ? "0.00元" : String.format("%s元", orderDetailsBean.getOrder_charge().getAmount()));
                break;
            case "520":
            case "521":
                String payStr;
                // Only the exact string "0" counts as unpaid. Null or any other value is shown as
                // paid.
                if (("0").equals(orderDetailsBean.getPaymentStatus())){  //0：待支付，其他：已支付
                    payStr = "待支付";
                }else {
                    payStr = "已支付";
                }
                // The payment suffix is added only to a non-empty status_msg. For example, "X"
                // with paymentStatus "0" becomes "X-待支付". An empty message shows only the fixed
                // label, without the suffix.
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "乘客有责取消" : orderDetailsBean.getOrder_status().getStatus_msg()+"-"+payStr);
                llRderDetails.setVisibility(View.GONE);
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                break;
            case "530":
                llRderDetails.setVisibility(View.GONE);
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "已取消(司机无责)" : orderDetailsBean.getOrder_status().getStatus_msg());
                break;
            case "531":   //司机有责取消
                llRderDetails.setVisibility(View.GONE);
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "已取消(司机有责)" : orderDetailsBean.getOrder_status().getStatus_msg());
                break;
            case "540":   //系统取消
                llRderDetails.setVisibility(View.GONE);
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "已取消(系统取消)" : orderDetailsBean.getOrder_status().getStatus_msg());
                break;
            case "550":
                llRderDetails.setVisibility(View.GONE);
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "已取消(客服取消)" : orderDetailsBean.getOrder_status().getStatus_msg());
                break;
            default:
                llRderDetails.setVisibility(View.GONE);
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                // Unknown codes are shown with the raw code, for example "未知(999)", so the
                // unhandled status is visible.
                tvOrderDetails2.setText(String.format("未知(%s)", statusCode));
                break;
        }
        //如果目的地为空
        if (TextUtils.isEmpty(orderDetailsBean.getEnd_point_name())){
            // This runs after the switch, so an empty destination replaces any text set in the
            // branches with the greyed placeholder string and icon.
            ivOrderDetails7.setColorFilter(getResources().getColor(R.color.color9BA4B4));
            tvOrderDetails7.setTextColor(getResources().getColor(R.color.color9BA4B4));
            tvOrderDetails7.setText(getResources().getString(R.string.orderdetails10));
            tvOrderDetails70.setTextColor(getResources().getColor(R.color.color9BA4B4));
        }
        //渠道1005隐藏更多信息和电话
        if (orderDetailsBean.getChannel().equals("1005")){
            llOrderdetailsMore.setVisibility(View.GONE);
            ivOrderDetailsPhone.setVisibility(View.GONE);
        } else if (orderDetailsBean.getChannel().equals("5001")){
            orderDetailsBean.getOrder_charge().getPay_type();
        }
    }

    @Override
    public void reminderPaySuc() {
        // Confirms a successful payment reminder with a single-button dialog that only dismisses
        // itself.
        new CommonDialog.Builder(this)
                .setTitle("提示")
                .setContent("已向乘客发送提醒短信，请\n耐心等待。如乘客长时间未\n支付，可联系客服处理")
                .setPositiveButton("确定", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void getDriverCalculateFee(CalculateFeeBean calculateFeeBean) {

    }

    @OnClick({R.id.iv_order_details_phone, R.id.tv_order_details_qxdd, R.id.tv_order_details4, R.id.iv_basetitle_left, R.id.tv_order_details_ddrz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.iv_order_details_phone: //打电话
                // Goes through the PermissionsDispatcher helper. callPassenger runs only once the
                // call permission is granted, and the rationale, denied and never-ask-again
                // handlers below cover the other outcomes.
                OrderDetailsActivityPermissionsDispatcher.callPassengerWithPermissionCheck(this);
                break;
            case R.id.tv_order_details4:  //复制
                ClipboardManager cmb = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
                // An order id of "0" is copied as empty text. The copy needs orderId to be
                // non-null, which changeUI ensures once the details have loaded.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", orderId.equals("0") ? "" : String.valueOf(orderId)));
                Toast.makeText(OrderDetailsActivity.this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_order_details_qxdd:   //取消订单
                if (CommonUtils.isFastDoubleClick()) {  //防止重复点击
                    return;
                }
                // For status "100" the order is cancelled at once with reason 101. For the other
                // statuses that show this button, the arrival is reported first, and the cancel
                // reason is chosen later in TimerNext.
                if (orderDetailsBean.getOrder_status().getStatus().equals("100")) {
                    orderManager.cancelOrder(101); //取消订单
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    // Sends "0" when no details are loaded, instead of a null id.
                    params.put("order_id", orderDetailsBean != null ? orderDetailsBean.getOrder_id() : "0");
                    mPresenter.arrivedStartPoint(params); //司机接驾
                }
                break;
            case R.id.tv_order_details_ddrz:
                Bundle bundle = new Bundle();
                // Passes the current order id to OrderLogsActivity under the same "order_id" key
                // that initData reads.
                bundle.putString("order_id",orderId);
                Intent intent = new Intent(this,OrderLogsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher, so that the matching granted, denied or
        // never-ask-again method below runs.
        OrderDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Dials the passenger's mobile through OrderManager. It needs orderDetails to have received a
     * non-null bean, because orderManager exists only after that.
     */
    public void callPassenger() {
        orderManager.phoneCall(orderDetailsBean.getMobile());
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the request is always either
     * proceeded or cancelled by the buttons.
     */
    public void showRationaleCallPassenger(PermissionRequest request) {
        showRationaleDialog(R.string.permissions_rationale_call, request);
    }

    public void callPassengerDenied() {
        showMsg(R.string.permissions_rationale_denied);
    }

    /**
     * Once the user has chosen never to be asked again, the request cannot be repeated. It sends
     * the user to the shared permission settings dialog instead.
     */
    public void onPermissionNeverAskAgain() {
        PermissionSettingDialog.INSTANCE.showSetting(this, getString(R.string.dadianhua));
    }

    /**
     * Positive continues the pending permission request and negative cancels it. Both are tied to
     * the same PermissionRequest passed in.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.queding, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.quxiao, (dialog, which) -> request.cancel())
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    /**
     * Created in initPresenter along with the wallet presenter. None of the code in this class
     * calls it.
     */
    InitiateCollectionPresenter mInitiateCollectionPresenter;


    //钱包
    @Override
    public void getWalletAmtSuccess(WalletAmtBean resultBean) {

    }

    /**
     * Required by InitiateCollectionContract.View. It does nothing on this screen.
     */
    @Override
    public void notificationPayment() {
    }
}
