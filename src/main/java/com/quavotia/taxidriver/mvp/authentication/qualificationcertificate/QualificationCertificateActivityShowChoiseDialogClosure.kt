/*
 * Handles the picture-source choice for QualificationCertificateActivity: it either shows the
 * activity's confirm dialog first or opens the album or camera at once.
 */
package com.quavotia.taxidriver.mvp.authentication.qualificationcertificate

import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog

class QualificationCertificateActivityShowChoiseDialogClosure(val isTake: Boolean, val activity:QualificationCertificateActivity): BottomChoisePictureDialog.Builder.OnTakeClick{
    override fun onChoise(action: Int) {
        if(!isTake){
            activity.showConfirmDialog(action)
            return
        }
        // Any action other than the album or camera constant does nothing.
        when(action){
            BottomChoisePictureDialog.TYPE_SELECT_ALBUM -> activity.goChoisePicture()
            BottomChoisePictureDialog.TYPE_SELECT_CAMERA -> activity.goTakePicture()
        }
    }
}
