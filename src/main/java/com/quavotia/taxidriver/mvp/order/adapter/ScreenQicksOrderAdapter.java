/*
 * Lists the quick filter options as checkbox rows labelled with each filter's description and
 * ticked from the bean's checked flag, using the same row layout as the channel list.
 */
package com.quavotia.taxidriver.mvp.order.adapter;

import android.content.Context;

import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.bean.OrderFilterBean;

import java.util.List;

/**
 * 快捷筛选
 */

public class ScreenQicksOrderAdapter extends BaseCustomQuickAdapter<OrderFilterBean.FiltersBean, BaseViewHolder> {
    public ScreenQicksOrderAdapter(Context context, List<OrderFilterBean.FiltersBean> list) {
        super(context, R.layout.item_screen_order_pop, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFilterBean.FiltersBean item) {
        helper.setText(R.id.cb_item_screen_order, item.getDescription());
        // The tick is reset from the bean on each bind, so a tap only lasts across rebinding if it
        // is written back to the bean.
        helper.setChecked(R.id.cb_item_screen_order,item.isChecked());
    }
}
