/*
 * Forwards custom analytics events to MobclickAgent and catches any Throwable, logging it through
 * LogUtils.e, so a failing analytics call never reaches the caller.
 */
package com.quavotia.common.utils

import android.content.Context

import com.umeng.analytics.MobclickAgent

/**
 * 友盟统计自定义事件
 */
object UmengUtils {

    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        try {
            MobclickAgent.onEvent(context, eventId)
        } catch (e: Throwable) {
            LogUtils.e("UmengUtils", "onEvent $eventId failed: ${e.message}")
        }
    }

    @JvmStatic
    fun onEventObject(context: Context, eventId: String, map: Map<String, Any?>) {
        val params = HashMap<String, Any>()
        // Null values are dropped before sending: {a=1, b=null} is sent as {a=1}.
        map.forEach { (key, value) -> if (value != null) params[key] = value }
        try {
            MobclickAgent.onEventObject(context, eventId, params)
        } catch (e: Throwable) {
            LogUtils.e("UmengUtils", "onEventObject $eventId failed: ${e.message}")
        }
    }
}
