/*
 * Base fragment that mirrors BaseActivity for screens hosted inside an activity. onCreate stores
 * the host activity in mContext and calls initPresenter, onCreateView inflates getLayoutResId and
 * binds ButterKnife to the root view, and onViewCreated runs initViews and then initData. It
 * implements IView for presenters, with a lazily built loading dialog, lifecycle binding through
 * RxFragment, and navigation helpers that build intents from mContext.
 */
package com.quavotia.lib_common.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.quavotia.lib_common.app.utils.IShowToast;
import com.quavotia.lib_common.wigets.LoadingDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment<T extends IPresenter> extends RxFragment implements IView {

    protected T mPresenter;
    /**
     * Null until onCreate; the navigation helpers build their intents from it, so they are meant
     * for use after that point.
     */
    protected Context mContext = null;
    private LoadingDialog mLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Runs before any view exists, so a presenter set here can be used in initViews and
        // initData.
        initPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void initPresenter() {

    }

    @Override
    public void showLoading() {
        // The dialog is built on first use with double-checked locking, using getActivity() as its
        // context, and cannot be cancelled by touching outside it or by the back key.
        if (mLoadingDialog == null) {
            synchronized (this) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(getActivity(), "", true);
                    mLoadingDialog.setCanceledOnTouchOutside(false);
                    mLoadingDialog.setCancelable(false);
                }
            }
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses without checking whether it is showing, and, unlike the activity version,
        // keeps the instance for reuse.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToCustomLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public Activity selfActivity() {
        return getActivity();
    }

    /**
     * 跳页 -> XXX
     */
    protected void readyGo(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    protected void readyGo(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳页 -> XXX
     */
    protected void readyGoThenKill(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
        // Finishes the host activity, not just this fragment, and relies on getActivity() being
        // non-null here.
        getActivity().finish();
    }

    protected void readyGoThenKill(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        getActivity().finish();
    }

    protected void readyGoForResult(Class<?> clz, int requestCode) {
        startActivityForResult(new Intent(mContext, clz), requestCode);

    }

    protected void readyGoForResult(Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
    @Override
    public IShowToast getToast() {
        // No toast support in fragments; callers of getToast must handle null.
        return null;
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void initViews(View view, Bundle state);

    protected abstract void initData();
}
