/*
 * Builds the settings screen. It shows a new-version hint and two switches whose states are read
 * from UserInfoStore, and routes each tapped row through onClick to another screen, a web page, a
 * permission flow or the presenter. The float switch is turned off directly, but it is turned on
 * only through the PermissionStrategy dialog, whose answer arrives in mIAgreementState. The push
 * switch changes through presenter.executePush, which reports back through swichPush. Logout runs
 * a confirm dialog, then MainViewModel.logout, then clears the stored user and auth data and
 * restarts at the login route.
 */
package com.quavotia.taxidriver.mvp.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.common.dialog.BaseDialog;
import com.quavotia.common.common.dialog.MessageDialog;
import com.quavotia.common.constant.CommonConstant;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.SettingsStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.permission.privacy.FloatStrategyUntils;
import com.quavotia.taxidriver.common.widgets.permission.privacy.PermissionStrategy;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel;
import com.quavotia.taxidriver.mvp.order.contract.InformationContract;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;
import com.quavotia.taxidriver.mvp.web.BaseAgentWebActivity;
import com.quavotia.taxidriver.mvp.web.H5JumpHelper;
import com.quavotia.taxidriver.utils.UpdateUntils;

import java.util.HashMap;

public class SettingInfoActivity extends BaseActivity<InformationPresenter> implements InformationContract.View {
    @BindView(R.id.iv_baseTitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_baseTitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_newest_txt)
    TextView tvNewestTxt;
    @BindView(R.id.tv_abount_me)
    TextView tv_abount_me;
    @BindView(R.id.tv_account_name)
    TextView tv_account_name;
    @BindView(R.id.swich_float)
    Switch swiFloat;
    @BindView(R.id.swich_push)
    Switch swiPush;
    /**
     * Created in initData and released in onDestroy. The float and background-authorization clicks
     * call it, so those clicks depend on initData having run.
     */
    PermissionStrategy permissionStrategy;
    private boolean isOpenFlag = false;

    /**
     * Launches this screen from any Context and passes data as the "DATA" string extra.
     */
    public static void startActivity(Context context, String data) {
        Intent intent = new Intent(context, SettingInfoActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is given this activity as its view, so callbacks such as swichPush come
        // back here.
        mPresenter = new InformationPresenter(this);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("设置");
        configDebug();
        // The new-version hint shows only when SettingsStore.getVersion() is true; otherwise it is
        // GONE and takes no layout space.
        if (SettingsStore.INSTANCE.getVersion()) {
            tvNewestTxt.setVisibility(View.VISIBLE);
        } else {
            tvNewestTxt.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        permissionStrategy = PermissionStrategy.with(this);
        // The switches start from the stored flags, not from their layout defaults, so reopening
        // the screen shows the last saved choices.
        if (UserInfoStore.INSTANCE.getWorkFloatSwitch()) {
            swiFloat.setChecked(true);
        } else {
            swiFloat.setChecked(false);
        }
        swiPush.setChecked(UserInfoStore.INSTANCE.getJPushSwitch());
    }

    @Override
    protected void onDestroy() {
        // The null check plus the reset to null means release runs at most once and is skipped if
        // initData never created the strategy.
        if (permissionStrategy != null) {
            permissionStrategy.release();
            permissionStrategy = null;
        }
        super.onDestroy();
    }

    /**
     * The presenter calls this after executePush, and the switch takes the state the presenter
     * passes rather than being toggled here.
     */
    @Override
    public void swichPush(Boolean flag) {
        swiPush.setChecked(flag);
    }

    @OnClick({R.id.ll_phone_number, R.id.iv_baseTitle_left, R.id.btn_exit_login, R.id.ll_float, R.id.ll_background_protect,
            R.id.ll_about_app, R.id.ll_back_authorization, R.id.ll_version_update, R.id.ll_privacy_agreement, R.id.ll_privacy_agreement2,
            R.id.ll_logout_account, R.id.ll_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_baseTitle_left:
                finish();
                break;
            case R.id.btn_exit_login:
                quiteDialog();
                break;
            case R.id.ll_float:
                // Turning the switch off is immediate and stored. Turning it on is not set here:
                // floatHintDialog receives mIAgreementState, and only onAccept changes the switch
                // and the stored flag.
                if (swiFloat.isChecked()) {
                    UserInfoStore.INSTANCE.setWorkFloatSwitch(false);
                    swiFloat.setChecked(false);
                } else {
                    permissionStrategy.floatHintDialog(false, mIAgreementState);
                }
                break;
            case R.id.ll_back_authorization:
                // A null callback is passed, so nothing on this screen reacts to the outcome of
                // the background permission flow.
                permissionStrategy.backgroundPermisson(true, null);
                break;
            case R.id.ll_logout_account:
                LogoutActivity.startActivity(this, "");
                break;
            case R.id.ll_phone_number:
                ViewPhoneNumActivity.startActivity(this, "");
                break;
            case R.id.ll_privacy_agreement2:
                BaseAgentWebActivity.Companion.startActivity(CommonConstant.H5_AGREEMENT);
                break;
            case R.id.ll_privacy_agreement:
                BaseAgentWebActivity.Companion.startActivity(CommonConstant.H5_PROTOCOL);
                break;
            case R.id.ll_version_update:
                new UpdateUntils().quest(true, true);
                break;
            case R.id.ll_about_app:
                AboutAppActivity.startActivity(this);
                break;
            case R.id.ll_background_protect:
                H5JumpHelper.readyGo(SettingInfoActivity.this, CommonConstant.H5_BACKGROUND_PROTECT, true, "后台准许保护教程");
                break;
            case R.id.ll_push:
                // When push is currently off, executePush is handed to noticePermission as its
                // callback. When push is on, switching it off runs executePush at once without a
                // permission step.
                if (!UserInfoStore.INSTANCE.getJPushSwitch()) {
                    PermissionStrategy.with(this).noticePermission(() -> {
                        mPresenter.executePush();
                    });
                } else {
                    mPresenter.executePush();
                }
                break;

        }
    }

    /**
     * Receives the float-dialog answer and writes the same value to the switch and to
     * UserInfoStore, so a refusal (false) leaves both off.
     */
    FloatStrategyUntils.IAgreementState mIAgreementState = new FloatStrategyUntils.IAgreementState() {
        @Override
        public void onAccept(boolean accept) {
            swiFloat.setChecked(accept);
            UserInfoStore.INSTANCE.setWorkFloatSwitch(accept);
        }
    };

    /**
     * Asks for confirmation before logging out. Cancel only dismisses; confirm starts the logout
     * sequence.
     */
    private void quiteDialog() {
        new MessageDialog.Builder(this)
                .setContent("确定退出吗？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setCancelClickListener(new BaseDialog.OnClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setConfirmClickListener(new BaseDialog.OnClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        // A fresh MainViewModel is made per confirm. logout() starts before
                        // getLogouted() is observed, and the observer is bound to this activity's
                        // lifecycle.
                        MainViewModel mainViewModel = new MainViewModel();
                        mainViewModel.logout();
                        mainViewModel.getLogouted().observe(SettingInfoActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean logouted) {
                                // The teardown runs in this order: unBindCode through the
                                // presenter, then the user and auth stores are cleared, then every
                                // activity is closed, and then the login route starts with an
                                // empty extras map.
                                mPresenter.unBindCode();
                                UserInfoStore.INSTANCE.clearUserInfo();
                                AuthInfoStore.INSTANCE.clearAuthInfo();
                                ActivityHelper.INSTANCE.finishAll();
                                ActivityHelper.INSTANCE.start("com.quavotia.taxidriver.login", new HashMap<>());
                            }
                        });
                    }
                })
                .show();
    }

    private void configDebug() {
    }
}
