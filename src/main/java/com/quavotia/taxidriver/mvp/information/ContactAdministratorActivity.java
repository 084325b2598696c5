/*
 * Shows the manager of the driver's department and offers to dial them. initData requests that
 * manager by the stored service card number. The presenter then calls admin_Info, which caches the
 * result, fills the department, leader and phone texts, and enables the start button only when a
 * usable phone is present. Both call actions first show a confirmation dialog. The manager path
 * opens the dialer with the number filled in, while the other path hands a fixed number to
 * OrderUtils.callPhone.
 */
package com.quavotia.taxidriver.mvp.information;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.common.dialog.MessageDialog;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.OrderUtils;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.information.entity.AdminInfoBean;
import com.quavotia.taxidriver.mvp.order.contract.InformationContract;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;

import java.util.HashMap;

public class ContactAdministratorActivity extends BaseActivity<InformationPresenter>
        implements InformationContract.View {


    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_dept_name_value)
    TextView tvDeptNameValue;
    @BindView(R.id.tv_dept_person_value)
    TextView tvDeptPersonValue;
    @BindView(R.id.tv_company_value)
    TextView tvCompanyValue;
    @BindView(R.id.tv_aontact_start)
    TextView tvAontactStart;
    @BindView(R.id.tv_contact_kefu)
    TextView tvContactKefu;

    /**
     * Null until admin_Info runs; onClick checks it so a tap before the reply shows a toast
     * instead of opening a dialog.
     */
    private AdminInfoBean mAdminInfoBeans1;


    /**
     * The string is passed along as the DATA extra on the intent.
     */
    public static void startActivity(Context context, String data) {
        Intent intent = new Intent(context, ContactAdministratorActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contact_administrator;
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new InformationPresenter(this);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("联系管理员");

    }

    @Override
    protected void initData() {

        // Until the presenter calls admin_Info, the text views keep their layout values and
        // mAdminInfoBeans1 stays null.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        mPresenter.queryDeptManage(hashMap);

    }


    @OnClick({R.id.iv_basetitle_left, R.id.tv_aontact_start, R.id.tv_contact_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_aontact_start:
                // Needs both a cached bean and a non-empty phone; otherwise a toast shows and no
                // dialog opens.
                if(mAdminInfoBeans1 != null && !TextUtils.isEmpty(mAdminInfoBeans1.getPhone())) {
                    call(mAdminInfoBeans1.getPhone());
                }else {
                    Toast.makeText(this,"手机号为空",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_contact_kefu:

                // Cancel only dismisses; confirm calls OrderUtils.callPhone with a fixed number
                // and then dismisses the dialog.
                MessageDialog.Builder dialog = new MessageDialog.Builder(this)
                        .setTitle("允许跳转拨打电话界面")
                        .setContent("确定要跳转到拨打电话界面吗？")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setCancelClickListener((dialog1, view1) -> {

                            dialog1.dismiss();
                        })
                        .setConfirmClickListener((dialog12, view12) -> {

                            OrderUtils.INSTANCE.callPhone(ContactAdministratorActivity.this, "13000000000");
                            dialog12.dismiss();

                        });
                dialog.show();


                break;
        }
    }


    @Override
    public void admin_Info(AdminInfoBean adminInfoBeans) {
        this.mAdminInfoBeans1 = adminInfoBeans;
        // The phone is shown in tvCompanyValue as it arrives, including the 暂无 value tested just
        // below.
        tvDeptNameValue.setText(adminInfoBeans.getDeptName());
        tvDeptPersonValue.setText(adminInfoBeans.getLeader());
        tvCompanyValue.setText(adminInfoBeans.getPhone());
        // An empty phone or 暂无 counts as no number: the start button is disabled and tvContactKefu
        // gets white text on the shape_bottom_info background. A usable phone enables the start
        // button.
        if(TextUtils.isEmpty(adminInfoBeans.getPhone()) || adminInfoBeans.getPhone().equals("暂无")) {
            tvAontactStart.setEnabled(false);
            tvContactKefu.setTextColor(getResources().getColor(R.color.white));
            tvContactKefu.setBackground(getResources().getDrawable(R.drawable.shape_bottom_info));
        }else {
            tvAontactStart.setEnabled(true);
        }
    }

    /**
     * Gates dialing behind a dialog; ACTION_DIAL only opens the dialer with the number filled in
     * and needs no call permission, since the user still presses call.
     */
    public void call(String number) {
        MessageDialog.Builder dialog = new MessageDialog.Builder(ContactAdministratorActivity.this)
                .setTitle("允许跳转拨打电话界面")
                .setContent("确定要跳转到拨打电话界面吗？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setCancelClickListener((dialog1, v) -> dialog1.dismiss())
                .setConfirmClickListener((dialog1, v) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // A null number falls back to the fixed tel: number; otherwise the number is
                    // appended as given, e.g. "12345" gives tel:12345.
                    intent.setData(number == null ? Uri.parse("tel:" + "4000000000") : Uri.parse("tel:" + number));
                    startActivity(intent);
                    dialog1.dismiss();
                });
        dialog.show();

    }
}
