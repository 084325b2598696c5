/*
 * Newer wallet screen: shows in-transit income, balance, their combined total and the withdrawal
 * account, and opens detail, withdraw, account, record and rule pages. On each resume it asks
 * WalletPresenter for wallet data. getWalletAmtSuccess keeps the whole bean plus the bank name,
 * card number and bound flag, and the click handler passes these to the screens it opens. initData
 * also requests an order list through the same presenter.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.net.CommonNetConstant;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.CardNumberUtils;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.taxidriver.App;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.CashoutAccountActivity;
import com.quavotia.taxidriver.mvp.web.H5JumpHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包-新
 */

public class WalletNewActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    @BindView(R.id.tv_income_in)
    TextView tvIncomeIn;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_icon_blank)
    ImageView ivIconBlank;
    @BindView(R.id.tv_blank_name)
    TextView tvBlankName;
    @BindView(R.id.tv_blank_no)
    TextView tvBlankNo;
    @BindView(R.id.ll_bank_content)
    LinearLayout llBankContent;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    /**
     * Despite the name, this holds the full card_no from the bean, not a four-digit slice. It is
     * passed as is to the withdraw screen.
     */
    private String mCardNumberLast4;//银行卡号
    private String mBank_name;//卡银行名

    /**
     * 初始化动画渐变方式，左右平移
     */
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Returns false where the older wallet screen returns true; what the flag controls is
        // decided in BaseActivity.
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallet_new;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.wallet1));
        tvBasetitleRight.setText("提现记录");
    }


    /**
     * 初始化p层
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new WalletPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getWalletAmt();
    }

    @Override
    protected void initData() {
        // Requests the first page of up to 10 orders, with orderType "2", for the service card
        // number stored in UserInfoStore. It relies on initPresenter having set mPresenter
        // beforehand.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("limit", 10);
        paramsMap.put("page", "1");
        paramsMap.put("orderType", "2");
        paramsMap.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo()); // 服务卡号
        mPresenter.getWalletOrderList(paramsMap);
    }

    /**
     * Starts as an empty bean so the detail and withdraw clicks have a non-null object before the
     * first response. Until then they serialise whatever channel lists a fresh bean holds.
     */
    private WalletAmtBean mMBean = new WalletAmtBean();
    private boolean isBindCard = false;

    // 获取钱包详情
    @Override
    public void getWalletAmtSuccess(WalletAmtBean mMBean) {
        if (mMBean != null) {
            this.mMBean = mMBean;

            mBank_name = mMBean.getBank_name();
            mCardNumberLast4 = mMBean.getCard_no();

            tvIncomeIn.setText(TextUtils.isEmpty(mMBean.getIncome_in_transit()) ? "" : mMBean.getIncome_in_transit());
            tvBalance.setText(!TextUtils.isEmpty(mMBean.getBalance()) ? mMBean.getBalance() : "");
            // The total is whatever StringUtils.addUp returns for the raw in-transit and balance
            // strings. The two strings are passed even when empty, unlike the two labels above.
            tvTotal.setText(StringUtils.addUp(mMBean.getIncome_in_transit(), mMBean.getBalance()));

            if (TextUtils.isEmpty(mMBean.getCard_no())) { //未绑定
                tvBlankName.setText("未绑定提现账户");
                tvBlankNo.setText("点击绑定");
                ivIconBlank.setImageResource(R.drawable.wallet_icon_blank_add);
                isBindCard = false;
            } else { // 已绑定
                tvBlankName.setText(mMBean.getBank_name());
                // The account line joins the driver's name from AuthInfoStore directly with the
                // value returned by getCardNumberLast4, with no separator.
                tvBlankNo.setText(AuthInfoStore.INSTANCE.getAuthInfo().getDriver_info().getName() + CardNumberUtils.getCardNumberLast4(mMBean.getCard_no()));
                ivIconBlank.setImageResource(R.drawable.wallet_icon_blank);
                isBindCard = true;
            }
        }
    }

    @OnClick({R.id.ll_bank_content, R.id.iv_basetitle_left, R.id.tv_wallet_details, R.id.tv_wallet_withdraw, R.id.tv_basetitle_right, R.id.tv_h5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_wallet_details: // 在途收入明细
                // The channel list is turned into JSON with the app's shared Gson, so the detail
                // screen receives a string rather than objects.
                IncomeIngNew2Activity.startActivity(this, App.getmGson().toJson(mMBean.getTransitChannels()));
                break;
            case R.id.tv_wallet_withdraw: // 提现“余额”
                // Uses the flag and the card fields from the last response. When no card is bound
                // it opens the account screen instead, passing only the flag, the same way the
                // account row does.
                if (isBindCard) {
                    //将银行账户传递
                    WithDrawableNewActivity.startActivity(this, mBank_name, mCardNumberLast4, App.getmGson().toJson(mMBean.getBalanceChannels()));
                } else {
                    Intent intent = new Intent(this, CashoutAccountActivity.class);
                    intent.putExtra("isBindCard", isBindCard);
                    startActivity(intent);
                }
                break;
            case R.id.ll_bank_content: // 绑定或查看账户
                Intent intent = new Intent(this, CashoutAccountActivity.class);
                intent.putExtra("isBindCard", isBindCard);
                startActivity(intent);
                break;
            case R.id.tv_basetitle_right: // 提现记录
                // Opened with an empty string as its argument.
                WithdrawRecordActivity.startActivity(this, "");
                break;
            case R.id.tv_h5:
                H5JumpHelper.readyGo(this, CommonNetConstant.H5_WALLET, true, "提现规则");
                break;
        }
    }
}
