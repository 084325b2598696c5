/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout activity_driving_license_dismiss: one property per
 * view id that the importing code (taxidriver/mvp/authentication/drivinglicense/DrivingLicenseDismissActivity.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_driving_license_dismiss

import com.quavotia.taxidriver.R

/**
 * Typed as MaterialButton, a Button subclass, and that type is enforced on each read, so a plain
 * Button under this id throws ClassCastException. Like every getter here, it searches the window
 * again on each access and throws NullPointerException when the id is absent.
 */
val android.app.Activity.btnDrivingLicense: com.google.android.material.button.MaterialButton get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.btnDrivingLicense)!!
val android.app.Activity.etDrivingLicense1: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etDrivingLicense1)!!
val android.app.Activity.etDrivingLicense2: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etDrivingLicense2)!!
val android.app.Activity.etDrivingLicense3: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etDrivingLicense3)!!
/**
 * Setting visibility on a Group applies it to all views the Group references. Toggling
 * groupDrivingLicense1 and groupDrivingLicense2 therefore shows or hides those referenced views
 * together.
 */
val android.app.Activity.groupDrivingLicense1: androidx.constraintlayout.widget.Group get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.groupDrivingLicense1)!!
val android.app.Activity.groupDrivingLicense2: androidx.constraintlayout.widget.Group get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.groupDrivingLicense2)!!
val android.app.Activity.ivDrivingLicense: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivDrivingLicense)!!
val android.app.Activity.ivDrivingLicenseChange: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivDrivingLicenseChange)!!
/**
 * This layout's toolbar has its own id, toolDrivingLicense, which is distinct from the tool_title
 * used by activity_driver_license.
 */
val android.app.Activity.toolDrivingLicense: com.quavotia.common.common.widgets.CustomToolBar get() = findViewById<com.quavotia.common.common.widgets.CustomToolBar>(R.id.toolDrivingLicense)!!
val android.app.Activity.tvDrivingLicense4: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDrivingLicense4)!!
val android.app.Activity.tvDrivingLicense7: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDrivingLicense7)!!
