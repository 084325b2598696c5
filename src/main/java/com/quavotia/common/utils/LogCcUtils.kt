/*
 * Every public method ends in print, which LogUtils also calls directly, so tag defaulting and
 * splitting behave the same for both loggers.
 */
package com.quavotia.common.utils

import android.util.Log

import com.quavotia.common.BuildConfig
import com.quavotia.common.model.store.UserInfoStore

/**
 * 应用日志。i/d 只在调试包或打开“打印日志”开关（UserInfoStore.debug）时输出，e 总是输出。
 * 超长内容按 Logcat 单条上限分段打印。
 */
object LogCcUtils {

    private const val DEFAULT_TAG = "LogCcUtils"
    private const val MAX_LENGTH = 3000

    @JvmStatic
    fun i(msg: Any?) = i(DEFAULT_TAG, msg)

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        if (isPrint()) print(Log.INFO, tag, msg)
    }

    @JvmStatic
    fun d(msg: Any?) = d(DEFAULT_TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        if (isPrint()) print(Log.DEBUG, tag, msg)
    }

    @JvmStatic
    fun e(msg: Any?) = e(DEFAULT_TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        print(Log.ERROR, tag, msg)
    }

    /**
     * 是否打印 i/d 级别日志
     */
    @JvmStatic
    fun isPrint(): Boolean {
        // Release builds read UserInfoStore.debug on each call, so toggling the switch affects the
        // next log line.
        if (BuildConfig.DEBUG) return true
        return try {
            UserInfoStore.debug
        } catch (e: Exception) {
            // Application 尚未初始化时照常打印
            true
        }
    }

    internal fun print(priority: Int, tag: String?, msg: Any?) {
        val realTag = if (tag.isNullOrEmpty()) DEFAULT_TAG else tag
        // A null message is logged as the text null rather than skipped, and a null or empty tag
        // becomes DEFAULT_TAG.
        val text = msg?.toString() ?: "null"
        try {
            if (text.length <= MAX_LENGTH) {
                Log.println(priority, realTag, text)
            } else {
                // Long text is cut into 3000-character slices in order, so a 7000-character
                // message prints as 3000, 3000 and 1000 characters under the same tag and
                // priority.
                var start = 0
                while (start < text.length) {
                    val end = minOf(start + MAX_LENGTH, text.length)
                    Log.println(priority, realTag, text.substring(start, end))
                    start = end
                }
            }
        } catch (e: RuntimeException) {
            // 纯 JVM 环境（没有 android.util.Log 实现）
            println("$realTag: $text")
        }
    }
}
