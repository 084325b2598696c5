/*
 * Shows one bill's details. It reads the item id from the launching intent and asks
 * BillDetailsPresenter for the bill using that id and the stored service card number.
 * getBillDetialsSuccess then fills the screen. Missing text fields fall back to placeholders, and
 * the status code decides which of two layouts is visible: account time, or expected arrival time.
 * Both the back icon and the bottom button close the screen.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.common.utils.LogUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.BillDetailsBean;
import com.quavotia.taxidriver.mvp.wallet.contract.BillDetialsContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.BillDetailsPresenter;

import java.util.HashMap;
import java.util.Map;

public class BillDetailsActivity extends BaseActivity<BillDetailsPresenter> implements BillDetialsContract.View {


    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_bill_details_status)
    TextView tvBillDetailsStatus;
    @BindView(R.id.iv_bill_details_status)
    ImageView ivBillDetailsStatus;
    @BindView(R.id.tv_bill_details_amt)
    TextView tvBillDetailsAmt;
    @BindView(R.id.tv_bill_details_realamt)
    TextView tvBillDetailsRealamt;
    @BindView(R.id.tv_bill_details_time)
    TextView tvBillDetailsTime;
    @BindView(R.id.v_bill_details)
    View vBillDetails;
    @BindView(R.id.rl_bill_details)
    RelativeLayout rlBillDetails;
    @BindView(R.id.tv_bill_details1)
    TextView tvBillDetails1;
    @BindView(R.id.tv_bill_details11)
    TextView tvBillDetails11;
    @BindView(R.id.tv_bill_details_type)
    TextView tvBillDetailsType;
    @BindView(R.id.tv_bill_details2)
    TextView tvBillDetails2;
    @BindView(R.id.tv_bill_details3)
    TextView tvBillDetails3;
    @BindView(R.id.tv_bill_details4)
    TextView tvBillDetails4;
    @BindView(R.id.btn_bill_details)
    Button btnBillDetails;
    @BindView(R.id.tv_bill_details12)
    TextView tvBillDetails12;
    private String itemId;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.bill_details1));
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which is sent as request_id unchanged.
        itemId  = getIntent().getStringExtra("itemId");
        Map<String,Object> params  = new HashMap<>();
        // The service card number comes from the UserInfoStore singleton, not from the intent.
        params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        params.put("request_id",itemId);
        mPresenter.getBillDetials(params);

    }


    @OnClick({R.id.iv_basetitle_left, R.id.btn_bill_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            // The bottom button behaves exactly like the back icon.
            case R.id.btn_bill_details:
                finish();
                break;
        }
    }

    @Override
    protected void initPresenter() {
        // super runs first, and then mPresenter is assigned a presenter bound to this activity as
        // its view; initData relies on this field.
        super.initPresenter();
        mPresenter = new BillDetailsPresenter(this);
    }

    @Override
    public void getBillDetialsSuccess(BillDetailsBean data) {
        if (data != null) {
            // 业务类型为进博会时显示 奖励类型
            //设置账单表明显示
            if (!TextUtils.isEmpty(data.getIncome_type()) && data.getIncome_type().equals("进博会")) {
                tvBillDetails11.setText("奖励类型");
                tvBillDetails12.setText("奖励项目");
            } else {
                tvBillDetails11.setText("业务类型");
                tvBillDetails12.setText("费用项目");
            }

            //通过状态码设置账单状态
            if (data.getStatus_code().equals("10")) {
                ivBillDetailsStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_billdetails_succ));
                vBillDetails.setVisibility(View.VISIBLE);
                rlBillDetails.setVisibility(View.VISIBLE);
                tvBillDetailsTime.setVisibility(View.GONE);
                // Null or empty times show the placeholder "未知", here and in the expected-time
                // text below.
                tvBillDetails4.setText(TextUtils.isEmpty(data.getAcc_time()) ? "未知" : data.getAcc_time());
            } else {
                ivBillDetailsStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_billdetails_ing));
                vBillDetails.setVisibility(View.GONE);
                rlBillDetails.setVisibility(View.GONE);
                tvBillDetailsTime.setVisibility(View.VISIBLE);
                tvBillDetailsTime.setText(String.format("预计到账时间 %s", TextUtils.isEmpty(data.getExpect_time()) ? "未知" : data.getExpect_time()));
            }

            // Amounts default to "0.00" rather than the placeholder; for example, an amount of
            // "25.00" renders as (原价25.00), and a null one renders as (原价0.00).
            tvBillDetailsRealamt.setText(String.format("(原价%s)", TextUtils.isEmpty(data.getAmount()) ? "0.00" : data.getAmount()));
            tvBillDetailsAmt.setText(!TextUtils.isEmpty(data.getAcc_amount()) ? data.getAcc_amount() : "0.00");
            tvBillDetailsStatus.setText(TextUtils.isEmpty(data.getStatus()) ? "未知" : data.getStatus());
            tvBillDetails2.setText(TextUtils.isEmpty(data.getIncome_type()) ? "未知" : data.getIncome_type());
            // When the tab list is null, all three fields keep their layout text, including
            // service type and on-the-way time, even though those two do not read the tab.
            if (data.getTab() != null) {
                // An empty list or an empty first entry both show the placeholder; only element 0
                // is ever displayed.
                tvBillDetails1.setText(data.getTab().isEmpty() || TextUtils.isEmpty(data.getTab().get(0)) ? "未知" : data.getTab().get(0));
                tvBillDetailsType.setText(TextUtils.isEmpty(data.getService_type()) ? "未知" : data.getService_type());
                tvBillDetails3.setText(!TextUtils.isEmpty(data.getOn_the_way_time()) ? data.getOn_the_way_time() : "未知");
            }
        } else {
            // A null response only writes a log line, and the screen keeps its layout defaults.
            LogUtils.i2("11");
        }
    }
}
