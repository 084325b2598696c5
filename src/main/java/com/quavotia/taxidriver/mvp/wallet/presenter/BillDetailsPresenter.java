/*
 * Fetches bill details over the network and forwards the result to the view. The ApiService
 * request is wrapped by RxUtils.decorateNetObservable together with the view and then subscribed
 * with an RxNetObservable. Its handleData passes the bean on, and its handleErr only shows the
 * message as a short toast.
 */
package com.quavotia.taxidriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.wallet.bean.BillDetailsBean;
import com.quavotia.taxidriver.mvp.wallet.contract.BillDetialsContract;

import java.util.Map;

public class BillDetailsPresenter extends BasePresenter<BillDetialsContract.View> implements BillDetialsContract.Presenter {

    public BillDetailsPresenter(BillDetialsContract.View view) {
        super(view);
    }

    @Override
    public void getBillDetials(Map<String, Object> params) {
        RxUtils.decorateNetObservable(
                myView(),
                ApiService.getInstance().waterBillDetails(params)
        ).subscribe(new RxNetObservable<BillDetailsBean>(myView()) {

            @Override
            public void handleData(BillDetailsBean billDetailsBean) {
                myView().getBillDetialsSuccess(billDetailsBean);
            }

            // On error the view gets no callback, so any screen state waiting on this request is
            // left as it was.
            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
