/*
 * Drives three independent network calls, each built the same way: an ApiService request is
 * decorated with the view through RxUtils and subscribed with an RxNetObservable. Results go to
 * the matching view callback, and every error shows a short toast. Errors from binding a card and
 * from checking the merchant are also reported through bindCardFailed.
 */
package com.quavotia.taxidriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.wallet.contract.CashoutAccountContract;

import java.util.Map;

public class CashoutAccountPresenter extends BasePresenter<CashoutAccountContract.View> implements CashoutAccountContract.Presenter {
    public CashoutAccountPresenter(CashoutAccountContract.View view) {
        super(view);
    }

    /**
     * Passes the server's String payload to the view unchanged; an error only shows a toast.
     */
    @Override
    public void getBindCardInfo(Map<String, Object> params) {
        RxUtils.decorateNetObservable(
                myView(),
                ApiService.getInstance().getBindCardInfo(params)
        ).subscribe(new RxNetObservable<String>(myView()) {

            @Override
            public void handleData(String msg) {
                myView().getBindCardInfoSuccess(msg);
            }

            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void bindCard(Map<String, Object> params) {
        RxUtils.decorateNetObservable(
                myView(),
                ApiService.getInstance().bindCard(params)
        ).subscribe(new RxNetObservable<String>(myView()) {

            // The returned String is ignored; reaching handleData is what counts as a successful
            // bind.
            @Override
            public void handleData(String msg) {
                myView().bindCardSuccess();
            }

            @Override
            public void handleErr(String code, String msg) {
                myView().bindCardFailed(msg);
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void checkOpenMerchant(Map<String, Object> params) {
        RxUtils.decorateNetObservable(
                myView(),
                ApiService.getInstance().checkOpenMerchant(params)
        ).subscribe(new RxNetObservable<Boolean>(myView()) {

            @Override
            public void handleData(Boolean success) {
                myView().checkOpenMerchant(success);
            }

            // Merchant-check errors reuse bindCardFailed, so the view sees them through the same
            // path as a failed bind rather than through checkOpenMerchant.
            @Override
            public void handleErr(String code, String msg) {
                myView().bindCardFailed(msg);
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
