/*
 * Handles a choice from the bottom picture dialog on the driving license screen: when the flag is
 * false, the action goes to the activity's confirm dialog first; otherwise the gallery picker or
 * the camera starts at once.
 */
package com.quavotia.taxidriver.mvp.authentication.drivinglicense

import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog

class DrivingLicenseActivityShowChoiseDialogClosure : BottomChoisePictureDialog.Builder.OnTakeClick{
    private val activity : DrivingLicenseActivity
    private val type : Boolean

    internal constructor(type: Boolean, activity: DrivingLicenseActivity) {
        this.type = type
        this.activity = activity
    }


    override fun onChoise(action: Int) {
        if(!type){
            activity.showConfirmDialog(action)
            return
        }
        // 1001: pick from gallery, 1002: take a photo
        when(action){
            // An action that matches neither constant starts nothing here.
            BottomChoisePictureDialog.TYPE_SELECT_ALBUM->{activity.goChoisePicture()}
            BottomChoisePictureDialog.TYPE_SELECT_CAMERA->{
                activity.goTakePicture()
            }
        }
    }

}
