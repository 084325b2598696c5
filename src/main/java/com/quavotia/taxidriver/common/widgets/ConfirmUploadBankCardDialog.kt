/*
 * Builds a centered picture-upload confirmation dialog whose title and body text are formatted
 * with title, and whose confirm label depends on action. Callers chain the listener setters and
 * then call showDialog, which wires the views before showing. The click lambdas read the listener
 * fields only at click time. Confirm passes the dialog to the take listener without closing it,
 * while the dismiss button notifies its listener and then closes the dialog.
 */
package com.quavotia.taxidriver.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.taxidriver.R

class ConfirmUploadBankCardDialog {

    class Builder(context: Context, var title: String = "", var action: Int = 0) : BaseDialog.Builder<MessageDialog.Builder>(context) {
        private var onDismissClickLisener: OnDismissClickLisener? = null
        private var onTakeClickLisener: OnTakeClickLisener? = null

        init {
            setContentView(R.layout.view_dialog_confirm_upload_picture)
            setGravity(Gravity.CENTER)
            // Neither back press nor outside taps close the dialog, so a user can leave it only
            // through its two buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)

        }

        fun setOnTakeClick(onTakeClickLisener: OnTakeClickLisener): Builder {
            this.onTakeClickLisener = onTakeClickLisener
            return this
        }

        fun setOnDismissClick(onDismissClickLisener: OnDismissClickLisener): Builder {
            this.onDismissClickLisener = onDismissClickLisener
            return this
        }


        /**
         * The content view is set in init, so the widgets can be looked up and filled before show.
         */
        fun showDialog() {
            initWidgets()
            show()
        }

        @SuppressLint("SetTextI18n")
        private fun initWidgets() {
            // action 1001 means choosing an existing photo instead of taking a new one
            contentView.findViewById<TextView>(R.id.btnConfirmUploadPicturConfirm).text = if (action == BottomChoisePictureDialog.TYPE_SELECT_ALBUM) getString(R.string.start_choise_photo) else getString(R.string.start_take_picture)
            contentView.findViewById<TextView>(R.id.tvConfirmUploadPicturContent).text = getString(R.string.certification_content, title)
            contentView.findViewById<TextView>(R.id.tvConfirmUploadPicturTitle).text = getString(R.string.please_upload_x_picture, title)

            contentView.findViewById<MaterialButton>(R.id.btnConfirmUploadPicturConfirm).setOnClickListener {
                // If getDialog() returns null, the take listener is skipped, and nothing is
                // dismissed here; closing is left to the listener.
                getDialog()?.let { dialog ->
                    onTakeClickLisener?.onTake(dialog)
                }
            }

           contentView.findViewById<MaterialButton>(R.id.btnDriverDismiss).setOnClickListener {
               // The listener runs before the dismiss, so it still sees an open dialog.
               onDismissClickLisener?.onDismiss()
                getDialog()?.dismiss()
           }
        }


    }

    interface OnTakeClickLisener {
        fun onTake(dialog: BaseDialog)
    }

    interface OnDismissClickLisener {
        fun onDismiss()
    }

}
