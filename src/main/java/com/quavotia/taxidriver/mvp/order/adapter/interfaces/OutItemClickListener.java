/*
 * Callback for a click on an outer history row, passing its data, its position and a status flag.
 */
package com.quavotia.taxidriver.mvp.order.adapter.interfaces;

import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;

/**
 * 外部数据项的点击回调
 */
public interface OutItemClickListener {
    void onOutItemClick(HistoryOrdersBean.HistoryOrderBean data, int position, boolean currentStatus);
}
