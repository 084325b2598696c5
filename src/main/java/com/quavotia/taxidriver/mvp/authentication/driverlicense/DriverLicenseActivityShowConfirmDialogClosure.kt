/*
 * Handles the confirm button of the upload-picture dialog, opening the album or camera for the
 * stored action and then closing the dialog.
 */
package com.quavotia.taxidriver.mvp.authentication.driverlicense

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog

class DriverLicenseActivityShowConfirmDialogClosure(
    private val action: Int,
    private val activity: DriverLicenseActivity
) : ConfirmUploadPictureDialog.OnTakeClickLisener{

    override fun onTake(dialog: BaseDialog) {
        when (action) {
            BottomChoisePictureDialog.TYPE_SELECT_ALBUM -> activity.goChoisePicture()
            BottomChoisePictureDialog.TYPE_SELECT_CAMERA -> activity.goTakePicture()
        }
        // Runs for every action, so an unmatched action still closes the dialog.
        dialog.dismiss()
    }
}
