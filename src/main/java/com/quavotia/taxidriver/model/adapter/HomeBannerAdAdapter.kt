/*
 * Binds NineBean items to banner pages. Each page inflates item_main_ads, loads imgUrl into
 * fiv_ad_icon centre-cropped with 20-pixel rounded corners, and, when tapped, passes linkType and
 * linkUrl to TaxiUtil with the current activity.
 */
package com.quavotia.taxidriver.model.adapter

import android.content.Context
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

class HomeBannerAdAdapter(dataList: List<NineBean>) :
    BannerAdapter<NineBean, BaseViewHolder>(dataList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_main_ads,
                parent, false
            )
        )
    }

    override fun onBindView(
        holder: BaseViewHolder?,
        data: NineBean?,
        position: Int,
        size: Int
    ) { // 绑定 holder 与 数据
        holder?.itemView?.findViewById<ImageView>(R.id.fiv_ad_icon)?.let {
            // Using the application instance ties the load to the app's lifetime rather than to a
            // page or activity.
            Glide.with(BaseApplication.instance)
                .load(data?.imgUrl)
                .centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(it)
        }
        // The listener is set again on each bind, so a reused holder opens the item bound last;
        // null data makes the tap do nothing.
        holder?.itemView?.setOnClickListener {
            data?.let { it1 -> TaxiUtil.get().jumpArouterUrl(ActivityHelper.currentActivity as Context, it1.linkType, it1.linkUrl) }
        }
    }
}
