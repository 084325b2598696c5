/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout activity_thermal_map_new: one property per
 * view id that the importing code (taxidriver/mvp/thermal/ThermalMapNewActivity.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_thermal_map_new

import com.quavotia.taxidriver.R

val android.app.Activity.iv_basetitle_left: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_basetitle_left)!!
val android.app.Activity.tabLayout: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
val android.app.Activity.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
