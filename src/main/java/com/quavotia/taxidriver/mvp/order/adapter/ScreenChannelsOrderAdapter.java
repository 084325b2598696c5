/*
 * Lists the channel filter options as checkbox rows, one per channel, each labelled with the
 * channel name and ticked from the bean's checked flag, using the same row layout as the
 * quick-filter list.
 */
package com.quavotia.taxidriver.mvp.order.adapter;

import android.content.Context;

import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.bean.OrderFilterBean;

import java.util.List;

public class ScreenChannelsOrderAdapter extends BaseCustomQuickAdapter<OrderFilterBean.ChannelsBean, BaseViewHolder> {
    public ScreenChannelsOrderAdapter(Context context, List<OrderFilterBean.ChannelsBean> list) {
        super(context, R.layout.item_screen_order_pop, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFilterBean.ChannelsBean item) {
        helper.setText(R.id.cb_item_screen_order, item.getName());
        // The tick is reset from the bean on each bind, so a recycled row shows the bean's flag
        // rather than an earlier tap on that view.
        helper.setChecked(R.id.cb_item_screen_order,item.isChecked());

    }
}
