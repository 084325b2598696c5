/*
 * Gives a full-width, bottom-anchored, cancelable dialog whose layout the caller supplies as
 * layoutId; all other behaviour comes from the BaseDialog builder.
 */
package com.quavotia.common.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes

/**
 * 底部提示框
 */
class BottomDialog {

    class Builder(context: Context, @LayoutRes layoutId: Int) : BaseDialog.Builder<Builder>(context) {

        init {
            setContentView(layoutId)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
            setCancelable(true)
        }

    }
}
