/*
 * Defines both sides of the in-trip navigation screen. The View exposes the AMap navigation
 * widgets, a lookup for text slots by index, and callbacks for order-state results. The Presenter
 * adds order network requests to the AMap navigation and navigation-view listener callbacks. The
 * presenter reads the widgets through the View and hands each server result back through the
 * matching View callback.
 */
package com.quavotia.taxidriver.mvp.order.contract;

import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

public interface NavigationContract2 {

    interface View extends IView {

        /**
         * Returns a text slot by index; the presenter fills slots 1 to 5 with the next-turn
         * distance, next road name, remaining route distance and remaining time.
         */
        TextView getTextView(int i);

        NextTurnTipView getNextTurnTipView();

        AMapNaviView getAMapNaviView();

        DriveWayView getDriveWayView();

        ZoomInIntersectionView getZoomInIntersectionView();

        /**
         * 订单详情结果
         *
         * @param detailsBean OrderDetailsBean
         */
        void orderDetails(OrderDetailsBean detailsBean);

        void pickUpPassenger();

        /**
         * Receives the Long returned by the arrived-at-start request, unchanged.
         */
        void aravedStartPoint(long waitMin);

        void aravedEndPoint();

        void insertOrderPathSucc();

        /**
         * @return 获取订单id
         */
        String getOrderId();

        /**
         * Called after a route is calculated, with the end point last stored through
         * setStartEndList.
         */
        void startNavigationService(NaviLatLng endPoint);

        boolean isDeliveryPassenger();

        AMapNavi getAmapNavi();

        /**
         * Receives the whole-route remaining distance on every navigation info update.
         */
        void comingToDestinationSpeak(int distance);
    }

    interface Presenter extends IPresenter, AMapNaviViewListener, AMapNaviListener {
        /**
         * 拉取订单详情
         */
        void getOrderDetails(Map<String, Object> map);

        /**
         * 接送乘客
         *
         * @param map
         */
        void pickUpPassenger(Map<String, Object> map);

        /**
         * 到达起点
         *
         * @param map 参数
         */
        void arrivedStartPoint(Map<String, Object> map);

        /**
         * 到达终点
         *
         * @param map 参数
         */
        void arrivedEndPoint(Map<String, Object> map);

        /**
         * 上传司机到达起点位置
         *
         * @param orderId 订单id
         */
        void driverArrive(String orderId);

        /**
         * 上传司机行驶路径
         *
         * @param map 参数
         */
        void insertOrderPath(Map<String, Object> map);

        /**
         * {orderId tripData}
         *
         * @param map 参数
         */
        void setOrderTripLine(Map<String, Object> map);

        /**
         * Records the end point that route success later passes to startNavigationService; it only
         * takes effect when a current location is known.
         */
        void setStartEndList(NaviLatLng endLatLng);

        /**
         * 停止并且结束导航
         */
        void stopAndFinishNavi();
    }
}
