/*
 * Runs RxJava timers whose callbacks arrive on the main thread. Tasks are keyed by int in a static
 * SparseArray, so a repeating task can be cancelled later by the same key. interval stores its
 * Disposable under the key when subscribed; cancel disposes and removes whatever is stored;
 * isExist reports whether a key holds an entry. timer fires once after a delay and calls cancel
 * for its key when it ends.
 */
package com.quavotia.taxidriver.mvp.emptycar;

import android.util.SparseArray;

import com.quavotia.common.utils.LogCcUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 描述: 维护定时任务
 * <pre>
 *     Desc     : 使用方法
 *
 *        //定时任务,每秒执行
 *         RxTimerUtil.interval(Key, 1000, new RxTimerUtil.IRxNext() {
 *                 public void doNext(long number) {
 *                         //执行轮询方法
 *                         }
 *                         });
 *         //取消任务
 *         RxTimerUtil.cancel(Key);
 * </pre>
 */
public class RxTimerUtil {

    /**
     * Static, so its entries are shared by all callers and outlive any one screen until cancel
     * removes them.
     */
    static SparseArray<Disposable> mDisposableSparseArray = new SparseArray<>();
    /**
     * 其他定时任务KEY值
     */
    public static final int WorkFragment_Key = 17;
    /**
     * Keys must stay distinct: interval stores with put, so a second task on the same key replaces
     * the first entry, and cancel then stops only the newer one.
     */
    public static final int EmptyCarNew_Key = 18;
    public static final int WORKFRAGMENT_DEALWITH_KEY = 19;


    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    // 毫秒定时器
    public static void timer(int Key, long milliseconds, final RxTimerUtil.IRxNext next) {
        // Observable.timer emits a single 0 after the delay and then completes, with onNext
        // delivered on the main thread.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (null != next) {
                            next.doNext(aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxTimerUtil.cancel(Key);
                    }

                    @Override
                    public void onComplete() {
                        // timer stores no Disposable of its own, so this cancel disposes and
                        // removes any interval task stored under the same key.
                        RxTimerUtil.cancel(Key);
                    }
                });
    }

    /**
     * 间隔任务
     *
     * @param period   毫秒间隔
     * @param Key      标记KEY值
     * @param iRxNext  定时器回调
     */
    public static void interval(final int Key, long period, final IRxNext iRxNext) {
        // interval(period) waits one full period before the first tick: with period 1000 the
        // values 0, 1 and 2 arrive at 1 s, 2 s and 3 s. It never completes, so it runs until
        // cancel disposes it.
        Observable.interval(period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogCcUtils.i("TAG_interval", "onSubscribe:" + Key);
                        // The put happens during subscribe, so isExist(Key) is already true when
                        // interval returns.
                        mDisposableSparseArray.put(Key, d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogCcUtils.i("TAG_interval", Key + "-onNext:" + aLong);
                        if (null != iRxNext) {
                            iRxNext.doNext(aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 取消任务
     */
    public static void cancel(int Key) {
        LogCcUtils.i("TAG_interval", "cancel:" + Key);
        // An unknown or already disposed key only logs failure; remove runs either way, so the key
        // is free afterwards.
        Disposable disposable = mDisposableSparseArray.get(Key);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            LogCcUtils.i("TAG_interval", "cancel:成功");
        } else {
            LogCcUtils.i("TAG_interval", "cancel:失败");
        }
        mDisposableSparseArray.remove(Key);
    }

    public static boolean isExist(int Key) {
        // True from interval until cancel for that key; timer never adds an entry, so it does not
        // affect the result.
        return mDisposableSparseArray.get(Key) != null;
    }

    /**
     * Gets each tick value on the main thread: 0 from timer, and a count from 0 upward from
     * interval.
     */
    public interface IRxNext {
        void doNext(long number);
    }


}
