/*
 * Screen where the signed-in driver moves the account to a new phone number. It shows the stored
 * current number and asks LoginPresenter to send a verification code to the entered number. The
 * countdown starts when sendCodeSuccess is called back. Submitting with both the number and the
 * code filled sends them, with the old number and service card number, to
 * InformationPresenter.phoneChangeBinding. On success, modifyPhoneSucesss clears stored user info,
 * finishes all activities and opens the login route. Both presenters are built in initPresenter
 * with this activity as their view.
 */
package com.quavotia.taxidriver.mvp.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.common.core.ActivityHelper;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.lib_common.wigets.ClearEditText;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.login.contract.LoginContract;
import com.quavotia.taxidriver.mvp.login.presenter.LoginPresenter;
import com.quavotia.taxidriver.mvp.order.contract.InformationContract;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;
import com.quavotia.taxidriver.mvp.widget.CountdownView;
import com.quavotia.taxidriver.mvp.widget.InputTextHelper;

import java.util.HashMap;

/**
 * Implements both contracts so one instance can receive callbacks from both presenters; the
 * LoginContract callbacks this screen does not need have empty bodies.
 */
public class ChangeBindingPhoneActivity extends BaseActivity<InformationPresenter>
        implements LoginContract.View,InformationContract.View{

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_verification)
    AppCompatEditText etVerification;
    @BindView(R.id.tv_bind_jump)
    TextView tvBindJump;
    @BindView(R.id.count_view_vercode)
    CountdownView mCountdownView;
    @BindView(R.id.tv_current_phone)
    TextView tvCurrentPhone;
    /**
     * Kept apart from mPresenter and used only to request the verification code.
     */
    private LoginPresenter mLoginPresenter;


    /**
     * Launches the screen from any Context; data travels as the DATA string extra.
     */
    public static void startActivity(Context context, String data) {
        Intent intent = new Intent(context, ChangeBindingPhoneActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_binding_phone;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Assigned after super.initPresenter, so mPresenter ends up as this InformationPresenter
        // whatever the base step did.
        mPresenter = new InformationPresenter(this);
        mLoginPresenter = new LoginPresenter(this);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("改绑手机号");
        // Reads the stored phone once while the views are set up; the label is not refreshed
        // afterwards.
        tvCurrentPhone.setText(String.format("当前手机号:%s", UserInfoStore.INSTANCE.getPhone()));
        InputTextHelper.with(this)
                .addView(etPhoneNumber)
                .addView(etVerification)
                .setMain(tvBindJump)
                .build();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateTimer(int timer) {

    }

    @Override
    public void loginFailed(int code) {

    }

    @Override
    public void sendCodeSuccess() {
        // The countdown starts only on this success callback, not on the tap itself.
        mCountdownView.start();
    }

    @Override
    public void modifyPhoneSucesss(String data) {
        // Order matters: stored user info is cleared and the open activities are finished before
        // the login route starts, with an empty map of extras.
        UserInfoStore.INSTANCE.clearUserInfo();
        ActivityHelper.INSTANCE.finishAll();
        ActivityHelper.INSTANCE.start("com.quavotia.taxidriver.login", new HashMap());
    }

    @OnClick({R.id.iv_basetitle_left, R.id.count_view_vercode, R.id.tv_bind_jump})
    public void onClick(View view) {
        // One handler serves all three clickable ids, dispatched by view id.
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.count_view_vercode:
                // The text is sent as typed, with no check beyond non-empty; whitespace-only input
                // such as " " is not empty for TextUtils, so it is sent.
                String newphone = etPhoneNumber.getText().toString();
                if (!TextUtils.isEmpty(newphone)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("phone", StringUtils.isEmpty(newphone)?"":newphone);
                    mLoginPresenter.loginSendCode(map);
                } else {
                    Toast.makeText(this,"请输入新手机号",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_bind_jump:

                // Missing number returns before the code is read, so only the first missing item
                // produces a toast.
                String newPhone = etPhoneNumber.getText().toString();
                if(TextUtils.isEmpty(newPhone)) {
                    Toast.makeText(this,"请输入新手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                String code = etVerification.getText().toString();
                if(!TextUtils.isEmpty(code)) {
                    // The request carries both numbers, the service card number and the code;
                    // verifyFlag is always 1 from this screen.
                    HashMap<String,Object> modifyMap = new HashMap<>();
                    modifyMap.put("newPhone",newPhone);
                    modifyMap.put("oldPhone",UserInfoStore.INSTANCE.getPhone());
                    modifyMap.put("serviceNo",UserInfoStore.INSTANCE.getServiceCardNo());
                    modifyMap.put("verifyCode",code);
                    modifyMap.put("verifyFlag",1);

                    mPresenter.phoneChangeBinding(modifyMap);
                }else {
                    Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
