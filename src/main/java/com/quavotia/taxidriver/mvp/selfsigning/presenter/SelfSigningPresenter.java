/*
 * Requests signing and account-change data from the shared ApiService instance and hands each
 * result to the bound view. Every public method follows one path: it builds the request
 * observable, passes it with the view through RxUtils.decorateNetObservable, and subscribes an
 * RxNetObservable. That subscriber's handleData forwards the parsed bean to a matching view
 * callback, and its handleErr shows the server message as a short toast on the view's activity.
 * Only getDriverChangeAccountInfo drives the loading indicator: it shows it before the request and
 * hides it on both outcomes.
 */
package com.quavotia.taxidriver.mvp.selfsigning.presenter;

import android.widget.Toast;

import com.quavotia.common.model.bean.SignInfo;
import com.quavotia.common.model.bean.SignInfoByNew;
import com.quavotia.lib_common.app.base.BasePresenter;
import com.quavotia.lib_common.app.utils.RxUtils;
import com.quavotia.lib_common.http.RxNetObservable;
import com.quavotia.taxidriver.app.api.ApiService;
import com.quavotia.taxidriver.mvp.selfsigning.contract.SelfSigningContract;

/**
 * The view is held through BasePresenter, and each response callback reaches it again by calling
 * myView() when the response arrives.
 */
public class SelfSigningPresenter extends BasePresenter<SelfSigningContract.View> implements SelfSigningContract.Presenter {
    public SelfSigningPresenter(SelfSigningContract.View iView) {
        super(iView);
    }

    @Override
    public void getSignInfo() {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getSignInfo())
                .subscribe(new RxNetObservable<SignInfo>(myView()) {
                    @Override
                    public void handleData(SignInfo data) {
                        myView().getSignInfo(data);
                    }

                    @Override
                    public void handleErr(String resCode, String resMsg) {
                        // resCode is not used here. The toast shows resMsg alone and takes the
                        // view's activity as its context.
                        Toast.makeText(myView().selfActivity(), resMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getSignUrl() {
        // Delivers a SignInfo just as getSignInfo does, but to the view's getSignUrl callback, so
        // the two responses reach different handlers.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getSignUrl())
                .subscribe(new RxNetObservable<SignInfo>(myView()) {
                    @Override
                    public void handleData(SignInfo data) {
                        myView().getSignUrl(data);
                    }

                    @Override
                    public void handleErr(String resCode, String resMsg) {
                        Toast.makeText(myView().selfActivity(), resMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getSignInfoByNew() {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getSignInfoByNew())
                .subscribe(new RxNetObservable<SignInfoByNew>(myView()) {
                    @Override
                    public void handleData(SignInfoByNew signInfoByNew) {
                        myView().getSignInfoByNew(signInfoByNew);
                    }

                    @Override
                    public void handleErr(String resCode, String resMsg) {
                        Toast.makeText(myView().selfActivity(), resMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void getDriverChangeAccountInfo() {
        // Shown before the request is built, so the indicator covers the whole round trip.
        myView().showLoading();
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().getDriverChangeAccountInfo())
                .subscribe(new RxNetObservable<SignInfoByNew>(myView()) {
                    @Override
                    public void handleData(SignInfoByNew signInfoByNew) {
                        // The data is handed over before hideLoading, so the view updates while
                        // the indicator is still visible.
                        myView().getDriverChangeAccountInfo(signInfoByNew);
                        myView().hideLoading();
                    }

                    @Override
                    public void handleErr(String resCode, String resMsg) {
                        // The error path must also hide the indicator, or it would stay on screen
                        // after a failed request.
                        Toast.makeText(myView().selfActivity(), resMsg, Toast.LENGTH_SHORT).show();
                        myView().hideLoading();
                    }
                });

    }
}
