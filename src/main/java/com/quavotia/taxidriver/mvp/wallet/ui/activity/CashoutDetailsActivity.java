/*
 * Shows the status of one withdrawal request, identified by the "withdrawalId" intent extra.
 * initData asks the presenter for the details with the flag set to true. The presenter answers
 * through getCashoutDetailsSuccess, which draws a step indicator, the amounts and a status line.
 * When the flag is true, it also schedules one more silent fetch five seconds later. The shared
 * Handler holds that pending fetch, and onDestroy clears it. The back icon and the bottom button
 * both just close the screen.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.CardNumberUtils;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.CashoutDetailsBean;
import com.quavotia.taxidriver.mvp.wallet.contract.CashoutDetialsContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.CashoutDetailsPresenter;

import java.util.HashMap;
import java.util.Map;

public class CashoutDetailsActivity extends BaseActivity<CashoutDetailsPresenter> implements CashoutDetialsContract.View {


    @BindView(com.quavotia.lib_jmessage.R.id.cl_basetitle)
    ConstraintLayout clBasetitle;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.iv_basetitle_right)
    ImageView ivBasetitleRight;
    @BindView(R.id.tv_basetitleright)
    TextView tvBasetitleRight;
    @BindView(R.id.iv_cash_details1)
    ImageView ivCashDetails1;
    @BindView(R.id.v_cash_details1)
    View vCashDetails1;
    @BindView(R.id.v_cash_details2)
    View vCashDetails2;
    @BindView(R.id.rb_cashout1)
    RadioButton rbCashout1;
    @BindView(R.id.tv_cashout11)
    TextView tvCashout11;
    @BindView(R.id.tv_cashout12)
    TextView tvCashout12;
    @BindView(R.id.rb_cashout2)
    RadioButton rbCashout2;
    @BindView(R.id.tv_cashout21)
    TextView tvCashout21;
    @BindView(R.id.tv_cashout22)
    TextView tvCashout22;
    @BindView(R.id.tv_cashout31)
    TextView tvCashout31;
    @BindView(R.id.tv_cashout32)
    TextView tvCashout32;
    @BindView(R.id.btn_cashout_details)
    Button btnCashoutDetails;
    @BindView(R.id.layout_tv_confirm_cashout1)
    TextView layoutTvConfirmCashout1;
    @BindView(R.id.layout_tv_confirm_cashout2)
    TextView layoutTvConfirmCashout2;
    @BindView(R.id.layout_tv_confirm_cashout3)
    TextView layoutTvConfirmCashout3;
    @BindView(R.id.layout_tv_confirm_cashout4)
    TextView layoutTvConfirmCashout4;
    @BindView(R.id.layout_draw_info)
    ViewGroup layoutDrawInfo;
    @BindView(R.id.tv_failed_cause)
    TextView tvFailedCause;

    /**
     * Created with the activity, so it posts to the thread the activity was built on. It holds the
     * delayed fetch posted in the success callback, so onDestroy can cancel it.
     */
    private Handler mHandler = new Handler();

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
        return R.layout.activity_cashout_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.cashout_details));
    }

    @Override
    protected void initData() {
        // true marks the first request, and the success callback uses that to schedule the
        // follow-up fetch.
        getCashoutDetails(true);
    }

    private void getCashoutDetails(boolean isLoading){
        // If the extra is missing, this is null and is still put into the map, since HashMap
        // accepts null values.
        String withdrawalId = getIntent().getStringExtra("withdrawalId");
        Map<String,Object> map = new HashMap<>();
        // The request pairs the service card number from the shared user store with the withdrawal
        // id, sent under the key "request_id".
        map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        map.put("request_id",withdrawalId);
        mPresenter.getCashoutDetails(map,isLoading);
    }

    @OnClick({R.id.iv_basetitle_left, R.id.btn_cashout_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same finish(), and no other view is wired to this
            // handler.
            case R.id.iv_basetitle_left:
            case R.id.btn_cashout_details:
                finish();
                break;
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // getCashoutDetails dereferences mPresenter, so it has to be assigned here before any
        // fetch runs.
        mPresenter = new CashoutDetailsPresenter(this);
    }

    @Override
    public void getCashoutDetailsSuccess(CashoutDetailsBean bean,boolean isLoading) {
        // Refresh once more after the first load
        if (isLoading){
            // The delayed call passes false, so it does not schedule another fetch; each initData
            // call leads to at most one follow-up. It is scheduled even when bean is null.
            mHandler.postDelayed(() -> getCashoutDetails(false),5000);
        }
        if (bean!=null){
            // Made visible first because the failed branch below hides it again, so the order of
            // these steps matters.
            layoutDrawInfo.setVisibility(View.VISIBLE);
            // cashoutInfo stays null except in the failed branch, and that decides whether
            // tvFailedCause is shown below.
            String cashoutStatus,cashoutInfo=null;
            // There are three states. Success checks the second radio and colours the second
            // connector primary. Failed unchecks both radios and greys every connector. Anything
            // else is treated as pending: the first step is highlighted and the dot is blue.
            if (bean.isStatusSuccess()){
                rbCashout1.setChecked(false);
                rbCashout2.setChecked(true);
                ivCashDetails1.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot_gray));
                vCashDetails1.setBackgroundColor(getResources().getColor(R.color.color9BA4B4));
                vCashDetails2.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                cashoutStatus = "到账成功";
            }else if (bean.isStatusFailed()){
                layoutDrawInfo.setVisibility(View.GONE);
                rbCashout1.setChecked(false);
                rbCashout2.setChecked(false);
                ivCashDetails1.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot_gray));
                vCashDetails1.setBackgroundColor(getResources().getColor(R.color.color9BA4B4));
                vCashDetails2.setBackgroundColor(getResources().getColor(R.color.color9BA4B4));
                cashoutInfo = bean.getMessage();
                cashoutStatus = "提现失败";
            } else {
                rbCashout1.setChecked(true);
                rbCashout2.setChecked(false);
                ivCashDetails1.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot_blue));
                vCashDetails1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                vCashDetails2.setBackgroundColor(getResources().getColor(R.color.color9BA4B4));
                cashoutStatus = "预计24小时内到账";
            }
            // The empty first argument leaves a leading space. For a name N and a card ending in
            // 1234, the text is " N 1234".
            layoutTvConfirmCashout1.setText(String.format("%s %s %s", "", UserInfoStore.INSTANCE.getName(), CardNumberUtils.getCardNumberLast4(bean.getCard_no())));
            // A null or empty apply time shows as blank rather than as the string "null".
            tvCashout12.setText(!TextUtils.isEmpty(bean.getApply_time()) ? bean
                    .getApply_time() : "");
            // TextUtils.isEmpty is true for both null and "", so a missing withdrawal or amount
            // shows as "0.00".
            layoutTvConfirmCashout2.setText(TextUtils.isEmpty(bean.getWithdrawal()) ? "0.00" : bean.getWithdrawal());
            layoutTvConfirmCashout3.setText(TextUtils.isEmpty(bean.getAmount()) ? "0.00" : bean.getAmount());
            // The charge goes into a fee label template, with "0.00" used when it is absent. For
            // example, a charge of "2.00" is placed inside the label text.
            layoutTvConfirmCashout4.setText(String.format("提现手续费%s元",!TextUtils.isEmpty(bean.getCharge()) ? bean.getCharge() : "0.00"));
            tvCashout31.setText(cashoutStatus);
            // The cause appears only when the withdrawal failed and the server message is
            // non-empty. In every other state it is hidden, including a failure with an empty
            // message.
            if (StringUtils.isEmpty(cashoutInfo)){
                tvFailedCause.setVisibility(View.GONE);
            }else {
                tvFailedCause.setVisibility(View.VISIBLE);
                tvFailedCause.setText(cashoutInfo);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, so the scheduled fetch cannot reach the
        // presenter after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
