/*
 * Drives the pickup-and-delivery steps of an order: loading details, arriving at the start point,
 * picking up the passenger, arriving at the end point, changing the destination, and reading the
 * passenger's position. Each method sends the caller's param map to the matching ApiService
 * request, passes it with the view through RxUtils.decorateNetObservable, and forwards the outcome
 * to one view callback. The position request subscribes with RxNetInterivalObservable, and every
 * other request uses RxNetObservable, whose errors become short toasts. The presenter keeps no
 * state of its own, so the order of the steps is left to the view that calls it.
 */
package com.quavotia.taxidriver.mvp.order.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetInterivalObservable;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.bean.PassengerPositionBean;
import com.quavotia.taxidriver.mvp.order.contract.PickUpPassengerContract;

import java.util.Map;

public class PickUpPassagerPresenter extends BasePresenter<PickUpPassengerContract.View> implements PickUpPassengerContract.Presenter {
    private long DELAY = 100;// 延时时间
    private long PERIOD = 5000;// 执行时间间隔

    public PickUpPassagerPresenter(PickUpPassengerContract.View view) {
        super(view);

    }

    @Override
    public void getOrderDetails(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderDetails(param))
                .subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
                    @Override
                    public void handleData(OrderDetailsBean orderDetailsResBean) {
                        myView().orderDetails(orderDetailsResBean);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void arrivedStartPoint(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().arrivedStartPoint(param))
                .subscribe(new RxNetObservable<Long>(myView()) {
                    @Override
                    public void handleData(Long arrivedBean) {
                        myView().arrivedStartPoint(arrivedBean);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void pickUpPassenger(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().pickUpPassenger(param))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object object) {
                        myView().pickUpPassenger();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void arrivedEndPoint(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().arrivedEndPoint(param))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object object) {
                        myView().arrivedEndPoint();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void modifyDestination(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().modifyDestination(param))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object object) {
                        myView().modifyDestinationSuccess();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getPassengerPosition(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getPassengerPosition(param))
                .subscribe(new RxNetInterivalObservable<PassengerPositionBean>(myView()) {
                    @Override
                    public void handleData(PassengerPositionBean passengerPositionBean) {
                        myView().getPassengerPosition(passengerPositionBean);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                    }
                });

    }
}
