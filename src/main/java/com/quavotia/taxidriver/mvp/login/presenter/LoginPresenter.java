/*
 * Turns login screen requests into ApiService calls and sends their results back to the
 * LoginContract.View. Each request is wrapped by RxUtils and handled by an RxNetObservable
 * subclass. Every error is shown as a short toast on the view's activity. A successful login fills
 * UserInfoStore from the LoginInfo, may save the phone and service card number to the "login"
 * preferences, and opens MainActivity before ActivityUtils.killAllActivity runs. Sending a code
 * only tells the view to restart its countdown. The view must stay attached while responses
 * arrive, since the handlers read myView() when they run.
 */
package com.quavotia.taxidriver.mvp.login.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.quavotia.common.model.bean.UserInfoBean;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.ActivityUtils;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.model.LoginInfo;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.login.contract.LoginContract;
import com.quavotia.taxidriver.mvp.main.bean.SettingPopBean;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * 验证码登录
     */
    public static final int SEND_CODE_LOGIN = 0x001;

    /**
     * 验证码退出
     */
    public static final int SEND_CODE_LOGOUT = 0x002;

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void loginSendCode(Map<String, Object> paramMap) {
        // The response body is not used; success only calls sendCodeSuccess so the view restarts
        // its resend countdown.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().loginSendCode(paramMap))
                .subscribe(new RxNetObservable<LoginInfo>(myView()) {
                    @Override
                    public void handleData(LoginInfo loginInfo) {
                        myView().sendCodeSuccess();
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void loginByPwd(Map<String, Object> paramMap) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().loginByPwd(paramMap))
                .subscribe(new RxNetObservable<LoginInfo>(myView()) {
                    @Override
                    public void handleData(LoginInfo loginInfo) {
                        // Password login saves the phone and service number and enters the main
                        // screen without checking the audit status, unlike loginByCode.
                        saveLoginInfo(loginInfo);
                        // Null fields in the response become empty strings, auth status 0 and mode
                        // "0", so the stored UserInfoBean gets no nulls for these; the audit
                        // status is passed through unchanged.
                        UserInfoStore.INSTANCE.setUserInfo(new UserInfoBean(
                                loginInfo.getId() == null ? "" : loginInfo.getId(),
                                loginInfo.getIm_nick_name() == null ? "" : loginInfo.getIm_nick_name(),
                                loginInfo.getIm_password() == null ? "" : loginInfo.getIm_password(),
                                loginInfo.getIm_user_name() == null ? "" : loginInfo.getIm_user_name(),
                                loginInfo.getName() == null ? "" : loginInfo.getName(),
                                loginInfo.getPhone() == null ? "" : loginInfo.getPhone(),
                                loginInfo.getService_card_no() == null ? "" : loginInfo.getService_card_no(),
                                loginInfo.getToken() == null ? "" : loginInfo.getToken(),
                                loginInfo.getAuth_status() == null ? 0 : loginInfo.getAuth_status(),
                                loginInfo.getMode() == null ? "0" : loginInfo.getMode(),
                                loginInfo.getCar_no() == null ? "" : loginInfo.getCar_no(),
                                loginInfo.getValid_card() == null ? "" : loginInfo.getValid_card(),
                                loginInfo.getAudit_status()));
                        // MainActivity is started before killAllActivity is called, so the start
                        // request is issued from an activity that is still alive.
                        LoginPresenter.this.readyGo(MainActivity.class);
                        ActivityUtils.getInstance().killAllActivity();
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void saveLoginInfo(LoginInfo loginInfo) {
        // Uses the private "login" preferences file; apply updates the in-memory values at once
        // and writes to disk in the background.
        SharedPreferences sharedPreferences = CommonUtils.getPublicApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("phone", loginInfo.getPhone()).putString("serviceNo", loginInfo.getService_card_no()).apply();
    }

    @Override
    public void loginByCode(Map<String, Object> paramMap, int type) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().loginByCode(paramMap))
                .subscribe(new RxNetObservable<LoginInfo>(myView()) {
                    @Override
                    public void handleData(LoginInfo loginInfo) {
                        // User info is stored before the audit check, so a login that ends in
                        // loginFailed still leaves UserInfoStore filled from this response.
                        UserInfoStore.INSTANCE.setUserInfo(new UserInfoBean(
                                loginInfo.getId() == null ? "" : loginInfo.getId(),
                                loginInfo.getIm_nick_name() == null ? "" : loginInfo.getIm_nick_name(),
                                loginInfo.getIm_password() == null ? "" : loginInfo.getIm_password(),
                                loginInfo.getIm_user_name() == null ? "" : loginInfo.getIm_user_name(),
                                loginInfo.getName() == null ? "" : loginInfo.getName(),
                                loginInfo.getPhone() == null ? "" : loginInfo.getPhone(),
                                loginInfo.getService_card_no() == null ? "" : loginInfo.getService_card_no(),
                                loginInfo.getToken() == null ? "" : loginInfo.getToken(),
                                loginInfo.getAuth_status() == null ? 0 : loginInfo.getAuth_status(),
                                loginInfo.getMode() == null ? "0" : loginInfo.getMode(),
                                loginInfo.getCar_no() == null ? "" : loginInfo.getCar_no(),
                                loginInfo.getValid_card() == null ? "" : loginInfo.getValid_card(),
                                loginInfo.getAudit_status()));
                        LogCcUtils.i("jsc_0621", "loginByCode" + loginInfo.getAudit_status());
                        // Only audit status 2 completes the login here. Status 2 saves the phone
                        // and service number and opens MainActivity; status 4 or any other value
                        // goes to the view's loginFailed, and the preferences are not written.
                        if (loginInfo.getAudit_status() == 2) {
                            //保存本地的登陆户手机号和service_card_no
                            saveLoginInfo(loginInfo);
                            LoginPresenter.this.readyGo(MainActivity.class);
                            ActivityUtils.getInstance().killAllActivity();
                        } else {
                            myView().loginFailed(loginInfo.getAudit_status());
                        }
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 设置弹窗默认设置
     */
    private void initSetteingPop() {
        DataHelper.setBooleanSF(CommonUtils.getPublicApplication(), "speak", true);
        SettingPopBean bean = new SettingPopBean();
        bean.setAccept(true);
        bean.setSound(true);
        bean.setMails("3");
        DataHelper.saveDeviceData("setting_pop_switch", bean);

    }

    /**
     * 解绑极光推送token
     */
    public void unBindCode() {
        // Both values are read from UserInfoStore when this is called, so it must run while the
        // store still holds the logged-in driver.
        Map<String, Object> map = new HashMap<>();
        map.put("pushToken", UserInfoStore.INSTANCE.getRegistrationId());
        map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        // Decorated without the view, unlike the login calls, and its subscriber is built with a
        // null view; success turns off the stored push switch.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().unbindPushToken(map))
                .subscribe(new RxNetObservable<String>(null) {
                    @Override
                    public void handleData(String data) {
                        UserInfoStore.INSTANCE.setJPushSwitch(false);
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void readyGo(Class<?> clazz) {
        // Starts the activity from the view's own activity, so the view must still be attached.
        Intent intent = new Intent(myView().selfActivity(), clazz);
        myView().selfActivity().startActivity(intent);
    }
}
