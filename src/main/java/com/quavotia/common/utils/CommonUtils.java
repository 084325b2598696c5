/*
 * Supplies the process Application and a global click throttle. getPublicApplication prefers
 * BaseApplication.instance. Otherwise it asks ActivityThread.currentApplication by reflection and
 * returns null if that fails. isFastDoubleClick keeps one timestamp that all callers share.
 */
package com.quavotia.common.utils;

import android.app.Application;
import android.os.SystemClock;

import com.quavotia.common.base.BaseApplication;

/**
 * 取得全局 Application；防重复点击
 */
public class CommonUtils {

    private static final long DOUBLE_CLICK_INTERVAL = 800;
    private static long lastClickTime;

    private CommonUtils() {
    }

    /**
     * 当前进程的 Application（BaseApplication 尚未创建时取系统记录的 Application）
     */
    public static Application getPublicApplication() {
        Application application = BaseApplication.instance;
        if (application != null) {
            return application;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            return (Application) app;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 距上次（有效）点击不足 800ms 时返回 true，调用方应忽略这次点击
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // The stored time moves only when a click is accepted: after an accepted click at 1000 ms,
        // one at 1500 is rejected, and one at 1800 is accepted because the gap is no longer under
        // 800.
        if (lastClickTime != 0 && time - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
