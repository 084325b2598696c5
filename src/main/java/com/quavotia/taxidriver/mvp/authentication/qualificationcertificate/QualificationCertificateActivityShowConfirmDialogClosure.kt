package com.quavotia.taxidriver.mvp.authentication.qualificationcertificate

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog

class QualificationCertificateActivityShowConfirmDialogClosure(val action: Int, val activity:QualificationCertificateActivity): ConfirmUploadPictureDialog.OnTakeClickLisener{
    override fun onTake(dialog: BaseDialog) {
        when(action){
            1001 -> activity.goChoisePicture()
            1002 -> activity.goTakePicture()
        }
        dialog.dismiss()
    }
}
