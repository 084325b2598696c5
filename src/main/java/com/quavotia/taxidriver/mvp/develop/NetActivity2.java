/*
 * Test screen for RxJava timers: tapping the button with id textView15 starts a one-second
 * interval stream that logs its subscribe, tick, error and completion events. Each stream is
 * composed with a lifecycle transformer from the base activity, so the activity's lifecycle ends
 * the endless interval rather than manual disposal. decorateNetObservable builds a similar stream
 * that checks connectivity when subscribed and reads the current ordering order for its
 * parameters.
 */
package com.quavotia.taxidriver.mvp.develop;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.lib_common.app.utils.NetStateCheck;
import com.quavotia.lib_common.http.CustomRxException;
import com.quavotia.taxidriver.R;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Rxjava离线测试
 */
public class NetActivity2 extends BaseActivity implements View.OnClickListener, IView {

    private Button textView15;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.LEFT;
    }


    public NetActivity2() {
        super();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_net;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the textView15 id is handled; clicks from other views fall through the switch with
        // no effect.
        switch (v.getId()) {
            case R.id.textView15:
                getNet();
                break;
        }
    }

    private void getExcute(IView iView) {
        // The transformer is composed into an interval that ticks every second from zero delay;
        // subscribe() is called with no observer, so ticks are ignored.
        LifecycleTransformer lifecycle = bindToLifecycle();
        bindToLifecycle();

        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(lifecycle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    private void getNet() {
        // interval(0, 1, SECONDS) emits 0 at once, then 1, 2, 3 each second on RxJava's
        // computation scheduler, so subscribeOn(io) affects only the subscription step; observeOn
        // moves every callback to the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogCcUtils.i("onSubscribe");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogCcUtils.i("onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogCcUtils.i("onError");
                    }

                    @Override
                    public void onComplete() {
                        // interval never completes by itself; this is reached when the lifecycle
                        // transformer ends the sequence, since that transformer completes the
                        // stream instead of only disposing it.
                        LogCcUtils.i("onComplete");
                    }
                });
    }

    public void decorateNetObservable() {
        HashMap<String, String> map = new HashMap<>();
        // getOrderingOrder() is dereferenced directly, so an ordering order must be stored before
        // this method is called.
        map.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindToCustomLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!NetStateCheck.isNetworkConnected(CommonUtils.getPublicApplication())) {
                            throw new CustomRxException("-1001", CommonUtils.getPublicApplication().getString(R.string.common_net_invalid_tips));
                        }
                    }
                });
    }

    private void initView() {

    }
}
