/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout activity_qualification_certificate_dismiss: one property per
 * view id that the importing code (taxidriver/mvp/authentication/qualificationcertificate/QualificationCertificateDismissActivity.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_qualification_certificate_dismiss

import com.quavotia.taxidriver.R

/**
 * Each getter calls findViewById afresh on every read, so a caller that uses the same view many
 * times can hold it in a local. A null result, as when activity_qualification_certificate_dismiss
 * is not the content view, becomes a NullPointerException through !!.
 */
val android.app.Activity.btnQualificationCertificate: com.google.android.material.button.MaterialButton get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.btnQualificationCertificate)!!
val android.app.Activity.etQualificationCertificate1: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etQualificationCertificate1)!!
val android.app.Activity.etQualificationCertificate2: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etQualificationCertificate2)!!
val android.app.Activity.etQualificationCertificate3: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etQualificationCertificate3)!!
val android.app.Activity.etQualificationCertificate4: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etQualificationCertificate4)!!
/**
 * Setting visibility on a ConstraintLayout Group applies it to each view the Group references. The
 * three Group getters therefore switch whole sections at once rather than single views.
 */
val android.app.Activity.groupQualificationCertificate1: androidx.constraintlayout.widget.Group get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.groupQualificationCertificate1)!!
val android.app.Activity.groupQualificationCertificate2: androidx.constraintlayout.widget.Group get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.groupQualificationCertificate2)!!
/**
 * The UploadFace views share this layout with the QualificationCertificate views. Views hidden by
 * a Group stay in the hierarchy, so findViewById still returns them rather than null.
 */
val android.app.Activity.groupUploadFaceCertificate1: androidx.constraintlayout.widget.Group get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.groupUploadFaceCertificate1)!!
/**
 * ivQualificationCertificate11 and ivQualificationCertificate12 are ids distinct from the Change1
 * and Change2 image views below, and each getter resolves only its own id.
 */
val android.app.Activity.ivQualificationCertificate11: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivQualificationCertificate11)!!
val android.app.Activity.ivQualificationCertificate12: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivQualificationCertificate12)!!
val android.app.Activity.ivQualificationCertificateChange1: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivQualificationCertificateChange1)!!
val android.app.Activity.ivQualificationCertificateChange2: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivQualificationCertificateChange2)!!
val android.app.Activity.ivUploadFaceCertificate11: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivUploadFaceCertificate11)!!
val android.app.Activity.ivUploadFaceCertificateChange1: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivUploadFaceCertificateChange1)!!
/**
 * The read checks the declared CustomToolBar type, so another view class under this id makes the
 * access throw ClassCastException.
 */
val android.app.Activity.toolQualificationCertificate: com.quavotia.common.common.widgets.CustomToolBar get() = findViewById<com.quavotia.common.common.widgets.CustomToolBar>(R.id.toolQualificationCertificate)!!
val android.app.Activity.tvQualificationCertificate4: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvQualificationCertificate4)!!
/**
 * tvQualificationCertificate4 and tvQualificationCertificate41 are separate ids and return
 * different views.
 */
val android.app.Activity.tvQualificationCertificate41: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvQualificationCertificate41)!!
val android.app.Activity.tvQualificationCertificate7: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvQualificationCertificate7)!!
val android.app.Activity.tvQualificationCertificate9: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvQualificationCertificate9)!!
val android.app.Activity.tvUploadFaceCertificate41: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvUploadFaceCertificate41)!!
