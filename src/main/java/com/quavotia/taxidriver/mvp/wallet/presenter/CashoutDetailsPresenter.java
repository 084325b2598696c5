/*
 * Loads cash-out details by wrapping the ApiService request with RxUtils.decorateNetObservable and
 * subscribing an RxNetObservable. Success hands the bean to the view; errors only show a toast.
 */
package com.quavotia.taxidriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.wallet.bean.CashoutDetailsBean;
import com.quavotia.taxidriver.mvp.wallet.contract.CashoutDetialsContract;

import java.util.Map;

public class CashoutDetailsPresenter extends BasePresenter<CashoutDetialsContract.View> implements CashoutDetialsContract.Presenter {
    public CashoutDetailsPresenter(CashoutDetialsContract.View view) {
        super(view);
    }

    @Override
    public void getCashoutDetails(Map<String, Object> params, boolean isCache) {
        RxUtils.decorateNetObservable(
                myView(),
                ApiService.getInstance().getCashoutDetails(params)
        ).subscribe(new RxNetObservable<CashoutDetailsBean>(myView()) {
            @Override
            public void handleData(CashoutDetailsBean cashoutDetailsBean) {
                // isCache does not change the request. It is captured by the anonymous subscriber
                // and echoed to the view, so a call with isCache true yields
                // getCashoutDetailsSuccess(bean, true).
                myView().getCashoutDetailsSuccess(cashoutDetailsBean,isCache);
            }

            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
