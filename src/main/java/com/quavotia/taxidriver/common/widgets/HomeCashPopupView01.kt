/*
 * Displays a screen-wide XPopup positioned popup built from view_home_cash01. Once super.onCreate
 * has inflated it, initWidget makes taps on the content area dismiss the popup and places the
 * right title view just under the status bar.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.util.ScreenUtils
import com.quavotia.lib_update.utils.DensityUtil
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.utils.TaxiUtil
import com.lxj.xpopup.core.PositionPopupView

class HomeCashPopupView01(context: Context) : PositionPopupView(context) {
    var listener: OnClickListener? = null

    override fun onCreate() {
        super.onCreate()
        initWidget()
    }

    private fun initWidget() {
        findViewById<ConstraintLayout>(R.id.cl_content).setOnClickListener {
            dismiss()
        }

        // The cast requires tv_basetitle_right to be a direct child of a ConstraintLayout, and its
        // existing params object is edited in place.
        val layoutParams = findViewById<View>(R.id.tv_basetitle_right)
            .layoutParams as ConstraintLayout.LayoutParams

        LogCcUtils.i("jsc0524", "设置高度为：" + (DensityUtil.dip2px(context, 73f) + TaxiUtil.get().getStatusBarHeight(context)))
        // Margin is 3dp in pixels plus the status bar height: at density 3, 9px plus a 72px bar
        // gives 81px.
        layoutParams.topMargin = DensityUtil.dip2px(context, 3f) + TaxiUtil.get().getStatusBarHeight(context)
    }

    fun setCloseClick(listener: OnClickListener){
        this.listener = listener
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_home_cash01
    }
}
