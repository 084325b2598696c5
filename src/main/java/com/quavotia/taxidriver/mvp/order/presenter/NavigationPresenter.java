/*
 * Presenter for navigating an order. It fetches order details, reports arrival at the start point,
 * passenger pickup and arrival at the end point, and sends order path and trip-line data. Each
 * method passes the caller's params to ApiService, wraps the call with
 * RxUtils.decorateNetObservable bound to the view, and on failure shows the server message in a
 * short Toast. Four success handlers notify the view, while the trip-line call only logs. Which
 * step comes when is decided by the view; this presenter enforces no order between the calls.
 */
package com.quavotia.taxidriver.mvp.order.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.contract.NavigationContract;
import com.quavotia.taxidriver.utils.CcLog;

import java.util.Map;

public class NavigationPresenter extends BasePresenter<NavigationContract.View> implements NavigationContract.Presenter {

    private boolean mAsNaving = false;
    /**
     * Log tag passed to CcLog in setOrderTripLine.
     */
    private String TAG = "jsc_NavigationPresenter";

    public NavigationPresenter(NavigationContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetails(Map<String, Object> params) {
        // Same order-details request as the other order presenters; the OrderDetailsBean is
        // forwarded unchanged to orderDetails.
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
    public void pickUpPassenger(Map<String, Object> params) {
        // The reply body is ignored; success alone triggers view.pickUpPassenger().
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().pickUpPassenger(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object o) {
                        myView().pickUpPassenger();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void arrivedStartPoint(Map<String, Object> params) {
        // The only call here with a typed scalar reply: the Long from the server is passed to
        // arrivedStartPoint as received, without being read by the presenter.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().arrivedStartPoint(params))
                .subscribe(new RxNetObservable<Long>(myView()) {
                    @Override
                    public void handleData(Long aLong) {
                        myView().arrivedStartPoint(aLong);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void arrivedEndPoint(Map<String, Object> params) {
        // The body is ignored; success calls arrivedEndPoint() with no arguments, as in the
        // delivery presenter.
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
    public void insertOrderPath(Map<String, Object> params) {
        // Errors from the path request are shown to the user as a short Toast, the same as every
        // other call here.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().insertOrderPath(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object o) {

                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void setOrderTripLine(Map<String, Object> params) {
        // On success only a log line tagged with TAG is written; the view gets no callback, so it
        // cannot learn from this presenter that the trip line was saved.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().setOrderTripLine(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object o) {
                        CcLog.i(TAG,"NavigationPresenter-setOrderTripLine-handleData:");
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
