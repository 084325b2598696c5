/*
 * Declares the presenter and view for in-trip navigation: loading details, setting the route,
 * arriving at the pickup point, picking up the passenger, reaching the end point and inserting
 * track points. Unlike the other order contracts, its View also supplies data back through
 * getOrderId and isDeliveryPassenger, rather than only receiving results.
 */
package com.quavotia.taxidriver.mvp.order.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

public interface NavigationContract {
    interface Presenter extends IPresenter {
        void getOrderDetails(Map<String, Object> params);

        //设置行程
        void setOrderTripLine(Map<String, Object> params);

        //接单到达上车点
        void arrivedStartPoint(Map<String, Object> params);

        //接乘客
        void pickUpPassenger(Map<String, Object> params);

        //到达终点
        void arrivedEndPoint(Map<String, Object> params);

        //插入轨迹
        void insertOrderPath(Map<String, Object> params);
    }

    interface View extends IView {
        String getOrderId();

        void orderDetails(OrderDetailsBean data);

        //是否是送客
        boolean isDeliveryPassenger();

        //到达上车点->接乘客
        void arrivedStartPoint(long result);

        void comingToDestinationSpeak(int type);

        //接乘客->行程中
        void pickUpPassenger();

        //到达终点
        void arrivedEndPoint();
    }
}
