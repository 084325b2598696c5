/*
 * Declares the presenter and view for the order detail screen: load details, mark arrival at the
 * pickup point, and send a payment reminder. Presenter calls return void, and each outcome has a
 * matching view callback.
 */
package com.quavotia.taxidriver.mvp.order.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

public interface OrderDetailsContract {
    interface Presenter extends IPresenter {
        void getOrderDetails(Map<String, Object> params);

        //接单到达上车点
        void arrivedStartPoint(Map<String, Object> params);

        // 催付
        void reminderPay(Map<String, Object> params);
    }

    interface View extends IView {
        void orderDetails(OrderDetailsBean data);
        //接单到达上车点回调
        void aravedStartPoint(long bbo);

        void reminderPaySuc();
    }
}
