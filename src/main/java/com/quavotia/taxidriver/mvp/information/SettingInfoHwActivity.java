/*
 * Builds a shorter settings screen with a title, two agreement rows and two logout entries.
 * initViews wires the views by findViewById and sets this activity as their shared click listener.
 * onClick dispatches by view id: back finishes the screen, either logout entry clears stored user
 * info and restarts at the login route, and the agreement rows open web pages.
 */
package com.quavotia.taxidriver.mvp.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.common.dialog.MessageDialog;
import com.quavotia.common.constant.CommonConstant;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.web.BaseAgentWebActivity;

import java.util.HashMap;

public class SettingInfoHwActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBasetitleLeft;
    private TextView tvBasetitle;
    private LinearLayout llPrivacyAgreement;
    private LinearLayout llPrivacyAgreement2;
    private LinearLayout llLogoutAccount;
    private Button btnExitLogin;
    private MessageDialog.Builder mBuilder;

    public static void startActivity(Context context, String data) {
        Intent intent = new Intent(context, SettingInfoHwActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_info_hw;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Each id must exist in activity_setting_info_hw, because findViewById returns null for a
     * missing id and the following setOnClickListener call would then fail.
     */
    private void initView() {
        ivBasetitleLeft = ((ImageView) findViewById(R.id.iv_baseTitle_left));
        llPrivacyAgreement = ((LinearLayout) findViewById(R.id.ll_privacy_agreement));
        llPrivacyAgreement2 = ((LinearLayout) findViewById(R.id.ll_privacy_agreement2));
        llLogoutAccount = ((LinearLayout) findViewById(R.id.ll_logout_account));
        btnExitLogin = ((Button) findViewById(R.id.btn_exit_login));
        ivBasetitleLeft.setOnClickListener(this);
        llPrivacyAgreement.setOnClickListener(this);
        llPrivacyAgreement2.setOnClickListener(this);
        llLogoutAccount.setOnClickListener(this);
        btnExitLogin.setOnClickListener(this);

        // The title only receives its text and gets no click listener.
        tvBasetitle = (TextView) findViewById(R.id.tv_baseTitle);
        tvBasetitle.setText("设置");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_baseTitle_left: finish(); break;
            // btn_exit_login and ll_logout_account share this branch with no confirmation step.
            // Only UserInfoStore is cleared before all activities close and the login route opens
            // with an empty extras map.
            case R.id.btn_exit_login:
            case R.id.ll_logout_account:
                //退出账号操作
                UserInfoStore.INSTANCE.clearUserInfo();
                ActivityHelper.INSTANCE.finishAll();
                ActivityHelper.INSTANCE.start("com.quavotia.taxidriver.login", new HashMap<>());
                break;
            // ll_privacy_agreement2 opens H5_AGREEMENT and ll_privacy_agreement opens H5_PROTOCOL,
            // the same mapping SettingInfoActivity uses.
            case R.id.ll_privacy_agreement2:
                BaseAgentWebActivity.Companion.startActivity(CommonConstant.H5_AGREEMENT);
                break;
            case R.id.ll_privacy_agreement:
                BaseAgentWebActivity.Companion.startActivity(CommonConstant.H5_PROTOCOL);
                break;
        }
    }

    private void quiteDialog(String content, int type) {
        if (mBuilder == null) {
            mBuilder = new MessageDialog.Builder(this)
                    .setContent(content)
                    .setCancelText("取消")
                    .setConfirmText("确定");
        }
        if (mBuilder.isShowing()) {
            return;
        }
        //设置不可取消
        if (type == 1) {
            mBuilder.setCancelShow(false);
        }
        mBuilder.setCancelable(false);
        mBuilder.setCancelClickListener((dialog, view) -> dialog.dismiss())
                .setConfirmClickListener((dialog, view) -> {
                    dialog.dismiss();
                }).show();
    }



}
