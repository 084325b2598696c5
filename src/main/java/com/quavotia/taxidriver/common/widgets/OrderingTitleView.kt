/*
 * A floating title bar layout built on BaseLayout. It inflates view_ordering_title and declares no
 * custom attributes. When initData runs, it wires up its child views.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView

import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.widgets.BaseLayout
import com.quavotia.common.common.widgets.CustomToolBar
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.navigation.NavigationActivity

/**
 * 悬浮标题
 */
class OrderingTitleView(
    context: Context,
    attrs: AttributeSet?,
) : BaseLayout(context, attrs) {
    override fun layoutId() = R.layout.view_ordering_title

    override fun attrId(): IntArray? = null

    override fun initData(typedArray: TypedArray?) {
        initWidgets()
    }

    private fun initWidgets() {
        // The left toolbar icon finishes NavigationActivity by class through ActivityHelper, not
        // whichever activity hosts this view.
        findViewById<CustomToolBar>(R.id.toolBaseViewOrderingTitle).setLeftIconClickListener {
            ActivityHelper.finish(NavigationActivity::class.java)
        }
        findViewById<TextView>(R.id.tvChangeEndPoint).setOnClickListener {
        }
    }

}
