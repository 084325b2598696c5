/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout activity_navigation: one property per
 * view id that the importing code (taxidriver/mvp/navigation/NavigationActivity.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_navigation

import com.quavotia.taxidriver.R

val android.app.Activity.vNavi: com.amap.api.navi.AMapNaviView get() = findViewById<com.amap.api.navi.AMapNaviView>(R.id.vNavi)!!
val android.app.Activity.otvNavigation: com.quavotia.taxidriver.common.widgets.OrderingTitleView get() = findViewById<com.quavotia.taxidriver.common.widgets.OrderingTitleView>(R.id.otvNavigation)!!
val android.app.Activity.iv_navigation_phone: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_navigation_phone)!!
val android.app.Activity.rlQuite: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rlQuite)!!
val android.app.Activity.tvNaviOrderDetails: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvNaviOrderDetails)!!
val android.app.Activity.tvViewOrderingTitleNavigation: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvViewOrderingTitleNavigation)!!
val android.app.Activity.tv_take_user_icon: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_take_user_icon)!!
