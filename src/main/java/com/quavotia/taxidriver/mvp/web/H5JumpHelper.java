/*
 * Opens BaseWebActivity to show a web page, passing the URL under "loadurl", a show-title flag
 * under "isShowTitle" and the title text under "showTitle" as Intent extras. readyGo takes all
 * three values from the caller. Each go* method fixes them to one constant URL from
 * CommonNetConstant or CommonConstant, always with the title shown. Every method starts the
 * activity from the given Context at once and returns nothing.
 */
package com.quavotia.taxidriver.mvp.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavotia.common.constant.CommonConstant;
import com.quavotia.common.model.net.CommonNetConstant;

public class H5JumpHelper {
    /**
     * The three extra keys are the only link to the screen that reads them, so renaming one here
     * means renaming it where the extras are read.
     */
    public static void readyGo(Context activity, String loadUrl, boolean isShowTitle, String showTitle){
        Bundle bundle = new Bundle();
        bundle.putString("loadurl", loadUrl);
        bundle.putBoolean("isShowTitle", isShowTitle);
        bundle.putString("showTitle", showTitle);
        Intent intent = new Intent(activity, BaseWebActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void goAgreement(Context activity){
        Bundle bundle = new Bundle();
        // Loads the same H5_AGREEMENT page as goPrivacyAgreement; only the title text differs.
        bundle.putString("loadurl", CommonNetConstant.H5_AGREEMENT);
        bundle.putBoolean("isShowTitle", true);
        bundle.putString("showTitle", "隐私政策");
        Intent intent = new Intent(activity,BaseWebActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void goUserAgreement(Context activity){
        Bundle bundle = new Bundle();
        // The URL comes from CommonConstant rather than CommonNetConstant, as it does in
        // goCustomCenter.
        bundle.putString("loadurl", CommonConstant.H5_PROTOCOL);
        bundle.putBoolean("isShowTitle", true);
        bundle.putString("showTitle", "用户协议");
        Intent intent = new Intent(activity,BaseWebActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void goPrivacyAgreement(Context activity){
        Bundle bundle = new Bundle();
        bundle.putString("loadurl", CommonNetConstant.H5_AGREEMENT);
        bundle.putBoolean("isShowTitle", true);
        bundle.putString("showTitle", "隐私协议");
        Intent intent = new Intent(activity,BaseWebActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void goPrivacyPersonal(Context activity){
        Bundle bundle = new Bundle();
        bundle.putString("loadurl", CommonNetConstant.H5_PERSONAL);
        bundle.putBoolean("isShowTitle", true);
        bundle.putString("showTitle", "个人信息处理规则");
        Intent intent = new Intent(activity,BaseWebActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 客服中心
     */
    public static void goCustomCenter(Context activity){
        Bundle bundle = new Bundle();
        bundle.putString("loadurl", CommonConstant.H5_CUSTOM_SERVICE_NEW);
        bundle.putBoolean("isShowTitle", true);
        bundle.putString("showTitle", "客服中心");
        Intent intent = new Intent(activity,BaseWebActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
