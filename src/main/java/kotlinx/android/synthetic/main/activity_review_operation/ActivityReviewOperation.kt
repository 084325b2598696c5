/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout activity_review_operation: one property per
 * view id that the importing code (taxidriver/mvp/service/activity/ReviewOperationActivity.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_review_operation

import com.quavotia.taxidriver.R

val android.app.Activity.tabLayout: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
val android.app.Activity.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
