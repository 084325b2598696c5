/*
 * The smallest order contract: the presenter fetches order details from a parameter map and
 * returns nothing, and the view receives the resulting OrderDetailsBean in orderDetails.
 */
package com.quavotia.taxidriver.mvp.order.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

public interface ImmediatOrderContract {
    interface Presenter extends IPresenter {
        void getOrderDetails(Map<String, Object> params);
    }

    interface View extends IView {
        void orderDetails(OrderDetailsBean data);
    }
}
