/*
 * Shows a paged list of the driver's withdrawal records with a running success total, reloading on
 * pull-to-refresh and appending on load-more, and lets the user filter by month, by date range or
 * show all through ChoiseBillDateActivity. initData calls autoRefresh, whose onRefresh sets page
 * to 1 and calls getData. getData builds the request from the shared page and filter fields and
 * hands it to WalletPresenter. The presenter answers through getWalletWithdrawRecord, which
 * replaces or extends mData and switches between the list and the empty view. Tapping a record
 * turns it into a WithdrawModel and opens WithDrawDetailsActivity.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.utils.DateFormatUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.order.adapter.wallet.WithDrawRecordAdapter;
import com.quavotia.taxidriver.mvp.wallet.bean.WalleWithdrawRecordBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WithdrawModel;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.ChoiseBillDateActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRecordActivity extends BaseActivity<WalletPresenter> implements WalletContract.View{

    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.rv_water_bill_date)
    RecyclerView rvWaterBillDate;


    WithDrawRecordAdapter mWithDrawRecordAdapter;

    /**
     * The adapter is given this same list, so the callback edits it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    private List<WalleWithdrawRecordBean.ResultDTO> mData = new ArrayList<>();
    @BindView(R.id.srl_water_bill_date)
    SmartRefreshLayout srlWaterBillDate;
    @BindView(R.id.cl_emptyview)
    ConstraintLayout clEmptyview;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.ivEmptyView)
    ImageView ivEmptyView;
    @BindView(R.id.tvEmptyView)
    TextView tvEmptyView;
    @BindView(R.id.tvEmptyDescription)
    TextView tvEmptyDescription;

    public static void startActivity(Context context, String data) {
        Intent intent = new Intent(context,WithdrawRecordActivity.class);
        intent.putExtra("DATA",data);
        context.startActivity(intent);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter= new WalletPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("提现记录");
        ivEmptyView.setImageResource(R.drawable.withdraw_record_empty);
        tvEmptyView.setText("暂无提现记录");
        tvEmptyDescription.setText("目前暂无任何提现记录");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWaterBillDate.setLayoutManager(manager);
        mWithDrawRecordAdapter = new WithDrawRecordAdapter(this, mData);
        rvWaterBillDate.setAdapter(mWithDrawRecordAdapter);
        srlWaterBillDate.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback clear the list before adding rows, so a
                // refresh replaces the list rather than appending to it.
                page=1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the callback sees a page above 1 and
                // appends.
                page++;
                getData();
            }
        });
        mWithDrawRecordAdapter.setOnItemClickListener(new BaseCustomQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from the adapter's own list; position is the tapped row's index in it.
                WalleWithdrawRecordBean.ResultDTO resultDTO =  mWithDrawRecordAdapter.getDataList().get(position);
                String serialNo = resultDTO.getSerialNo();
                String status = resultDTO.getStatus();
                // Status "11" becomes flag "1" and any other status becomes "2", e.g. "11" gives
                // "1" and "12" gives "2".
                String statusFlag = status.equals("11") ? "1" : "2";
                WithDrawDetailsActivity.startActivity(WithdrawRecordActivity.this,resultDTO.getChannel(),statusFlag,serialNo,canvertMode(resultDTO));
            }
        });
    }

    /**
     * Copies the record into the model the detail screen takes, converting the application time
     * from UTC and the three amounts from integer units divided by 100 into strings.
     */
    private WithdrawModel canvertMode(WalleWithdrawRecordBean.ResultDTO resultDTO) {
        WithdrawModel withdrawModel = new WithdrawModel();
        withdrawModel.setAppTime(DateFormatUtils.canvertUTC(resultDTO.getAppTime()));
        withdrawModel.setStatus_code(resultDTO.getStatus());
        withdrawModel.setService_no(resultDTO.getSerialNo());
        withdrawModel.setBank_username(resultDTO.getUserName());
        withdrawModel.setBank_name(resultDTO.getBankName());
        withdrawModel.setBank_code(resultDTO.getCardNo());
        withdrawModel.setAmount(digitalConversion(resultDTO.getAmount()));
        withdrawModel.setSuccessAmount(digitalConversion(resultDTO.getSuccessAmount()));
        withdrawModel.setFailAmount(digitalConversion(resultDTO.getFailAmount()));
        return  withdrawModel;
    }

    /**
     * Zero yields "0.00"; other values go through double division and String.valueOf, e.g. 12345
     * gives "123.45" and 1000 gives "10.0".
     */
    private String digitalConversion(int amount) {
        if (amount == 0) {
            return "0.00";
        }
        return String.valueOf(Double.parseDouble(amount + "") / 100);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initData() {
        // Type 0 sends no date filter, so the first load covers all records.
        requestType = 0;
        srlWaterBillDate.autoRefresh();
    }

    /**
     * Paging and filter state shared by getData, the refresh listener, the result callback and
     * onActivityResult; requestType 1 means the date fields are sent.
     */
    private int page = 1;
    private int requestType = 0;
    private int selectedStatus = 1;
    private String mStartDate = "";
    private String mEndDate = "";
    private int mStartDateInt = 0;
    private int mEndDateInt = 0;
    private String mMonth = "";

    /**
     * Requests 10 records per page for the current service card; with a month filter starTime is
     * "" and queryMonth is set, and with a range it is the other way round.
     */
    private void getData() {
        Map<String,Object> map = new HashMap<>();
        map.put("limit",10);
        map.put("page",page);
        if (requestType != 0) {
            map.put("starTime",mStartDate);
            map.put("endTime",mEndDate);
            map.put("queryMonth",mMonth);
        }
        map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        mPresenter.getWithdrawRecord(map);
    }


    /**
     * Shows either the refreshable list or the empty-state layout, never both.
     */
    private void showStatus(boolean exist) {
      if (exist) {
          srlWaterBillDate.setVisibility(View.VISIBLE);
          clEmptyview.setVisibility(View.GONE);
      } else {
          srlWaterBillDate.setVisibility(View.GONE);
          clEmptyview.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void getWalletAmtSuccess(WalletAmtBean walletAmtBean) {

    }

    @Override
    public void getWalletWithdrawRecord(WalleWithdrawRecordBean walleWithdrawRecordBean) {
        // A null response or result only stops both refresh indicators and leaves the list as it
        // was.
        if (walleWithdrawRecordBean != null && walleWithdrawRecordBean.getResult() != null) {
            // The total arrives as a string and is shown divided by 100, e.g. "2550" shows as
            // 25.5.
            tvTotalAmount.setText("累计成功提现 ¥" + dataConversion(walleWithdrawRecordBean.getTotalAmount()));
            showStatus(true);
            // Only the first page can reveal the empty view; an empty later page just adds nothing
            // to the list.
            if (page == 1) {
                mData.clear();
                mData.addAll(walleWithdrawRecordBean.getResult());
                srlWaterBillDate.finishRefresh();
                if (walleWithdrawRecordBean.getResult().size() == 0) {
                    showStatus(false);
                }
            } else {
                srlWaterBillDate.finishLoadMore();
                mData.addAll(walleWithdrawRecordBean.getResult());
            }
            mWithDrawRecordAdapter.notifyDataSetChanged();
        } else {
            srlWaterBillDate.finishRefresh();
            srlWaterBillDate.finishLoadMore();
        }
    }

    /**
     * A string that does not parse as a number shows as 0 instead of throwing; otherwise the
     * parsed value is divided by 100.
     */
    private double dataConversion(String num) {
        double amount = 0;
        try {
            amount = Double.valueOf(num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
        return amount / 100;
    }

    /**
     * Request code for the date picker; its result is accepted only with result code 110.
     */
    private final int CHOISE_DATE_REQUEST_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOISE_DATE_REQUEST_CODE && resultCode == 110) {
            if (data != null) {
                mEndDate = data.getStringExtra("endDate");
                // Selection 2 is a range taken from startDate and endDate, 3 is all, and any other
                // value is a single month held in startDate.
                selectedStatus = data.getIntExtra("selectedStatus",1);
                if (selectedStatus == 2) {
                    requestType = 1;
                    mStartDate = data.getStringExtra("startDate");
                    mMonth = "";
                    tvDate.setText(mStartDate + "至" + mEndDate);
                } else if (selectedStatus == 3) {
                    // The old dates stay in the fields but are not sent, because getData adds them
                    // only when requestType is not 0.
                    requestType = 0;
                    tvDate.setText("全部");
                } else {
                    requestType = 1;
                    mMonth =  data.getStringExtra("startDate");
                    mStartDate = "";
                    tvDate.setText(mMonth);
                }
                // a new filter starts again from the first page
                page = 1;
                getData();
            }
        }
    }

    /**
     * The date text opens the picker with the all option enabled; the back button and the
     * bill-details button both close the screen.
     */
    @OnClick({R.id.btn_back, R.id.tv_date, R.id.btn_bill_details})
    public void onClick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_date:
                bundle = new Bundle();
                bundle.putBoolean("EXIST_ALL",true);
                readyGoForResult(ChoiseBillDateActivity.class, CHOISE_DATE_REQUEST_CODE, bundle);
                break;
            case R.id.btn_bill_details:
                finish();
                break;
        }
    }
}
