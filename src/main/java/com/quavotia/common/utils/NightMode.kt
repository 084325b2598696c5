/*
 * Top-level functions that Java sees as NightMode.isNightMode and NightMode.setNightMode: one
 * reads a context's configuration, the other sets AppCompat's process-wide default night mode.
 */
@file:JvmName("NightMode")

package com.quavotia.common.utils

import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

/**
 * 当前界面是否处于夜间模式
 */
fun isNightMode(context: Context): Boolean {
    // Only UI_MODE_NIGHT_YES counts; NO and UNDEFINED both give false.
    return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}

/**
 * 切换应用的日间/夜间模式（是否记住选择由调用方写入 SettingsStore.nightMode）
 */
fun setNightMode(enable: Boolean) {
    AppCompatDelegate.setDefaultNightMode(
        if (enable) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
    )
}
