/*
 * Shows the signed-in driver's profile from the cached AuthInfoStore record and lets the driver
 * change the avatar or apply to leave their company. setPageContent renders the record; it runs
 * once in initData and again from simple_register_info, after the record is replaced when an
 * INFO_STATUS_REFRESH event triggers a re-fetch. Avatar changes go through
 * QualificationCertificateViewModel, whose result observer writes the new URL back into the cached
 * record and posts INFO_HOME_STATUS_REFRESH. Leaving is two presenter calls: checkQuitWork first,
 * and applyQuitWork only after checkQuiteWorkSuccess has shown a confirm dialog that the driver
 * accepts.
 */
package com.quavotia.taxidriver.mvp.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quavotia.common.common.constant.DriverStatus;
import com.quavotia.common.common.dialog.MessageDialog;
import com.quavotia.common.ext.StringExtKt;
import com.quavotia.common.model.bean.AuthInfoBean;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.FileManager;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.authentication.driverlicense.ImageLoader;
import com.quavotia.taxidriver.mvp.authentication.qualificationcertificate.QualificationCertificateViewModel;
import com.quavotia.taxidriver.mvp.information.entity.CheckQuitBean;
import com.quavotia.taxidriver.mvp.order.contract.InformationContract;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;
import com.quavotia.taxidriver.mvp.order.ui.view.InfoHeadPopView;
import com.quavotia.taxidriver.utils.GlideLoad;
import com.quavotia.taxidriver.utils.PhotoCameraUtil;
import com.quavotia.taxidriver.utils.TaxiUtil;
import com.quavotia.taxidriver.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class MyInformationActivity extends BaseActivity<InformationPresenter> implements InformationContract.View {
    /**
     * Launches this screen with the given string stored under the extra key "DATA".
     */
    public static void startActivity(Context context, String data) {
        Intent intent = new Intent(context, MyInformationActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;

    @BindView(R.id.iv_fm_left_header)
    ImageView ivFmLeftHeader;
    @BindView(R.id.tv_hello_name)
    TextView tvHelloName;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.rb_select_all)
    CheckBox rbSelectAll;
    @BindView(R.id.tv_bing_car_value)
    TextView tvBingCarValue;
    @BindView(R.id.tv_owrn_dep_value)
    TextView tvOwrnDepValue;
    @BindView(R.id.tv_jd_cardno_value)
    TextView tvJdCardnoValue;
    @BindView(R.id.ll_status_content)
    LinearLayout llStatusContent;
    @BindView(R.id.ll_tuigong)
    LinearLayout llTuiGong;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_tuigong)
    TextView tvTuiGong;
    @BindView(R.id.ll_card_info)
    CardView mCardView;

    private AuthInfoBean mAuthInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_information2;
    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * The checkbox works as a show/hide toggle for the ID number: checked shows it in full,
     * unchecked shows it through starIdNo. The listener reads mAuthInfo, which is only assigned in
     * setPageContent, so it depends on that method having run first.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("我的信息");
        rbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbSelectAll.setText(mAuthInfo.getDriver_info().getId_no());
                } else {
                    rbSelectAll.setText(StringExtKt.starIdNo(mAuthInfo.getDriver_info().getId_no()));
                }
            }
        });
    }

    /**
     * Fills every field from the current cached record, so it can run again whenever the record
     * changes.
     */
    private void setPageContent() {
        // The status row is made visible first so that a later call can show it again after an
        // earlier call took the else branch and hid it.
        llStatusContent.setVisibility(View.VISIBLE);
        // The record is re-read from the store on every call, so the screen shows whatever
        // simple_register_info or the avatar observers last stored.
        mAuthInfo = AuthInfoStore.INSTANCE.getAuthInfo();
        int audit_status = mAuthInfo.getBase_driver_situation().getAudit_status();
        // Audit statuses map to banners: 1, 6 and 11 give the green in-review text, 3 and 7 give
        // the red rejection text, 5 gives the red text and hides the card view, and any other
        // value hides the status row.
        if (audit_status == 1 || audit_status == 6 || audit_status == 11) {
            tvStatus.setText("信息审核中，请您耐心等待结果");
            tvStatus.setTextColor(Color.parseColor("#15CEAF"));
            TaxiUtil.get().drawRight(this, tvStatus, R.drawable.info_status_shz);
        } else if (audit_status == 3 || audit_status == 7) {
            tvStatus.setText("审核未通过，驳回原因可在首页查看");
            tvStatus.setTextColor(Color.parseColor("#FF3B30"));
            TaxiUtil.get().drawRight(this, tvStatus, R.drawable.audit_fail_icon);
        } else if (audit_status == 5) {
            mCardView.setVisibility(View.GONE);
            tvStatus.setText("已退工，企业信息发生变更");
            tvStatus.setTextColor(Color.parseColor("#FF3B30"));
            TaxiUtil.get().drawRight(this, tvStatus, R.drawable.audit_fail_icon);
        } else {
            llStatusContent.setVisibility(View.GONE);
        }

        // The leave-company row is shown only for status 2, and this check is separate from the
        // banner chain above.
        if (audit_status == 2) {
            llTuiGong.setVisibility(View.VISIBLE);
        }
        // The avatar URL falls back to the default head URL when the portrait URL is null or
        // empty. The chosen URL is kept in mDefault_head_url so the "view large image" option
        // opens the same picture.
        String imgUrl = mAuthInfo.getDriver_info().getDriver_head_portrait_url();
        if (TextUtils.isEmpty(mAuthInfo.getDriver_info().getDriver_head_portrait_url())) {
            imgUrl = mAuthInfo.getDriver_info().getDefault_head_url();
        } else {
            imgUrl = mAuthInfo.getDriver_info().getDriver_head_portrait_url();
        }
        mDefault_head_url = imgUrl;
        GlideLoad.loadHeadImage(ivFmLeftHeader, imgUrl);
        tvHelloName.setText(String.format("您好，%s师傅", mAuthInfo.getDriver_info().getDriver_last_name()));
        tvRealname.setText(mAuthInfo.getDriver_info().getName());
        // Resetting the text to the starred form masks the ID again after a refresh, whatever the
        // text was before.
        rbSelectAll.setText(StringExtKt.starIdNo(mAuthInfo.getDriver_info().getId_no()));
        tvBingCarValue.setText(mAuthInfo.getDriver_bind_car_info().getCar_number());
        tvOwrnDepValue.setText(mAuthInfo.getDriver_bind_car_info().getDept_name());
        tvJdCardnoValue.setText(mAuthInfo.getDriver_bind_car_info().getValid_card());

    }

    /**
     * Creates both the presenter and the view model here, and onClick and initData rely on both
     * being non-null.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new InformationPresenter(this);
        mQualificationCertificateViewModel = new QualificationCertificateViewModel();
    }

    @Override
    protected void initData() {
        setPageContent();
        // The observer is tied to this activity's lifecycle. Any posted value, true or false,
        // triggers a full re-fetch with a null argument.
        LiveEventBus.get("INFO_STATUS_REFRESH", Boolean.class).observe(this, refresh -> {
            mPresenter.getAllInfo(null);
        });

    }

    /**
     * Replaces the cached record before redrawing, because setPageContent reads from the store and
     * not from the argument.
     */
    @Override
    public void simple_register_info(AuthInfoBean info) {
        AuthInfoStore.INSTANCE.setAuthInfo(info);
        setPageContent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On success, posts GO_WORK on the update_driver_status bus so other observers can change the
     * driver state, then closes the screen. On failure, shows a toast and the screen stays open.
     */
    @Override
    public void applyQuitWorkSuccess(Boolean logout) {
        if (logout) {
            ToastUtils.showShortToast("退工申请成功");
            LiveEventBus.get("update_driver_status", DriverStatus.class).post(DriverStatus.GO_WORK);
            finish();
        } else {
            ToastUtils.showShortToast("退工申请失败");
        }
    }

    /**
     * When getLogout() is true, asks the driver to confirm before applying. Otherwise the reason
     * from getDesc() is shown in a dialog with only a confirm button.
     */
    @Override
    public void checkQuiteWorkSuccess(CheckQuitBean bean) {
        if (bean.getLogout()) {
            showQuiteWorkDialog("申请退工后需要等待原企业最长三天内完成审核，且暂时不能听单，是否确定申请退工？");
        } else {
            showNetWorkDialog(bean.getDesc());
        }
    }

    @OnClick({R.id.iv_basetitle_left, R.id.tv_back, R.id.tv_tuigong, R.id.tv_all_view, R.id.iv_fm_left_header})
    public void onClick(View view) {
        switch (view.getId()) {
            // The bottom list has three options, and onSelect's position follows their order: 0
            // opens a viewer, 1 picks a new photo, 2 restores the default avatar.
            case R.id.iv_fm_left_header:
                String[] list = {"查看大图", "修改头像(推荐正装照)", "恢复默认头像"};
                XPopup.Builder popupBuilder = new XPopup.Builder(MyInformationActivity.this)
                        .hasShadowBg(true);
                popupBuilder.asBottomList("设置头像", list, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        switch (position) {
                            case 0:
                                // Opens the viewer animated from the header view, using the URL
                                // last recorded in mDefault_head_url.
                                new XPopup.Builder(MyInformationActivity.this)
                                        .asImageViewer(ivFmLeftHeader, mDefault_head_url, new ImageLoader())
                                        .show();
                                break;
                            case 1:
                                // Allows only one photo to be picked. The picked media is passed
                                // to disposeData, and its String result goes to onSuccess as a
                                // file path that is uploaded through modifyHead.
                                PhotoCameraUtil.getInstance(MyInformationActivity.this)
                                        .setMaxNum(1)
                                        .setOnResultCallbackListener(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                PhotoCameraUtil.getInstance(MyInformationActivity.this)
                                                        .disposeData(result, ivFmLeftHeader, new PhotoCameraUtil.IListener<String>() {
                                                            @Override
                                                            public void onSuccess(String imgUrl) {
                                                                // Observers from earlier avatar changes are removed
                                                                // first, so each change produces exactly one success
                                                                // toast and one write-back.
                                                                mQualificationCertificateViewModel.getMidifyBean().removeObservers(MyInformationActivity.this);
                                                                mQualificationCertificateViewModel.modifyHead(1, new File(imgUrl));
                                                                // The flag is true only while observe runs. A
                                                                // lifecycle-aware observable can hand its current
                                                                // value to a new observer during observe, and that
                                                                // value would be the previous change's URL. The flag
                                                                // makes this observer ignore that value and react
                                                                // only to later updates.
                                                                mSkipStaleHead = true;
                                                                mQualificationCertificateViewModel.getMidifyBean().observe(MyInformationActivity.this, new Observer<String>() {
                                                                    @Override
                                                                    public void onChanged(String bean) {
                                                                        if (mSkipStaleHead) return;
                                                                        showMsg("修改成功");
                                                                        mDefault_head_url = bean;
                                                                        // Writes the new URL into the cached record so that
                                                                        // the next setPageContent, and any screen reading
                                                                        // the store, shows it. The home screen is told to
                                                                        // refresh through the bus.
                                                                        AuthInfoStore.INSTANCE.getAuthInfo().getDriver_info().setDriver_head_portrait_url(mDefault_head_url);
                                                                        LiveEventBus.get("INFO_HOME_STATUS_REFRESH", Boolean.class).post(true);
                                                                    }
                                                                });
                                                                mSkipStaleHead = false;
                                                            }
                                                        });
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        }).pickPhoto();
                                break;
                            case 2:
                                // The popup's item callback restores the default avatar. It
                                // dismisses the popup, then sends modifyHead with code 2 and a
                                // file named "cache" under the app's files directory.
                                InfoHeadPopView headPopView = new InfoHeadPopView(MyInformationActivity.this);
                                headPopView.setIItemClick(() -> {
                                    headPopView.dismiss();
                                    File file = FileManager.createFileIfNeed(getFilesDir().getPath(), "cache");
                                    // This uses the same remove, flag, observe, clear sequence as
                                    // option 1. Here the observer also loads the returned URL into
                                    // the header itself.
                                    mQualificationCertificateViewModel.getMidifyBean().removeObservers(MyInformationActivity.this);
                                    mQualificationCertificateViewModel.modifyHead(2, file);
                                    mSkipStaleHead = true;
                                    mQualificationCertificateViewModel.getMidifyBean().observe(MyInformationActivity.this, new Observer<String>() {
                                        @Override
                                        public void onChanged(String bean) {
                                            if (mSkipStaleHead) return;
                                            showMsg("修改成功");
                                            mDefault_head_url = bean;
                                            GlideLoad.loadImage(ivFmLeftHeader, mDefault_head_url);
                                            AuthInfoStore.INSTANCE.getAuthInfo().getDriver_info().setDriver_head_portrait_url(mDefault_head_url);
                                            LiveEventBus.get("INFO_HOME_STATUS_REFRESH", Boolean.class).post(true);

                                        }
                                    });
                                    mSkipStaleHead = false;
                                });
                                new XPopup.Builder(MyInformationActivity.this)
                                        .autoOpenSoftInput(true)
                                        .asCustom(headPopView).show();
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.tv_back:
            case R.id.iv_basetitle_left:
                finish();
                break;
            // Sends only the service card number from UserInfoStore. No dialog is shown until
            // checkQuiteWorkSuccess runs.
            case R.id.tv_tuigong:
                HashMap<String, Object> params = new HashMap<>();
                params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
                mPresenter.checkQuitWork(params);
                break;
            // Passes the current audit status so the full-information screen can adapt to it. This
            // reads mAuthInfo and depends on setPageContent having run.
            case R.id.tv_all_view:
                int status = mAuthInfo.getBase_driver_situation().getAudit_status();
                AllInformationActivity.startActivity(this, status);
                break;
            default:
        }
    }

    /**
     * The dialog cannot be dismissed with back or outside taps, so the driver must choose. Confirm
     * sends applyQuitWork with the same serviceNo parameter that the check used.
     */
    private void showQuiteWorkDialog(String message) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this)
                .setContent(message)
                .setCancelText("取消")
                .setConfirmText("确定");
        builder.setCancelable(false);
        builder.setCancelClickListener(((dialog, view) -> dialog.dismiss()))
                .setConfirmClickListener((dialog, view) -> {
                    dialog.dismiss();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
                    mPresenter.applyQuitWork(params);
                }).show();
    }

    /**
     * Informational only: the cancel button is hidden and confirm just closes the dialog.
     */
    private void showNetWorkDialog(String message) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this)
                .setContent(message)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setCancelShow(false);
        builder.setCancelable(false);
        builder.setCancelClickListener(((dialog, view) -> dialog.dismiss()))
                .setConfirmClickListener((dialog, view) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * URL of the avatar currently shown. It is set by setPageContent and by both avatar-change
     * observers, and read by the image viewer.
     */
    String mDefault_head_url;
    QualificationCertificateViewModel mQualificationCertificateViewModel;
    /**
     * Set to true only while an avatar observer is being registered, so that observer skips the
     * value delivered during registration.
     */
    private boolean mSkipStaleHead;

    /**
     * Releases the shared PhotoCameraUtil instance for this activity before the base class tears
     * down.
     */
    @Override
    protected void onDestroy() {
        PhotoCameraUtil.getInstance(this).onDestroy();
        super.onDestroy();
    }
}
