/*
 * Binds a month group's title row in the history list and turns taps on it into expand or collapse
 * requests to the adapter. update shows the group date and turns the arrow by the module's stored
 * state; onClick passes the group, its position and its current state to the listener, then
 * redraws the arrow from whatever state the module holds afterwards.
 */
package com.quavotia.taxidriver.mvp.order.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.adapter.interfaces.OutItemClickListener;
import com.quavotia.taxidriver.mvp.order.adapter.modules.ModuleOut;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;

/**
 * 第一层：分组标题行（月份 + 展开箭头），点击展开/收起该组的订单
 */
public class ExpandOutViewHolder extends ExpandBaseViewHolder<ModuleOut> {

    private final ImageView ivArrow;
    private final TextView tvTitle;
    private OutItemClickListener outItemClickListener;

    public ExpandOutViewHolder(View view) {
        super(view);
        ivArrow = view.findViewById(R.id.iv_item_history_order_title1);
        tvTitle = view.findViewById(R.id.tv_item_history_order_title1);
    }

    public void setOutItemClickListener(OutItemClickListener outItemClickListener) {
        this.outItemClickListener = outItemClickListener;
    }

    @Override
    public void update(ModuleOut moduleOut) {
        super.update(moduleOut);
        HistoryOrdersBean.HistoryOrderBean data = moduleOut.getValue();
        tvTitle.setText(data == null ? "" : data.getDate());
        showArrow(moduleOut.isExpand());
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        // getAdapterPosition is negative while the row is being removed or not yet laid out, and
        // module is null before the first update; either way the tap is dropped.
        if (module == null || position < 0) {
            return;
        }
        if (outItemClickListener != null) {
            // the adapter flips the module's expand state and inserts/removes the orders
            outItemClickListener.onOutItemClick(module.getValue(), position, module.isExpand());
        }
        showArrow(module.isExpand());
    }

    private void showArrow(boolean expand) {
        ivArrow.setRotation(expand ? 180f : 0f);
    }
}
