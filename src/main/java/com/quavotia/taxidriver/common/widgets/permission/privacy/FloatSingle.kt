/*
 * Keeps one process-wide floating window, made with XToast on the application context, that
 * returns the user to MainActivity when tapped. floatShow builds the window lazily and shows it
 * only if it is hidden. floatCancel recycles it and clears the field, so the next floatShow builds
 * a new one.
 */
package com.quavotia.taxidriver.common.widgets.permission.privacy

import android.app.Application
import android.content.Intent
import android.view.Gravity

import com.hjq.xtoast.XToast
import com.hjq.xtoast.draggable.SpringDraggable
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.utils.ActivityUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity

class FloatSingle {

    /**
     * Null until the first floatShow, and null again after each floatCancel.
     */
    private var xToast: XToast<*>? = null

    object InstanceHelper {
        val instance: FloatSingle = FloatSingle()
    }

    companion object {
        val instance: FloatSingle
            get() {
                return InstanceHelper.instance
            }
    }

    /**
     * 悬浮窗展示
     */
    fun floatShow() {
        if (xToast == null) {
            xToast = XToast<XToast<*>>(BaseApplication.instance as Application?).apply {
                setContentView(R.layout.float_view)
                setGravity(Gravity.END or Gravity.BOTTOM)
                setYOffset(200)

                setDraggable(SpringDraggable())
                setOnClickListener(android.R.id.icon) { toast, view ->
                    val intent =
                        Intent(ActivityUtils.getInstance().topActivity, MainActivity::class.java).apply {
                            // Required because the activity is started from the application
                            // context rather than from an activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    BaseApplication.instance.startActivity(intent)
                    // Tapping removes the window, so it comes back only when floatShow is called
                    // again.
                    floatCancel()
                }
            }
        }
        xToast?.apply {
            if (!isShow) show()
        }
    }

    /**
     * 悬浮窗取消
     */
    fun floatCancel() {
        xToast?.recycle()
        xToast = null
    }

}
