/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout fragment_work: one property per
 * view id that the importing code (taxidriver/mvp/main/ui/fragment/content/work/WorkFragment.3.kt, .9.kt, .10.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.fragment_work

import com.quavotia.taxidriver.R

/**
 * Every getter reads through requireView(). Using these in callbacks that arrive after
 * onDestroyView, or before onCreateView returns, throws IllegalStateException, and an id absent
 * from the view throws NullPointerException through !!.
 */
val androidx.fragment.app.Fragment.diid: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.diid)!!
/**
 * The package for fragment_layout_content_work declares hsvFmWork, llFmWorkOrdering,
 * tvFmWorkRealName and tv_home_order_info with the same types and ids, so a file that star-imports
 * both packages gets ambiguous references for those names.
 */
val androidx.fragment.app.Fragment.hsvFmWork: com.quavotia.taxidriver.common.widgets.HomeStatusView get() = requireView().findViewById<com.quavotia.taxidriver.common.widgets.HomeStatusView>(R.id.hsvFmWork)!!
val androidx.fragment.app.Fragment.iv_my_order: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_my_order)!!
val androidx.fragment.app.Fragment.llFmWorkOrdering: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llFmWorkOrdering)!!
/**
 * The SmartRefreshLayout is looked up again on each read, so calls made on it from asynchronous
 * results also need the fragment view to exist at that moment.
 */
val androidx.fragment.app.Fragment.srl_work: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl_work)!!
val androidx.fragment.app.Fragment.tvExceptionContent: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvExceptionContent)!!
val androidx.fragment.app.Fragment.tvFmWorkOrderingHandle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvFmWorkOrderingHandle)!!
val androidx.fragment.app.Fragment.tvFmWorkRealName: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvFmWorkRealName)!!
val androidx.fragment.app.Fragment.tvGoDetails: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvGoDetails)!!
val androidx.fragment.app.Fragment.tv_my_order: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_my_order)!!
/**
 * Typed Button, and the declared type is checked on each read, so another view class under
 * update_time throws ClassCastException.
 */
val androidx.fragment.app.Fragment.update_time: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.update_time)!!
val androidx.fragment.app.Fragment.tv_home_order_info: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_home_order_info)!!
/**
 * rvFmWorkNews and rvFmWorkRush are two separate RecyclerViews, and each keeps its own adapter and
 * layout manager.
 */
val androidx.fragment.app.Fragment.rvFmWorkNews: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFmWorkNews)!!
val androidx.fragment.app.Fragment.rvFmWorkRush: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFmWorkRush)!!
