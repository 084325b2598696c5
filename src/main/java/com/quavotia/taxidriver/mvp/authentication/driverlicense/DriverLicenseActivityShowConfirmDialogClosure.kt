package com.quavotia.taxidriver.mvp.authentication.driverlicense

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog

class DriverLicenseActivityShowConfirmDialogClosure(
    private val action: Int,
    private val activity: DriverLicenseActivity
) : ConfirmUploadPictureDialog.OnTakeClickLisener{

    override fun onTake(dialog: BaseDialog) {
        when (action) {
            1001 -> activity.goChoisePicture()
            1002 -> activity.goTakePicture()
        }
        dialog.dismiss()
    }
}
