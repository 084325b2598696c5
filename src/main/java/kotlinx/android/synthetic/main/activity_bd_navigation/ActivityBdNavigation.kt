/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout activity_bd_navigation: one property per
 * view id that the importing code (taxidriver/mvp/bnavigation/BdNavigationActivity.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_bd_navigation

import com.quavotia.taxidriver.R

/**
 * Each getter below runs findViewById on every read, with no caching, and the !! turns a null
 * result into a NullPointerException, so a read fails before setContentView or while another
 * layout is shown. The search covers the whole window, so any view carrying this id counts.
 */
val android.app.Activity.fl_content: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_content)!!
/**
 * The package for activity_navigation declares a property with the same name and type for the same
 * id, so a file that star-imports both packages gets an ambiguous reference to this name.
 */
val android.app.Activity.iv_navigation_phone: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_navigation_phone)!!
val android.app.Activity.ll_navi_call_phone: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_navi_call_phone)!!
val android.app.Activity.ll_slide_left: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_slide_left)!!
val android.app.Activity.btn_navigation_cancelorder: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_navigation_cancelorder)!!
val android.app.Activity.tv_navigation_cancelorder: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_navigation_cancelorder)!!
val android.app.Activity.tv_navigation_waittimes: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_navigation_waittimes)!!
val android.app.Activity.tv_nav_slide_tip_content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_nav_slide_tip_content)!!
/**
 * The declared SlideRightViewDragHelper type is checked when the value is read, so another view
 * class under this id makes the access throw ClassCastException.
 */
val android.app.Activity.slide_action_helper_navi: com.quavotia.lib_common.wigets.SlideRightViewDragHelper get() = findViewById<com.quavotia.lib_common.wigets.SlideRightViewDragHelper>(R.id.slide_action_helper_navi)!!
val android.app.Activity.tv_basetitle_left: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_basetitle_left)!!
val android.app.Activity.tv_basetitle_right: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_basetitle_right)!!
