/*
 * Phone-number login screen that sends a verification code and then hands off to the code-entry
 * screen. initViews ties the login button to the phone field through TextInputHelper and builds
 * the clickable agreement sentence, and initData prefills the last saved phone number. A login tap
 * reaches the presenter only once the agreement box is ticked; otherwise a consent dialog is
 * shown. The presenter calls back sendCodeSuccess, which starts CheckCodeActivity for a result. A
 * 301 reply carrying a positive showTime starts a resend countdown on the login button, held in
 * mDisposable and disposed in onDestroy.
 */
package com.quavotia.taxidriver.mvp.login.ui.activity.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.common.utils.TextInputHelper;
import com.quavotia.lib_common_dialog.CommonDialog;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.PermissionSettingDialog;
import com.quavotia.taxidriver.mvp.login.contract.LoginContract;
import com.quavotia.taxidriver.mvp.login.presenter.LoginPresenter;
import com.quavotia.taxidriver.mvp.web.H5JumpHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import permissions.dispatcher.PermissionRequest;

/**
 * <pre>
 *     desc   :登录界面
 * </pre>
 */
public class LoginByCodeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_login_phone_number)
    EditText etLoginPhoneNumber;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.cb_login_agreement)
    AppCompatCheckBox cbLoginAgreement;
    @BindView(R.id.tv_login_agreement)
    TextView tvLoginAgreement;

    private TextInputHelper mTextInputHelper;
    /**
     * Countdown subscription from updateTimer; disposed in onDestroy so the interval stops
     * touching btnLogin after the screen closes.
     */
    private Disposable mDisposable;
    private boolean isVerifyCode = true;

    /**
     * Trimmed number captured on each login tap and passed on to CheckCodeActivity by
     * sendCodeSuccess.
     */
    private String phone;
    private String servicenum;


    private boolean mIsfirsttimeyes;
    /**
     * Request code for CheckCodeActivity; onActivityResult acts only when this matches together
     * with result code 301.
     */
    public static final int REQUESTCODE_LOGIN = 201;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_by_code;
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
        mIsfirsttimeyes = getIntent().getBooleanExtra("ISFIRSTTIMEYES", false);
        mTextInputHelper = new TextInputHelper(btnLogin);
        mTextInputHelper.addViews(etLoginPhoneNumber);

        // Highlight colour 0 is fully transparent, so tapping a link leaves no coloured background
        // behind it.
        tvLoginAgreement.setHighlightColor(0);
        SpannableStringBuilder spannableString =
                new SpannableStringBuilder("我已阅读并同意《用户协议》《隐私协议》《个人信息处理规则》");
        // Span offsets are character indices into the sentence: the lead-in before the first
        // bracket is seven characters, so 7 to 13 covers the six characters of the first bracketed
        // title. Each span opens its own web page through H5JumpHelper.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                H5JumpHelper.goUserAgreement(mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in the app's green with no underline; the other two spans repeat
                // this styling.
                ds.setColor(ContextCompat.getColor(LoginByCodeActivity.this, R.color.color_1ABE48));
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                H5JumpHelper.goPrivacyAgreement(mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginByCodeActivity.this, R.color.color_1ABE48));
                ds.setUnderlineText(false);
            }
        }, 13, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                H5JumpHelper.goPrivacyPersonal(mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginByCodeActivity.this, R.color.color_1ABE48));
                ds.setUnderlineText(false);
            }
        }, 18, 29, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvLoginAgreement.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the spans
        // are drawn but never fire.
        tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvLoginAgreement.setText(spannableString);
    }

    //初始化Presenter
    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new LoginPresenter(this);
    }

    @Override
    protected void initData() {
        // Reads the private "login" preferences; a missing phone entry yields the empty default,
        // so the field starts blank.
        SharedPreferences preferences = CommonUtils.getPublicApplication().getSharedPreferences("login", MODE_PRIVATE);
        if (preferences != null) {
            String phoneNum = preferences.getString("phone", "");
            preferences.getString("serviceNo", "");
            etLoginPhoneNumber.setText(!TextUtils.isEmpty(phoneNum) ? phoneNum : "");
        }


        cbLoginAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher, which acts only on its own request code.
        LoginByCodeActivityPermissionsDispatcher.onRequestPermissionsResult(LoginByCodeActivity.this, requestCode, grantResults);
    }

    @OnClick({R.id.btn_login, R.id.tv_login_agreement})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_login) {
            if (cbLoginAgreement.isChecked()) {
                phone = etLoginPhoneNumber.getText().toString().trim();
                HashMap<String, Object> logincodeparams = new HashMap<>();
                // Blank input is sent as an empty string rather than null.
                logincodeparams.put("phone", StringUtils.isEmpty(phone) ? "" : phone);
                logincodeparams.put("service_card_no", "100001");
                mPresenter.loginSendCode(logincodeparams);
            } else {
                // Without consent, a dialog is shown whose agree button ticks the box and closes
                // it; the user must tap login again to actually send the code.
                CommonDialog.Builder builder = new CommonDialog.Builder(LoginByCodeActivity.this);
                View view1 = getLayoutInflater().inflate(R.layout.dialog_login_by_code, null);
                TextView mTvYonghuxieyi = (TextView) view1.findViewById(R.id.tv_yonghuxieyi);
                TextView mTvYinsizhengce = (TextView) view1.findViewById(R.id.tv_yinsizhengce);
                TextView mTvDisagree = (TextView) view1.findViewById(R.id.tv_disagree);
                TextView mTvAgree = (TextView) view1.findViewById(R.id.tv_agree);

                mTvYonghuxieyi.setOnClickListener((clickedView) -> {
                    H5JumpHelper.goUserAgreement(mContext);
                });
                mTvYinsizhengce.setOnClickListener((clickedView) -> {
                    H5JumpHelper.goPrivacyAgreement(mContext);
                });
                mTvDisagree.setOnClickListener((clickedView) -> {
                    builder.dismiss();
                });
                mTvAgree.setOnClickListener((clickedView) -> {
                    cbLoginAgreement.setChecked(true);
                    builder.dismiss();
                });

                builder.setDialogView(view1);
                builder.show();
            }
        }
    }

    @Override
    public void updateTimer(int time) {
        // intervalRange(0, time, 0, 1, SECONDS) emits 0 to time-1, the first at once and then one
        // per second. For time 60 the label therefore counts from 60s down to 1s, and completion
        // re-enables the button. Values are observed on the main thread because they update views.
        mDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        btnLogin.setEnabled(false);
                        btnLogin.setText((time - aLong) + "s后重新获取验证码");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        btnLogin.setEnabled(true);
                        btnLogin.setText(getResources().getString(R.string.login4));
                    }
                }).subscribe();
    }

    @Override
    public void loginFailed(int figures) {

    }

    @Override
    public void sendCodeSuccess() {
        // servicenum and phone go to CheckCodeActivity under these keys; REQUESTCODE_LOGIN lets
        // onActivityResult recognise the reply.
        Bundle bundle = new Bundle();
        bundle.putString("servicenum", servicenum);
        bundle.putString("phone", phone);
        readyGoForResult(CheckCodeActivity.class, REQUESTCODE_LOGIN, bundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 301 restarts the countdown. showTime defaults to 0, so a missing, zero
        // or negative value leaves the button as it is. The long is narrowed to int for
        // updateTimer.
        if (requestCode == REQUESTCODE_LOGIN && resultCode == 301) {
            long showTime = data.getLongExtra("showTime", 0);
            if (showTime > 0) {
                updateTimer((int) showTime);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            // Stops a running countdown so it no longer updates the button after the activity is
            // gone.
            mDisposable.dispose();
        }
    }

    /**
     * 获取所有权限
     */
    public void getAllPermissions() {
    }

    /**
     * Called by the dispatcher when a rationale is due; the dialog buttons then proceed or cancel
     * the pending request.
     */
    public void showRationaleAll(final PermissionRequest request) {
        showRationaleDialog(R.string.permissions_rationale, request);
    }

    /**
     * Reached when the request result is not a full grant, or when the rationale is cancelled.
     */
    public void onAllPermissionsDenied() {
        showMsg("请开启相应权限");
    }

    public void onPermissionNeverAskAgain() {
        PermissionSettingDialog.INSTANCE.showSetting(this, getString(R.string.permissions_never));
    }

    /**
     * The dialog is not cancelable, so it closes only through one of its buttons, and each button
     * either proceeds or cancels the request.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.queding, (dialog, button) -> request.proceed())
                .setNegativeButton(R.string.quxiao, (dialog, button) -> request.cancel())
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }
}
