/*
 * Shows an order's status log as a list, with one row per log entry giving its display date and
 * display status text, bound through the shared quick-adapter base with the item_order_logs
 * layout.
 */
package com.quavotia.taxidriver.mvp.order.adapter;

import android.content.Context;

import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.bean.OrderLogsBean;

import java.util.List;

/**
 * 订单流程适配器
 */

public class OrderLogsAdapter extends BaseCustomQuickAdapter<OrderLogsBean.StatusLogBean, BaseViewHolder> {
    public OrderLogsAdapter(Context context, List<OrderLogsBean.StatusLogBean> statusLogBeans) {
        super(context, R.layout.item_order_logs, statusLogBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogsBean.StatusLogBean item) {
        helper.setText(R.id.tv_item_orderlogs1, item.getDate_display());
        helper.setText(R.id.tv_item_orderlogs2, item.getStatus_display());
    }
}
