package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

abstract class BaseLayout : FrameLayout {
    protected val TAG: String? = javaClass.simpleName
    /**
     * get current layout id
     */
    protected abstract fun layoutId(): Int
    /**
     * get custom attr
     */
    protected abstract fun attrId(): IntArray?
    /**
     * init custom attr value, if need
     *
     * @param typedArray if attrId() is not null ,then will return typedArray,else the typedArray is null
     */
    protected abstract fun initData(typedArray: TypedArray?)

    /**
     * use getResource
     */
    fun getString(resId: Int): String {
        return context.getString(resId)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Every constructor runs this, so subclass overrides of layoutId, attrId and initData run
     * before the subclass's own property initializers.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // A clickable frame consumes touches instead of passing them to views behind it.
        isClickable = true
        // A layoutId of 0 or less skips inflation, so a subclass can build its views in code.
        if (layoutId() > 0) {
            LayoutInflater.from(context).inflate(layoutId(), this)
        }
        val ids = attrId()
        // When attrId returns null no TypedArray is obtained and initData receives null.
        val typedArray = if (ids != null) context.obtainStyledAttributes(attrs, ids) else null
        initData(typedArray)
    }
}
