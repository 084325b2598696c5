/*
 * Extension functions on Activity that change its window: the system bar flags and colours, and
 * the screen brightness.
 */
package com.quavotia.common.ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt

/**
 * 设置状态栏透明
 */
fun Activity.immersiveSystemUi(light: Boolean = true) {
    window.run {
        decorView.systemUiVisibility = if (light) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        // Both bars are set to transparent, so content laid out beneath them shows through.
        statusBarColor = Color.TRANSPARENT
        navigationBarColor = Color.TRANSPARENT
    }
}

/**
 * 设置状态栏颜色
 */
fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}

/**
 * 设置导航栏颜色
 */
fun Activity.setNavigationBarColor(@ColorInt color: Int) {
    window.navigationBarColor = color
}

/**
 * Returns the window's brightness override; a negative value means no override and the user's
 * system setting applies.
 */
fun Activity.getBrightness(): Float {
    return window.attributes.screenBrightness
}

fun Activity.setBrightness(brightness: Float) {
    val attributes = window.attributes
    attributes.screenBrightness = brightness
    // Assigning the attributes back to the window applies the new brightness.
    window.attributes = attributes
}
