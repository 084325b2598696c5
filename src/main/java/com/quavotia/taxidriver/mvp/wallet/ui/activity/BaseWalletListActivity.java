/*
 * Shared base for wallet list screens: a titled, vertical RecyclerView inside a refresh and
 * load-more layout, plus a bottom FrameLayout that subclasses can fill through getFlBottonContent.
 * Subclasses supply the adapter, the title and onLoadData. The base tracks the requested index in
 * mIndex and asks for index 1 on start and on refresh, and for the next index on load-more.
 * Results come back through notifyDataChanged, which either replaces or extends the adapter's list
 * and ends the matching refresh or load-more animation.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseWalletListActivity<T extends IPresenter, E> extends BaseActivity<T> {
    @BindView(R.id.rv_water_bill_date)
    RecyclerView rvWaterBillDate;
    @BindView(R.id.srl_water_bill_date)
    SmartRefreshLayout srlWaterBillDate;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.fl_botton_content)
    FrameLayout flBottonContent;
    BaseCustomQuickAdapter mBaseQuickAdapter;
    /**
     * Starts at 1; onRefresh resets it to 1 and onLoadMore increments it before loading, and
     * subclasses read it because notifyDataChanged treats 1 as a fresh list.
     */
    protected int mIndex = 1;
    /**
     * Never changed here; every onLoadData call passes 10 as its second argument.
     */
    private int page = 10;
    /**
     * The list shown by the adapter; it is set by reference when index 1 arrives and appended to
     * for later indices.
     */
    private List<E> mData;


    public FrameLayout getFlBottonContent() {
        return flBottonContent;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_wallet_list_activity;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getTitleText());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvWaterBillDate.setLayoutManager(layoutManager);
        // getAdapter is called only here, so a subclass must have its adapter ready by initViews.
        mBaseQuickAdapter = getAdapter();
        rvWaterBillDate.setAdapter(mBaseQuickAdapter);
        srlWaterBillDate.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a refresh mIndex is 1, and two load-mores then request indices 2
                // and 3 with page 10.
                mIndex++;
                onLoadData(mIndex, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mIndex = 1;
                onLoadData(mIndex, page);
            }
        });


    }

    @Override
    protected void initData() {
        onLoadData(mIndex, page);
    }

    protected void notifyDataChanged(List<E> data) {
        if (mIndex == 1) {
            mData = data;
            if (srlWaterBillDate!= null){
                srlWaterBillDate.finishRefresh();
            }
        } else {
            // Later pages are appended into the list object received for index 1, so that list
            // must be mutable and must have arrived first; an empty page, such as index 3
            // returning 0 items, marks the end and disables further load-more.
            mData.addAll(data);
            if (data.size() == 0) {
                srlWaterBillDate.finishLoadMoreWithNoMoreData();
            } else {
                srlWaterBillDate.finishLoadMore();
            }
        }

        // The adapter receives the same list object every time, whether it was replaced or
        // appended to.
        mBaseQuickAdapter.setData(mData);

    }

    protected abstract void onLoadData(int index, int page);

    protected abstract BaseCustomQuickAdapter getAdapter();

    protected abstract String getTitleText();

    @OnClick(R.id.iv_basetitle_left)
    public void onClick() {
        finish();
    }
}
