package com.quavotia.lib_common.app.utils;

import android.app.Application;

import com.quavotia.common.utils.CommonUtils;
import com.quavotia.lib_common.R;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.lib_common.http.CustomRxException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Decorators for the ApiService observables: the request runs on the io scheduler, the result is
 * delivered on the main thread, and a missing network fails fast with CustomRxException("-1001").
 */
public class RxUtils {

    /** client-side code for "no network" (CommonNetConstant.CUSTOM_NET_INVALID_ERR_CODE) */
    public static final String NET_INVALID_ERR_CODE = "-1001";

    private RxUtils() {
    }

    /**
     * For calls made on behalf of a screen: also bound to the view's lifecycle (the subscription is
     * dropped when the view goes away). A null view means no lifecycle binding.
     */
    public static <T> Observable<T> decorateNetObservable(IView view, Observable<T> observable) {
        Observable<T> decorated = decorateBackgroundNetObservable(observable);
        if (view != null) {
            decorated = decorated.compose(view.<T>bindToCustomLifecycle());
        }
        return decorated;
    }

    /**
     * For calls that belong to no screen.
     */
    public static <T> Observable<T> decorateBackgroundNetObservable(Observable<T> observable) {
        return observable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Application app = CommonUtils.getPublicApplication();
                        if (app != null && !NetStateCheck.isNetworkConnected(app)) {
                            throw new CustomRxException(NET_INVALID_ERR_CODE,
                                    app.getString(R.string.common_net_invalid_tips));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
