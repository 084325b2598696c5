/*
 * Confirmation screen for a withdrawal prepared by SendCashoutActivity: initData reads the fee,
 * net amount, gross amount, card number and bank name from the launching Intent and shows them.
 * The confirm button sends the card number and gross amount to ConfirmCashoutPresenter. The
 * presenter calls back withdrawalSucc. That opens CashoutDetailsActivity with the returned
 * withdrawal id and finishes this screen with RESULT_OK.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.AmtUtils;
import com.quavotia.lib_common.app.utils.CardNumberUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.CashoutBean;
import com.quavotia.taxidriver.mvp.wallet.contract.ConfirmCashoutContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.ConfirmCashoutPresenter;

import java.util.HashMap;
import java.util.Map;

public class ConfirmCashoutActivity extends BaseActivity<ConfirmCashoutPresenter> implements ConfirmCashoutContract.View {
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.iv_basetitle_right)
    ImageView ivBasetitleRight;
    @BindView(com.quavotia.lib_jmessage.R.id.cl_basetitle)
    ConstraintLayout clBasetitle;
    @BindView(R.id.layout_tv_confirm_cashout1)
    TextView layoutTvConfirmCashout1;
    @BindView(R.id.layout_tv_confirm_cashout2)
    TextView layoutTvConfirmCashout2;
    @BindView(R.id.layout_tv_confirm_cashout3)
    TextView layoutTvConfirmCashout3;
    @BindView(R.id.layout_tv_confirm_cashout4)
    TextView layoutTvConfirmCashout4;
    @BindView(R.id.btn_confirm_cashout)
    Button btnConfirmCashout;

    private String cardNo;
    private String bankName;
    /**
     * These three amounts are only copied from the Intent here; this screen never recomputes them.
     */
    private double dcharge = 0;//手续费
    private double realAmt = 0;//实际提现
    private double allAMt = 0;//总提现金额

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_cashout;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.cashout_details1));
    }

    @Override
    protected void initData() {
        // Missing double extras fall back to 0, and missing string extras leave cardNo and
        // bankName null, which String.format below would print as "null".
        dcharge = getIntent().getDoubleExtra("dcharge", 0);
        realAmt = getIntent().getDoubleExtra("realAmt", 0);
        allAMt = getIntent().getDoubleExtra("allAMt", 0);
        cardNo = getIntent().getStringExtra("cardNo");
        bankName = getIntent().getStringExtra("bankName");
        // Shows bank, account holder name from UserInfoStore and the card's last four digits, e.g.
        // "Bank Name 1234" style label built from the three parts.
        layoutTvConfirmCashout1.setText(String.format("%s %s %s", bankName, UserInfoStore.INSTANCE.getName(), CardNumberUtils.getCardNumberLast4(cardNo)));
        layoutTvConfirmCashout2.setText(AmtUtils.double2Point2S(allAMt));
        layoutTvConfirmCashout3.setText(AmtUtils.double2Point2S(realAmt));
        layoutTvConfirmCashout4.setText(String.format("提现手续费%s元", AmtUtils.double2Point2S(dcharge)));
    }

    @OnClick({R.id.iv_basetitle_left, R.id.btn_confirm_cashout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title back icon also returns RESULT_OK, which the launching SendCashoutActivity
            // treats the same as a completed withdrawal and finishes itself too.
            case R.id.iv_basetitle_left:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btn_confirm_cashout:
                // Only the card number and the gross amount (formatted to two decimals, e.g. 100.0
                // becomes "100.00") are sent; the fee and net amount are not part of the request.
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("card_no", cardNo);
                stringObjectMap.put("withdrawal", AmtUtils.double2Point2S(allAMt));
                mPresenter.withdrawal(stringObjectMap);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new ConfirmCashoutPresenter(this);
    }

    @Override
    public void withdrawalSucc(CashoutBean bean) {
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("withdrawalId", bean.getWithdrawal_id());
            readyGo(CashoutDetailsActivity.class, bundle);
            setResult(RESULT_OK);
            finish();
        }

    }


}
