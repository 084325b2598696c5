/*
 * Shows a bottom dialog for picking a photo source. It reports TYPE_SELECT_ALBUM or
 * TYPE_SELECT_CAMERA through OnTakeClick, and reports the cancel button through OnDismissClick.
 * Unlike the other bottom dialogs here, back press and outside touch are both off, so the cancel
 * button is the user's only way out without choosing and the only path that fires onDismiss. Both
 * listeners are optional and are set before showDialog.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.view.View
import android.widget.TextView

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.taxidriver.R

class BottomChoisePictureDialog {
    class Builder(context: Context) : BaseDialog.Builder<HomeBannerAdDialog.Builder>(context) {
        public interface OnTakeClick {
            fun onChoise(action: Int)
        }

        public interface OnDismissClick {
            fun onDismiss()
        }

        private var mOnTakeClick: OnTakeClick? = null
        private var mOnDismissClick: OnDismissClick? = null
        fun showDialog() {
            initWidgets()
            show()
        }

        fun setOnTakeChoisedLisenter(mOnTakeClick: OnTakeClick?): Builder {
            this.mOnTakeClick = mOnTakeClick
            return this
        }

        fun setOnDismissLisenter(mOnDismissClick: OnDismissClick?): Builder {
            this.mOnDismissClick = mOnDismissClick
            return this
        }

        init {
            setContentView(R.layout.view_dialog_bottom_choise_picture)
            // 80 = Gravity.BOTTOM
            setGravity(80)
            // With both cancel routes off, the user can close this dialog only through its three
            // buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        private fun initWidgets() {
            contentView
                .findViewById<TextView>(R.id.tvChoisePicture)
                .setOnClickListener { v: View? ->
                    if (mOnTakeClick != null) {
                        mOnTakeClick!!.onChoise(TYPE_SELECT_ALBUM)
                    }
                    dialog?.dismiss()
                }
            contentView
                .findViewById<TextView>(R.id.tvTakePicture)
                .setOnClickListener { v: View? ->
                    if (mOnTakeClick != null) {
                        mOnTakeClick!!.onChoise(TYPE_SELECT_CAMERA)
                    }
                    dialog?.dismiss()
                }
            contentView
                .findViewById<TextView>(R.id.tvChoisePictureQuite)
                .setOnClickListener { v: View? ->
                    if (mOnDismissClick != null) {
                        // onDismiss fires only for this button. The two source choices also
                        // dismiss the dialog but do not call it.
                        mOnDismissClick!!.onDismiss()
                    }
                    dialog?.dismiss()
                }
        }
    }

    /**
     * 1001 and 1002 are also BottomChoiseNavigationDialog's codes, so 1001 means album here but
     * Gaode there.
     */
    companion object {
        const val TYPE_SELECT_ALBUM = 1001
        const val TYPE_SELECT_CAMERA = 1002
    }
}
