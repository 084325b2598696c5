package com.quavotia.taxidriver.mvp.authentication.drivinglicense

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog

class DrivingLicenseDismissActivityShowConfirmDialogClosure(private val action:Int,private val activity: DrivingLicenseDismissActivity)
    : ConfirmUploadPictureDialog.OnTakeClickLisener {

    override fun onTake(dialog: BaseDialog) {
        // 1001 picks a picture from the gallery, 1002 takes a new one
        when(action){
            1001 -> activity.goChoisePicture()
            1002 -> activity.goTakePicture()
        }
        dialog.dismiss()
    }
}
