/*
 * Shows the payment state of one order to the driver and keeps it current. initData takes the
 * order id from the intent, replacing "0" with the stored in-progress order's id, and asks the
 * presenter for order details. orderDetails then fills the time, address and amount views, derives
 * payType and orderStatus, and hands both to changeUI, which picks the title and status text.
 * Later socket pushes come in through handlerPayResult, and a confirmed cash collection goes
 * through goChangePay to notificationPayment; both end in changeUI. The socket observer registered
 * in initViews is removed in onDestroy, where the order and speech managers are also released.
 */
package com.quavotia.taxidriver.mvp.paybill.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.common.dialog.actions.HandlerAction;
import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.lib_common.wigets.MultiClickListener;
import com.quavotia.lib_common_dialog.CommonDialog;
import com.quavotia.lib_common_dialog.IDialog;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.model.tts.SpeechManager;
import com.quavotia.taxidriver.mvp.bnavigation.BdNavigationActivity;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.order.bean.CalculateFeeBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.ordermanager.OrderManager;
import com.quavotia.taxidriver.mvp.order.ui.activity.OrderLogsActivity;
import com.quavotia.taxidriver.mvp.paybill.contract.InitiateCollectionContract;
import com.quavotia.taxidriver.mvp.paybill.presenter.InitiateCollectionPresenter;
import com.quavotia.taxidriver.mvp.upgps.NettyClient;
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean;
import com.quavotia.taxidriver.mvp.upgps.observe.OrderSocketObserve;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter;
import com.quavotia.taxidriver.mvp.widget.DeleteLineTextView;
import com.quavotia.taxidriver.utils.CcLog;

import java.util.HashMap;
import java.util.Map;

public class PayStatusActivity extends BaseActivity<InitiateCollectionPresenter>
        implements InitiateCollectionContract.View, OrderSocketObserve, HandlerAction, WalletContract.View {

    private final String TAG = "jsc_PayStatusActivity";
    /**
     * amount starts at "0.00" but orderDetails overwrites it with the charge amount, which may be
     * empty. An empty amount shows as "0.00元" and schedules a retry. orderId "0" means no id was
     * passed: initData then falls back to the stored order, and the copy button copies an empty
     * string.
     */
    private String amount = "0.00", orderId = "0", orderStatus;
    /**
     * changeUI treats 1 as offline, 2 as online and 3 as service-code payment. It is -1 when the
     * order has no charge, and 0 before details arrive; both of these reach the final else branch.
     */
    private int payType;
    /**
     * Only the delayed retry increments this, and nothing resets it, so at most three extra detail
     * requests run over the activity's life.
     */
    private int requestOrderDetailsNum;//订单金额为空时最多重新请求OrderDetails三次，间隔500ms
    private OrderDetailsBean orderDetailsBean;

    /**
     * goChangePay sets this before sending the cash request. While it is true, changeUI skips
     * goSpeak on status 400.
     */
    private boolean isChangePayStatus = false;
    private SpeechManager speachManager;
    private String mService_amount;
    private boolean mServiceno;
    private WalletPresenter mWalletPresenter;
    /**
     * orderDetails builds this from the latest details, and onDestroy releases it.
     */
    private OrderManager orderManager;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_paystatus_status)
    TextView tvPaystatusStatus;
    @BindView(R.id.tv_paystatus_amt)
    TextView tvPaystatusAmt;
    @BindView(R.id.tv_paystatus_orderno)
    TextView tvPaystatusOrderno;
    @BindView(R.id.tv_paystatus_copy)
    TextView tvPaystatusCopy;
    @BindView(R.id.cv_1)
    CardView cv1;
    @BindView(R.id.iv_common_order_details_icon)
    ImageView ivCommonOrderDetailsIcon;
    @BindView(R.id.tv_common_order_details_time_disc)
    TextView tvCommonOrderDetailsTimeDisc;
    @BindView(R.id.tv_common_order_details1)
    TextView tvCommonOrderDetails1;
    @BindView(R.id.tv_common_order_details2)
    TextView tvCommonOrderDetails2;
    @BindView(R.id.iv_common_order_details3)
    ImageView ivCommonOrderDetails3;
    @BindView(R.id.tv_common_order_details30)
    TextView tvCommonOrderDetails30;
    @BindView(R.id.tv_common_order_details3)
    TextView tvCommonOrderDetails3;
    @BindView(R.id.btn_pay_status_home)
    Button btnPayStatusHome;
    LinearLayout llPaystatus;
    @BindView(R.id.tv_service_value)
    DeleteLineTextView tvService_value;
    @BindView(R.id.ll_orderdetails_more)
    LinearLayout llOrderDetailsMore;

    private boolean isMoreShow = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_status1;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This registration makes pushes reach handlerPayResult. The matching unregister is the
        // first step of onDestroy.
        NettyClient.getInstance().registerDecoderObserve(this);
        ActivityHelper.INSTANCE.finish(BdNavigationActivity.class);
        ivBasetitleLeft.setVisibility(View.INVISIBLE);
        tvBasetitle.setText("订单详情");
        tvPaystatusCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // A MultiClickListener opens the order log screen for whatever orderId holds at click
        // time, so it follows the fallback id as well.
        llOrderDetailsMore.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderId);
                Intent intent = new Intent(PayStatusActivity.this, OrderLogsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void onMoreClick() {
    }

    /**
     * The result depends on both payType and orderStatus. Example: a push with status 400 on an
     * online order (payType 2) sets the paid title and calls goSpeak, unless cash collection was
     * confirmed on this screen. Status strings other than 400, 300 and 302 leave the text as it
     * was. Whatever the branch, the service-fee line is shown once details are loaded.
     */
    private void changeUI() {
        if (payType == 2) {// 在线支付
            switch (orderStatus) {
                case "400":
                    // 已付款 - 支付成功
                    if (!isChangePayStatus)
                        goSpeak();
                    tvBasetitle.setText("乘客已支付");
                    tvPaystatusStatus.setText("收到线上支付");
                    break;
                case "300":
                    // 未付款 - 等待支付
                    tvBasetitle.setText("等待乘客支付");
                    tvPaystatusStatus.setText(getResources().getString(R.string.paystatus8));
                    break;
                case "302":
                    // 支付失败
                    tvBasetitle.setText("乘客支付失败");
                    tvPaystatusStatus.setText("支付失败");
                    break;
            }
        } else if (payType == 1) {// 线下支付
            tvBasetitle.setText("乘客已支付");
            tvPaystatusStatus.setText("支付成功");
            // The stored ordering_order_no preference is removed whenever the offline branch is
            // shown, including after notificationPayment.
            DataHelper.removeSF(CommonUtils.getPublicApplication(), "ordering_order_no");
        } else if (payType == 3) {// 服务码支付
            switch (orderStatus) {
                case "400":
                    // 已付款 - 支付成功
                    if (!isChangePayStatus)
                        goSpeak();
                    tvBasetitle.setText("乘客已支付");
                    tvPaystatusStatus.setText("收到服务码支付");
                    break;
                case "300":
                    // 未付款 - 等待支付
                    initServiceUi();
                    break;
                case "302":
                    // 支付失败
                    tvBasetitle.setText("乘客支付失败");
                    tvPaystatusStatus.setText("支付失败");
                    break;
            }
        } else {
            if (orderDetailsBean != null) {
                if (orderDetailsBean.getChannel().equals("5001")) {
                } else {
                }
            }
        }
        // This step is outside the payType branches, so the fee line appears for every pay type
        // once orderDetailsBean is set.
        if (orderDetailsBean != null) {
            // 服务费展示
            tvService_value.setVisibility(View.VISIBLE);
            tvService_value.setServiceText(orderDetailsBean.getChannel(),
                    orderDetailsBean.getServiceAmount(), "1", 0);
        }
    }

    private void initServiceUi() {
        // 服务码支付 - 等待线下支付
        tvPaystatusStatus.setText("等待乘客线下支付");
    }

    /**
     * Returns early when the speech manager has not been created yet or when amount is empty.
     */
    private void goSpeak() {
        if (speachManager == null) return;
        if (TextUtils.isEmpty(amount)) return;
        orderDetailsBean.getPassenger_tail_number();
    }

    @Override
    protected void initData() {
        // The extras read here are what the caller passed; only order_id drives the requests
        // below.
        orderId = getIntent().getStringExtra("order_id");
        mService_amount = getIntent().getStringExtra("service_amount");
        mServiceno = getIntent().getBooleanExtra("serviceno", false);
        if (orderId.equals("0")) {
            orderId = OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id();
        }
        // Results come back through the orderDetails and getWalletAmtSuccess callbacks rather than
        // as return values.
        getOrderDetails();
        mWalletPresenter.getWalletAmt();//获取钱包余额

        // goSpeak returns without action until this manager exists.
        speachManager = new SpeechManager();
        speachManager.initTts();
    }

    private void getOrderDetails() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        mPresenter.getOrderDetails(params);
    }

    /**
     * initData calls getWalletAmt on mWalletPresenter, so that presenter must already be assigned
     * here. Both presenters take this activity as their view.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new InitiateCollectionPresenter(this);
        mWalletPresenter = new WalletPresenter(this);
    }

    /**
     * Returns false for every key without calling super, so Activity's default key handling,
     * including that of the back key, is skipped. The home button becomes the way out.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Only paid (400) and failed (302) pushes redraw the screen. A 300 push is stored in
     * orderStatus but leaves the text unchanged.
     */
    @Override
    public void handlerPayResult(HartBackBean hartBackBean) {
        orderStatus = hartBackBean.getOrder_status();
        if (TextUtils.isEmpty(orderStatus))
            return;
        if (orderStatus.equals("400") || orderStatus.equals("302"))
            changeUI();
    }

    /**
     * 现金收款
     */
    private void changePayDialog() {
        // Confirming runs goChangePay and then dismisses the dialog; cancelling only dismisses it.
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext);
        builder.setTitle("提示").setContent("确定现金收款吗？")
                .setNegativeButton("取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        CcLog.i(TAG, "确定了现金收款");
                        goChangePay();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Sends the displayed amount with pay_type 1 for the loaded order, so orderDetailsBean must
     * already be set. The flag is raised first so that the offline redraw does not trigger speech.
     */
    private void goChangePay() {
        isChangePayStatus = true;
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("order_no", orderDetailsBean.getOrder_id());
        params.put("pay_type", 1);

        mPresenter.notificationPayment(params);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    /**
     * Unregistering first stops pushes from reaching a destroyed screen. Release errors are
     * printed and swallowed so that super.onDestroy still runs.
     */
    @Override
    protected void onDestroy() {
        NettyClient.getInstance().unRegisterDecoderObserve(this);
        try {
            if (orderManager != null) {
                orderManager.release();
                orderManager = null;
            }
            if (speachManager != null) {
                speachManager.release();
                speachManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Runs after the cash request succeeds. Forcing payType to 1 sends changeUI down the offline
     * branch, using the status from the cached details instead of fetching them again.
     */
    @Override
    public void notificationPayment() {
        payType = 1;
        orderStatus = orderDetailsBean.getOrder_status().getStatus();
        changeUI();
    }

    @Override
    public void orderDetails(OrderDetailsBean data) {
        orderDetailsBean = data;
        if (orderDetailsBean != null) {
            if (orderDetailsBean.getOrder_charge() != null) {
                amount = orderDetailsBean.getOrder_charge().getAmount();
            }
            tvPaystatusOrderno.setText("订单号：" + orderId);
            tvPaystatusAmt.setText(TextUtils.isEmpty(amount) ? "0.00元" : amount + "元");
            tvPaystatusAmt.setVisibility(View.VISIBLE);
            orderManager = new OrderManager<>(this, orderDetailsBean);
            orderManager.showPhoneNo(tvCommonOrderDetailsTimeDisc);
            tvCommonOrderDetailsTimeDisc.setSelected(true);
            tvCommonOrderDetails1.setText(TextUtils.isEmpty(orderDetailsBean.getCreate_date())
                    ? "未知" : orderDetailsBean.getCreate_date());
            tvCommonOrderDetails2.setText(!TextUtils.isEmpty(orderDetailsBean.getStart_point_name())
                    ? orderDetailsBean.getStart_point_name() : "未知");
            // With no destination, the icon and both text views turn grey and a placeholder string
            // is shown.
            if (TextUtils.isEmpty(orderDetailsBean.getEnd_point_name())) {
                ivCommonOrderDetails3.setColorFilter(getResources().getColor(R.color.color9BA4B4));
                tvCommonOrderDetails3.setTextColor(getResources().getColor(R.color.color9BA4B4));
                tvCommonOrderDetails3.setText(getResources().getString(R.string.orderdetails10));
                tvCommonOrderDetails30.setTextColor(getResources().getColor(R.color.color9BA4B4));
            } else {
                tvCommonOrderDetails3.setText(orderDetailsBean.getEnd_point_name());
            }
            // A missing charge gives payType -1, which falls through to changeUI's last branch.
            payType = orderDetailsBean.getOrder_charge() == null ? -1
                    : orderDetailsBean.getOrder_charge().getPay_type();
            orderStatus = orderDetailsBean.getOrder_status().getStatus();
            changeUI();
            OrderingOrderStore.INSTANCE.clearOrderingOrder();

            // Retry example: the first load has an empty amount and the count is 0, so a request
            // is posted and the count becomes 1 after 500 ms. After the third retry the count is 3
            // and no further request is scheduled, even if amount is still empty.
            if (TextUtils.isEmpty(amount) && requestOrderDetailsNum < 3) {
                postDelayed(() -> {
                    ++requestOrderDetailsNum;
                    getOrderDetails();
                }, 500);
            }
        }
    }

    /**
     * Confirms the reminder SMS with a single-button dialog that only dismisses itself.
     */
    @Override
    public void reminderPaySuc() {
        new CommonDialog.Builder(this).setTitle("提示")
                .setContent("已向乘客发送提醒短信，请\n耐心等待。如乘客长时间未\n支付，可联系客服处理")
                .setPositiveButton("确定", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Home clears the stored order, restarts to the main screen and finishes this one. Copy places
     * orderId on the clipboard, or an empty string when orderId is "0".
     */
    @OnClick({R.id.btn_pay_status_home, R.id.tv_paystatus_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_status_home:
                OrderingOrderStore.INSTANCE.clearOrderingOrder();
                ActivityHelper.INSTANCE.restartToActivity(this, MainActivity.class);
                finish();
                break;
            case R.id.tv_paystatus_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", orderId.equals("0") ? ""
                        : String.valueOf(orderId)));
                Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * A contract callback that has no effect on this screen.
     */
    @Override
    public void getDriverCalculateFee(CalculateFeeBean data) {

    }

    /**
     * The wallet balance result is received here but not shown.
     */
    @Override
    public void getWalletAmtSuccess(WalletAmtBean data) {

    }
}
