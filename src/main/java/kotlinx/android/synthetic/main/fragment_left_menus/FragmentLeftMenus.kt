/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout fragment_left_menus: one property per
 * view id that the importing code (taxidriver/mvp/main/ui/fragment/left/LeftMenusFragment.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.fragment_left_menus

import com.quavotia.taxidriver.R

/**
 * Each getter goes through requireView(), which throws IllegalStateException before onCreateView
 * has returned a view or after onDestroyView. Within that window, findViewById searches only this
 * fragment's hierarchy, and !! turns an absent id into NullPointerException.
 */
val androidx.fragment.app.Fragment.cbFmLeft: android.widget.CheckBox get() = requireView().findViewById<android.widget.CheckBox>(R.id.cbFmLeft)!!
val androidx.fragment.app.Fragment.ivFmLeftHeader: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivFmLeftHeader)!!
/**
 * ivFmLeftName, ivFmLeftPhone and ivFmLeftServiceNo are typed TextView, and a view of another
 * class under these ids throws ClassCastException on read.
 */
val androidx.fragment.app.Fragment.ivFmLeftName: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.ivFmLeftName)!!
val androidx.fragment.app.Fragment.ivFmLeftPhone: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.ivFmLeftPhone)!!
val androidx.fragment.app.Fragment.ivFmLeftServiceNo: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.ivFmLeftServiceNo)!!
val androidx.fragment.app.Fragment.iv_modify: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_modify)!!
val androidx.fragment.app.Fragment.llFmLeft: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llFmLeft)!!
/**
 * Each read does a fresh lookup but returns the same RecyclerView instance while the fragment view
 * exists, so an adapter set through one read is seen by later reads.
 */
val androidx.fragment.app.Fragment.rvFmLeft: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFmLeft)!!
val androidx.fragment.app.Fragment.tvFmLeftVersion: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvFmLeftVersion)!!
