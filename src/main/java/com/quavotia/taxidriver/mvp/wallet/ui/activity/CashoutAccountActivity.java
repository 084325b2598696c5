/*
 * Lets a driver bind a bank card for cash-out. It shows the stored driver name and the card
 * already bound, and it blocks editing until the merchant account is reported open. On load the
 * presenter fetches encrypted card info. getBindCardInfoSuccess decrypts it, fills the fields,
 * then asks the presenter whether the merchant account is open. checkOpenMerchant stores that
 * answer in isOpenMerchants, which both focus listeners read. Submitting checks the phone and
 * sends the bind request. On success a dialog's confirm either opens SendCashoutActivity (when
 * launched with from=cashout) or returns BINDCARD_RESULT_CODE to the caller.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.utils.encrypt.AES;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.KeybordUtils;
import com.quavotia.lib_common.app.utils.StringUtils;
import com.quavotia.common.utils.TextInputHelper;
import com.quavotia.lib_common_dialog.CommonDialog;
import com.quavotia.lib_common_dialog.IDialog;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.BindCardInfoBean;
import com.quavotia.taxidriver.mvp.wallet.contract.CashoutAccountContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.CashoutAccountPresenter;
import com.quavotia.taxidriver.mvp.widget.NumberSplitEditTextView;
import com.quavotia.taxidriver.utils.dialog.NotOpenMerchantsDialog;

import java.util.HashMap;
import java.util.Map;

public class CashoutAccountActivity extends BaseActivity<CashoutAccountPresenter> implements CashoutAccountContract.View {

    @BindView(R.id.iv_rl_cashout_account)
    ImageView ivRlCashoutAccount;
    @BindView(R.id.tv_cashout_account)
    TextView tvCashoutAccount;
    @BindView(R.id.rl_cashout_account)
    RelativeLayout rlCashoutAccount;
    @BindView(R.id.tv_cashout_account_name)
    TextView tvCashoutAccountName;
    @BindView(R.id.et_cashout_account_cardno)
    NumberSplitEditTextView etCashoutAccountCardno;
    @BindView(R.id.et_cashout_account_phone)
    EditText etCashoutAccountPhone;
    @BindView(R.id.tv_cashout_account_idcardno)
    TextView tvCashoutAccountIdcardno;
    @BindView(R.id.btn_cashout_account)
    Button btnCashoutAccount;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitleright)
    TextView tvBasetitleright;
    @BindView(R.id.ll_cashout_account_confirm)
    LinearLayout llCashoutAccountConfirm;
    @BindView(R.id.ll_cashout_account)
    LinearLayout llCashoutAccount;
    /**
     * Result code handed back to the launching screen after a successful bind, used only when this
     * screen was not opened from the cash-out flow.
     */
    public static final int BINDCARD_RESULT_CODE = 310;
    private TextInputHelper mTextInputHelper;
    /**
     * Read from the isBindCard extra. True starts the form read-only, and the inputs can then be
     * unlocked only through changeCardNumDialog.
     */
    private boolean isBindCard;
    /**
     * Value of the from extra. Only the exact string cashout routes to SendCashoutActivity after
     * binding or on back.
     */
    private String cashout;
    /**
     * Becomes true once a card number is known, either from the fetched info or from a successful
     * bind. It gates forwarding to SendCashoutActivity on back.
     */
    private boolean isBindCardSucc = false;
    /**
     * Stays false until checkOpenMerchant reports. Until then, focusing either input pops the
     * not-opened dialog.
     */
    private boolean isOpenMerchants;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle bundle) {
        isBindCard = getIntent().getBooleanExtra("isBindCard",false);
        cashout = getIntent().getStringExtra("from");
        tvBasetitle.setText(getResources().getString(R.string.cashout_account1));
        // The helper receives the submit button and both inputs; the removeViews call in onDestroy
        // pairs with this registration.
        mTextInputHelper = new TextInputHelper(btnCashoutAccount);
        mTextInputHelper.addViews(etCashoutAccountCardno, etCashoutAccountPhone);
        tvCashoutAccountName.setText(AuthInfoStore.INSTANCE.getAuthInfo().getDriver_info().getName());
        if (isBindCard){
            tvBasetitleright.setVisibility(View.GONE);
        }else {
            tvBasetitleright.setVisibility(View.GONE);
        }
        // Edit mode is the inverse of isBindCard, so a driver with no bound card starts with
        // editable fields and visible confirm rows.
        changeInput(!isBindCard);
        etCashoutAccountCardno.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Input is blocked until the merchant account is opened
                if (hasFocus) {
                   if (!isOpenMerchants){
                       showNotMerchantsDialog();
                       // Dropping focus keeps the field from taking typing while the merchant
                       // account is not open.
                       etCashoutAccountCardno.clearFocus();
                   }
                }
            }
        });
        // Same merchant gate as the card-number field.
        etCashoutAccountPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!isOpenMerchants){
                        showNotMerchantsDialog();
                        etCashoutAccountPhone.clearFocus();
                    }
                }
            }
        });
    }

    private void showNotMerchantsDialog() {
        new NotOpenMerchantsDialog.Builder(this)
                .setConfirmText("确定")
                .setConfirmClickListener((dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * Both confirm rows and both inputs always switch together, so the two inputs share one edit
     * state; onViewClicked relies on isEnabled to tell whether unlocking is needed.
     */
    private void changeInput(boolean isEditText){
        if (isEditText){
            llCashoutAccountConfirm.setVisibility(View.VISIBLE);
            llCashoutAccount.setVisibility(View.VISIBLE);
        }else {
            llCashoutAccountConfirm.setVisibility(View.GONE);
            llCashoutAccount.setVisibility(View.GONE);
        }
        etCashoutAccountCardno.setEnabled(isEditText);
        etCashoutAccountPhone.setEnabled(isEditText);
    }

    @Override
    protected void initData() {
        // The request carries no parameters of its own.
        HashMap<String,Object> map = new HashMap<>();
        mPresenter.getBindCardInfo(map);
    }

    @OnClick({R.id.iv_basetitle_left, R.id.btn_cashout_account, R.id.rl_cashout_account,R.id.tv_basetitleright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                // Back goes to SendCashoutActivity only when a card is bound and the screen came
                // from the cash-out flow. In every case this screen then finishes.
                if (isBindCardSucc&&!TextUtils.isEmpty(cashout)&&cashout.equals("cashout")){
                    readyGo(SendCashoutActivity.class);
                }
                finish();
                break;
            case R.id.btn_cashout_account:
                goBindCard();
                break;
            case R.id.tv_basetitleright:{
                // The change-card dialog is offered only while at least one input is locked; in
                // edit mode the tap does nothing.
                if (!etCashoutAccountPhone.isEnabled() || !etCashoutAccountCardno.isEnabled()){
                    changeCardNumDialog();
                }
            }
             break;
        }
    }

    private void goBindCard() {
        // The phone format is checked first. A bad number shows a message and no request is sent.
        // The card number is not validated here.
        if (!StringUtils.isMobileNO(etCashoutAccountPhone.getText().toString().trim())){
            showMsg("手机号格式不正确");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("acc_name",tvCashoutAccountName.getText().toString().trim());
        // Spaces are stripped, so a grouped display such as 6222 0000 1111 is sent as
        // 622200001111.
        map.put("card_no",etCashoutAccountCardno.getText().toString().replace(" ",""));
        // The identity number comes from the read-only label filled by getBindCardInfoSuccess, not
        // from user input.
        map.put("identity_no",tvCashoutAccountIdcardno.getText().toString().trim());
        map.put("phone",etCashoutAccountPhone.getText().toString().trim());
        mPresenter.bindCard(map);
    }

    private void changeCardNumDialog(){
        new CommonDialog.Builder(this).setTitle(getResources().getString(R.string.cashout15))
                .setContent(getResources().getString(R.string.cashout16))
                .setNegativeButton("取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        // Only the positive button unlocks the fields; cancelling leaves them
                        // read-only.
                        ChangeCardStatus();
                    }
                }).show();
    }

    private void bindResultDialog(String title,String content){
        new CommonDialog.Builder(this).setTitle(title)
                .setContent(content).setPositiveButton("确定", new IDialog.OnClickListener() {
            @Override
            public  void onClick(IDialog dialog) {
                // Navigation happens only for the success title. Any other title just closes the
                // dialog.
                if (title.equals("提交成功")){
                    goBindcardSucc();
                }
                dialog.dismiss();
            }
        }).show();
    }

    private void goBindcardSucc() {
        // From the cash-out flow the next step is SendCashoutActivity. Otherwise the caller
        // receives BINDCARD_RESULT_CODE with an empty Intent.
        if (!TextUtils.isEmpty(cashout) && cashout.equals("cashout")) {
            readyGo(SendCashoutActivity.class);
        } else {
            setResult(BINDCARD_RESULT_CODE, new Intent());
        }
        finish();
    }

    private void ChangeCardStatus() {
        changeInput(true);
        etCashoutAccountCardno.requestFocus();
        // Posting defers showing the keyboard and placing the caret until the view has handled the
        // focus request. The caret goes to the end of the existing number.
        etCashoutAccountCardno.post(() -> {
            KeybordUtils.showInputManager(CashoutAccountActivity.this,etCashoutAccountCardno);
            etCashoutAccountCardno.setSelection(etCashoutAccountCardno.getText().toString().length());
        });
    }

    @Override
    protected void onDestroy() {
        KeybordUtils.hideSoftKeyBoard(this);
        // Releases the views registered with the helper in initViews.
        mTextInputHelper.removeViews();
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new CashoutAccountPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cashout_account;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    public void getBindCardInfoSuccess(String data) {
        try {
            // Card info arrives AES-encrypted and is decrypted before Gson parsing. Any exception
            // from decrypting, parsing or reading the bean is caught and logged, and fields not
            // yet set keep their old text.
            String jsonStr = AES.decryptFromAESSafe(data);
            Gson gson = new Gson();
            BindCardInfoBean bean = gson.fromJson(jsonStr,BindCardInfoBean.class);
            isBindCardSucc = !TextUtils.isEmpty(bean.getCard_no());
            etCashoutAccountCardno.setText(TextUtils.isEmpty(bean.getCard_no()) ? "" : bean.getCard_no());
            etCashoutAccountPhone.setText(!TextUtils.isEmpty(bean.getPhone()) ? bean.getPhone() : "");
            // Falls back to auth_identity_no when no identity_no is stored with the card.
            tvCashoutAccountIdcardno.setText(TextUtils.isEmpty(bean.getIdentity_no()) ? bean.getAuth_identity_no() : bean.getIdentity_no());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed, so the merchant check is still requested with whatever
        // the ID label holds, possibly empty.
        Map<String,Object> map = new HashMap<>();
        map.put("identity_no",tvCashoutAccountIdcardno.getText().toString().trim());
        mPresenter.checkOpenMerchant(map);
    }

    @Override
    public void checkOpenMerchant(Boolean isOpen) {
        // Recorded for the focus listeners. A false result also shows the not-opened dialog at
        // once.
        isOpenMerchants = isOpen;
        if (!isOpen){
            showNotMerchantsDialog();
        }
    }

    @Override
    public void bindCardFailed(String data) {
    }

    @Override
    public void bindCardSuccess() {
        // Set before the dialog appears, so back navigation also forwards to SendCashoutActivity
        // if the driver leaves without confirming.
        isBindCardSucc = true;
        bindResultDialog("提交成功","提交信息成功");
    }
}
