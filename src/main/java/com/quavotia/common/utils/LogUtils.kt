/*
 * A second logger with its own default tag. It reuses LogCcUtils.isPrint to gate i and d and
 * LogCcUtils.print for output, so both loggers follow one splitting rule.
 */
package com.quavotia.common.utils

import android.util.Log

/**
 * 通用日志（与 LogCcUtils 同一开关）：i / i2 / d / e
 */
object LogUtils {

    private const val DEFAULT_TAG = "LogUtils"

    @JvmStatic
    fun i(msg: Any?) = i(DEFAULT_TAG, msg)

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        if (LogCcUtils.isPrint()) LogCcUtils.print(Log.INFO, tag, msg)
    }

    /**
     * 固定 tag 的 i 日志
     */
    @JvmStatic
    fun i2(msg: Any?) = i("LogUtils_i2", msg)

    @JvmStatic
    fun d(msg: Any?) = d(DEFAULT_TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        if (LogCcUtils.isPrint()) LogCcUtils.print(Log.DEBUG, tag, msg)
    }

    @JvmStatic
    fun e(msg: Any?) = e(DEFAULT_TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        // Error logs skip the isPrint gate and are always written.
        LogCcUtils.print(Log.ERROR, tag, msg)
    }
}
