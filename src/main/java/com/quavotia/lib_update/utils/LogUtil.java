/*
 * Writes to Android's Log at info, debug or error level, using "LogUtil" for a null tag and the
 * text "null" for a null message.
 */
package com.quavotia.lib_update.utils;

import android.util.Log;

/**
 * Logger.
 */
public class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag == null ? "LogUtil" : tag, msg == null ? "null" : msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null ? "LogUtil" : tag, msg == null ? "null" : msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null ? "LogUtil" : tag, msg == null ? "null" : msg);
    }
}
