/*
 * Presenter behind the driver's account screens. It loads registration info, submits basic,
 * face-photo and phone changes, checks modify status, reads admin info, sends images, fetches a QR
 * code, checks and applies to quit work, logs out, and switches push binding. Most methods share
 * one shape: pass params (or a type and File) to ApiService, wrap with
 * RxUtils.decorateNetObservable bound to the view, forward the body to a view callback, and toast
 * the server message on failure. The push methods instead run without a view, read their keys from
 * UserInfoStore and write the switch back there, which executePush reads to choose a direction.
 */
package com.quavotia.taxidriver.mvp.order.presenter;

import android.widget.Toast;

import com.quavotia.common.model.bean.AuthInfoBean;
import com.quavotia.common.model.bean.AuthOcrBean;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.information.entity.AdminInfoBean;
import com.quavotia.taxidriver.mvp.information.entity.CheckQuitBean;
import com.quavotia.taxidriver.mvp.information.entity.LogoutBean;
import com.quavotia.taxidriver.mvp.order.contract.InformationContract;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class InformationPresenter extends BasePresenter<InformationContract.View> implements InformationContract.Presenter {

    public InformationPresenter(InformationContract.View view) {
        super(view);
    }

    @Override
    public void getAllInfo(Map<String, Object> params) {
        // The AuthInfoBean is forwarded whole to simple_register_info; no field is read or cached
        // here.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getAllInfo(params))
                .subscribe(new RxNetObservable<AuthInfoBean>(myView()) {
                    @Override
                    public void handleData(AuthInfoBean authInfoBean) {
                        myView().simple_register_info(authInfoBean);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void driverBasicModify(Map<String, Object> params) {
        // Shares the modifyInfoSucesss callback with driverFacePhotoModify; the view receives only
        // the server's String, not which of the two requests produced it.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().driverBasicModify(params))
                .subscribe(new RxNetObservable<String>(myView()) {
                    @Override
                    public void handleData(String o) {
                        myView().modifyInfoSucesss(o);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void driverFacePhotoModify(Map<String, Object> params) {
        // Same flow as driverBasicModify apart from the ApiService endpoint, so a view that must
        // react differently has to track which request it started.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().driverFacePhotoModify(params))
                .subscribe(new RxNetObservable<String>(myView()) {
                    @Override
                    public void handleData(String o) {
                        myView().modifyInfoSucesss(o);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void phoneChangeBinding(Map<String, Object> params) {
        // The String returned after rebinding the phone goes to modifyPhoneSucesss as is; the
        // view, not this presenter, interprets it.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().phoneChangeBinding(params))
                .subscribe(new RxNetObservable<String>(myView()) {
                    @Override
                    public void handleData(String response) {
                        myView().modifyPhoneSucesss(response);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //检测是否信息变更
    @Override
    public void checkModifyStatus(Map<String, Object> params) {
        // The server's String reply is handed raw to checkModifySuccess; interpreting it is left
        // to the view.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().checkModifyStatus(params))
                .subscribe(new RxNetObservable<String>(myView()) {
                    @Override
                    public void handleData(String response) {
                        myView().checkModifySuccess(response);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void queryDeptManage(Map<String, Object> params) {
        // The AdminInfoBean is passed to admin_Info as received.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().queryDeptManage(params))
                .subscribe(new RxNetObservable<AdminInfoBean>(myView()) {
                    @Override
                    public void handleData(AdminInfoBean response) {
                        myView().admin_Info(response);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void uploadPic(int type, File file) {
        // Takes a numeric type and a File instead of a params map; both go straight to
        // ApiService.upLoad, and errors are toasted like the other calls.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().upLoad(type, file))
                .subscribe(new RxNetObservable<AuthOcrBean>(myView()) {
                    @Override
                    public void handleData(AuthOcrBean response) {
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void logout(Map<String, Object> params) {
        // Logout goes through ApiService.baselogout and the LogoutBean reaches logoutSuccess; this
        // presenter itself clears no stored user data.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().baselogout(params))
                .subscribe(new RxNetObservable<LogoutBean>(myView()) {
                    @Override
                    public void handleData(LogoutBean response) {
                        myView().logoutSuccess(response);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     *  注销前提请求检测回复
     * */
    @Override
    public void basicCheckLogout(Map<String, Object> params) {
        // Reuses LogoutBean as the reply type and delivers it to basicCheckLogoutSuccess; nothing
        // here chains the check to logout, so the view must call logout itself afterwards.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().basicCheckLogout(params))
                .subscribe(new RxNetObservable<LogoutBean>(myView()) {
                    @Override
                    public void handleData(LogoutBean response) {
                        myView().basicCheckLogoutSuccess(response);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The server's String reply is forwarded unchanged to qrcodeSuccess.
     */
    public void getOneQrcode(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOneQrcode(params))
                .subscribe(new RxNetObservable<String>(myView()) {
                    @Override
                    public void handleData(String response) {
                        myView().qrcodeSuccess(response);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void checkQuitWork(Map<String, Object> params) {
        // The CheckQuitBean goes to checkQuiteWorkSuccess; applyQuitWork is a separate call the
        // view makes, since nothing here links the two.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().checkQuitWork(params))
                .subscribe(new RxNetObservable<CheckQuitBean>(myView()) {
                    @Override
                    public void handleData(CheckQuitBean response) {
                        myView().checkQuiteWorkSuccess(response);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void applyQuitWork(Map<String, Object> params) {
        // The Boolean reply is passed as received to applyQuitWorkSuccess, so the view has to
        // handle both true and false.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().applyQuitWork(params))
                .subscribe(new RxNetObservable<Boolean>(myView()) {
                    @Override
                    public void handleData(Boolean response) {
                        myView().applyQuitWorkSuccess(response);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 功能描述 开启关闭推送开关
     */
    public void executePush(){
        // The direction comes from the stored switch, not from the view: a stored true unbinds,
        // anything else binds. Because bindCode and unBindCode update the store only in
        // handleData, a failed request leaves the switch unchanged and the next call tries the
        // same direction again.
        if (UserInfoStore.INSTANCE.getJPushSwitch()){
            unBindCode();
        }else {
            bindCode();
        }
    }

    /**
     * 功能描述 绑定推送
     */
    public void bindCode() {
        // Both keys are read from UserInfoStore, so the registration id and service card number
        // must be stored before this runs; unBindCode sends the same two keys.
        Map<String, Object> params = new HashMap<>();
        params.put("pushToken", UserInfoStore.INSTANCE.getRegistrationId());
        params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        // No view is passed to the observable here, so the callbacks check myView() for null
        // before touching the UI, while the store is updated whether or not a view is attached.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().bindPushToken(params))
                .subscribe(new RxNetObservable<String>(null) {
                    @Override
                    public void handleData(String string) {
                        LogCcUtils.i("jsc_0621", "data:" +string+"-是否开关："+string.equals("true"));
                        // The reply decides the new state: "true" stores true and calls
                        // swichPush(true); any other string, for example "false", stores false and
                        // calls swichPush(false).
                        UserInfoStore.INSTANCE.setJPushSwitch(string.equals("true"));
                        if (myView() != null) {
                            myView().swichPush(string.equals("true"));
                        }
                    }
                    @Override
                    public void handleErr(String code, String msg) {
                        if (myView() != null) {
                            Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void unBindCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("pushToken", UserInfoStore.INSTANCE.getRegistrationId());
        params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        // Unbinding sends the same pushToken and serviceNo pair as bindCode, but to
        // unbindPushToken.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().unbindPushToken(params))
                .subscribe(new RxNetObservable<String>(null) {
                    @Override
                    public void handleData(String string) {
                        LogCcUtils.i("jsc_0621", "data:" +string);
                        // Unlike bindCode, the reply text is only logged; any successful response
                        // sets the switch to false and tells the view when one is attached.
                        UserInfoStore.INSTANCE.setJPushSwitch(false);
                        if (myView() != null) {
                            myView().swichPush(false);
                        }
                    }
                    @Override
                    public void handleErr(String code, String msg) {
                        if (myView() != null) {
                            Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 功能描述 OCR 识别
     */
    @Override
    public void ocrImg(int type, File file) {
        // Takes a type and File like uploadPic, but here the decoded AuthOcrBean is delivered to
        // ocrImgSuccess.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().ocrImage(type, file))
                .subscribe(new RxNetObservable<AuthOcrBean>(myView()) {
                    @Override
                    public void handleData(AuthOcrBean response) {
                        myView().ocrImgSuccess(response);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
