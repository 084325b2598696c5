/*
 * Checks card and fee for a cash-out by sending the caller's parameter map through ApiService,
 * wrapped with the view by RxUtils.decorateNetObservable. The returned CardAndFeeBean is handed to
 * getcheckCardAndFeeSuccess.
 */
package com.quavotia.taxidriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.wallet.bean.CardAndFeeBean;
import com.quavotia.taxidriver.mvp.wallet.contract.SendCashoutContract;

import java.util.Map;

public class SendCashoutPresenter extends BasePresenter<SendCashoutContract.View> implements SendCashoutContract.Presenter {
    public SendCashoutPresenter(SendCashoutContract.View view) {
        super(view);
    }

    @Override
    public void checkCardAndFee(Map<String, Object> params) {
        RxUtils.decorateNetObservable(
                myView(),
                ApiService.getInstance().checkCardAndFee(params)
        ).subscribe(new RxNetObservable<CardAndFeeBean>(myView()) {

            @Override
            public void handleData(CardAndFeeBean cardAndFeeBean) {
                myView().getcheckCardAndFeeSuccess(cardAndFeeBean);
            }

            // Errors produce only a short toast with the server message. The view's single
            // callback is never called on failure, so the view is not told that the check failed.
            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg,Toast.LENGTH_SHORT).show();
            }
        });
    }


}
