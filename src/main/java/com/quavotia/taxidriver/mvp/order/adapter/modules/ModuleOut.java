package com.quavotia.taxidriver.mvp.order.adapter.modules;

import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;

/**
 * 第一层：一个分组（某月）的标题行，可展开/收起其下的订单
 */
public class ModuleOut extends BaseModule<HistoryOrdersBean.HistoryOrderBean> {

    private final int id;
    private boolean expand;

    /**
     * @param id identifies the group (the adapter keeps the id of the open group)
     */
    public ModuleOut(HistoryOrdersBean.HistoryOrderBean historyOrderBean, int id) {
        super(historyOrderBean);
        this.type = 0;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
