/*
 * Presenter for an order in progress. It fetches the order details, reports arrival at the end
 * point and submits a destination change. Each method sends the caller's params map through
 * ApiService, wraps the call with RxUtils.decorateNetObservable bound to the current view, and
 * subscribes an RxNetObservable. On success the result goes to the matching view callback; on
 * failure the server message is shown as a short Toast on the view's activity. No state is kept
 * between calls, so the view decides the order in which they happen.
 */
package com.quavotia.taxidriver.mvp.order.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.contract.DeliveryPassengerContract;

import java.util.Map;

public class DeliveryPassagerPresenter extends BasePresenter<DeliveryPassengerContract.View> implements DeliveryPassengerContract.Presenter {

    /**
     * The view is handed to BasePresenter, and every callback below reads it back through
     * myView().
     */
    public DeliveryPassagerPresenter(DeliveryPassengerContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetails(Map<String, Object> params) {
        // The parsed OrderDetailsBean is passed unchanged to view.orderDetails; on error the code
        // is ignored and only msg is shown.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderDetails(params))
                .subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
                    @Override
                    public void handleData(OrderDetailsBean orderDetailsBean) {
                        myView().orderDetails(orderDetailsBean);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void arrivedEndPoint(Map<String, Object> params) {
        // The response body is typed Object and discarded; success alone triggers
        // view.arrivedEndPoint() with no arguments.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().arrivedEndPoint(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object o) {
                        myView().arrivedEndPoint();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void modifyDestination(Map<String, Object> params) {
        // Same shape as arrivedEndPoint: the body is ignored and modifyDestinationSuccess() only
        // signals that the request in params succeeded.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().modifyDestination(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object o) {
                        myView().modifyDestinationSuccess();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
