/*
 * Context helpers that put plain text on the clipboard and show toasts through ToastUtils;
 * copyOrderId does both, copying the id and then toasting a fixed string resource.
 */
package com.quavotia.common.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.hjq.toast.ToastUtils
import com.quavotia.common.R

fun Context.copyTextIntoClipboard(text: CharSequence?, label: String = "") {
    // Null or empty text returns before the clipboard is touched.
    if (text.isNullOrEmpty()) return
    (applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.run {
        setPrimaryClip(ClipData.newPlainText(label, text))
    } ?: return
}


/*****************
 * 弹出吐丝
 ************/
fun Context.showToast(message: CharSequence) {
    // Exceptions thrown while showing are caught and dropped, so a failed toast does not reach the
    // caller.
    try {
        ToastUtils.show(message)
    } catch (e: Exception) {
        e.message
    }
}

/*****************
 * 弹出吐丝
 ************/
fun Context.showToast(message: Int) {
    ToastUtils.show(message)
}


/*****************
 * 复制订单号
 * orderId 订单号
 ************/
fun Context.copyOrderId(orderId: String) {
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText("ORDERID", orderId))
    //吐个丝
    showToast(getString(R.string.order_details1))
}
