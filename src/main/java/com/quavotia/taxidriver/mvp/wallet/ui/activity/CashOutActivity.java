/*
 * Shows the cash-out screen: a title bar with a back icon and a right-hand link, amount labels, a
 * list, a refresh layout, and a row that opens a bottom sheet for picking the cash-out type.
 * ButterKnife-bound clicks go through onViewClicked, which finishes, opens the sheet or moves to
 * another activity. Clicks inside the sheet go through onClick, which this class also implements.
 * The sheet is stored in bottomSheetDialog so that onClick can close it. initData loads nothing,
 * so the amount labels and list keep what the layout gives them.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CashOutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until the cash-out-type row is first tapped. Each later tap replaces it with a new
     * dialog.
     */
    private BottomSheetDialog bottomSheetDialog;
    @BindView(R.id.btn_cashout)
    Button btnCashout;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.ll_cashout)
    LinearLayout llCashout;
    @BindView(R.id.rl_cashout)
    RelativeLayout rlCashout;
    @BindView(R.id.rv_cashout)
    RecyclerView rvCashout;
    @BindView(R.id.srl_cashout)
    SmartRefreshLayout srlCashout;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.tv_cashout_amt1)
    TextView tvCashoutAmt1;
    @BindView(R.id.tv_cashout_amt2)
    TextView tvCashoutAmt2;
    @BindView(R.id.tv_cashout_amt3)
    TextView tvCashoutAmt3;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseActivity.TransitionMode.RIGHT;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(Bundle bundle) {
        // Both titles come from string resources, so they follow the device locale.
        this.tvBasetitle.setText(getResources().getString(R.string.cashout1));
        this.tvBasetitleRight.setText(getResources().getString(R.string.cashout8));
    }

    private void initDialog() {
        // A new sheet is built and shown on every call; a sheet created earlier is not reused.
        this.bottomSheetDialog = new BottomSheetDialog(this);
        this.bottomSheetDialog.setContentView(R.layout.dialog_choise_cashout_type);
        // Make the sheet container transparent so the layout's own background shows
        this.bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ImageView) this.bottomSheetDialog.findViewById(R.id.iv_choise_cashout_type_close)).setOnClickListener(this);
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) this.bottomSheetDialog.findViewById(R.id.cb_choise_cashout_type1);
        AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) this.bottomSheetDialog.findViewById(R.id.cb_choise_cashout_type2);
        ((Button) this.bottomSheetDialog.findViewById(R.id.btn_choise_cashout_type)).setOnClickListener(this);
        // The listeners are attached before show, so the first tap inside the sheet already
        // reaches onClick.
        this.bottomSheetDialog.show();
    }

    @OnClick({R.id.iv_basetitle_left, R.id.tv_basetitle_right, R.id.rl_cashout, R.id.btn_cashout})
    public void onViewClicked(View view) {
        // One handler serves the four ids listed in @OnClick. Any other id falls to the default
        // branch and does nothing.
        switch (view.getId()) {
            case R.id.btn_cashout:
                readyGo(SendCashoutActivity.class);
                return;
            case R.id.iv_basetitle_left:
                finish();
                return;
            case R.id.rl_cashout:
                initDialog();
                return;
            case R.id.tv_basetitle_right:
                readyGo(CashoutDetailsActivity.class);
                return;
            default:
                return;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The confirm button moves on to the account screen without dismissing the sheet.
        if (id == R.id.btn_choise_cashout_type) {
            readyGo(CashoutAccountActivity.class);
        } else if (id == R.id.iv_choise_cashout_type_close && this.bottomSheetDialog != null && this.bottomSheetDialog.isShowing()) {
            // Reached only when the close icon was tapped and a sheet exists and is showing, so a
            // stale tap does nothing.
            this.bottomSheetDialog.dismiss();
        }
    }
}
