/*
 * Fetches an order's status log and hands it to the view. The request is built by
 * ApiService.orderStatusLog, passed with the view through RxUtils.decorateNetObservable, and
 * subscribed with an RxNetObservable.
 */
package com.quavotia.taxidriver.mvp.order.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.order.bean.OrderLogsBean;
import com.quavotia.taxidriver.mvp.order.contract.OrderLogsContract;

import java.util.Map;

public class OrderLogsPresenter extends BasePresenter<OrderLogsContract.View> implements OrderLogsContract.Presenter {

    public OrderLogsPresenter(OrderLogsContract.View view) {
        super(view);
    }

    @Override
    public void orderStatusLog(Map<String, Object> param) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().orderStatusLog(param))
                .subscribe(new RxNetObservable<OrderLogsBean>(myView()) {
                    @Override
                    public void handleData(OrderLogsBean tBaseRspModel) {
                        myView().getOrderLogs(tBaseRspModel);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
