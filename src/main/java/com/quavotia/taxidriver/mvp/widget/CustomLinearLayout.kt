package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

/**
 * Root of the web page screen: a vertical LinearLayout that keeps its content above the soft keyboard even when
 * the window is laid out behind the system bars (it takes only the bottom window inset as padding).
 */
class CustomLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        @Suppress("DEPRECATION")
        setPadding(paddingLeft, paddingTop, paddingRight, insets.systemWindowInsetBottom)
        return insets
    }
}
