/*
 * Shows each LeftMenusBean as a menu row whose icon and label come from img and name.
 */
package com.quavotia.taxidriver.model.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.model.bean.LeftMenusBean

class LeftMenusAdapter(datas: MutableList<LeftMenusBean>) :
    BaseQuickAdapter<LeftMenusBean, BaseViewHolder>(R.layout.item_left_menus, datas) {

    override fun convert(helper: BaseViewHolder, item: LeftMenusBean) {

        // Visibility is set both ways on every bind, so a reused row hidden for one item shows
        // again for the next.
        helper.setGone(R.id.ivItemLeftMenus, !item.isShow)
        helper.setGone(R.id.tvItemLeftMenus, !item.isShow)
        helper.setImageResource(R.id.ivItemLeftMenus,item.img)
        helper.setText(R.id.tvItemLeftMenus,item.name)
    }

}
