package com.quavotia.lib_common.app.base;

import android.app.Activity;

import com.quavotia.lib_common.app.utils.IShowToast;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * MVP view contract: every XxxContract.View extends it.
 */
public interface IView {

    /**
     * The activity hosting this view.
     */
    Activity selfActivity();

    void showLoading();

    void hideLoading();

    /**
     * Ties an observable to the view's lifecycle.
     */
    <T> LifecycleTransformer<T> bindToCustomLifecycle();

    IShowToast getToast();
}
