/*
 * Shows the driver's wallet: in-transit income, balance, the bound withdrawal account and any
 * withdrawals still pending, and routes taps to the related screens. Each time the screen resumes
 * it asks WalletPresenter for wallet data, and the presenter calls back into getWalletAmtSuccess,
 * which fills the views and records whether a card is bound. That flag is the one piece of state
 * shared with the click handler, where it decides whether the cashout button opens the
 * send-cashout screen or the account screen. When the account screen returns with the expected
 * result, the data is requested again.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.net.CommonNetConstant;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.CardNumberUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.CashingoutListActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.CashoutAccountActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.SendCashoutActivity;
import com.quavotia.taxidriver.mvp.wallet.ui.activity.WaterBillsActivity;
import com.quavotia.taxidriver.mvp.web.H5JumpHelper;

/**
 * 钱包
 */

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_wallet_amt1)
    TextView tvWalletAmt1;
    @BindView(R.id.tv_wallet_amt2)
    TextView tvWalletAmt2;
    @BindView(R.id.tv_wallet_cardnum1)
    TextView tvWalletCardnum1;
    @BindView(R.id.iv_wallet_card)
    ImageView ivWalletCard;
    @BindView(R.id.tv_wallet_cardnum2)
    TextView tvWalletCardnum2;
    @BindView(R.id.rl_wallet_cardnum)
    RelativeLayout rlWalletCardnum;
    @BindView(R.id.tv_wallet_cashout_rule)
    TextView tvWalletCashoutRule;
    @BindView(R.id.btn_wallet_cashout)
    Button btnWalletCashout;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.tv_wallet_cashout_lists)
    TextView tvWalletCashoutLists;
    @BindView(R.id.rv_wallet_cashout_lists)
    RelativeLayout rvWalletCashoutLists;
    @BindView(R.id.tv_wallet_cashingout)
    TextView tvWalletCashingout;
    @BindView(R.id.ll_wallet_left)
    LinearLayout llWalletLeft;
    @BindView(R.id.ll_wallet_right)
    LinearLayout llWalletRight;

    /**
     * Set only in getWalletAmtSuccess from whether the last response carried a card number, so it
     * stays false until the first response arrives. The click handler reads it to pick the cashout
     * destination and passes it to the account screen.
     */
    private boolean isBindCard = false;
    private String id = null;
    // 请求码
    private static final int REQUESTCODE_BINDCARD = 301;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.wallet1));
        tvBasetitleRight.setText(getResources().getString(R.string.wallet10));
    }

    @Override
    protected void initData() {
    }

    /**
     * Fetching here rather than in initData reloads the wallet every time the screen comes back to
     * the front, for example after a withdrawal on another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getWalletAmt();
    }

    /**
     * 初始化p层
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new WalletPresenter(this);
    }

    // 获取钱包详情
    @Override
    public void getWalletAmtSuccess(WalletAmtBean mMBean) {
        // A null bean leaves every view exactly as it was, including isBindCard. Empty fields are
        // shown as blank text.
        if (mMBean != null) {
            tvWalletAmt1.setText(TextUtils.isEmpty(mMBean.getIncome_in_transit()) ? "" : mMBean.getIncome_in_transit());
            tvWalletAmt2.setText(TextUtils.isEmpty(mMBean.getBalance()) ? "" : mMBean.getBalance());

            // An empty or null card number counts as unbound: both card lines show fixed string
            // resources, the card icon is removed from the layout, and the flag is cleared so the
            // cashout button opens the account screen.
            if (TextUtils.isEmpty(mMBean.getCard_no())) { //未绑定
                tvWalletCardnum1.setText(R.string.wallet5);
                tvWalletCardnum2.setText(R.string.wallet8);
                ivWalletCard.setVisibility(View.GONE);
                isBindCard = false;
            } else { // 已绑定
                tvWalletCardnum1.setText(R.string.wallet51);
                // If the bank name is empty the whole line is blank even when a card number
                // exists; otherwise the bank name, a space, and whatever
                // CardNumberUtils.getCardNumberLast4 returns for the card number are joined.
                tvWalletCardnum2.setText(!TextUtils.isEmpty(mMBean.getBank_name()) ?
                        mMBean.getBank_name() + " " + CardNumberUtils.getCardNumberLast4(mMBean.getCard_no()) : "");
                ivWalletCard.setVisibility(View.VISIBLE);

                isBindCard = true;
            }

            // For example, withdrawal_times 2 and withdrawal "300.00" produce "提现中2笔300.00元"; a
            // count of zero or less hides the whole pending-withdrawals row.
            if (mMBean.getWithdrawal_times() > 0) {//有在提现中
                rvWalletCashoutLists.setVisibility(View.VISIBLE);
                tvWalletCashingout.setText(String.format("提现中%s笔%s元", mMBean.getWithdrawal_times(), mMBean.getWithdrawal()));
            } else {
                rvWalletCashoutLists.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_basetitle_left, R.id.rl_wallet_cardnum, R.id.btn_wallet_cashout, R.id.tv_basetitle_right, R.id.tv_wallet_cashout_lists, R.id.tv_wallet_cashout_rule, R.id.ll_wallet_left, R.id.ll_wallet_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_wallet_cashout_lists: //提现中跳转
                readyGo(CashingoutListActivity.class);
                break;
            case R.id.rl_wallet_cardnum: //提现账户
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBindCard", isBindCard);
                // Opened for a result, with the request code, so that a successful bind can
                // trigger a fresh wallet load in onActivityResult.
                readyGoForResult(CashoutAccountActivity.class, REQUESTCODE_BINDCARD, bundle);
                break;
            case R.id.btn_wallet_cashout: //提现
                // Uses the flag from the last response. When unbound, the account screen is opened
                // with "from" set to "cashout" and not for a result, so only onResume will refresh
                // the data afterwards.
                if (isBindCard) {
                    readyGo(SendCashoutActivity.class);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("isBindCard", isBindCard);
                    bundle1.putString("from", "cashout");
                    readyGo(CashoutAccountActivity.class, bundle1);
                }
                break;
            case R.id.tv_wallet_cashout_rule: //提现规则
                H5JumpHelper.readyGo(this, CommonNetConstant.H5_WALLET, true, "提现规则");
                break;
            // The two balance panels and the title's right text all open the same bill list.
            case R.id.ll_wallet_left: //入账明细
            case R.id.ll_wallet_right:
            case R.id.tv_basetitle_right:
                readyGo(WaterBillsActivity.class);
                break;
        }
    }

    /**
     * 请求码回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code is ignored here and left to the base class call
        // above.
        if (requestCode == REQUESTCODE_BINDCARD && resultCode == 310) {
            mPresenter.getWalletAmt();
        }
    }

}
