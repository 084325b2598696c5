/*
 * Declares the presenter and view pair for dropping off a passenger. Presenter calls take an
 * untyped string-to-object map of request fields and return nothing, so results reach the screen
 * only through the View callbacks.
 */
package com.quavotia.taxidriver.mvp.order.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

public interface DeliveryPassengerContract {
    interface Presenter extends IPresenter {
        void getOrderDetails(Map<String, Object> params);
        //送客到达终点
        void arrivedEndPoint(Map<String, Object> params);
        //修改目的地
        void modifyDestination(Map<String, Object> params);
    }

    interface View extends IView {
        void orderDetails(OrderDetailsBean data);
        //送客到达终点
        void arrivedEndPoint();
        //修改目的地成功
        void modifyDestinationSuccess();
    }
}
