/*
 * Static facade over com.hjq.toast.ToastUtils. init passes the Application to that library, and
 * the short and long toast methods both display through its show call. debugShowToast has an empty
 * body.
 */
package com.quavotia.taxidriver.utils;

import android.app.Application;
import android.widget.Toast;

/**
 * 提示文字
 */
public class ToastUtils {


    private static long twoTime;
    private static long oneTime;
    private static String oldMsg;
    private static Toast toast;
    private static Application context;

    public static Application getContext() {
        return context;
    }

    public static void init(Application context) {
        com.hjq.toast.ToastUtils.init(context);
    }


    /**
     * 短暂提示
     */
    public static void showShortToast(String msg) {
        com.hjq.toast.ToastUtils.show(msg);
    }

    /**
     * 长时间提示，目前与短暂提示相同
     */
    public static void showLongToast(String msg) {
        showShortToast(msg);
    }

    /**
     * 调试提示，目前不显示任何内容
     */
    public static void debugShowToast(String msg) {
    }
}
