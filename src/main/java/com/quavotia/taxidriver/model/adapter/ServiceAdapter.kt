/*
 * Binds each service grid item with BaseQuickAdapter. Its image URL is loaded through Glide into
 * the icon, center-cropped, with a placeholder drawable shown until the image arrives. Its title
 * goes into the title text.
 */
package com.quavotia.taxidriver.model.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavotia.common.model.bean.NineBean
import com.quavotia.taxidriver.R

class ServiceAdapter(layoutResId: Int = R.layout.item_main_service) :
    BaseQuickAdapter<NineBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: NineBean) {
        val iv = helper.getView<ImageView>(R.id.iv_icon)
        Glide.with(context).load(item.imgUrl).centerCrop()
            .placeholder(R.drawable.error_iv)
            .into(iv)
        helper.setText(R.id.tv_title, item.title)

    }
}
