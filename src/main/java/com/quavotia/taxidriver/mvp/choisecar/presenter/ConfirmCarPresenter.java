/*
 * Sends the given parameter map to ApiService.confirmVehicleUse, wrapped by
 * RxUtils.decorateNetObservable for the current view. A successful reply calls the view's
 * confirmCarSuccess, and an error shows its message in a short toast.
 */
package com.quavotia.taxidriver.mvp.choisecar.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.choisecar.contract.ConfirmCarContract;

import java.util.Map;

public class ConfirmCarPresenter extends BasePresenter<ConfirmCarContract.View> implements ConfirmCarContract.Presenter {
    public ConfirmCarPresenter(ConfirmCarContract.View view) {
        super(view);
    }

    @Override
    public void confirmVehicleUse(Map<String, Object> params) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().confirmVehicleUse(params))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object data) {
                        myView().confirmCarSuccess();
                    }

                    @Override
                    public void handleErr(String msgCode, String msgInfo) {
                        // The error code is not used; only msgInfo reaches the user, through the
                        // view's activity.
                        Toast.makeText(myView().selfActivity(), msgInfo, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
