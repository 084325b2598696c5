/*
 * Base FrameLayout whose subclasses supply a layout id, an optional attribute array and a handler
 * for the parsed attributes. Every constructor calls init, which inflates the layout first and
 * then passes the attributes to initData.
 */
package com.quavotia.common.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

abstract class BaseLayout:FrameLayout {
    private val TAG = this.javaClass.simpleName

    protected abstract fun layoutId(): Int

    protected abstract fun attrId(): IntArray?

    protected abstract fun initData(typedArray: TypedArray?)


    protected fun getTAG() : String{
        return TAG
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }


    @SuppressLint("Recycle")
    private fun init(context: Context,attrs: AttributeSet?){
        isClickable = true

        // A zero or negative id skips inflation.
        if (layoutId() > 0){
            LayoutInflater.from(context).inflate(layoutId(),this)
        }

        val ids = attrId()

        var typedArray: TypedArray? = null
        // initData gets null when attrId returns null, so overrides must accept it.
        if (ids != null){
            typedArray = context.obtainStyledAttributes(attrs,ids)
        }

        initData(typedArray)
    }

    fun getString(resId: Int): String{
        return context.getString(resId)
    }
}
