/*
 * Shows the driver's stored phone number masked by starPhone and offers a link to rebind it. The
 * link opens ChangeBindingPhoneActivity only when OrderingOrderStore has no ordering order, or
 * that order's order_id is empty or "0". Any other id shows a message and the screen stays.
 */
package com.quavotia.taxidriver.mvp.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.ext.StringExtKt;
import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;

public class ViewPhoneNumActivity extends BaseActivity<InformationPresenter> {
    @BindView(R.id.iv_baseTitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_baseTitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
    /**
     * Launches this screen and passes data as the "DATA" string extra.
     */
    public static void startActivity(Context context, String data) {
        Intent intent = new Intent(context, ViewPhoneNumActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_view_phone_num;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("手机号");
        // The phone number is read only in initViews, so a change made on the rebind screen
        // appears only when this screen is set up again.
        tvPhoneNumber.setText(StringExtKt.starPhone(UserInfoStore.INSTANCE.getPhone()));
    }

    @Override
    protected void initData() {


    }

    @OnClick({R.id.iv_baseTitle_left, R.id.tv_bind_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_baseTitle_left:
                finish();
                break;
            case R.id.tv_bind_jump:
                // the number cannot be changed while a trip is in progress
                if (OrderingOrderStore.INSTANCE.getOrderingOrder() != null) {
                    String order_id = OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id();
                    // An empty id counts as "0" and does not block the change. For example, ""
                    // becomes "0" and passes through to the rebind screen, while "123" shows the
                    // message and returns.
                    if (order_id.isEmpty()) {
                        order_id = "0";
                    }
                    if (!order_id.equals("0")) {
                        showMsg("请行程结束后再更换手机号");
                        return;
                    }
                }
                ChangeBindingPhoneActivity.startActivity(this, "");
                break;
        }
    }

}
