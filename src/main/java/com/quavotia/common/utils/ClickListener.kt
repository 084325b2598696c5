/*
 * Throttles clicks through file-level state that every view using clickDelay shares, so it only
 * remembers the last view clicked.
 */
package com.quavotia.common.utils

import android.view.View

private var hash = 0//每次点击事件对应视图的hashCode
private var lastClickTime = 0L//上一次执行点击事件的时间
private var clickEffectiveTime = 1000L//点击有效时间。默认1000毫秒

/**
 * 防重复点击拓展方法
 */
fun View.clickDelay(clickAction: () -> Unit) {
    this.setOnClickListener {
        // Example: A at 0 ms runs, A at 500 ms is dropped, B at 600 ms runs, A at 700 ms runs
        // because the hash changed.
        if (this.hashCode() != hash) {//不同控件
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            clickAction()
        } else if (System.currentTimeMillis() - lastClickTime > clickEffectiveTime) {//当前控件的点击事件距离上个有效点击事件超出预定有效时间
            lastClickTime = System.currentTimeMillis()
            clickAction()
        }

    }
}
