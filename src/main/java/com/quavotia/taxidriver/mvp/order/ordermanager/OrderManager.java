/*
 * Routes a driver app's current order between screens and runs the order actions those screens
 * share: navigation, accepting, cancelling, calling the passenger, chat and label text. Each
 * action reads the order held in mOrderDetailsBean at call time, so the host activity must call
 * notifyOrderDetailsBean whenever it gets fresher order data. orderJumpTo maps a server status
 * code to the next screen and keeps two shared-preference keys in step: "ordering_order_no" and
 * "driver_status". Network calls post their results back through callbacks that reuse mActivity.
 * Once release() has run, that activity is gone and only showCallPop checks for it.
 */
package com.quavotia.taxidriver.mvp.order.ordermanager;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.lib_common.http.model.BaseBean;
import com.quavotia.lib_common_dialog.CommonDialog;
import com.quavotia.lib_common_dialog.IDialog;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.bnavigation.BdNavigationActivity;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.order.bean.GenerateBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.ui.activity.DeliveryPassagerActivity;
import com.quavotia.taxidriver.mvp.order.ui.activity.OrderDetailsActivity;
import com.quavotia.taxidriver.mvp.order.ui.activity.PickupPassengerActivity;
import com.quavotia.taxidriver.mvp.paybill.ui.activity.InitiateCollectionActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class OrderManager<T extends BaseActivity> {

    /**
     * Set from the weak reference in the constructor, so this field still holds the activity
     * strongly until release() clears it.
     */
    private T mActivity;
    private WeakReference<T> reference;
    /**
     * Public and replaceable through notifyOrderDetailsBean. Every intent extra, request map and
     * label below is built from whatever bean is here when the method runs.
     */
    public OrderDetailsBean mOrderDetailsBean;
    public final int CANCEL_ORDER_DRIVER_DUTY_101 = 101;//司机有责取消
    public final int CANCEL_ORDER_PASSENGER_DUTY_102 = 102;//乘客有责取消

    public final int NAVIGATION_FROM_IMMEDIATORDER_201 = 201;//从即时单进入的导航
    public final int NAVIGATION_FROM_PICKUPPASSAGER_202 = 202;//从接乘客界面进入的导航
    public final int NAVIGATION_FROM_DELIVERYPASSAGER_203 = 203;//从送乘客界面进入的导航


    public final int NAVIGATION_TYPE_PICKUPPASSAGER_301 = 301; //接乘客导航
    /**
     * Only this constant is static, so it can be read as
     * OrderManager.NAVIGATION_TYPE_DELIVERYPASSAGER_302 without an instance.
     */
    public final static int NAVIGATION_TYPE_DELIVERYPASSAGER_302 = 302; //送乘客导航

    /**
     * Stored by cancelOrder and read later in goCancelOrder's success callback to pick the wording
     * of the "cancelled" dialog, so it must outlive the confirmation dialog.
     */
    private int duty = 0;

    public OrderDetailsBean getmOrderDetailsBean() {
        return mOrderDetailsBean;
    }

    public void notifyOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        this.mOrderDetailsBean = orderDetailsBean;
    }

    /**
     * Starts with an empty bean, so later reads see blank fields until notifyOrderDetailsBean
     * supplies real data.
     */
    public OrderManager(T activity) {
        reference = new WeakReference<>(activity);
        mActivity = reference.get();
        mOrderDetailsBean = new OrderDetailsBean();
    }

    public OrderManager(T activity, OrderDetailsBean orderDetailsBean) {
        reference = new WeakReference<>(activity);
        mActivity = reference.get();
        this.mOrderDetailsBean = orderDetailsBean;
    }

    /**
     * 订单打车 跳转 车辆导航
     *
     * @param navigationFrom 从哪里进入的导航  （201 从即时单进入的导航， 202 从接乘客界面进入的导航 ,203 从送乘客界面进入的导航,）
     * @param navigationType 导航类型(301 接乘客导航,302 送乘客导航)
     */
    public void goNavigation(int navigationFrom, int navigationType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_detials", mOrderDetailsBean);
        bundle.putInt("navigationFrom", navigationFrom);
        bundle.putInt("navigationType", navigationType);
        LogUtils.i2("NavigationActivity1 created 44");
        Intent intent = new Intent(mActivity, BdNavigationActivity.class);
        intent.putExtras(bundle);

        // From 201 or 202 the current screen is finished before navigation starts, so Back from
        // navigation skips it. From 203 or any other value the current screen stays on the back
        // stack.
        if (navigationFrom == NAVIGATION_FROM_IMMEDIATORDER_201) {
            //从即时单页面进入的 列表导航
            mActivity.finish();
            mActivity.startActivity(intent);
        } else if (navigationFrom == NAVIGATION_FROM_PICKUPPASSAGER_202) {
            //从接乘客页面进入的 按钮导航
            mActivity.finish();
            mActivity.startActivity(intent);
        } else {
            mActivity.startActivity(intent);
        }
    }

    /**
     * 按订单状态跳转到对应页面，结束或取消的订单则清除进行中的订单
     */
    public void orderJumpTo(String orderStatus, AlertDialog alertDialog) {
        String driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");
        Bundle bundle = new Bundle();


        // A switch on a null String throws NullPointerException, so null becomes "". Both null and
        // "" then fall to the default branch and are treated as a finished order.
        if (TextUtils.isEmpty(orderStatus)) {
            orderStatus = "";
        }
        switch (orderStatus) {
            // Status "007" asks the server to accept the order first. On success confirmGetOrder
            // calls back into this method with CONFIRM_DRIVER, which opens the pickup screen.
            case OrderStatus.MT_NOTIFY_DRIVER://系统通知司机：司机看到新订单时的状态码
                confirmGetOrder();
                break;
            case OrderStatus.CONFIRM_DRIVER://确认接单
            case OrderStatus.DRIVER_ARRIVED_START_POINT://司机到达上车地点
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), "ordering_order_no", String.valueOf(mOrderDetailsBean.getOrder_id()));//即时订单号
                // Every in-progress branch uses the same mapping: a stored "2" or "3" becomes "3",
                // and anything else (for example "1") becomes "6".
                if (driverStatus.equals("2") || driverStatus.equals("3")) {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "3");
                } else {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "6");
                }
                bundle.putSerializable("order_detials", mOrderDetailsBean);
                LogUtils.i("TAG",
                        "OrderManager  orderJumpTo: " + new Gson().toJson(mOrderDetailsBean));
                Intent intent = new Intent(mActivity, PickupPassengerActivity.class);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
                break;
            case OrderStatus.DRIVER_PICK_UP_PASSENGER://司机接到乘客
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), "ordering_order_no", String.valueOf(mOrderDetailsBean.getOrder_id()));//即时订单号
                if (driverStatus.equals("2") || driverStatus.equals("3")) {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "3");
                } else {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "6");
                }
                bundle.putSerializable("order_detials", mOrderDetailsBean);
                LogUtils.i("TAG",
                        "OrderManager  orderJumpTo: " + new Gson().toJson(mOrderDetailsBean));
                Intent intent2 = new Intent(mActivity, DeliveryPassagerActivity.class);
                intent2.putExtras(bundle);
                mActivity.startActivity(intent2);
                break;
            case OrderStatus.DRIVERED_END_POINT://司机送达乘客
                //司机送达乘客去收款
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), "ordering_order_no", String.valueOf(mOrderDetailsBean.getOrder_id()));//即时订单号
                if (driverStatus.equals("2") || driverStatus.equals("3")) {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "3");
                } else {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "6");
                }
                bundle.putSerializable("order_detials", mOrderDetailsBean);
                Intent initiateCollectionIntent = new Intent(mActivity, InitiateCollectionActivity.class);
                initiateCollectionIntent.putExtras(bundle);
                mActivity.startActivity(initiateCollectionIntent);
                break;
            case OrderStatus.WAIT_PAY://等待乘客付款
                goOrderDetails();
                break;
            // Any status not listed above is taken as the end of the order. The stored order
            // number is removed and driver_status moves back: "2" or "3" becomes "2", and anything
            // else becomes "1". For example, "6" becomes "1".
            default:
                if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
                DataHelper.removeSF(CommonUtils.getPublicApplication(), "ordering_order_no");//即时订单号
                if (driverStatus.equals("3") || driverStatus.equals("2")) {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "2");
                } else {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "1");
                    LogUtils.i2("66666driverStatus = " + DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status"));
                }
                String msg = String.format("订单已完成(%s)【%s】", orderStatus, mOrderDetailsBean.getOrder_id());
                mActivity.showMsg(msg);
                break;
        }


    }


    /**
     * Passes only the order id, not the whole bean, so OrderDetailsActivity must load the details
     * itself.
     */
    public void goOrderDetails() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderDetailsBean.getOrder_id());
        Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * On failure the server message is toasted and the screen does not change.
     */
    private void confirmGetOrder(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", mOrderDetailsBean.getOrder_id());
        RxUtils.decorateBackgroundNetObservable( ApiService.getInstance().confirmAcceptOrder(map))
                .subscribe(new RxNetObservable<Object>(null) {
                    @Override
                    public void handleData(Object obj) {
                        orderJumpTo(OrderStatus.CONFIRM_DRIVER, null);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Only 101 and 102 open a dialog; any other value is stored and nothing is shown.
     */
    public void cancelOrder(int duty) {
        this.duty = duty;
        if (this.duty == CANCEL_ORDER_DRIVER_DUTY_101) {
            showDriverDuty();
        } else if (this.duty == CANCEL_ORDER_PASSENGER_DUTY_102) {
            showPassagerDuty();
        }
    }

    /**
     * "Call passenger" goes through phoneCall(null), which requests a privacy number and does not
     * dial directly. "Cancel order" sends the cancel request at once.
     */
    private void showPassagerDuty() {
        new CommonDialog.Builder(mActivity).setTitle("司机无责取消")
                .setContent("为避免不必要的投诉，建议您取消订单前电话告知乘客")
                .setNegativeButtonBg(mActivity.getResources().getDrawable(R.drawable.bg_button_seletor_red))//设置负面button背景色
                .setPositiveButtonBg(mActivity.getResources().getDrawable(R.drawable.bg_button_seletor_blue))
                .setPositiveButton("电话乘客", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        phoneCall(null);
                        dialog.dismiss();

                    }
                })
                .setNegativeButton("取消订单", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        goCancelOrder();
                        dialog.dismiss();
                    }
                }, mActivity.getResources().getColor(R.color.white))
                .show();
    }

    /**
     * Confirming this dialog closes every activity except MainActivity, through backToMian.
     */
    private void showCanceled(String content){
        new CommonDialog.Builder(mActivity).setTitle("订单已取消！")
                .setContent(content)
                .setPositiveButton("确定", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {

                       backToMian();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The cancel button is given a five-second countdown. "Continue" only dismisses the dialog,
     * and the order is left as it was.
     */
    private void showDriverDuty() {
        new CommonDialog.Builder(mActivity).setTitle("司机有责取消！")
                .setContent("无故取消订单可能会影响您的评分导致封停账号！")
                .setNegativeCountDown(5, false, "确定取消", new IDialog.OnCountDownFinishListener() {
                    @Override
                    public void onCountDownFinish(IDialog dialog) {

                    }
                })
                .setNegativeButton("确定取消(%s)", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        goCancelOrder();
                        dialog.dismiss();
                    }

                })
                .setPositiveButton("继续做单", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     *  取消订单
     */
    private void goCancelOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", mOrderDetailsBean.getOrder_id());
        // The cancel message depends on the duty field: 102 gives the no-fault text and any other
        // stored value gives the at-fault text. The dialog is shown before the local order state
        // is cleared. driver_status then moves back the same way as orderJumpTo's default branch.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().cancelOrder(map))
                .subscribe(new RxNetObservable<Object>(null) {
                    @Override
                    public void handleData(Object obj) {
                        if(duty== CANCEL_ORDER_PASSENGER_DUTY_102){
                            showCanceled("本次取消为司机无责取消。");
                        }else{
                            showCanceled("本次取消为司机有责取消。");
                        }
                        OrderingOrderStore.INSTANCE.clearOrderingOrder();
                        DataHelper.removeSF(CommonUtils.getPublicApplication(), "ordering_order_no");//即时订单号
                        String driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");
                        LogUtils.i2(" 调用取消订单接口     driverStatus == "+driverStatus);
                        if (driverStatus.equals("3") || driverStatus.equals("2")) {
                            DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "2");
                        } else {
                            DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "1");
                            LogUtils.i2("88888driverStatus = " + DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status"));
                        }
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The kill call leaves MainActivity in place, and the current screen is then finished
     * explicitly.
     */
    public void backToMian() {
        ActivityHelper.INSTANCE.killAllActivityExceptOne(MainActivity.class);
        mActivity.finish();
    }

    /**
     * 打电话（通过获取隐私号）
     */
    public void phoneCall(String phone) {
        // The argument is not read. The number always comes from getGeneratePhoneNo.
        getGeneratePhoneNo();
    }

    /**
     * 获取隐私号
     */
    private void getGeneratePhoneNo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", mOrderDetailsBean.getOrder_id());
        // A 15-second timeout turns a stalled request into an error, which lands in handleErr with
        // a generic retry message. onNext is overridden to check success itself, so handleData
        // stays empty.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().getGenerate(map))
                .timeout(15000L, TimeUnit.MILLISECONDS)
                .subscribe(new RxNetObservable<GenerateBean>(mActivity, true) {

                    @Override
                    public void onNext(BaseBean<GenerateBean> o) {
                        if (o.isSuccess()) {
                            //后台取到电话号码
                            String phoneNumber = o.getData().getPhone();
                            if (!TextUtils.isEmpty(phoneNumber)) {
                                // Dialing is enabled only on success with a non-empty number. The
                                // text shows the driver's own account number masked, to tell them
                                // which phone must place the call.
                                showCallPop(phoneNumber, String.format("即将使用隐私号拨打乘客，司机必须使用%s的号码来拨打电话，否则不能接通", starPhoneNo(UserInfoStore.INSTANCE.getPhone())), true);
                            } else {
                                showCallPop("", "超时，请稍后再试", false);
                            }
                        } else {
                            //错误信息显示
                            showCallPop("", TextUtils.isEmpty(o.getMessage()) ? "超时，请稍后再试" : o.getMessage(), false);
                        }
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        showCallPop("", "超时，请稍后再试", false);
                    }

                    @Override
                    public void handleData(GenerateBean generateBean) {


                    }


                });
    }


    /**
     * Masks only 11-character input. For example, "12345678901" becomes "123******01": the first
     * three and the last two characters are kept. Any other length gives "".
     */
    private String starPhoneNo(String phoneNumber) {
        String starPhoneNo = "";
        if (phoneNumber.length() == 11) {
            starPhoneNo = phoneNumber.substring(0, 3) + "******" + phoneNumber.substring(9, 11);
        }
        return starPhoneNo;
    }

    /**
     * Returns early once release() has nulled mActivity, because the network callback can arrive
     * after the screen is gone. When show is false, "OK" only dismisses the dialog.
     */
    private void showCallPop(String generate, String callPopContent, final boolean show) {
        if (mActivity == null) return;
        new CommonDialog.Builder(mActivity).setTitle("提示")
                .setContent(callPopContent)
                .setPositiveButton("确定", dialog -> {
                    if (show) {
                        call(generate);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * 打开拨号界面，phone 为 null 时拨打客服电话
     *
     * @param phone 要拨打的号码
     */
    public void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed here.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        if (phone == null) {
            Uri data = Uri.parse("tel:4001234567");
            intent.setData(data);
        } else {
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
        }
        mActivity.startActivity(intent);
    }

    /**
     * After this, mOrderDetailsBean is null, and every method that reads it, apart from
     * showCallPop's guard, would throw. Call it last, when the host is destroyed.
     */
    public void release() {
        reference.clear();
        reference = null;
        mActivity = null;
        mOrderDetailsBean = null;
    }


    /**
     * The chat flag is the first "&"-separated field of the app config. "1&0" enables it, and
     * "0&1" does not. "&" alone splits to an empty array, so index 0 throws, the catch leaves the
     * flag false, and the icon is hidden.
     */
    public void isShowChatIcon(ImageView im) {
        String chatId = mOrderDetailsBean.getPassenger_communication_id();
        String orderDetailsAppKey = mOrderDetailsBean.getPassenger_side_app_key();
        String appConfig = UserInfoStore.INSTANCE.getAppConfig();
        boolean isFancai = false;
        try {
            if (!TextUtils.isEmpty(appConfig) && appConfig.split("&")[0].equals("1")) {
                isFancai = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(chatId) && !TextUtils.isEmpty(orderDetailsAppKey) && isFancai) {
            im.setVisibility(View.VISIBLE);
        } else {
            im.setVisibility(View.GONE);

        }
    }

    public void goChat() {
        String chatId = mOrderDetailsBean.getPassenger_communication_id();
        String orderDetailsAppKey = mOrderDetailsBean.getPassenger_side_app_key();
        // An implicit intent resolved by action string, so whichever component registers that
        // action receives the passenger's chat id and app key.
        Intent intent = new Intent("com.wuhan.lib_jmessage.chat");
        intent.putExtra("targetId", chatId);
        intent.putExtra("targetAppKey", orderDetailsAppKey);

        mActivity.startActivity(intent);

    }

    public void showPhoneNo(TextView phoneNum) {
        // Channel "1005" shows only the channel name plus "乘客". Other channels add the passenger's
        // tail number, or "未知" when it is empty.
        if (mOrderDetailsBean.getChannel().equals("1005")) {
            phoneNum.setText(mOrderDetailsBean.getChannel_display() + "乘客");
        } else {
            phoneNum.setText(String.format(mOrderDetailsBean.getChannel_display() + "乘客 手机尾号%1$s", mOrderDetailsBean != null && !TextUtils.isEmpty(mOrderDetailsBean.getPassenger_tail_number()) ? mOrderDetailsBean.getPassenger_tail_number() : "未知"));

        }
    }

    public void shouCustom(TextView custom) {
        custom.setText("联系" + mOrderDetailsBean.getChannel_display() + "客服");
    }

}
