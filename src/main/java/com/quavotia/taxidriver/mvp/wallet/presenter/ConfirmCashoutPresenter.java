/*
 * Submits a withdrawal with the caller's parameter map through ApiService, decorated with the view
 * by RxUtils, and passes the resulting CashoutBean to withdrawalSucc.
 */
package com.quavotia.taxidriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.wallet.bean.CashoutBean;
import com.quavotia.taxidriver.mvp.wallet.contract.ConfirmCashoutContract;

import java.util.Map;

public class ConfirmCashoutPresenter extends BasePresenter<ConfirmCashoutContract.View> implements ConfirmCashoutContract.Presenter {
    public ConfirmCashoutPresenter(ConfirmCashoutContract.View view) {
        super(view);
    }

    @Override
    public void withdrawal(Map<String, Object> params) {
        RxUtils.decorateNetObservable(
                myView(),
                ApiService.getInstance().withdrawal(params)
        ).subscribe(new RxNetObservable<CashoutBean>(myView()) {

            @Override
            public void handleData(CashoutBean cashoutBean) {
                myView().withdrawalSucc(cashoutBean);
            }

            // A failed withdrawal reaches the user only as a short toast. The view gets no
            // callback, so any state it set before calling withdrawal stays as it was.
            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
