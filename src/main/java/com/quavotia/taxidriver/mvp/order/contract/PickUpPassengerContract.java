/*
 * Declares the presenter and view for the pickup stage of an order. It covers loading details,
 * tracking distance and time to the passenger, and then picking them up, ending without them or
 * changing the destination. Each of the six presenter calls takes a parameter map, returns void,
 * and is paired one-to-one with a View callback.
 */
package com.quavotia.taxidriver.mvp.order.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.bean.PassengerPositionBean;

import java.util.Map;

public interface PickUpPassengerContract {
    interface Presenter extends IPresenter {
        //获取订单详情
        void getOrderDetails(Map<String, Object> params);
        //获取当前位置，和乘客的距离时间等
        void getPassengerPosition(Map<String, Object> params);
        //客人未上车到达终点
        void arrivedEndPoint(Map<String, Object> params);
        //客人未上车和到达终点确认了
        void arrivedStartPoint(Map<String, Object> params);
        //修改目的地
        void modifyDestination(Map<String, Object> params);
        //接乘客
        void pickUpPassenger(Map<String, Object> params);
    }

    interface View extends IView {
        void orderDetails(OrderDetailsBean data);
        //获取当前位置，和乘客的距离时间等
        void getPassengerPosition(PassengerPositionBean data);
        //客人未上车到达终点
        void arrivedEndPoint();
        //客人未上车和到达终点确认了
        void arrivedStartPoint(long time);
        //修改目的地成功
        void modifyDestinationSuccess();
        //接乘客成功
        void pickUpPassenger();

    }
}
