/*
 * Lists withdrawal records and opens the details screen for a tapped one. A pull to refresh, also
 * started in initData through autoRefresh, builds a request keyed by the service card number and
 * passes it to CashingoutPresenter. The presenter answers through getCashingoutlistSuccess or
 * getCashingoutlistFailed, and both end the refresh. mDatas is the list handed to the adapter and
 * is refilled in place on success. Loading more pages is switched off, so each refresh replaces
 * the whole list.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.adapter.CashingoutAdapter;
import com.quavotia.taxidriver.mvp.wallet.bean.CashingoutBean;
import com.quavotia.taxidriver.mvp.wallet.contract.CashingoutContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.CashingoutPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CashingoutListActivity extends BaseActivity<CashingoutPresenter> implements CashingoutContract.View {
    private CashingoutAdapter cashingoutAdapter;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.rv_cashingout_list)
    RecyclerView rvCashingoutList;
    @BindView(R.id.srl_cashingout_list)
    SmartRefreshLayout srlCashingoutList;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    /**
     * The same list instance is handed to the adapter. It is cleared and refilled, never
     * reassigned.
     */
    private List<CashingoutBean> mDatas = new ArrayList<>();

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cashingout_list;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseActivity.TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle bundle) {
        // Only pull to refresh is used, so every refresh reloads the full list.
        this.srlCashingoutList.setEnableLoadMore(false);
        this.tvBasetitle.setText(getResources().getString(R.string.cashingout1));
        this.cashingoutAdapter = new CashingoutAdapter(this.mContext, this.mDatas);
        // Orientation 1 is vertical, and false means the items are not laid out in reverse.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.rvCashingoutList.setLayoutManager(linearLayoutManager);
        this.rvCashingoutList.setAdapter(this.cashingoutAdapter);
        this.cashingoutAdapter.setOnItemClickListener(new BaseCustomQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // A record with a null or empty withdrawal id shows a short toast and opens
                // nothing, because the details screen is reached only with that id.
                if (CashingoutListActivity.this.mDatas.get(i).getWithdrawal_id() == null || TextUtils.isEmpty(CashingoutListActivity.this.mDatas.get(i).getWithdrawal_id())) {
                    Toast.makeText(CashingoutListActivity.this, "查询失败", 0).show();
                    return;
                }
                Bundle bundle = new Bundle();
                // The id is passed under the key withdrawalId, and the receiving screen must read
                // the same key.
                bundle.putString("withdrawalId", CashingoutListActivity.this.mDatas.get(i).getWithdrawal_id());
                CashingoutListActivity.this.readyGo(CashoutDetailsActivity.class, bundle);
            }
        });
        this.srlCashingoutList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Runs both on a user pull and on the autoRefresh started in initData.
                CashingoutListActivity.this.getCashingoutlists();
            }
        });
    }

    @Override
    protected void initData() {
        this.srlCashingoutList.autoRefresh();
    }

    /**
     * The only request parameter is serviceNo, taken from the stored user info.
     */
    private void getCashingoutlists() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        this.mPresenter.getCashingoutlist(hashMap);
    }

    @OnClick({R.id.iv_basetitle_left})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Assigned after the superclass call, so it replaces whatever that call leaves in
        // mPresenter.
        this.mPresenter = new CashingoutPresenter(this);
    }

    @Override
    public void getCashingoutlistSuccess(List<CashingoutBean> list) {
        // Clear followed by addAll replaces the old rows. The list must be non-null, or addAll
        // throws NullPointerException.
        this.mDatas.clear();
        this.mDatas.addAll(list);
        // finishRefresh(true) ends the spinner as a success before the adapter is told that the
        // data changed.
        this.srlCashingoutList.finishRefresh(true);
        this.cashingoutAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCashingoutlistFailed() {
        // Only stops the refresh indicator as failed; the rows already shown stay.
        this.srlCashingoutList.finishRefresh(false);
    }
}
