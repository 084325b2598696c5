/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout activity_view_map: one property per
 * view id that the importing code (taxidriver/mvp/main/ui/activity/ViewMapActivity.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_view_map

import com.quavotia.taxidriver.R

val android.app.Activity.btn_back: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_back)!!
val android.app.Activity.tv_content_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_content_text)!!
val android.app.Activity.view_map_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.view_map_back)!!
val android.app.Activity.view_map_view: com.baidu.mapapi.map.MapView get() = findViewById<com.baidu.mapapi.map.MapView>(R.id.view_map_view)!!
