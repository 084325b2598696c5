package com.quavotia.lib_common.http;

import android.app.Activity;
import android.os.Looper;

import com.quavotia.lib_common.app.base.IView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * Subscriber of the ApiService calls. The server-code mapping is the one of
 * {@link RxNetInterivalObservable} (result 0 -> handleData(data); 4010 -> clear the user and go to
 * login; 40240/40250 -> forced upgrade download; any other code -> handleErr(error_code, message);
 * transport errors -> handleErr(msg, msg)); on top of it this one shows the view's loading dialog
 * while the call runs (unless built with showLoading = false or without a view).
 */
public abstract class RxNetObservable<T> extends RxNetInterivalObservable<T> {

    private final WeakReference<IView> mLoadingView;

    public RxNetObservable(IView view) {
        this(view, true);
    }

    public RxNetObservable(IView view, boolean showLoading) {
        super(view, showLoading);
        mLoadingView = (view != null && showLoading) ? new WeakReference<>(view) : null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        toggleLoading(true);
    }

    @Override
    public void onHandleComplete() {
        super.onHandleComplete();
        toggleLoading(false);
    }

    private void toggleLoading(final boolean show) {
        final IView view = mLoadingView == null ? null : mLoadingView.get();
        if (view == null) {
            return;
        }
        Runnable action = new Runnable() {
            @Override
            public void run() {
                try {
                    if (show) {
                        view.showLoading();
                    } else {
                        view.hideLoading();
                    }
                } catch (Exception ignored) {
                    // the host may be finishing; the dialog goes with it
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            Activity activity = view.selfActivity();
            if (activity != null) {
                activity.runOnUiThread(action);
            }
        }
    }
}
