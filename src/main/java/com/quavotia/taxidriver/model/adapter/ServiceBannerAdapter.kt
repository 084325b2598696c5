/*
 * Feeds a banner carousel of service ads. Each page inflates one image layout and loads the item's
 * image URL with rounded corners. Tapping a page opens the item's link type and URL through
 * TaxiUtil, using the current activity.
 */
package com.quavotia.taxidriver.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.model.bean.NineBean
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.utils.TaxiUtil
import com.youth.banner.adapter.BannerAdapter

class ServiceBannerAdapter(dataList: MutableList<NineBean>) : BannerAdapter<NineBean, BaseViewHolder>(dataList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // The parent is passed so layout params resolve, but with attachToRoot false; the banner's
        // pager adds the view itself.
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.item_type_main_service_ad,
            parent,
            false
        )
        return BaseViewHolder(view)
    }

    override fun onBindView(holder: BaseViewHolder?, data: NineBean?, position: Int, size: Int) {
        // Glide is given the application instance rather than the page's context, so the load
        // follows the application's lifecycle instead of an activity's.
        holder?.itemView?.findViewById<ImageView>(R.id.ivItemNews)?.let {
            Glide.with(BaseApplication.instance).load(data?.imgUrl).centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(it)
        }
        // The listener is set on every bind, replacing the earlier one, so a recycled page always
        // jumps to the link of the item it now shows. A null item makes the tap do nothing.
        holder?.itemView?.setOnClickListener {
            data?.let { bean ->
                TaxiUtil.get().jumpArouterUrl(
                    ActivityHelper.currentActivity,
                    bean.linkType,
                    bean.linkUrl
                )
            }
        }
    }
}
