/*
 * Title bar that inflates base_title_main into itself at construction and then calls
 * hasShowSmartCode with false.
 */
package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quavotia.taxidriver.R

class MainPageTitleView(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {
    private var lastSmartCodeIsShow = false

    init {
        LayoutInflater.from(context).inflate(R.layout.base_title_main, this)
        hasShowSmartCode(false)
    }

    fun hasShowSmartCode(show: Boolean) {
    }
}
