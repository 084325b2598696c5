/*
 * Only fixes centre gravity and cancelability. Content view and everything else are left to the
 * BaseDialog builder's callers.
 */
package com.quavotia.common.common.dialog

import android.content.Context
import android.view.Gravity

/**
 * 其它提示框
 */
class NomalDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        init {
            setGravity(Gravity.CENTER)
            setCancelable(true)
        }

    }
}
