package com.quavotia.taxidriver.mvp.authentication.driverlicense

import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog

class DriverLicenseActivityShowChoiseDialogClosure(
    private val type: Boolean,
    private val activity: DriverLicenseActivity
) : BottomChoisePictureDialog.Builder.OnTakeClick{

    override fun onChoise(action: Int) {
        if (!type) {
            activity.showConfirmDialog(action)
        } else {
            when (action) {
                1001 -> activity.goChoisePicture()
                1002 -> activity.goTakePicture()
            }
        }


    }
}
