/*
 * What the Kotlin Android Extensions plugin (removed from Kotlin) generated for layout fragment_service: one property per
 * view id that the importing code (taxidriver/mvp/main/ui/fragment/content/ServiceFragment.kt) uses, each a findViewById of that id.
 */
package kotlinx.android.synthetic.main.fragment_service

import com.quavotia.taxidriver.R

val androidx.fragment.app.Fragment.banner_service_ad: com.youth.banner.Banner<com.quavotia.common.model.bean.NineBean, com.quavotia.taxidriver.model.adapter.ServiceBannerAdapter> get() = requireView().findViewById<com.youth.banner.Banner<com.quavotia.common.model.bean.NineBean, com.quavotia.taxidriver.model.adapter.ServiceBannerAdapter>>(R.id.banner_service_ad)!!
val androidx.fragment.app.Fragment.rv_service_content: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_service_content)!!
