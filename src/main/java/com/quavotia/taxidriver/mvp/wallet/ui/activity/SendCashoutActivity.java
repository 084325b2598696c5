/*
 * Withdrawal entry screen: on every resume it asks SendCashoutPresenter for the linked card,
 * balance and fee, and getcheckCardAndFeeSuccess stores them and pre-fills the amount field with
 * the whole balance. Each edit of the amount recomputes the gross amount and the net amount after
 * the fee and shows the net figure. The send button checks both against the fee and balance. It
 * then opens ConfirmCashoutActivity with request code 100. A RESULT_OK answer for that code
 * finishes this screen.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.AmtUtils;
import com.quavotia.lib_common.app.utils.CardNumberUtils;
import com.quavotia.lib_common.wigets.AmtTextWatcher;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.CardAndFeeBean;
import com.quavotia.taxidriver.mvp.wallet.contract.SendCashoutContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.SendCashoutPresenter;

import java.util.HashMap;
import java.util.Map;

public class SendCashoutActivity extends BaseActivity<SendCashoutPresenter> implements SendCashoutContract.View {

    @BindView(R.id.rl_cashout_account)
    RelativeLayout rlCashoutAccount;
    @BindView(R.id.et_send_cashout)
    EditText etSendCashout;
    @BindView(R.id.tv_send_cashout_all)
    TextView tvSendCashoutAll;
    @BindView(R.id.btn_send_cashout)
    Button btnSendCashout;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_send_cashout1)
    TextView tvSendCashout1;
    @BindView(R.id.tv_send_cashout2)
    TextView tvSendCashout2;
    @BindView(R.id.tv_send_cashout3)
    TextView tvSendCashout3;
    private String cardNo;
    private String bankName;
    private double dcharge = 0;//手续费
    private double realAmt = 0;//实际提现
    private double allAMt = 0;//总提现金额
    /**
     * Balance as the text the server sent, kept as a String and parsed only when compared; null or
     * empty means the card data has not arrived.
     */
    private String balance;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_send_cashout;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.send_cashout8));
        tvSendCashoutAll.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Two watchers share the field: AmtTextWatcher also receives the send button, and the
        // second one keeps allAMt and realAmt in sync with the text.
        etSendCashout.addTextChangedListener(new AmtTextWatcher(etSendCashout, btnSendCashout, null));
        etSendCashout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: text "100" with dcharge 2 gives allAMt 100.00 and realAmt 98.00, shown
                // as "，实际到账98.00元". Clearing the field only blanks the label; allAMt and realAmt
                // keep their last values.
                if (s.toString().length() > 0) {
                    allAMt = AmtUtils.double2Point2D(Double.parseDouble(s.toString()));
                    realAmt = AmtUtils.double2Point2D(Double.parseDouble(s.toString()) - dcharge);
                    tvSendCashout3.setText(String.format("，实际到账%s元", AmtUtils.double2Point2S(realAmt)));
                } else {
                    tvSendCashout3.setText("");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求银行卡和手续费
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        mPresenter.checkCardAndFee(stringObjectMap);
    }

    @OnClick({R.id.iv_basetitle_left, R.id.btn_send_cashout, R.id.tv_send_cashout_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_send_cashout_all://填入全部余额
                // Setting the text fires the watcher above, so filling the full balance also
                // recomputes the gross and net amounts.
                if (TextUtils.isEmpty(balance)) {
                    balance = "0.00";
                }
                etSendCashout.setText(balance);
                break;
            case R.id.btn_send_cashout:
                // Net amount must stay positive: with fee 2, entering "2" gives realAmt 0 and is
                // rejected.
                if (realAmt <= 0) {
                    Toast.makeText(this, "可提现金额需大于手续费", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(balance) && !(allAMt > Double.parseDouble(balance))) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("dcharge", dcharge);
                    bundle.putDouble("realAmt", realAmt);
                    bundle.putDouble("allAMt", allAMt);
                    bundle.putString("bankName", bankName);
                    bundle.putString("cardNo", cardNo);
                    // Request code 100 is the one onActivityResult checks to close this screen.
                    readyGoForResult(ConfirmCashoutActivity.class, 100, bundle);
                } else {
                    Toast.makeText(this, "不能大于可提现金额", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the confirm screen's back icon and a successful withdrawal return RESULT_OK, so
        // either closes this screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                finish();
            }
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new SendCashoutPresenter(this);
    }


    @Override
    public void getcheckCardAndFeeSuccess(CardAndFeeBean bean) {
        if (bean != null) {
            bankName = bean.getBank_name();
            cardNo = bean.getCard_no();
            String format = String.format("%s %s %s", bankName, UserInfoStore.INSTANCE.getName(), CardNumberUtils.getCardNumberLast4(cardNo));
            tvSendCashout1.setText(format);
            balance = bean.getBalance();
            if (TextUtils.isEmpty(balance)) {
                balance = "0.00";//防止空指针
            }
            // The fee is stored before the field is filled on the next line, because that setText
            // fires the watcher and realAmt must subtract the new fee.
            dcharge = Double.parseDouble(bean.getCharge());
            etSendCashout.setText(balance);//总金额
            // The fee label uses the server's charge string as sent, while the net-amount label is
            // formatted to two decimals.
            tvSendCashout2.setText(String.format("提现手续费%s元", bean.getCharge()));
        }
    }

}
