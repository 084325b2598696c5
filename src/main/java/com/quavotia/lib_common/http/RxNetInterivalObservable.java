/*
 * Handles each BaseBean response of an RxJava stream and routes it by outcome. A success calls
 * onHandleComplete and then handleData with the payload. Error code 4010 logs the user out and
 * opens the login screen, and 40240 or 40250 starts an APK download from the update details in the
 * payload. Any other code becomes an exception passed to onError, which hands it to handleErr
 * unless it again carries 4010. The view is held weakly, so the logout and update steps run only
 * while it still exists, and subclasses supply handleData and handleErr.
 */
package com.quavotia.lib_common.http;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.ActivityUtils;
import com.quavotia.lib_common.R;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.lib_common.app.model.BaseDataBean;
import com.quavotia.common.model.bean.UpgradeBean;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.lib_common.http.model.BaseBean;
import com.quavotia.lib_update.config.UpdateConfiguration;
import com.quavotia.lib_update.manager.DownloadManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class RxNetInterivalObservable<T> implements Observer<BaseBean<T>> {

    /**
     * Null when no view was given. It is checked before every use, so a missing or collected view
     * skips navigation and updates.
     */
    private WeakReference<IView> mViewWeakReference;

    /**
     * Delegates with isShowDialog set to true.
     */
    public RxNetInterivalObservable(IView IView) {
        this(IView, true);
    }

    public RxNetInterivalObservable(IView IView, boolean isShowDialog) {
        if (null != IView) {
            mViewWeakReference = new WeakReference<>(IView);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseBean<T> tBaseBean) {
        // onHandleComplete runs before handleData, and it runs again when onComplete arrives.
        if (tBaseBean.isSuccess()) {
            onHandleComplete();
            handleData(tBaseBean.getData());
        } else {
            // Codes are compared as strings. 4010 clears the user store and shared preferences,
            // closes all tracked activities, then starts the login screen through an implicit
            // intent action.
            if (tBaseBean.getError_code().equals("4010")){
                if (mViewWeakReference != null) {
                    if (mViewWeakReference.get() != null) {
                        UserInfoStore.INSTANCE.clearUserInfo();
                        DataHelper.clearShareprefrence(CommonUtils.getPublicApplication());
                        ActivityUtils.getInstance().killAllActivity();
                        Intent intent = new Intent("com.quavotia.taxidriver.login");
                        // The activity is read from the weak reference on each line; it was
                        // checked non-null just above.
                        mViewWeakReference.get().selfActivity().startActivity(intent);
                        mViewWeakReference.get().selfActivity().finish();
                    }
                }
            }else if (tBaseBean.getError_code().equals("40240") || tBaseBean.getError_code().equals("40250")){
                //更新
                LogUtils.i("TAG", "onNext:  s >>>>  =   " + new Gson().toJson(tBaseBean));
                // The payload type decides which bean's update fields are read. Any payload that
                // is not an UpgradeBean is cast to BaseDataBean, so for these codes the data must
                // be one of the two.
                if (tBaseBean.getData() instanceof  UpgradeBean){
                    UpgradeBean baseDataBean = (UpgradeBean)tBaseBean.getData();
                    goUpdate(baseDataBean.getUrl(), baseDataBean.getDescription(), baseDataBean.getVersion_name(), baseDataBean.getVersion_code());
                }else {
                    BaseDataBean baseDataBean = (BaseDataBean) tBaseBean.getData();
                    goUpdate(baseDataBean.getUrl(), baseDataBean.getDescription(), baseDataBean.getVersion_name(), baseDataBean.getVersion_code());
                }
            }else {
                // Example: code 1001 with message "x" reaches handleErr("1001", "x"). With a null
                // message, the generic exception reaches handleErr("网络错误", "网络错误").
                if (tBaseBean.getMessage() != null) {
                    onError(new CustomRxException(String.valueOf(tBaseBean.getError_code()), tBaseBean.getMessage()));
                } else {
                    onError(new Exception("网络错误"));
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The completion hook runs first on every error path, including the 4010 logout.
        onHandleComplete();

        if (e instanceof CustomRxException) {
            CustomRxException customRxException = (CustomRxException) e;
            String errCode = customRxException.getErrCode();
            String errMsg = customRxException.getMessage();
            // TextUtils.equals is null-safe, so a null code goes to handleErr. Unlike the onNext
            // branch, this logout leaves shared preferences untouched and also shows the message
            // as a toast.
            if (TextUtils.equals(errCode, "4010")) {
                if (mViewWeakReference != null) {
                    if (mViewWeakReference.get() != null) {
                        UserInfoStore.INSTANCE.clearUserInfo();
                        ActivityUtils.getInstance().killAllActivity();
                        Intent intent = new Intent("com.quavotia.taxidriver.login");
                        mViewWeakReference.get().selfActivity().startActivity(intent);
                        mViewWeakReference.get().selfActivity().finish();
                        Toast.makeText(mViewWeakReference.get().selfActivity(), errMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                handleErr(errCode, errMsg);
            }
        } else {
            // Other throwables pass their message as both code and message, and that message can
            // be null.
            handleErr(e.getMessage(), e.getMessage());
        }
    }

    /**
     * onHandleComplete can therefore run twice for one successful item: once in onNext and once
     * here.
     */
    @Override
    public void onComplete() {
        onHandleComplete();
    }

    public abstract void handleData(T data);

    public abstract void handleErr(String errCode, String errMsg);

    /**
     * Empty by default; override it to react when a response, an error or completion arrives.
     */
    public void onHandleComplete() {
    }

    private void hideLoadingIfNeed() {
    }

    /**
     * 版本
     */
    private void goUpdate(String updateUrl, String updateContent, String versionName, int versionCode) {
        // Without a live view there is no activity for the download manager, so the update is
        // skipped.
        if (mViewWeakReference == null || mViewWeakReference.get() == null) {
            return;
        }
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(Color.WHITE)
                //显示通知栏
                .setShowNotification(true)
                //不显示下载进度提示
                .setShowBgdToast(false)
                //更新过程出现错误时是否强制更新
                .setForcedUpgrade(true);
        // The manager is obtained with the current activity and given a fixed apk name, plus the
        // URL, version code, version name and description from the payload.
        DownloadManager manager = DownloadManager.getInstance(mViewWeakReference.get().selfActivity());
        manager.setApkName("小兰约车司机端.apk")
                .setApkUrl(updateUrl)
                .setSmallIcon(R.mipmap.common_ic_launcher)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(versionCode)
                .setApkVersionName(versionName)
                .setApkDescription(updateContent)
                .download();
    }

}
