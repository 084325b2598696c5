/*
 * Single-call contract: the presenter requests an order's status log from a parameter map, and the
 * view receives the OrderLogsBean in getOrderLogs.
 */
package com.quavotia.taxidriver.mvp.order.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.order.bean.OrderLogsBean;

import java.util.Map;

public interface OrderLogsContract {
    interface Presenter extends IPresenter {
        //订单的日志接口
        void orderStatusLog(Map<String, Object> params);
    }

    interface View extends IView {
        void getOrderLogs(OrderLogsBean data);
    }
}
