/*
 * Order-screen helpers: opening the dialer for a phone number, with toast feedback on bad input,
 * and mapping an order status code to a text colour.
 */
package com.quavotia.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri

import com.quavotia.common.ext.showToast

/**
 * 订单相关的界面工具
 */
object OrderUtils {

    /**
     * 打开拨号界面（不直接拨出，不需要电话权限）
     */
    @JvmStatic
    fun callPhone(context: Context, phone: String?) {
        // Null, empty or whitespace-only numbers show a toast and start nothing; otherwise
        // surrounding spaces are trimmed before building the tel: URI.
        if (phone.isNullOrBlank()) {
            context.showToast("电话号码为空")
            return
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()))
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start the dialer.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.showToast("无法拨打电话")
        }
    }

    /**
     * 订单状态文字颜色：
     * 100/110/200（接乘客、已到上车点、行程中）橙色；202/300/302（待支付）红色；其它（已完成、已取消等）灰色
     */
    @JvmStatic
    fun orderStatusTextColor(status: String?): Int {
        // Status is matched by exact string equality, so null or an unlisted code such as "101"
        // falls to the grey default.
        return when (status) {
            "100", "110", "200" -> Color.parseColor("#FE6D12")
            "202", "300", "302" -> Color.parseColor("#F04A4A")
            else -> Color.parseColor("#999999")
        }
    }
}
