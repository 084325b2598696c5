/*
 * Lists withdrawable income orders with a checkbox on each one, lets the driver pick orders, and
 * sends the picked ones to WithDrawConfirmActivity. initViews wires the list, the check listeners
 * and the refresh listener first; initData then starts the first load. Each load goes from getData
 * through WalletPresenter and comes back in getWalletOrder, which fills mData. mData is the same
 * list the adapter displays, and each item's check flag is the selection. calculateTheTotal turns
 * those flags into the select-all state and the total shown at the bottom.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.adapter.wallet.IncomeIngAdapter;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:可提现
 */
public class WithDrawableActivity extends BaseActivity<WalletPresenter> implements WalletContract.View{

    @BindView(R.id.tv_empty_description)
    TextView tvEmptyDescription;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.rv_water_bill_date)
    RecyclerView rvWaterBillDate;
    @BindView(R.id.srl_water_bill_date)
    SmartRefreshLayout srlWaterBillDate;
    @BindView(R.id.rb_select_all)
    CheckBox rbSelectAll;
    @BindView(R.id.cl_empty_view)
    ConstraintLayout clEmptyview;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_applyForWithdrawal)
    TextView tvApplyForWithdrawal;

    /**
     * Shares mData with this activity, so items added to mData appear after a refreshMode call.
     */
    private IncomeIngAdapter mIncomeIngAdapter;
    /**
     * One-based page number: onRefresh resets it to 1 and onLoadMore advances it before getData
     * sends it.
     */
    private int page = 1;
    /**
     * The list instance passed to the adapter; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the current data.
     */
    private List<WalletIncomeOrderBean.ResultDTO> mData = new ArrayList<>();
    private String mBankName;
    private String mBankNo;
    /**
     * Total reported by the server for the whole list; it is shown in place of the local sum only
     * while every item is checked.
     */
    private String mTotalAmount;

    /**
     * The two extras are read back in initViews and passed on unchanged to the confirm screen.
     */
    public static void startActivity(Context context, String BankName, String BankNo) {
        Intent intent = new Intent(context, WithDrawableActivity.class);
        intent.putExtra("BankName", BankName);
        intent.putExtra("BankNo", BankNo);
        context.startActivity(intent);
    }


    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseActivity.TransitionMode.RIGHT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_with_drawable;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new WalletPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("可提现");
        tvEmptyView.setText("暂无可提现金额");
        tvEmptyDescription.setText("可多多接单增加收入哦");

        mBankName = getIntent().getStringExtra("BankName");
        mBankNo = getIntent().getStringExtra("BankNo");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvWaterBillDate.setLayoutManager(linearLayoutManager);
        mIncomeIngAdapter = new IncomeIngAdapter(this, mData);
        mIncomeIngAdapter.setShowCheck(true);
        rvWaterBillDate.setAdapter(mIncomeIngAdapter);
        // Flips the checkbox the adapter recorded for the clicked position, so tapping anywhere on
        // a row toggles it.
        mIncomeIngAdapter.setOnItemClickListener((itemView, pos) -> {
            CheckBox checkBox = mIncomeIngAdapter.getCheckBoxSparseArray().get(pos);
            checkBox.setChecked(!checkBox.isChecked());
        });

        // Any change to a row's check state recomputes the total and the select-all box from the
        // item flags.
        mIncomeIngAdapter.setChirdCheckIListener((checked, totalChild, checkedChild, pos) -> {
            calculateTheTotal();
        });


        srlWaterBillDate.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    /**
     * Flips the box first and then passes the new state to the adapter with mode 2, so the box and
     * the rows end in the same state.
     */
    private void clickSelectAll() {
        rbSelectAll.setChecked(!rbSelectAll.isChecked());
        mIncomeIngAdapter.refreshMode(2, rbSelectAll.isChecked());
    }

    @OnClick({R.id.back, R.id.ll_check_select_all,R.id.tv_applyForWithdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_check_select_all:
                clickSelectAll();
                break;
            case R.id.tv_applyForWithdrawal:
                // The second argument is 1 when select-all is ticked, otherwise 0. Each call to
                // selectListData builds a new filtered list, so the one passed on reflects the
                // flags at the moment of the tap.
                if (selectListData().size() > 0) {
                    WithDrawConfirmActivity.startActivity(WithDrawableActivity.this, 1, rbSelectAll.isChecked() ? 1 : 0, mBankName, mBankNo, selectListData());
                } else {
                    showMsg("请选择提现内容");
                }

                break;
        }
    }

    /**
     * Keeps the checked items in their list order. The result is empty when nothing is checked,
     * and that empty case blocks the withdrawal.
     */
    private List<WalletIncomeOrderBean.ResultDTO> selectListData() {
        List<WalletIncomeOrderBean.ResultDTO> mSelectList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                mSelectList.add(mData.get(i));
            }
        }
        return mSelectList;
    }

    @Override
    protected void initData() {
        // Starts the first load through the refresh listener, which sets page to 1.
        srlWaterBillDate.autoRefresh();
    }


    /**
     * Requests up to 1000 orders per page for orderType "2", filtered by the service card number
     * held in UserInfoStore.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 1000);
        map.put("page", page);
        map.put("orderType", "2");
        map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        mPresenter.getWalletOrderList(map);
    }

    @Override
    public void getWalletOrder(WalletIncomeOrderBean walletIncomeOrderBean) {

        // A null response or null result only stops the spinners; mData, page and the selection
        // stay as they were.
        if (walletIncomeOrderBean == null || walletIncomeOrderBean.getResult() == null) {
            srlWaterBillDate.finishRefresh();
            srlWaterBillDate.finishLoadMore();
        } else {
            showStatus(true);
            mTotalAmount = walletIncomeOrderBean.getTotalAmount();
            // On the first page the data is replaced, not appended. Every loaded row starts
            // checked, and select-all is forced on after calculateTheTotal runs.
            if (page == 1) {
                mData.clear();
                mData.addAll(walletIncomeOrderBean.getResult());
                srlWaterBillDate.finishRefresh();
                // An empty first page switches to the empty view, but the code below still runs
                // and ticks select-all again.
                if (walletIncomeOrderBean.getResult().size() == 0) {
                    showStatus(false);
                }
                mIncomeIngAdapter.refreshMode(0, true);
                calculateTheTotal();
                rbSelectAll.setChecked(true);
            } else {
                srlWaterBillDate.finishLoadMore();
                // Rows from a later page take the current select-all state before they are
                // appended, so after a select-all, newly loaded rows are also picked.
                for (WalletIncomeOrderBean.ResultDTO data : walletIncomeOrderBean.getResult()) {
                    data.setCheck(rbSelectAll.isChecked());
                }
                mData.addAll(walletIncomeOrderBean.getResult());
                mIncomeIngAdapter.refreshMode(1, rbSelectAll.isChecked() ? true : false);
                calculateTheTotal();
            }
        }
    }

    /**
     * 计算总金额
     */
    private void calculateTheTotal() {
        // Starts true, so a list with no items counts as all checked and shows the server total.
        boolean isCheckAll = true;
        double totalPrice = 0.0;

        if (mData == null) {
            return;
        }
        for (WalletIncomeOrderBean.ResultDTO item : mData) {
            if (item.isCheck()) {
                //计算总价格
                try {
                    Double data = Double.valueOf(item.getOrderCharge().getAmount());//订单金额
                    // Adds through BigDecimal built from the decimal strings to avoid binary
                    // drift. For example, 0.1 + 0.2 yields 0.3 here, where plain double addition
                    // gives 0.30000000000000004.
                    BigDecimal subtotalBD = new BigDecimal(Double.toString(totalPrice));//合计
                    BigDecimal dataBD = new BigDecimal(Double.toString(data));//计算项目
                    totalPrice = subtotalBD.add(dataBD).doubleValue();//转为Double类型
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            } else {
                isCheckAll = false;
            }
        }

        // With all rows checked, for example three rows of 10.00, the server's mTotalAmount is
        // shown rather than the local sum of 30.0.
        if (isCheckAll) {
            rbSelectAll.setChecked(true);
            tvTotal.setText(StringUtils.formatDataMoney(mTotalAmount));
        } else {
            rbSelectAll.setChecked(false);
            tvTotal.setText(StringUtils.formatDataMoney(String.valueOf(totalPrice)));
        }
    }

    /**
     * Part of WalletContract.View; this screen does not use the wallet amount result.
     */
    @Override
    public void getWalletAmtSuccess(WalletAmtBean walletAmtBean) {

    }

    /**
     * Passing false also unticks select-all, hides the total and disables the withdraw button;
     * passing true only swaps the list and empty views back.
     */
    private  void showStatus(boolean isShow){
        if(isShow){
            srlWaterBillDate.setVisibility(View.VISIBLE);
            clEmptyview.setVisibility(View.GONE) ;
        }else{
            srlWaterBillDate.setVisibility(View.GONE);
            clEmptyview.setVisibility(View.VISIBLE);
            rbSelectAll.setChecked(false);
            tvTotal.setVisibility(View.INVISIBLE);
            tvApplyForWithdrawal.setEnabled(false);
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
