/*
 * Static helpers that read device and build fields, resolve the distribution channel, open system
 * settings and test the UI language. Each Build field is returned as an empty string instead of
 * null.
 */
package com.quavotia.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 设备和系统信息、跳转系统设置
 */
object SystemUtils {

    /** 手机品牌 */
    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    /** 手机型号 */
    @JvmStatic
    fun getSystemModel(): String = Build.MODEL ?: ""

    /** 系统版本号 */
    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

    /**
     * 渠道名：manifest meta-data "UMENG_CHANNEL"，没有时用 ChannelUtils 的默认值
     */
    @JvmStatic
    fun getChannelName(context: Context): String {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing meta-data bundle, a missing key, an empty value or any exception during
            // lookup all fall back to ChannelUtils.getChannel().
            appInfo.metaData?.get("UMENG_CHANNEL")?.toString()?.takeIf { it.isNotEmpty() } ?: ChannelUtils.getChannel()
        } catch (e: Exception) {
            ChannelUtils.getChannel()
        }
    }

    /**
     * 打开本应用的系统设置页（权限被拒时引导用户）
     */
    @JvmStatic
    fun goAppSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // If the app details screen cannot be started, the general settings screen opens
            // instead, always as a new task.
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * 当前语言是否为中文
     */
    @JvmStatic
    fun isChineseLanguage(context: Context): Boolean {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The first locale of the configuration decides, and only its language is compared, so
            // zh-CN and zh-TW both count as Chinese.
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
        return locale?.language == "zh"
    }
}
