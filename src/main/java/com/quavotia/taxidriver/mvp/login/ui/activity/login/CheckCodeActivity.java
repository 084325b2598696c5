/*
 * Verification-code screen. It shows the number the code was sent to, runs a resend countdown, and
 * acts once the PhoneCode input is complete. In login mode the phone and code go to
 * LoginPresenter.loginByCode, whose result either opens MainActivity or comes back through
 * loginFailed. Otherwise it requests push unbinding and returns the code to the caller as a
 * result. The resend area calls loginSendCode, and its success restarts the countdown through
 * sendCodeSuccess. Leaving by the back arrow or the back key returns the last shown countdown
 * value under "showTime".
 */
package com.quavotia.taxidriver.mvp.login.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.utils.ActivityUtils;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.lib_common.wigets.PhoneCode;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.authentication.AuthenticationNeedDataActivity;
import com.quavotia.taxidriver.mvp.login.contract.LoginContract;
import com.quavotia.taxidriver.mvp.login.presenter.LoginPresenter;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.utils.TextSpanUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class CheckCodeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_code_back)
    ImageView ivCodeBack;
    @BindView(R.id.tv_code2)
    TextView tvCode2;
    @BindView(R.id.tv_send_code_to_phone_tip)
    TextView tvCode3;
    @BindView(R.id.et_phone_code)
    PhoneCode etPhoneCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.cl_get_code)
    ConstraintLayout clGetCode;
    private boolean isVerifyCode = true;
    private String phone;
    /**
     * True unless the caller passes is_login=false; it decides between logging in and returning
     * the code.
     */
    private boolean mIs_login;

    /**
     * Subscription of the running countdown; each updateTimer call replaces it, and onDestroy
     * disposes it.
     */
    private Disposable mDisposable;
    /**
     * Result code for every setResult on this screen, whether the result carries phone_code or
     * showTime.
     */
    public static final int RESULTCODE_LOGIN = 301;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_code;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mIs_login = getIntent().getBooleanExtra("is_login", true);
        etPhoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                // The phone field is read when input finishes, not when the listener is set up.
                if (mIs_login) {
                    HashMap<String, Object> paramMap = new HashMap<>();

                    paramMap.put("phone", phone);
                    paramMap.put("verify_code", code);
                    mPresenter.loginByCode(paramMap, LoginPresenter.SEND_CODE_LOGIN);
                } else {
                    //非登录场景先解绑极光推送
                    mPresenter.unBindCode();
                    // The code goes back under the phone_code extra; unbinding was only requested,
                    // and the screen finishes without waiting for its response.
                    Intent intent = new Intent();
                    intent.putExtra("phone_code", code);
                    setResult(RESULTCODE_LOGIN, intent);   //设置返回数据


                    finish();
                }
            }

            @Override
            public void onInput() {

            }
        });

        // Starts a 60-second countdown on entry, which keeps resend disabled until it ends.
        updateTimer(60);
    }

    @Override
    protected void initData() {
        try {

            // getExtras() is null when the intent has no extras; the exception that follows is
            // caught below and ignored, leaving phone null and the tip as laid out.
            phone = getIntent().getExtras().getString("phone");//得到手机号
            if(!TextUtils.isEmpty(phone)) {
                tvCode3.setVisibility(View.VISIBLE);
                // The same "+86 " plus number text is passed to setColor, so only that part of the
                // sentence is coloured.
                String string = String.format("验证码已发送至 %s", "+86 " + phone);
                SpannableStringBuilder spannableString = TextSpanUtil.getInstant().
                        setColor(string, "+86 " + phone,
                                ContextCompat.getColor(this, R.color.color_1ABE48));
                tvCode3.setText(spannableString);
            } else {
                tvCode3.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new LoginPresenter(this);
    }

    @OnClick({R.id.iv_code_back, R.id.cl_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_code_back:
                Intent intent = new Intent();
                // showTime is the last value the countdown drew, not a live remaining time.
                intent.putExtra("showTime", showTime);
                setResult(RESULTCODE_LOGIN, intent);   //设置返回数据

                finish();
                break;
            case R.id.cl_get_code:


                HashMap<String, Object> paramMap = new HashMap<>();
                // Sends an empty string when StringUtils.isEmpty reports no number.
                String phoneNum = StringUtils.isEmpty(phone) ? "" : phone;
                paramMap.put("phone", phoneNum);
                mPresenter.loginSendCode(paramMap);
                break;
        }
    }

    /**
     * Seconds last shown on the resend button. It is 0 only before the first tick and stays at 1
     * after a countdown completes, since the completion action does not reset it.
     */
    private long showTime = 0;

    @Override
    public void updateTimer(int time) {
        isVerifyCode = false;
        // intervalRange(0, time, 0, 1, SECONDS) emits 0 to time-1, the first at once and then one
        // per second, and completes right after the last. With time 60 the button reads 60s down
        // to 1s over 59 seconds, and the "get again" text replaces 1s almost immediately.
        mDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Disabled on every tick, which also disables the button again after a
                        // restart.
                        clGetCode.setEnabled(false);

                        showTime = time - aLong;
                        String string = getResources().getString(R.string.get_code, showTime);
                        SpannableStringBuilder spannableString = TextSpanUtil.getInstant().
                                setColor(string, showTime + "s", ContextCompat.getColor(CheckCodeActivity.this, R.color.common_FD8316));

                        tvGetCode.setTextColor(ContextCompat.getColor(CheckCodeActivity.this, R.color.color_1C2737));
                        tvGetCode.setText(spannableString);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {


                        // Runs only when the range finishes; disposing in onDestroy stops the
                        // countdown without running this.
                        clGetCode.setEnabled(true);
                        tvGetCode.setText(getResources().getString(R.string.get_code_again));
                        tvGetCode.setTextColor(getResources().getColor(R.color.color_fd8418));
                        isVerifyCode = true;

                    }
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops later ticks from touching views of a destroyed activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void sendCodeSuccess() {
        updateTimer(60);
    }

    /**
     * 审核状态为4时跳往完善认证信息页，否则进入主页
     */
    @Override
    public void loginFailed(int auditStatus) {
        if (auditStatus == 4) {
            AuthenticationNeedDataActivity.startActivity(phone, auditStatus);
        } else {
            readyGo(MainActivity.class);
        }
        // Called in both branches, after the next screen has been started.
        ActivityUtils.getInstance().killAllActivity();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the same showTime result as the back arrow, and super is still
        // called afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("showTime", showTime);
            setResult(RESULTCODE_LOGIN, intent);

            finish();
        }


        return super.onKeyDown(keyCode, event);
    }
}
