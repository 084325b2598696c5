/*
 * Performs the two heat-map requests for the view. Each builds its request from ApiService with
 * the caller's parameter map and decorates it with RxUtils using the view. It then subscribes with
 * a handler that passes a successful response to the view's matching callback or shows the error
 * text as a short toast.
 */
package com.quavotia.taxidriver.mvp.thermal;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;

import java.util.List;
import java.util.Map;

public class ThermalMapPresenter extends BasePresenter<ThermalContract.View> implements ThermalContract.Presenter {
    public ThermalMapPresenter(ThermalContract.View mView) {
        super(mView);
    }

    @Override
    public void getGisConfig(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getGisConfig(map))
                .subscribe(new RxNetObservable<ThermalConfigBean>(myView()) {
                    @Override
                    public void handleData(ThermalConfigBean response) {
                        myView().gisConfigSuccess(response);
                    }

                    // On failure the view callback is not called, so after a failed config request
                    // the activity does not go on to request data.
                    @Override
                    public void handleErr(String errCode, String error) {
                        Toast.makeText(myView().selfActivity(), error, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void getGisData(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(),
                ApiService.getInstance().getGisData(map))
                .subscribe(new RxNetObservable<List<ThermalDataBean>>(myView()) {
                    @Override
                    public void handleData(List<ThermalDataBean> response) {
                        myView().gisDataSuccess(response);
                    }

                    // A failed data request leaves the previous overlays in place, since only
                    // gisDataSuccess clears the map.
                    @Override
                    public void handleErr(String errCode, String error) {
                        Toast.makeText(myView().selfActivity(), error, Toast.LENGTH_SHORT).show();

                    }
                });

    }
}
