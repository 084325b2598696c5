/*
 * Sends three order requests through ApiService (order details, arrival at the start point, and
 * reminderPay) and routes each outcome back to the bound view. Every method follows the same path:
 * the request observable and the view go through RxUtils.decorateNetObservable, and the result is
 * subscribed with an RxNetObservable. Its handleData passes the payload to one view callback, and
 * its handleErr shows the message as a short toast. The presenter holds no state of its own, so
 * the calls can be made in any order and repeated, and each one starts a separate request.
 */
package com.quavotia.taxidriver.mvp.order.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.contract.OrderDetailsContract;

import java.util.Map;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    public OrderDetailsPresenter(OrderDetailsContract.View view) {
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
                        // On failure the view gets no callback. The user only sees the message
                        // text, and the code argument is dropped.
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
                        // The Long is handed to the view exactly as received, through the view
                        // method aravedStartPoint.
                        myView().aravedStartPoint(arrivedBean);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void reminderPay(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().reminderPay(param))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object arrivedBean) {
                        myView().reminderPaySuc();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
