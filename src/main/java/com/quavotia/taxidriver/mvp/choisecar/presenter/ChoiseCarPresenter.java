/*
 * Sends the given parameter map to ApiService.queryVehicleStatus and wraps the request with
 * RxUtils.decorateNetObservable bound to the current view. It subscribes with an RxNetObservable
 * that passes the parsed ChoiseCarBean to the view's choiseCarSuccess. Failures are shown to the
 * user as a short toast.
 */
package com.quavotia.taxidriver.mvp.choisecar.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarBean;
import com.quavotia.taxidriver.mvp.choisecar.contract.ChoiseCarContract;

import java.util.Map;

public class ChoiseCarPresenter extends BasePresenter<ChoiseCarContract.View> implements ChoiseCarContract.Presenter {
    public ChoiseCarPresenter(ChoiseCarContract.View view) {
        super(view);
    }

    @Override
    public void queryVehicleStatus(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().queryVehicleStatus(params))
                .subscribe(new RxNetObservable<ChoiseCarBean>(myView()) {
                    @Override
                    public void handleData(ChoiseCarBean data) {
                        myView().choiseCarSuccess(data);
                    }

                    @Override
                    public void handleErr(String msgCode, String msgInfo) {
                        // Only the message text is shown and msgCode is not used; the toast uses
                        // the view's activity as its context.
                        Toast.makeText(myView().selfActivity(), msgInfo, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
