/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout activity_driver_license: one property per
 * view id that the importing code (taxidriver/mvp/authentication/driverlicense/DriverLicenseActivity.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_driver_license

import com.quavotia.taxidriver.R

/**
 * Reads go through findViewById each time, so code that touches a view in a loop pays one tree
 * search per access. The !! makes an id that is absent from the current content view throw
 * NullPointerException rather than yield null.
 */
val android.app.Activity.btnDriverlicense: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btnDriverlicense)!!
/**
 * etDriverLicense1 and etDriverLicense11 are separate ids, and each getter resolves only its own.
 */
val android.app.Activity.etDriverLicense1: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etDriverLicense1)!!
val android.app.Activity.etDriverLicense11: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etDriverLicense11)!!
val android.app.Activity.etDriverLicense2: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etDriverLicense2)!!
val android.app.Activity.etDriverLicense3: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etDriverLicense3)!!
val android.app.Activity.etDriverLicense4: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etDriverLicense4)!!
/**
 * Setting visibility on a ConstraintLayout Group applies it to every view listed in its
 * constraint_referenced_ids. Toggling groupDriverlicense1 or groupDriverlicense2 therefore
 * switches a whole set of views at once.
 */
val android.app.Activity.groupDriverlicense1: androidx.constraintlayout.widget.Group get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.groupDriverlicense1)!!
val android.app.Activity.groupDriverlicense2: androidx.constraintlayout.widget.Group get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.groupDriverlicense2)!!
val android.app.Activity.ivDriverLicenseChange: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivDriverLicenseChange)!!
val android.app.Activity.ivDriverlicense: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivDriverlicense)!!
/**
 * The declared CustomToolBar type is checked on each read, so if the layout puts another view
 * class under tool_title, the access throws ClassCastException.
 */
val android.app.Activity.tool_title: com.quavotia.common.common.widgets.CustomToolBar get() = findViewById<com.quavotia.common.common.widgets.CustomToolBar>(R.id.tool_title)!!
val android.app.Activity.tvDriverLicense4: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDriverLicense4)!!
val android.app.Activity.tvDriverLicense7: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDriverLicense7)!!
val android.app.Activity.tvDriverLicense9: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDriverLicense9)!!
