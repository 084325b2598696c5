/*
 * Runs account deletion for the signed-in driver. The button first asks the presenter whether
 * deletion is allowed for the stored service card number. Only that check's success callback opens
 * a confirm dialog, and confirming sends the deletion request with the same parameter. When
 * deletion succeeds, the presenter's unBindCode runs, the stored user and auth data are cleared,
 * every open activity is finished and the login screen is opened by its route name.
 */
package com.quavotia.taxidriver.mvp.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.common.dialog.MessageDialog;
import com.quavotia.common.ext.StringExtKt;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.databinding.ActivityLogoutBinding;
import com.quavotia.taxidriver.mvp.information.entity.LogoutBean;
import com.quavotia.taxidriver.mvp.order.contract.InformationContract;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销账号：basicCheckLogout 检查可否注销 → 确认 → baselogout → 清除登录信息回到登录页
 */
public class LogoutActivity extends BaseActivity<InformationPresenter> implements InformationContract.View {
    private ActivityLogoutBinding binding;

    /**
     * Starts this screen with the given string stored under the DATA extra.
     */
    public static void startActivity(Context context, String data) {
        Intent intent = new Intent(context, LogoutActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new InformationPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityLogoutBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.include.tvBasetitle.setText("注销账号");
        binding.include.ivBasetitleLeft.setOnClickListener(v -> finish());
        // The stored phone is shown through starPhone rather than in full.
        binding.tvPhoneNumber.setText(StringExtKt.starPhone(UserInfoStore.INSTANCE.getPhone()));
        binding.btnExitLogin.setText("注销账号");
        binding.btnExitLogin.setOnClickListener(v -> mPresenter.basicCheckLogout(params()));
    }

    @Override
    protected void initData() {
    }

    /**
     * A new map is built on each call, so both the check and the deletion send the service card
     * number as stored at that moment.
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        return params;
    }

    @Override
    public void basicCheckLogoutSuccess(LogoutBean data) {
        // The confirm dialog opens only from this success callback. Cancelling just dismisses it
        // and sends nothing.
        new MessageDialog.Builder(this)
                .setContent("注销后账号信息将被清除且无法恢复，确定注销吗？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setCancelClickListener((dialog, view) -> dialog.dismiss())
                .setConfirmClickListener((dialog, view) -> {
                    // The dialog is dismissed before the request starts, so it does not stay up
                    // while deletion runs.
                    dialog.dismiss();
                    mPresenter.logout(params());
                })
                .show();
    }

    @Override
    public void logoutSuccess(LogoutBean data) {
        // unBindCode runs before the stores are cleared. finishAll then closes every activity,
        // this one included, and login starts in their place with no extras.
        mPresenter.unBindCode();
        UserInfoStore.INSTANCE.clearUserInfo();
        AuthInfoStore.INSTANCE.clearAuthInfo();
        ActivityHelper.INSTANCE.finishAll();
        ActivityHelper.INSTANCE.start("com.quavotia.taxidriver.login", new HashMap<>());
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }
}
