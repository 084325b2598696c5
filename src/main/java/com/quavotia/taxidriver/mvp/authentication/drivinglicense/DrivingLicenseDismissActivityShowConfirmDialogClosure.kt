/*
 * Binds one confirm-upload dialog to the driving-licence activity: the action code given at
 * construction decides which picture flow onTake starts.
 */
package com.quavotia.taxidriver.mvp.authentication.drivinglicense

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog

class DrivingLicenseDismissActivityShowConfirmDialogClosure(private val action:Int,private val activity: DrivingLicenseDismissActivity)
    : ConfirmUploadPictureDialog.OnTakeClickLisener {

    override fun onTake(dialog: BaseDialog) {
        // 1001 picks a picture from the gallery, 1002 takes a new one
        when(action){
            BottomChoisePictureDialog.TYPE_SELECT_ALBUM -> activity.goChoisePicture()
            BottomChoisePictureDialog.TYPE_SELECT_CAMERA -> activity.goTakePicture()
        }
        dialog.dismiss()
    }
}
