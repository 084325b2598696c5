/*
 * Throttles clicks with one timestamp that every caller shares, updated only when a click is
 * accepted.
 */
package com.quavotia.common.utils

import android.os.SystemClock

/**
 * 防连点。注意返回值：距上次有效点击超过 interval 时返回 true（这次点击有效），
 * 否则返回 false，调用方写作 `if (!MultiClickUtils.isFastClick()) return`。
 */
object MultiClickUtils {

    private const val DEFAULT_INTERVAL = 1000L
    private var lastClickTime = 0L

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun isFastClick(interval: Long = DEFAULT_INTERVAL): Boolean {
        val now = SystemClock.elapsedRealtime()
        // With the default 1000 ms, a click is accepted at 5000, rejected at 5600, and accepted
        // again at 6000 because the boundary counts as elapsed.
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            return true
        }
        return false
    }
}
