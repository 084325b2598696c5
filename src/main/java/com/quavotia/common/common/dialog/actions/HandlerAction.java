/*
 * Lets implementers post work to one main-thread Handler shared by all of them, tagging each post
 * with the implementing object as token. Negative delays are clamped to 0 before being turned into
 * an uptime deadline.
 */
package com.quavotia.common.common.dialog.actions;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 主线程 Handler 能力：post / postDelayed / removeCallbacks，
 * 以实现类对象为 token，removeCallbacks() 只移除自己发出的任务。
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default Handler getHandler() {
        return HANDLER;
    }

    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(runnable, SystemClock.uptimeMillis() + delayMillis);
    }

    default boolean postAtTime(Runnable runnable, long uptimeMillis) {
        return HANDLER.postAtTime(runnable, this, uptimeMillis);
    }

    default void removeCallbacks(Runnable runnable) {
        // Unlike the no-argument form, this removes pending posts of that Runnable no matter which
        // object posted them.
        HANDLER.removeCallbacks(runnable);
    }

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
