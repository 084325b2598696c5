/*
 * Toolbar subclass that inflates base_table_title_main into itself at construction. Unlike
 * MainPageTitleView, it does not call hasShowSmartCode.
 */
package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toolbar
import com.quavotia.taxidriver.R

class MainTablePageTitleView(context: Context, attributeSet: AttributeSet? = null) :
    Toolbar(context, attributeSet) {
    private var lastSmartCodeIsShow = false

    init {
        LayoutInflater.from(context).inflate(R.layout.base_table_title_main, this)
    }

    fun hasShowSmartCode(show: Boolean) {

    }
}
