/*
 * Callback that receives the single day-order bean of an inner row that was clicked.
 */
package com.quavotia.taxidriver.mvp.order.adapter.interfaces;

import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;

/**
 * 内部数据项的点击回调
 */
public interface InItemClickListener {
    void onInItemClick(HistoryOrdersBean.HistoryOrderBean.DateOrdersBean data);
}
