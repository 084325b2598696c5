package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.PositionPopupView
import com.quavotia.common.util.ScreenUtils
import com.quavotia.taxidriver.R

/**
 * Top in-app notification card (shown over other apps while the driver is away); tapping it closes it, and the caller's detach listener brings the app forward.
 */
class NotificationMsgPopup(context: Context) : PositionPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notification_msg2
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ll_notice_content).setOnClickListener {
            dismiss()
        }
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }
}
