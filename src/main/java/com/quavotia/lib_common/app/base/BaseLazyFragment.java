/*
 * Fragment base that defers data loading: the root view is inflated once and reused, each view
 * creation resets isLoaded, and lazyLoad runs on every resume and pause until a subclass marks its
 * data loaded with loaded(true).
 */
package com.quavotia.lib_common.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavotia.common.utils.LogUtils;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseLazyFragment<T extends IPresenter>extends RxFragment implements IView {

    private View root;
    protected boolean isLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The root is cached, so initView runs again on the same view object each time the view is
        // recreated.
        if (root == null) {
            root = inflater.inflate(getLayoutResource(), container, false);
        }
        isLoaded=false;
        initView(root);
        return root;
    }

    @Override
     public void onResume() {
        super.onResume();
        // lazyLoad(true) on resume and lazyLoad(false) on pause tell a subclass when it is shown
        // or hidden; once isLoaded is true both calls stop.
        if (!isLoaded) {
            lazyLoad(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isLoaded) {
            lazyLoad(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void log(String lb) {
        LogUtils.i("LazyFragment", lb);
    }

    protected void loaded(boolean loaded) {
        this.isLoaded = loaded;
        log("数据需要重新加载");
    }

    protected void lazyLoad(boolean lazyLoad) {

    }

    protected abstract int getLayoutResource();

    protected abstract void initView(View rootView);
}
