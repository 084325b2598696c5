/*
 * Shows the driver's wallet transactions for a chosen month or date range: income and expenditure
 * totals plus a paged list, where tapping a row opens a detail screen. initData sets the month
 * filter to the current month and makes the first request. Pull-to-refresh, load-more and the date
 * picker's result all rebuild the query in getWaterBillsData and pass it to the presenter. The
 * presenter answers through getWaterBillsSuccess, Failed and Comp. These use refreashStatus, set
 * before each request, to choose between replacing and appending rows and to pick which
 * refresh-layout animation to end.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.adapter.WaterBillsAdapter;
import com.quavotia.taxidriver.mvp.wallet.bean.WaterBillsBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WaterBillsContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WaterBillsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterBillsActivity extends BaseActivity<WaterBillsPresenter> implements WaterBillsContract.View {

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_wallet_amt1)
    TextView tvWalletAmt1;
    @BindView(R.id.tv_wallet_amt2)
    TextView tvWalletAmt2;
    @BindView(R.id.tv_water_bill_date_start)
    TextView tvWaterBillDateStart;
    @BindView(R.id.tv_water_bill_date_end)
    TextView tvWaterBillDateEnd;
    @BindView(R.id.ll_water_bill_date)
    LinearLayout llWaterBillDate;
    @BindView(R.id.rv_water_bill_date)
    RecyclerView rvWaterBillDate;
    @BindView(R.id.srl_water_bill_date)
    SmartRefreshLayout srlWaterBillDate;
    @BindView(R.id.tv_water_bill_dao)
    TextView tvWaterBillDao;

    /**
     * Request code for the date picker; its result is only acted on when it also comes back with
     * result code 110.
     */
    private final int CHOISE_DATE_REQUEST_CODE = 100;
    private WaterBillsAdapter waterBillsAdapter;

    /**
     * The range bounds start empty, so the first request sends empty before_time and end_time
     * alongside the current month.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private String mMonth = "";

    /**
     * limit is the page size; pager is a 1-based page number that is reset to 1 for a new query
     * and advanced in getWaterBillsSuccess.
     */
    private int limit = 20;
    private int pager = 1;
    /**
     * Sent as "type"; the value 2 means the picker returned a start–end range, and any other value
     * means a single month came back in "startDate".
     */
    private int selectedStatus = 1;

    /**
     * The adapter is given this same list instance, so rows are changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<WaterBillsBean.ListBean> mDatas = new ArrayList<>();

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_water_bills;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.water_bills1));
        waterBillsAdapter = new WaterBillsAdapter(mContext, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvWaterBillDate.setLayoutManager(layoutManager);
        rvWaterBillDate.setAdapter(waterBillsAdapter);
        waterBillsAdapter.setOnItemClickListener((view1, position) -> {
            WaterBillsBean.ListBean listBean = mDatas.get(position);
            // Big-bill rows ignore taps; withdrawals open the cashout detail, and other rows open
            // the bill detail.
            if (listBean.isBigBill()){
                return;
            }
            Bundle bundle = new Bundle();
            if (listBean.isWithDrawal()) {
                // A missing id is passed on as "" rather than null.
                bundle.putString("withdrawalId", TextUtils.isEmpty(mDatas.get(position).getWithdrawal_id()) ? "" : mDatas.get(position).getWithdrawal_id());
                readyGo(CashoutDetailsActivity.class, bundle);
            } else {
                bundle.putString("itemId", TextUtils.isEmpty(mDatas.get(position).getItem_id()) ? "" : mDatas.get(position).getItem_id());
                readyGo(BillDetailsActivity.class, bundle);
            }
        });

        srlWaterBillDate.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 so that the rows are replaced; load-more keeps pager,
            // which the last success has already advanced.
            refreashStatus = REFREASH_STATUS_REFRESH;
            pager = 1;
            getWaterBillsData();
        });

        srlWaterBillDate.setOnLoadMoreListener(refreshLayout -> {
            refreashStatus = REFREASH_STATUS_MORE;
            getWaterBillsData();
        });
    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added; month 3 becomes "-03" and month 11 becomes
        // "-11", which keeps the month at two digits.
        int month = calendar.get(Calendar.MONTH) + 1;

        if (month < 10) {
            mMonth = year + "-0" + month;
        } else {
            mMonth = year + "-" + month;
        }
        tvWaterBillDateStart.setText(mMonth);

        getWaterBillsData();
    }

    /**
     * All seven keys are sent on every request, including empty range bounds when only a month is
     * chosen.
     */
    private void getWaterBillsData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("before_time", mStartDate);
        paramsMap.put("end_time", mEndDate);
        paramsMap.put("month", mMonth);
        paramsMap.put("type", selectedStatus);
        paramsMap.put("limit", limit);
        paramsMap.put("pager", pager);
        paramsMap.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        mPresenter.getWaterBills(paramsMap);
    }

    @OnClick({R.id.iv_basetitle_left, R.id.ll_water_bill_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.ll_water_bill_date:
                readyGoForResult(ChoiseBillDateActivity.class, CHOISE_DATE_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data leaves the current filter and list
        // untouched.
        if (requestCode == CHOISE_DATE_REQUEST_CODE && resultCode == 110 && data != null) {
            // A new filter restarts paging from the first page.
            pager = 1;
            mEndDate = data.getStringExtra("endDate");
            selectedStatus = data.getIntExtra("selectedStatus", 1);

            // Range mode shows the separator and end-date views; month mode hides them and takes
            // the "startDate" extra as the month.
            if (selectedStatus == 2) {
                mStartDate = data.getStringExtra("startDate");
                tvWaterBillDao.setVisibility(View.VISIBLE);

                tvWaterBillDateEnd.setVisibility(View.VISIBLE);
                tvWaterBillDateEnd.setText(mEndDate);
                tvWaterBillDateStart.setText(mStartDate);
            } else {
                mMonth = data.getStringExtra("startDate");
                tvWaterBillDao.setVisibility(View.GONE);

                tvWaterBillDateEnd.setVisibility(View.GONE);
                tvWaterBillDateStart.setText(mMonth);
            }

            // Forces refresh mode so that the callbacks replace the old rows rather than appending
            // to them.
            refreashStatus = REFREASH_STATUS_REFRESH;
            getWaterBillsData();
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new WaterBillsPresenter(this);
    }

    private final int REFREASH_STATUS_REFRESH = 1;
    private final int REFREASH_STATUS_MORE = 2;
    /**
     * Read by all three callbacks; it must be set before each request so that the right animation
     * is finished.
     */
    private int refreashStatus = 1;

    @Override
    public void getWaterBillsSuccess(WaterBillsBean waterBillsBean) {
        if (waterBillsBean != null) {
            // Advances for every non-null response, even when the returned page is empty.
            pager++;
            tvWalletAmt1.setText(TextUtils.isEmpty(waterBillsBean.getIncome()) ? "" : waterBillsBean.getIncome());
            tvWalletAmt2.setText(TextUtils.isEmpty(waterBillsBean.getExpenditure()) ? "" : waterBillsBean.getExpenditure());
            List<WaterBillsBean.ListBean> list = waterBillsBean.getList();
            if (list.size() > 0) {
                // On refresh the old rows are cleared before the page is added; on load-more the
                // page is appended.
                if (refreashStatus == REFREASH_STATUS_REFRESH) {
                    mDatas.clear();
                    srlWaterBillDate.finishRefresh(true);
                } else {
                    srlWaterBillDate.finishLoadMore(true);
                }
                mDatas.addAll(list);
                waterBillsAdapter.notifyDataSetChanged();
            } else {
                // An empty page empties the list only on refresh; in both modes setNoMoreData then
                // turns off further load-more.
                if (refreashStatus == REFREASH_STATUS_REFRESH) {
                    mDatas.clear();
                    waterBillsAdapter.notifyDataSetChanged();
                    srlWaterBillDate.finishRefresh(true);
                } else {
                    srlWaterBillDate.finishLoadMore(true);
                }
                srlWaterBillDate.setNoMoreData(true);
            }
        }
    }

    @Override
    public void getWaterBillsFailed() {
        // Ends whichever animation is running and marks it failed; mDatas and pager are left
        // unchanged.
        if (refreashStatus == REFREASH_STATUS_REFRESH) {
            srlWaterBillDate.finishRefresh(false);
        } else {
            srlWaterBillDate.finishLoadMore(false);
        }
    }

    @Override
    public void getWaterBillsComp() {
        // Finishes the running animation with the layout's default result after the request ends.
        if (refreashStatus == REFREASH_STATUS_REFRESH) {
            srlWaterBillDate.finishRefresh();
        } else {
            srlWaterBillDate.finishLoadMore();
        }
    }
}
