/*
 * Routes a picture-source choice from the bottom dialog to DriverLicenseActivity: when type is
 * false it asks for confirmation first, otherwise it opens the album or camera directly, ignoring
 * other actions.
 */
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
                BottomChoisePictureDialog.TYPE_SELECT_ALBUM -> activity.goChoisePicture()
                BottomChoisePictureDialog.TYPE_SELECT_CAMERA -> activity.goTakePicture()
            }
        }


    }
}
