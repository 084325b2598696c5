/*
 * Requests the water-bill list for the given params and reports to the view through up to three
 * hooks: success with the data, failure followed by a toast, and completion.
 */
package com.quavotia.taxidriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.wallet.bean.WaterBillsBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WaterBillsContract;

import java.util.Map;

public class WaterBillsPresenter extends BasePresenter<WaterBillsContract.View> implements WaterBillsContract.Presenter {


    public WaterBillsPresenter(WaterBillsContract.View myView) {
        super(myView);
    }

    @Override
    public void getWaterBills(Map<String, Object> params) {

        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getWaterBillsList(params)).subscribe(new RxNetObservable<WaterBillsBean>(myView()) {
            @Override
            public void handleData(WaterBillsBean data) {
                myView().getWaterBillsSuccess(data);
            }

            @Override
            public void handleErr(String errCode, String errorMsg) {
                // getWaterBillsFailed runs before the toast, giving the view an explicit failure
                // signal that the WalletPresenter error handlers do not send.
                myView().getWaterBillsFailed();
                Toast.makeText(myView().selfActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                // super.onComplete() runs first, so the base observer's completion logic finishes
                // before the view's getWaterBillsComp hook.
                super.onComplete();
                myView().getWaterBillsComp();
            }
        });
    }
}
