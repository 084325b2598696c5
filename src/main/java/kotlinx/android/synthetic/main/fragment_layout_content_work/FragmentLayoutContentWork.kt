/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout fragment_layout_content_work: one property per
 * view id that the importing code (taxidriver/mvp/main/ui/fragment/content/work/WorkFragment.5.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.fragment_layout_content_work

import com.quavotia.taxidriver.R

val androidx.fragment.app.Fragment.hsvFmWork: com.quavotia.taxidriver.common.widgets.HomeStatusView get() = requireView().findViewById<com.quavotia.taxidriver.common.widgets.HomeStatusView>(R.id.hsvFmWork)!!
val androidx.fragment.app.Fragment.llFmWorkOrdering: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llFmWorkOrdering)!!
val androidx.fragment.app.Fragment.tvFmWorkRealName: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvFmWorkRealName)!!
val androidx.fragment.app.Fragment.tv_home_order_info: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_home_order_info)!!
