/*
 * Fills item_search_order rows from a list of Baidu map PoiInfo search results, showing each
 * place's name in one text view and its address in the other.
 */
package com.quavotia.taxidriver.mvp.order.adapter

import android.content.Context
import android.widget.TextView
import com.baidu.mapapi.search.core.PoiInfo
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter
import com.quavotia.lib_common.app.base.BaseViewHolder
import com.quavotia.taxidriver.R

class SearchAddressAdapter(
    context: Context,
    layoutResId: Int = R.layout.item_search_order,
    dataList: List<PoiInfo>
) : BaseCustomQuickAdapter<PoiInfo, BaseViewHolder>(context, layoutResId, dataList) {
    override fun convert(viewHolder: BaseViewHolder, item: PoiInfo) {
        viewHolder.itemView.run {
            // Both views are looked up on every bind, because the holder keeps no cached
            // references to them.
            findViewById<TextView>(R.id.tvItemSearchAddress1).text = item.name
            findViewById<TextView>(R.id.tvItemSearchAddress2).text = item.address
        }
    }
}
