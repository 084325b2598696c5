/*
 * Asks the server for upgrade information and decides whether to show the update dialog. quest
 * sends an empty parameter map to the upgrade endpoint. handleData then compares the returned
 * version with the installed one and, for type 3, limits how often the dialog appears. If a splash
 * screen is on top, it is replaced by the main or login screen according to the stored token, and
 * the dialog is requested one second later. Errors are ignored.
 */
package com.quavotia.taxidriver.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavotia.common.base.BaseApplication;
import com.quavotia.common.model.bean.UpgradeBean;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.ActivityUtils;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.app.utils.TimeFormatUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.lib_update.utils.ApkUtil;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.login.ui.activity.login.LoginByCodeActivity;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class UpdateUntils {

    private final String TAG="jsc_UpdateUntils";


    /**
     * isToast reports "already up to date" when there is no newer version. isAccord lets a type 3
     * update be shown even before its interval has passed.
     */
    public void quest(boolean isToast,boolean isAccord) {
        HashMap<String, Object> map = new HashMap<>();
        RxNetObservable netObservable = new RxNetObservable<UpgradeBean>(null) {
            @Override
            public void handleData(UpgradeBean upgradeEntity) {
                LogCcUtils.i(TAG,"更新请求结果:"+new Gson().toJson(upgradeEntity));
                //判断版本是否需要升级，若升级，弹窗
                if (upgradeEntity == null) {
                    return;
                }
                // The app counts as up to date when the server's version_code is less than or
                // equal to the installed one. For example, 12 against an installed 12 stops here.
                if (upgradeEntity.getVersion_code() <= ApkUtil.getVersionCode(ActivityUtils.getInstance().getTopActivity())) {
                    if (isToast)
                        ToastUtils.showShortToast("当前版本已是最新的");
                    return;
                }
                if (upgradeEntity.getType() == 3) {
                    // A type 3 update is throttled to one prompt per interval: 24 hours, unless
                    // the server sends a positive intervalHour.
                    int hours = 24;
                    if (upgradeEntity.getIntervalHour()>0){
                        hours = upgradeEntity.getIntervalHour();
                    }
                    // The fixed default timestamp is used only when no earlier prompt time has
                    // been stored.
                    String oldtime = DataHelper.getStringSF(CommonUtils.getPublicApplication(),"UPDATE_TIME","2020-04-11 10:10");
                    double time = TimeFormatUtils.timeInterval(oldtime);
                    // The non-short-circuit | evaluates both sides. With hours 24, an interval of
                    // 30 continues and records the current time. An interval of 5 with isAccord
                    // false returns without prompting.
                    if (time > hours | isAccord) {
                        //到达间隔时间或强制弹出时，记录本次弹出时间
                        DataHelper.setStringSF(CommonUtils.getPublicApplication(),"UPDATE_TIME",TimeFormatUtils.getCurrentUpdateTime());
                        LogCcUtils.i(TAG,"弹出:");
                    }else {
                        LogCcUtils.i(TAG,"不弹出:");
                        return;
                    }
                }
                Activity activity = ActivityUtils.getInstance().getTopActivity();
                // A splash screen on top is finished and replaced before the dialog is requested.
                // A non-empty token opens MainActivity; otherwise LoginByCodeActivity opens.
                if (activity != null && "SplashActivity".equals(activity.getClass().getSimpleName())) {
                    Intent intent;
                    if (!TextUtils.isEmpty(UserInfoStore.INSTANCE.getToken())) {
                        intent = new Intent(activity, MainActivity.class);
                    } else {
                        intent = new Intent(activity, LoginByCodeActivity.class);
                    }
                    activity.startActivity(intent);
                    activity.finish();
                }
                //延时弹出升级对话框
                Observable.timer(1, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        new BaseApplication().showAppUpdateDialog(upgradeEntity);
                    }
                });
            }

            @Override
            public void handleErr(String code,String msg) {

            }
        };

        // The request made from the empty map is wrapped by RxUtils, and its result goes to the
        // handleData and handleErr callbacks above.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().upgrade(map))
                .subscribe(netObservable);

    }
}
