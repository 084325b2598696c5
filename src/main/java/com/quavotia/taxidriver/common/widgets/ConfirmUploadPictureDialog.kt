/*
 * Builds a cancelable picture-upload confirmation dialog that formats its texts with title, labels
 * the confirm button by action and shows an illustration chosen by type. It uses the same layout
 * as the bank card variant but has no dismiss callback. Callers set the take listener and then
 * call showDialog, which fills and wires the views before showing. Confirm hands the dialog to the
 * listener without closing it, and the dismiss button only closes it.
 */
package com.quavotia.taxidriver.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.taxidriver.R

class ConfirmUploadPictureDialog {

    class Builder(context: Context, var title: String = "", var type: Int = 0, var action: Int = 0) : BaseDialog.Builder<MessageDialog.Builder>(context) {

        private var onTakeClickLisener: OnTakeClickLisener? = null

        init {
            setContentView(R.layout.view_dialog_confirm_upload_picture)
            setGravity(Gravity.CENTER)
            // Back press can cancel this dialog, and in that case no listener is told.
            setCancelable(true)
        }

        fun setOnTakeClick(onTakeClickLisener: OnTakeClickLisener): Builder {
            this.onTakeClickLisener = onTakeClickLisener
            return this
        }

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

            // Only types 2 to 5 get their own image, and type 5 draws from mipmap rather than
            // drawable. Any other value falls to the driver licence drawable, which covers
            // TYPE_DRIVER_LICENCE (1) and the default 0. For example, type 3 shows the
            // qualification certificate image, and type 9 shows the driver licence one.
            val icon = when (type) {
                TYPE_DRIVING_LICENCE -> {
                    R.drawable.ic_upload_pictuer_drivinglicence
                }
                TYPE_QUALIFICATION_CERTIFICATE -> {
                    R.drawable.ic_upload_pictuer_qualification_certificate
                }
                TYPE_CAR_WITH_PERSION -> {
                    R.drawable.ic_upload_pictuer_withcar
                }
                TYPE_UPLOAD_FACE -> {
                    R.mipmap.icon_upload_face
                }
                else -> {
                    R.drawable.ic_upload_pictuer_driverlicence
                }
            }

            contentView.findViewById<ImageView>(R.id.ivConfirmUploadPicture).setImageResource(icon)

            contentView.findViewById<MaterialButton>(R.id.btnConfirmUploadPicturConfirm).setOnClickListener {
                // A null getDialog() means the take listener is not called.
                getDialog()?.let { dialog ->
                    onTakeClickLisener?.onTake(dialog)
                }
            }

            // This button closes the dialog without notifying anyone.
            contentView.findViewById<MaterialButton>(R.id.btnDriverDismiss).setOnClickListener {
                getDialog()?.dismiss()
            }
        }


    }

    interface OnTakeClickLisener {
        fun onTake(dialog: BaseDialog)
    }

    /**
     * Values passed as the builder's type and matched in initWidgets.
     */
    companion object {
        const val TYPE_DRIVER_LICENCE: Int = 1
        const val TYPE_DRIVING_LICENCE: Int = 2
        const val TYPE_QUALIFICATION_CERTIFICATE: Int = 3
        const val TYPE_CAR_WITH_PERSION: Int = 4
        const val TYPE_UPLOAD_FACE: Int = 5
    }
}
