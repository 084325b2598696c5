/*
 * Wraps one order from a day's group as a row module tagged type 1, which sets it apart from
 * ModuleLast's type 2.
 */
package com.quavotia.taxidriver.mvp.order.adapter.modules;

import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;

/**
 * 第二层历史记录的一行数据 （某一天的订单记录的里面的一行数据）
 */
public class ModuleIn extends BaseModule<HistoryOrdersBean.HistoryOrderBean.DateOrdersBean>{

    public ModuleIn(HistoryOrdersBean.HistoryOrderBean.DateOrdersBean dateOrdersBean) {
        super(dateOrdersBean);
        this.type = 1;
    }

}
