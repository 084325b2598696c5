/*
 * Presenter that loads two lists for the view: stations through getStationList and the cars near a
 * station through getStationNearByCar. Both send the caller's params map to ApiService, wrap the
 * call with RxUtils.decorateNetObservable bound to the view, hand the decoded list to a view
 * callback, and show the server error message as a short Toast. The presenter holds no state of
 * its own, so the two requests are independent.
 */
package com.quavotia.taxidriver.mvp.order.presenter;

import android.widget.Toast;

import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.emptycar.EmptyCarsBean;
import com.quavotia.taxidriver.mvp.emptycar.NearByCarBean;
import com.quavotia.taxidriver.mvp.order.contract.EmptyContract;

import java.util.List;
import java.util.Map;

public class EmptyCarPresenter extends BasePresenter<EmptyContract.View> implements EmptyContract.Presenter {

    public EmptyCarPresenter(EmptyContract.View view) {
        super(view);
    }

    @Override
    public void getStationList(Map<String, Object> params) {
        // The List<EmptyCarsBean> is forwarded as received to stationListSuccess; the presenter
        // does not filter, sort or cache it.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getStationList(params))
                .subscribe(new RxNetObservable<List<EmptyCarsBean>>(myView()) {
                    @Override
                    public void handleData(List<EmptyCarsBean> emptyCarsBeans) {
                        myView().stationListSuccess(emptyCarsBeans);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getStationNearByCar(Map<String, Object> params) {
        // Unlike the other calls in these presenters, the RxNetObservable here is built with an
        // extra false argument; the decoded list still goes straight to nearByCarSuccess.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getStationNearByCar(params))
                .subscribe(new RxNetObservable<List<NearByCarBean>>(myView(), false) {
                    @Override
                    public void handleData(List<NearByCarBean> nearByCarBeans) {
                        myView().nearByCarSuccess(nearByCarBeans);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
