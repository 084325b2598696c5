/*
 * Runs the picture action once the user confirms in the upload confirmation dialog: the action
 * code stored at construction picks the gallery or the camera on the activity, and then the dialog
 * is dismissed.
 */
package com.quavotia.taxidriver.mvp.authentication.drivinglicense

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog

class DrivingLicenseActivityShowConfirmDialogClosure : ConfirmUploadPictureDialog.OnTakeClickLisener {
    private val activity: DrivingLicenseActivity
    private val action : Int

    internal constructor(action: Int, activity: DrivingLicenseActivity) {
        this.activity = activity
        this.action = action
    }

    override fun onTake(dialog: BaseDialog) {
        // 1001: pick from gallery, 1002: take a photo
        when(action){
            BottomChoisePictureDialog.TYPE_SELECT_ALBUM->{activity.goChoisePicture()}
            BottomChoisePictureDialog.TYPE_SELECT_CAMERA->{
                activity.goTakePicture()
            }
        }
        // The dialog is dismissed even when the action matches neither constant.
        dialog.dismiss()
    }


}
