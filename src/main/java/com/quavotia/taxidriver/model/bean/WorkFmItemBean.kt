/*
 * Pairs a HomeListBean with an itemType so a multi-type list adapter can choose each row's layout;
 * itemType takes the codes below.
 */
package com.quavotia.taxidriver.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class WorkFmItemBean(override var itemType:Int,//1 新订单 2 机泵状态调整 3 广告  4 抢单 5 单子
                     var homeListBean: HomeListBean,) : MultiItemEntity {


    companion object{
        const val TYPE_NEW_ORDER=1
        const val TYPE_MACHINE_ORDER=2
        const val TYPE_ADS=3
        const val TYPE_GRABBING_ORDER=4
        const val TYPE_ORDER=5
    }
}
