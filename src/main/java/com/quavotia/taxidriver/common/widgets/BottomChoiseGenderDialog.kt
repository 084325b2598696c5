/*
 * Shows a bottom dialog with two text options that pass the resource strings R.string.nan or
 * R.string.nv to the registered listener and then close. showDialog wires both clicks before
 * showing; with no listener set, a tap only dismisses the dialog.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.view.View
import android.widget.TextView

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.taxidriver.R

class BottomChoiseGenderDialog {
    class Builder(context: Context) : BaseDialog.Builder<HomeBannerAdDialog.Builder>(context) {
        /**
         * Optional. Each click checks it for null before calling it.
         */
        private var mOnGenderClick: OnGenderClick? = null
        fun showDialog() {
            initWidgets()
            show()
        }

        fun setOnGenderChoisedLisenter(mOnGenderClick: OnGenderClick?): Builder {
            this.mOnGenderClick = mOnGenderClick
            return this
        }

        interface OnGenderClick {
            fun onChoiseGender(gender: String)
        }

        init {
            setContentView(R.layout.view_dialog_bottom_choise_gender)
            // 80 = Gravity.BOTTOM
            setGravity(80)
            // Cancelable, so the back key can close the dialog without any callback firing.
            setCancelable(true)
        }

        /**
         * Each option dismisses the dialog right after reporting, so one tap yields exactly one
         * choice.
         */
        private fun initWidgets() {
            contentView
                .findViewById<TextView>(R.id.tvGenderMail)
                .setOnClickListener { v: View? ->
                    if (mOnGenderClick != null) {
                        // The text is resolved from resources at click time, so the caller
                        // receives the current configuration's string rather than a fixed code.
                        mOnGenderClick!!.onChoiseGender(getString(R.string.nan))
                    }
                    dialog?.dismiss()
                }
            contentView
                .findViewById<TextView>(R.id.tvGenderFomail)
                .setOnClickListener { v: View? ->
                    if (mOnGenderClick != null) {
                        mOnGenderClick!!.onChoiseGender(getString(R.string.nv))
                    }
                    dialog?.dismiss()
                }
        }
    }
}
