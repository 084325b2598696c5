/*
 * Requests the cash-out list through ApiService with the caller's parameter map and decorates the
 * observable with the view via RxUtils. A returned list goes to getCashingoutlistSuccess. An error
 * goes to getCashingoutlistFailed and also shows the message as a short toast.
 */
package com.quavotia.taxidriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.wallet.bean.CashingoutBean;
import com.quavotia.taxidriver.mvp.wallet.contract.CashingoutContract;

import java.util.List;
import java.util.Map;

public class CashingoutPresenter extends BasePresenter<CashingoutContract.View> implements CashingoutContract.Presenter {
    public CashingoutPresenter(CashingoutContract.View view) {
        super(view);
    }

    @Override
    public void getCashingoutlist(Map<String, Object> params) {
        RxUtils.decorateNetObservable(
                myView(),
                ApiService.getInstance().getCashingoutlist(params)
        ).subscribe(new RxNetObservable<List<CashingoutBean>>(myView()) {
            @Override
            public void handleData(List<CashingoutBean> cashingoutBeans) {
                myView().getCashingoutlistSuccess(cashingoutBeans);
            }

            @Override
            public void handleErr(String code, String msg) {
                // The failure callback runs before the toast, so the view learns of the failure as
                // well as the user seeing the message.
                myView().getCashingoutlistFailed();
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
