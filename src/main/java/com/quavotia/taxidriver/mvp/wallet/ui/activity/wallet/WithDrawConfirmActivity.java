package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.ActivityUtils;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.CardNumberUtils;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WithdrawBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WithdrawModel;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Confirmation screen for a withdrawal. It totals the chosen income orders and submits that total,
 * and for a partial withdrawal their ids, through the presenter.
 */
public class WithDrawConfirmActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_name_cardno)
    TextView tvNameCardno;
    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;
    @BindView(R.id.tv_shouldGoTo_Amount)
    TextView tvShouldGoToAmount;
    @BindView(R.id.tv_fail_desc)
    TextView tvFailDesc;

    private String mBankNo;
    private double mTotalAmount;
    private List<String> mOrderList;
    private int mChannel;
    private int mIsWhole;

    public static void startActivity(Context context, int channel, int isWhole, String BankName, String cardNo, List<WalletIncomeOrderBean.ResultDTO> resultDTOS) {
        Intent intent = new Intent(context, WithDrawConfirmActivity.class);
        intent.putExtra("isWhole", isWhole);//是否全量提现：1全量，0部分
        // The order list travels as a Gson JSON string. initViews parses it back with the same
        // element type, so the two must stay in step.
        intent.putExtra("DATA", new Gson().toJson(resultDTOS));
        intent.putExtra("BankName", BankName);
        intent.putExtra("BankNo", cardNo);
        intent.putExtra("Channel", channel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_with_draw_confirm;
    }

    @Override
    protected void initData() {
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
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("提现确认信息");
        String data = getIntent().getStringExtra("DATA");
        String bankName = getIntent().getStringExtra("BankName");
        mBankNo = getIntent().getStringExtra("BankNo");
        // A missing Channel defaults to 1. Only channel 2 reads the entry amount; every other
        // value reads the order charge amount.
        mChannel = getIntent().getIntExtra("Channel", 1);
        mIsWhole = getIntent().getIntExtra("isWhole", 0);
        Gson gson = new Gson();
        Type type = new TypeToken<List<WalletIncomeOrderBean.ResultDTO>>() {
        }.getType();
        // DATA must be present. There is no fallback for a missing or empty extra, and the loop
        // below expects a list.
        List<WalletIncomeOrderBean.ResultDTO> myList = gson.fromJson(data, type);

        tvNameCardno.setText(UserInfoStore.INSTANCE.getName() + " " + bankName + "(" + CardNumberUtils.getCardNumberLast4(mBankNo) + ")");
        mOrderList = new ArrayList<>();
        mTotalAmount = 0;
        for (WalletIncomeOrderBean.ResultDTO resultDTO : myList) {
            try {
                Double aDouble;
                if (mChannel == 2) {
                    aDouble = Double.valueOf(resultDTO.getEntryAmount());
                } else {
                    aDouble = Double.valueOf(resultDTO.getOrderCharge().getAmount());
                }
                // Summing through BigDecimal built from Double.toString avoids binary drift. For
                // example, 0.1 plus 0.2 gives 0.3 rather than 0.30000000000000004.
                mTotalAmount = (new BigDecimal(Double.toString(mTotalAmount)).add(new BigDecimal(Double.toString(aDouble)))).doubleValue();
                // The id is added only after the amount has parsed. This keeps mOrderList matched
                // to exactly the amounts included in mTotalAmount.
                mOrderList.add(String.valueOf(resultDTO.getOrderId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        tvWithdrawAmount.setText(StringUtils.formatDataMoney(String.valueOf(mTotalAmount)));
        // The withdrawal amount and the amount to arrive are shown as the same total; nothing is
        // deducted on this screen.
        tvShouldGoToAmount.setText(StringUtils.formatDataMoney(String.valueOf(mTotalAmount)));
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new WalletPresenter(this);
    }

    @Override
    public void getWalletAmtSuccess(WalletAmtBean walletAmtBean) {
    }

    @OnClick({R.id.tv_back, R.id.btn_confim_withdraw})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.btn_confim_withdraw) {
            Map<String, Object> params = new HashMap<>();
            params.put("channel", String.valueOf(mChannel));
            params.put("card_no", mBankNo);
            params.put("isWhole", mIsWhole);
            // A whole withdrawal sends no order ids. A partial one sends the ids collected in
            // initViews.
            if (mIsWhole != 1) {
                params.put("orders", mOrderList.toArray(new String[mOrderList.size()]));
            }
            // The amount is sent as the plain double string, for example "12.5", not the formatted
            // display text.
            params.put("withdrawal", String.valueOf(mTotalAmount));
            params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
            mPresenter.withDrawal(params);
        }
    }

    @Override
    public void postWithDraw(WithdrawBean bean) {
        String serviceNo = bean.getSerialNo();
        // Status "11" maps to "1"; every other status maps to "2".
        String status = bean.getStatus().equals("11") ? "1" : "2";
        // The withdrawable screen and this one are closed before the details screen opens, so
        // going back does not return to the submitted form.
        ActivityUtils.getInstance().killActivityByClass(WithDrawableNewActivity.class);
        finish();
        WithDrawDetailsActivity.startActivity(this, String.valueOf(mChannel), status, serviceNo, canvertMode(bean));
    }

    private WithdrawModel canvertMode(WithdrawBean bean) {
        WithdrawModel model = new WithdrawModel();
        model.setAppTime(bean.getApplyTime());
        model.setStatus_code(bean.getStatusCode());
        model.setService_no(bean.getSerialNo());
        model.setBank_username(bean.getAccName());
        model.setBank_name(bean.getBankName());
        model.setBank_code(bean.getCardNo());
        model.setAmount(bean.getAmount());

        model.setSuccessAmount(bean.getSuccessAmount());
        model.setFailAmount(bean.getFailAmount());
        return model;
    }

    private String digitalConversion(String money) {
        if (TextUtils.isEmpty(money))
            return "0.00";
        double moneyDouble = 0;
        try {
            moneyDouble = Double.valueOf(money) / 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(moneyDouble);
    }
}
