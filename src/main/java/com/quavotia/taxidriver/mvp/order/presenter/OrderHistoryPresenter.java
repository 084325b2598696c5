/*
 * Loads a driver's order history in two forms (a single HistoryOrdersBean and a list of
 * HistoryOrdersNewBean) and loads the options for filtering orders. Each call hands the caller's
 * param map to the matching ApiService method, wraps it with RxUtils.decorateNetObservable
 * together with the view, and subscribes an RxNetObservable that forwards the parsed payload to
 * one view success callback. Errors are shown as short toasts using the view's selfActivity(). The
 * presenter keeps no state between calls, so paging or filtering values must travel in the param
 * map each time.
 */
package com.quavotia.taxidriver.mvp.order.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersNewBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderFilterBean;
import com.quavotia.taxidriver.mvp.order.contract.OrderHistoryContract;

import java.util.List;
import java.util.Map;

public class OrderHistoryPresenter extends BasePresenter<OrderHistoryContract.View> implements OrderHistoryContract.Presenter {

    public OrderHistoryPresenter(OrderHistoryContract.View view) {
        super(view);
    }

    @Override
    public void getOrderHistory(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderHistory(param))
                .subscribe(new RxNetObservable<HistoryOrdersBean>(myView()) {
                    @Override
                    public void handleData(HistoryOrdersBean baseRspModel) {
                        myView().orderHistorySuccess(baseRspModel);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getOrderHistoryNew(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderHistoryNew(param))
                .subscribe(new RxNetObservable<List<HistoryOrdersNewBean>>(myView()) {
                    @Override
                    public void handleData(List<HistoryOrdersNewBean> baseRspModel) {
                        myView().orderHistoryNewSuccess(baseRspModel);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        // Unlike the other methods here, a failure also calls
                        // orderHistoryNewFailed before the toast. This way the view learns of the
                        // error as well as the user, and can undo any state it set up for the list
                        // request.
                        myView().orderHistoryNewFailed();
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getOrderFilter(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getOrderFilter(param))
                .subscribe(new RxNetObservable<OrderFilterBean>(myView()) {
                    @Override
                    public void handleData(OrderFilterBean orderFilterBean) {
                        myView().orderFilterSuccess(orderFilterBean);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
