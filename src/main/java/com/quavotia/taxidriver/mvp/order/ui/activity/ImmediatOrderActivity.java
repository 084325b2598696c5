/*
 * Drives the screen shown when an immediate order starts. initData reads the order id from the
 * intent, asks the presenter for order details, starts a repeating voice prompt, rewrites the
 * stored driver_status and starts a location request whose callbacks do nothing. When the
 * presenter answers through orderDetails, the pickup and fee fields are filled, and for status
 * "100" an OrderManager is created. The two buttons use that manager to navigate or jump; without
 * it they only show a message. onPause and onDestroy stop the prompt and release speech, and
 * onDestroy also releases the OrderManager.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.model.tts.SpeechManager;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_map.interfaces.CustomLocationListener;
import com.quavotia.lib_map.model.CustomLocation;
import com.quavotia.lib_map.utils.LocationHelperByBDMap;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.main.bean.SettingPopBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.contract.ImmediatOrderContract;
import com.quavotia.taxidriver.mvp.order.ordermanager.OrderManager;
import com.quavotia.taxidriver.mvp.order.presenter.ImmediatorderPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 类 说 明： 即时单开始
 */

public class ImmediatOrderActivity extends BaseActivity<ImmediatorderPresenter> implements ImmediatOrderContract.View {


    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_immorder_title)
    TextView tvImmorderTitle;
    @BindView(R.id.tv_immorder_location)
    TextView tvImmorderLocation;
    @BindView(R.id.tv_immorder_distance)
    TextView tvImmorderDistance;
    @BindView(R.id.tv_immorder_time)
    TextView tvImmorderTime;
    @BindView(R.id.tv_immorder1)
    TextView tvImmorder1;
    @BindView(R.id.tv_immorder2)
    TextView tvImmorder2;
    @BindView(R.id.tv_immorder3)
    TextView tvImmorder3;

    @BindView(R.id.btn_immorder1)
    Button btnImmorder1;

    @BindView(R.id.btn_immorder2)
    Button btnImmorder2;

    /**
     * Read from the intent extra "order_id"; saved as "ordering_order_no" once the order status is
     * "100".
     */
    private String order_id;
    /**
     * Null until the presenter calls orderDetails, or if it passes null; the button handlers check
     * it before building their status message.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Created only for status "100"; whether it exists decides if the buttons act or only report
     * the status.
     */
    private OrderManager orderManager;
    /**
     * Set only in onPause and read on each prompt tick to choose which clip plays.
     */
    private boolean isOnpause = false;
    private SpeechManager ttsManager;
    /**
     * Subscription of the repeating prompt, disposed in both onPause and onDestroy.
     */
    private Disposable mDisposable;



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_immediat_order;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("即时单开始");


    }

    @Override
    protected void initData() {
        order_id = getIntent().getStringExtra("order_id");
        HashMap<String, Object> map = new HashMap<>();
        // A missing or empty id is sent as "0", so the request always carries the key.
        map.put("order_id", TextUtils.isEmpty(order_id) ? "0" : order_id);
        mPresenter.getOrderDetails(map);
        // The speech manager must be initialized before speakOrder, because the first tick fires
        // with no delay.
        ttsManager = new SpeechManager();
        ttsManager.initTts();
        SettingPopBean settingPopBean = (SettingPopBean) DataHelper.getDeviceData("setting_pop_switch");
        // true selects the appoint clip while not paused; false always selects the rush clip.
        boolean isAccept = settingPopBean.isAccept();
        speakOrder(isAccept);

        String driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");
        LogUtils.i2("ImmediatOrderActivity     driverStatus  ==  " + driverStatus);
        // A stored "2" becomes "3"; any other value becomes "6".
        if (driverStatus.equals("2")) {
            LogUtils.i2("driverStatus 111111  ==  " + driverStatus);
            DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "3");
        } else {
            LogUtils.i2("driverStatus 222222  ==  " + driverStatus);
            DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "6");
        }

        // The listener's callbacks are empty, so any location result is ignored by this screen;
        // doLocation only starts the request.
        LocationHelperByBDMap locationHelperByBDMap = new LocationHelperByBDMap(new CustomLocationListener() {

            @Override
            public void handleErr(String error) {

            }

            @Override
            public void handleLocation(CustomLocation location) {

            }
        }, true);
        locationHelperByBDMap.doLocation();

    }

    /**
     * intervalRange(0, 10, 0, 8, SECONDS) emits ten values, the first at once and then every 8 s,
     * so the clip plays at 0, 8, …, 72 s unless the subscription is disposed earlier. Each tick
     * runs on the main thread and plays the appoint clip only when isAccept is true and the screen
     * is not paused.
     */
    private void speakOrder(boolean isAccept) {
        mDisposable = Flowable.intervalRange(0, 10, 0, 8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isAccept && !isOnpause) {
                            ttsManager.startSpeakLocal("audio_appoint_order_succ.m4a",false);
                        } else {
                            ttsManager.startSpeakLocal("audio_rush_order_succ.m4a",false);
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).subscribe();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new ImmediatorderPresenter(this);
    }

    @OnClick({R.id.iv_basetitle_left, R.id.btn_immorder1, R.id.btn_immorder2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.btn_immorder1:
                if (orderManager != null) {
                    // With a manager, navigation is delegated to it with the two fixed arguments
                    // shown.
                    orderManager.goNavigation(201, 301);

                } else {
                    if (orderDetailsBean == null) {
                        showMsg("请求失败，请稍后重试");
                        return;
                    }
                    // Without a manager, the toast reads, e.g., "状态：123【50】" for order id 123 and
                    // status 50.
                    showMsg(String.format("状态：%1$s【%2$s】", orderDetailsBean.getOrder_id(), orderDetailsBean.getOrder_status().getStatus()));
                }

                break;
            case R.id.btn_immorder2:
                if (orderManager != null) {
                    // Hands the current status to the manager, then closes this screen.
                    orderManager.orderJumpTo(orderDetailsBean.getOrder_status().getStatus(), null);
                    finish();
                } else {
                    if (orderDetailsBean == null) {
                        showMsg("请求失败，请稍后重试");
                        return;
                    }
                    showMsg(String.format("状态：%1$s【%2$s】", orderDetailsBean.getOrder_id(), orderDetailsBean.getOrder_status().getStatus()));
                }

            default:
                break;
        }
    }

    /**
     * Presenter callback with the fetched details; the bean is stored before the null check, so a
     * null result also clears any earlier one.
     */
    @Override
    public void orderDetails(OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
        if (orderDetailsBean != null) {
            // Only status "100" saves the order number and creates the manager; any other status
            // leaves the manager null, so the buttons just report the status.
            if (orderDetailsBean.getOrder_status().getStatus().equals("100")) {
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), "ordering_order_no", String.valueOf(order_id));
                orderManager = new OrderManager(this, this.orderDetailsBean);
            }


            String target_address = orderDetailsBean.getStart_point_address();
            String target_name = orderDetailsBean.getStart_point_name();
            tvImmorderLocation.setText(String.format("上车点：%1$s(%2$s)", target_address, target_name));
            // Distance and time keep this placeholder text; nothing in this class updates them.
            tvImmorderDistance.setText("计算中...");
            tvImmorderTime.setText("计算中...");
            // Shows "0" when the order has no charge object, otherwise its phone_call_fee value.
            tvImmorder1.setText(orderDetailsBean.getOrder_charge() == null ? "0" : orderDetailsBean.getOrder_charge().getPhone_call_fee());
            tvImmorder2.setText("0");
            tvImmorder3.setText("0");
        }
    }

    @Override
    protected void onPause() {
        // Set before the timer is disposed so that any tick arriving meanwhile already takes the
        // rush branch.
        isOnpause = true;
        if (null != ttsManager) {
            ttsManager.release();
            // Nulled so the later null check in onDestroy skips a second release.
            ttsManager = null;
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // The null checks make this safe to run after onPause has already released speech and
        // disposed the timer.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (null != ttsManager) {
            ttsManager.release();
            ttsManager = null;
        }
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        super.onDestroy();
    }
}
