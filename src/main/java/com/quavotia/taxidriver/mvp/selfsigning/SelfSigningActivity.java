/*
 * Shows the driver's self-signing status by asking the presenter for sign info on every resume,
 * then showing one of four panels (not-start, process, success, fail) chosen by the returned
 * status string. The field appSign holds the H5 address that the submit and re-sign buttons open.
 * Each status branch decides whether to replace it, and it stays null until one does. The
 * bind-card button takes a second path through the presenter. Its callback may open the
 * account-change H5 page at once, only switch panels, or show a dialog.
 */
package com.quavotia.taxidriver.mvp.selfsigning;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavotia.common.common.dialog.MessageDialog;
import com.quavotia.common.constant.CommonConstant;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.model.bean.SignInfoByNew;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.selfsigning.contract.SelfSigningContract;
import com.quavotia.taxidriver.mvp.selfsigning.presenter.SelfSigningPresenter;
import com.quavotia.taxidriver.mvp.web.H5JumpHelper;

import java.util.Objects;

public class SelfSigningActivity extends BaseActivity<SelfSigningPresenter> implements SelfSigningContract.View {

    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.iv_base_title_left)
    ImageView ivBaseTitleLeft;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_not_start)
    LinearLayout llNotStart;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_merId)
    TextView tvMerId;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;


    @BindView(R.id.tv_repeat_card)
    TextView tvRepeatCard;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_return2)
    TextView tvReturn2;
    @BindView(R.id.tv_bind_card)
    TextView tvBindCard;

    /**
     * Shared by both presenter callbacks and the click handlers, so whichever callback ran last
     * decides which page the buttons open.
     */
    private String appSign;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_signing;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("自助签约");
    }

    @Override
    protected void initData() {

        ivBaseTitleLeft.setOnClickListener(v -> finish());

        tvReturn.setOnClickListener(v -> finish());
        tvReturn2.setOnClickListener(v -> finish());

        tvSubmit.setOnClickListener(v -> {
            // While appSign is still null, for example before the first callback or after a status
            // that never sets it, a tap does nothing.
            if (appSign != null)
                H5JumpHelper.readyGo(this, appSign, true, "自助签约");
        });

        tvBindCard.setOnClickListener(v -> {
            // The answer comes back through getDriverChangeAccountInfo below, which may navigate
            // without further user input.
            mPresenter.getDriverChangeAccountInfo();
        });

        tvRepeatCard.setOnClickListener(v -> {
            if (appSign != null)
                H5JumpHelper.readyGo(this, appSign, true, "自助签约");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the activity returns to the foreground, for example after the H5
        // page closes, so the panels are refetched and reflect the latest status.
        mPresenter.getSignInfoByNew();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // mPresenter must be assigned here because onResume and the click handlers call it without
        // a null check.
        mPresenter = new SelfSigningPresenter(this);
    }

    @Override
    public void getSignInfoByNew(SignInfoByNew data) {
        // Null data, or a status that equals none of "1", "2", "2.5", "3" or "4" exactly, leaves
        // every view and appSign as they were. Comparison is by string, so "2.50" matches nothing.
        if (data != null) {
            if (Objects.equals(data.getStatus(), "1")) {
                llNotStart.setVisibility(View.VISIBLE);
                llProcess.setVisibility(View.GONE);
                llSuccess.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                // Fills the sign template with the stored service card number. The submit text is
                // not set in this branch, so the layout's own text stays.
                appSign = String.format(CommonConstant.H5_SELF_SIGN, UserInfoStore.INSTANCE.getServiceCardNo());
            } else if (Objects.equals(data.getStatus(), "2")) {
                llNotStart.setVisibility(View.VISIBLE);
                llProcess.setVisibility(View.GONE);
                llSuccess.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                tvSubmit.setText("开始签约");
                // The server-supplied URL is used as is. If getUrl() returns null, taps on submit
                // are ignored.
                appSign = data.getUrl();
            } else if (Objects.equals(data.getStatus(), "2.5")) {
                // No branch here assigns appSign, so it keeps whatever an earlier callback set.
                llNotStart.setVisibility(View.GONE);
                llProcess.setVisibility(View.VISIBLE);
                llSuccess.setVisibility(View.GONE);

                tvProcess.setText("您的信息正在审核中，请耐心等待");
                llFail.setVisibility(View.GONE);
            } else if (Objects.equals(data.getStatus(), "3")) {
                llNotStart.setVisibility(View.GONE);
                llProcess.setVisibility(View.GONE);
                llSuccess.setVisibility(View.VISIBLE);
                llFail.setVisibility(View.GONE);
                tvMerId.setText("商户号:" + data.getMerId());
            } else if (Objects.equals(data.getStatus(), "4")) {
                llNotStart.setVisibility(View.GONE);
                llProcess.setVisibility(View.GONE);
                llSuccess.setVisibility(View.GONE);
                llFail.setVisibility(View.VISIBLE);
                // A null reason falls back to a fixed placeholder text, so the fail panel never
                // shows "null".
                if (data.getFailReason() != null)
                    tvFailReason.setText("失败原因:" + data.getFailReason());
                else
                    tvFailReason.setText("失败原因:未知");
                // The re-sign button in the fail panel then opens the sign template, not the
                // account-change one.
                appSign = String.format(CommonConstant.H5_SELF_SIGN, UserInfoStore.INSTANCE.getServiceCardNo());
            }
        }
    }


    @Override
    public void getDriverChangeAccountInfo(SignInfoByNew data) {
        if (data != null) {
            if (Objects.equals(data.getStatus(), "1")) {
                //为改绑账户H5
                appSign = String.format(CommonConstant.H5_SELF_UPDATE_SIGN, UserInfoStore.INSTANCE.getServiceCardNo());
                //为开启改绑新账户逻辑，直接跳转到H5
                H5JumpHelper.readyGo(this, appSign, true, "自助签约");
            } else if (Objects.equals(data.getStatus(), "2")) {
                llNotStart.setVisibility(View.VISIBLE);
                llProcess.setVisibility(View.GONE);
                llSuccess.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                tvSubmit.setText("开始签约");
                appSign = data.getUrl();
            } else if (Objects.equals(data.getStatus(), "2.5")) {
                // Only a dialog is shown; the panels and appSign are untouched. The cancel button
                // is hidden, and confirm just dismisses.
                new MessageDialog.Builder(SelfSigningActivity.this).setContent("您提交的修改绑定银行卡，正在审批中,请耐心等待!").setCancelText("取消").setConfirmText("确定")
                        .setCancelShow(false).setConfirmClickListener((baseDialog, view) -> {
                            baseDialog.dismiss();
                        }).show();
            } else if (Objects.equals(data.getStatus(), "3")) {
                llNotStart.setVisibility(View.GONE);
                llProcess.setVisibility(View.GONE);
                llSuccess.setVisibility(View.VISIBLE);
                llFail.setVisibility(View.GONE);
                tvMerId.setText("商户号:" + data.getMerId());
                //为改绑账户H5
                appSign = String.format(CommonConstant.H5_SELF_UPDATE_SIGN, UserInfoStore.INSTANCE.getServiceCardNo());
                //为开启改绑新账户逻辑，直接跳转到H5
                H5JumpHelper.readyGo(this, appSign, true, "自助签约");
            } else if (Objects.equals(data.getStatus(), "4")) {
                llNotStart.setVisibility(View.GONE);
                llProcess.setVisibility(View.GONE);
                llSuccess.setVisibility(View.GONE);
                llFail.setVisibility(View.VISIBLE);
                if (data.getFailReason() != null)
                    tvFailReason.setText("失败原因:" + data.getFailReason());
                else
                    tvFailReason.setText("失败原因:未知");
                // Because of this assignment, after a bind-card request with status "4" the
                // re-sign button opens the account-change page until the next resume's
                // getSignInfoByNew result replaces appSign.
                appSign = String.format(CommonConstant.H5_SELF_UPDATE_SIGN, UserInfoStore.INSTANCE.getServiceCardNo());
            }
        }
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        // No custom transition mode is supplied for this screen.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
