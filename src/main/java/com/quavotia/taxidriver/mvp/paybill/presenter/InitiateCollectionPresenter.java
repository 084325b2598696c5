/*
 * Implements the contract's presenter by turning each request map into one ApiService call and
 * sending the result back to the attached view. Every method has the same shape: it wraps the call
 * with an RxUtils decorator and subscribes an RxNetObservable built with myView(). On success,
 * handleData passes the response to the matching View callback. On failure, handleErr shows the
 * message as a short Toast on the view's activity. The methods keep no state of their own beyond
 * the view held by BasePresenter.
 */
package com.quavotia.taxidriver.mvp.paybill.presenter;

import android.widget.Toast;

import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.order.bean.CalculateFeeBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderCollctionType;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.paybill.contract.InitiateCollectionContract;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The view given here is what myView() returns in every subscriber and callback below.
 */
public class InitiateCollectionPresenter extends BasePresenter<InitiateCollectionContract.View> implements InitiateCollectionContract.Presenter {
    public InitiateCollectionPresenter(InitiateCollectionContract.View view) {
        super(view);
    }

    @Override
    public void notificationPayment(Map<String, Object> map) {
        // The map goes to the API unchanged, and the Object body is ignored: success alone
        // triggers the view's notificationPayment().
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().notificationPayment(map)
        ).subscribe(new RxNetObservable<Object>(myView()) {
            @Override
            public void handleData(Object o) {
                myView().notificationPayment();
            }

            @Override
            public void handleErr(String code, String msg) {
                // The error code is dropped and the view gets no callback, so the Toast text is
                // the only trace of the failure.
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getDriverCalculateFee(Map<String, Object> map) {
        // Unlike the payment and reminder calls, the response carries data, which is handed to the
        // view as a CalculateFeeBean.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getDriverCalculateFee(map)
        ).subscribe(new RxNetObservable<CalculateFeeBean>(myView()) {
            @Override
            public void handleData(CalculateFeeBean bean) {
                myView().getDriverCalculateFee(bean);
            }

            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getOrderDetails(Map<String, Object> map) {
        // This is the only request that uses the background decorator, which receives the
        // observable but not the view; the subscriber still takes myView(), so results and errors
        // reach the same view.
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().getOrderDetails(map))
                .subscribe(new RxNetObservable<OrderDetailsBean>(myView()) {
                    @Override
                    public void handleData(OrderDetailsBean bean) {
                        myView().orderDetails(bean);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void reminderPay(Map<String, Object> map) {
        // As with notificationPayment, the Object body is discarded and only success matters,
        // signalled through reminderPaySuc().
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().reminderPay(map))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object o) {
                        myView().reminderPaySuc();
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getCollectionType(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getCollectionType(map)
        ).subscribe(new RxNetObservable<OrderCollctionType>(myView()) {
            @Override
            public void handleData(OrderCollctionType data) {
                // This call lands on the contract's default no-op unless the view overrides
                // getCollectionType.
                myView().getCollectionType(data);
            }

            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
