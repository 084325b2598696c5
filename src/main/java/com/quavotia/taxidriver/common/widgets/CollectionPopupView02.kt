/*
 * Shows a popup as wide as the screen, with the iv_content2 image pushed down by a top margin of
 * 210 dp in pixels plus the status bar height. A tap anywhere on cl_content dismisses it.
 * setCloseClick stores the given listener in the listener field.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.util.ScreenUtils
import com.quavotia.lib_update.utils.DensityUtil
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.utils.TaxiUtil
import com.lxj.xpopup.core.PositionPopupView

class CollectionPopupView02: PositionPopupView {
    var listener: View.OnClickListener?= null

    constructor(context: Context) : super(context){}

    override fun onCreate() {
        super.onCreate()
        initWidget()
    }

    private fun initWidget() {
        findViewById<ConstraintLayout>(R.id.cl_content).setOnClickListener { dismiss() }
        var layoutParams = findViewById<ImageView>(R.id.iv_content2).layoutParams as ConstraintLayout.LayoutParams
        LogCcUtils.i("jsc0524", "设置高度为：" + (DensityUtil.dip2px(context, 210f) + TaxiUtil.get().getStatusBarHeight(context)))
        // Example: if dip2px gives 420 and the status bar is 50 px, the margin is 470 px. The
        // logged value above is computed the same way.
        layoutParams.topMargin = DensityUtil.dip2px(context, 210f) + TaxiUtil.get().getStatusBarHeight(context)
    }


    /**
     * Matches the screen width so the content spans edge to edge.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    // 返回自定义弹窗的布局
    override fun getImplLayoutId(): Int {
        return R.layout.view_collection_02
    }

    fun setCloseClick(listener: View.OnClickListener){
        this.listener = listener
    }

}
