/*
 * Declares the presenter and view for order history, which has two fetch paths. getOrderHistory
 * delivers a single HistoryOrdersBean. getOrderHistoryNew delivers a list of HistoryOrdersNewBean
 * and has its own failure callback. getOrderFilter supplies the order-type filter data.
 */
package com.quavotia.taxidriver.mvp.order.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersNewBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderFilterBean;

import java.util.List;
import java.util.Map;

public interface OrderHistoryContract {
    interface Presenter extends IPresenter {
        void getOrderHistory(Map<String, Object> params);

        void getOrderFilter(Map<String, Object> params);

        /**
         * 司机历史订单
         */
        void getOrderHistoryNew(Map<String, Object> params);
    }

    interface View extends IView {
        void orderHistorySuccess(HistoryOrdersBean data);

        /**
         * 筛选订单类型返回
         */
        void orderFilterSuccess(OrderFilterBean data);

        /**
         * An empty list here and a call to orderHistoryNewFailed are separate outcomes, and the
         * view handles them separately.
         */
        void orderHistoryNewSuccess(List<HistoryOrdersNewBean> data);


        /**
         * 司机历史订单获取失败
         *
         */
        void orderHistoryNewFailed( );
    }
}
