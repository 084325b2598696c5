/*
 * Presenter base holding its view weakly; myView returns null once the view has been garbage
 * collected.
 */
package com.quavotia.lib_common.app.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T extends IView> implements IPresenter {

    private WeakReference<T> mViewWeakReference;

    public BasePresenter(T view) {
        mViewWeakReference = new WeakReference<>(view);
    }

    protected T myView() {
        return mViewWeakReference.get();
    }
}
