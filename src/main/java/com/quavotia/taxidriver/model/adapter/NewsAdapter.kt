/*
 * Shows News items in a list, loading each imageUrl into ivItemNews centre-cropped with 20-pixel
 * rounded corners.
 */
package com.quavotia.taxidriver.model.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavotia.common.model.bean.News
import com.quavotia.taxidriver.R

/**
 * Defaults to item_type_main_ads; another layout passed in needs an ivItemNews view to show an
 * image.
 */
class NewsAdapter(layoutResId: Int = R.layout.item_type_main_ads) :
    BaseQuickAdapter<News, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: News) {

        helper.getView<ImageView>(R.id.ivItemNews)
            ?.let {
                // The adapter's own context drives the load, and error_iv is shown as the
                // placeholder until the image arrives.
                Glide.with(context)
                    .load(item.imageUrl)
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .placeholder(R.drawable.error_iv)
                    .into(it)
            }
    }
}
