/*
 * Builds a centred, cancellable dialog from any caller-supplied layout, leaving all content setup
 * to inherited `BaseDialog.Builder` calls.
 */
package com.quavotia.taxidriver.utils.dialog

import android.content.Context
import android.view.Gravity

import com.quavotia.common.common.dialog.BaseDialog

class CommonSingleBottomDialog {
    class Builder(context: Context, layoutResId: Int): BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(layoutResId)
            setGravity(Gravity.CENTER)
            setCancelable(true)
        }
    }
}
