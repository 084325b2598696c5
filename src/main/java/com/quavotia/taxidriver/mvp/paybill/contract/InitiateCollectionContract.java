/*
 * Defines the view and presenter interfaces for a set of order payment requests. Each Presenter
 * method takes a parameter map, and a successful call is answered by a View callback:
 * notificationPayment, getDriverCalculateFee, orderDetails, reminderPaySuc or getCollectionType.
 */
package com.quavotia.taxidriver.mvp.paybill.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.order.bean.CalculateFeeBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderCollctionType;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

public interface InitiateCollectionContract {
    interface View extends IView {
        void notificationPayment();

        void getDriverCalculateFee(CalculateFeeBean mCalculateFeeBean);

        void orderDetails(OrderDetailsBean bean);

        void reminderPaySuc();

        /**
         * This default does nothing, so a view that does not override it silently drops the
         * collection type result.
         */
        default void getCollectionType(OrderCollctionType data){}
    }

    interface Presenter extends IPresenter {
        /**
         * 通知乘客支付
         */
        void notificationPayment(Map<String, Object> map);

        /**
         * 获取系统预计费用
         */
        void getDriverCalculateFee(Map<String, Object> map);

        /**
         * @param map 订单详情
         */
        void getOrderDetails(Map<String, Object> map);

        void reminderPay(Map<String, Object> map);

        void getCollectionType(Map<String, Object> map);
    }
}
