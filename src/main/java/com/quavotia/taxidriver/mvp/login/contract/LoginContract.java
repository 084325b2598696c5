/*
 * Declares the two sides of the login screen. The view receives countdown restarts, code-sent
 * notices and audit-status outcomes, and the presenter takes request parameter maps for sending
 * codes and logging in.
 */
package com.quavotia.taxidriver.mvp.login.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;

import java.util.Map;

public interface LoginContract {

    interface View extends IView {

        void updateTimer(int time);

        void sendCodeSuccess();

        void loginFailed(int auditStatus);

    }

    interface Presenter extends IPresenter {

        void loginSendCode(Map<String, Object> vehPowerBean);

        void loginByPwd(Map<String, Object> vehPowerBean);

        void loginByCode(Map<String, Object> vehPowerBean, int type);
    }

}
