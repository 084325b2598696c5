package com.quavotia.taxidriver.mvp.authentication.qualificationcertificate

import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog

class QualificationCertificateActivityShowChoiseDialogClosure(val isTake: Boolean, val activity:QualificationCertificateActivity): BottomChoisePictureDialog.Builder.OnTakeClick{
    override fun onChoise(action: Int) {
        if(!isTake){
            activity.showConfirmDialog(action)
            return
        }
        when(action){
            1001 -> activity.goChoisePicture()
            1002 -> activity.goTakePicture()
        }
    }
}
