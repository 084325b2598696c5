package com.quavotia.lib_common.app.utils;

import com.quavotia.common.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * One interval timer per instance (the per-screen waiting-time counters); cancel() stops it.
 * The keyed, static variant of the same idea is taxidriver.mvp.emptycar.RxTimerUtil.
 */
public class RxTimerUtils {

    private Disposable mDisposable;

    /**
     * Calls next.doNext(n) on the main thread every {@code milliseconds}, n = 0, 1, 2, …;
     * a running timer of this instance is cancelled first.
     */
    public void interval(long milliseconds, final IRxNext next) {
        cancel();
        mDisposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e("RxTimerUtils", String.valueOf(throwable));
                    }
                });
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
