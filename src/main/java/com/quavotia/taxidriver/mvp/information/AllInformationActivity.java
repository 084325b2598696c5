/*
 * Shows the driver's stored authentication details in three collapsible cards. Each card can be
 * opened or closed from its header row, and each attached image opens in a full-screen viewer when
 * tapped. An int extra chosen by the caller decides the title bar: the right-hand action is either
 * hidden, replaced by hiding two cards, or turned into an edit button. The edit button asks the
 * presenter whether editing is allowed, and checkModifySuccess opens the edit screen. A bus event
 * makes the presenter reload everything, and simple_register_info stores the reply, redraws the
 * page and notifies other screens.
 */
package com.quavotia.taxidriver.mvp.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quavotia.common.ext.StringExtKt;
import com.quavotia.common.model.bean.AuthInfoBean;
import com.quavotia.common.model.bean.BaseDriverSituation;
import com.quavotia.common.model.bean.DriverInfoBean;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_update.utils.DensityUtil;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.authentication.driverlicense.ImageLoader;
import com.quavotia.taxidriver.mvp.order.contract.InformationContract;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;
import com.quavotia.common.common.dialog.actions.HandlerAction;
import com.quavotia.taxidriver.mvp.widget.ExpandLayout;
import com.quavotia.taxidriver.utils.GlideLoad;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

public class AllInformationActivity extends BaseActivity<InformationPresenter> implements HandlerAction, InformationContract.View {

    /**
     * Intent extra key shared by startActivity, which writes it, and initViews, which reads it;
     * both must use this same key.
     */
    private static final String STATUS = "STATUS";
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.cb_driverLicense)
    CheckBox cbDriverLicense;
    @BindView(R.id.cb_driver)
    CheckBox cbDriver;
    @BindView(R.id.expand_driver)
    ExpandLayout expandView;
    @BindView(R.id.expand_License)
    ExpandLayout expandLicense;
    @BindView(R.id.tv_username_value)
    TextView tvUsernameValue;
    @BindView(R.id.tv_surname_value)
    TextView tvSurnameValue;
    @BindView(R.id.tv_sex_value)
    TextView tvSexValue;
    @BindView(R.id.tv_cardno_value)
    TextView tvCardnoValue;
    @BindView(R.id.tv_cclq_time_value)
    TextView tvCclqTimeValue;
    @BindView(R.id.iv_driver)
    ImageView ivDriver;
    @BindView(R.id.tv_driver_picture_name)
    TextView tvDriverPictureName;
    @BindView(R.id.tv_car_no_value)
    TextView tvCarNoValue;
    @BindView(R.id.tv_register_time_value)
    TextView tvRegisterTimeValue;
    @BindView(R.id.tv_car_owner_value)
    TextView tvCarOwnerValue;
    @BindView(R.id.iv_driver_certificates_picture)
    ImageView ivDriverCertificatesPicture;
    @BindView(R.id.tv_driver_certificates_name)
    TextView tvDriverName;
    @BindView(R.id.ll_drivingLicense_content)
    CardView llDrivingLicenseContent;
    @BindView(R.id.tv_ssgs_value)
    TextView tvSsgsValue;
    @BindView(R.id.cb_driver_cyxx)
    CheckBox cbDriverCyxx;
    @BindView(R.id.expand_cyxx)
    ExpandLayout expandCyxx;
    @BindView(R.id.tv_jdkh_value)
    TextView tvJdkhValue;
    @BindView(R.id.tv_jdkh_date_value)
    TextView tvJdkhDateValue;
    @BindView(R.id.iv_fwjdkh_picture)
    ImageView ivJdkhPicture;
    @BindView(R.id.tv_fwjdkh_picture_name)
    TextView tvFWJDKH_name;
    @BindView(R.id.iv_rche_picture)
    ImageView ivRchePicture;
    @BindView(R.id.tv_rche_picture_name)
    TextView tvRchePictureName;
    @BindView(R.id.iv_face_picture)
    ImageView ivFacePicture;
    @BindView(R.id.tv_face_picture_name)
    TextView tvFacePictureName;
    @BindView(R.id.ll_practice_info_content)
    CardView llPracticeInfoContent;
    @BindView(R.id.tv_clssd_value)
    TextView tvClssdValue;

    /**
     * The int is stored under STATUS and picks the title-bar layout in initViews. The values 1, 3,
     * 6 and 7 hide the right action, 5 hides two cards, and any other value, including a missing
     * extra read as 0, shows the edit button.
     */
    public static void startActivity(Context context, int isSimpleRegister) {
        Intent intent = new Intent(context, AllInformationActivity.class);
        intent.putExtra(STATUS, isSimpleRegister);
        context.startActivity(intent);
    }


    /**
     * The header rows only flip their checkbox; the checked-change listeners set in initViews do
     * the actual collapsing and expanding, so a card's open state always follows its box.
     */
    @OnClick({R.id.tv_back, R.id.ll_driving_cyxx, R.id.ll_driver, R.id.ll_drivingLicense, R.id.iv_basetitle_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_driving_cyxx:
                cbDriverCyxx.setChecked(!cbDriverCyxx.isChecked());
                break;
            case R.id.tv_back:
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.ll_driver:
                cbDriver.setChecked(!cbDriver.isChecked());
                break;
            case R.id.ll_drivingLicense:
                cbDriverLicense.setChecked(!cbDriverLicense.isChecked());
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_all_information;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    /**
     * An empty or null value shows the "- -" placeholder in the colour colorC9CFDB. A non-empty
     * value only sets the text and leaves the colour unchanged.
     */
    private void setText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setText("- -");
            textView.setTextColor(getResources().getColor(R.color.colorC9CFDB));
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("全部信息");
        // Defaults to 0 when the extra is absent, which falls through to the edit-button branch
        // below.
        int status = getIntent().getIntExtra(STATUS, 0);
        // For example, status 3 just hides the right title action and leaves all cards visible.
        if (status == 1 || status == 6 || status == 3 || status == 7) {
            tvBasetitleRight.setVisibility(View.GONE);
        } else if (status == 5) {
            llDrivingLicenseContent.setVisibility(View.GONE);
            llPracticeInfoContent.setVisibility(View.GONE);
        } else {
            tvBasetitleRight.setText("修改资料");
            tvBasetitleRight.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            Drawable drawable = getResources().getDrawable(R.drawable.info_modify_right_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvBasetitleRight.setCompoundDrawables(drawable, null, null, null);
            tvBasetitleRight.setCompoundDrawablePadding(DensityUtil.dip2px(this, 6f));
            // The service card number is sent as "serviceNo"; a successful reply comes back
            // through checkModifySuccess.
            tvBasetitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
                    mPresenter.checkModifyStatus(map);
                }
            });
        }
        // A checked box means the card is collapsed and an unchecked box expands it, so which
        // state shows first depends on the boxes' initial state in the layout.
        cbDriver.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                expandView.collapse();
            } else {
                expandView.expand();
            }
        });
        cbDriverLicense.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                expandLicense.collapse();
            } else {
                expandLicense.expand();
            }
        });
        cbDriverCyxx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                expandCyxx.collapse();
            } else {
                expandCyxx.expand();
            }
        });
    }

    /**
     * The returned string is not used; the edit screen is always opened with an empty string
     * argument.
     */
    @Override
    public void checkModifySuccess(String bean) {
        ModifyInformaticaActivity.startActivity(AllInformationActivity.this, "");
    }

    /**
     * The page is filled at once from the cached store. After that, every INFO_STATUS_REFRESH
     * event asks the presenter for fresh data. The observer is tied to this activity's lifecycle.
     */
    @Override
    protected void initData() {
        setPageContent();
        LiveEventBus.get("INFO_STATUS_REFRESH", Boolean.class)
                .observe(this, aBoolean -> mPresenter.getAllInfo(null));
    }

    /**
     * The store is updated before setPageContent runs, because that method reads only from
     * AuthInfoStore. The home-status event is posted afterwards so other observers see the new
     * data.
     */
    @Override
    public void simple_register_info(AuthInfoBean data) {
        AuthInfoStore.INSTANCE.setAuthInfo(data);
        setPageContent();
        LiveEventBus.get("INFO_HOME_STATUS_REFRESH", Boolean.class).post(true);
    }

    /**
     * Rebuilds every field from AuthInfoStore and expects getAuthInfo, getDriver_info and
     * getBase_driver_situation to be non-null. Each image follows one pattern: an empty URL hides
     * both the image and its caption, and a non-empty URL shows them, loads the image and sets a
     * fresh tap listener. Calling this again therefore replaces the earlier listeners instead of
     * adding to them.
     */
    private void setPageContent() {
        AuthInfoBean authInfoBean = AuthInfoStore.INSTANCE.getAuthInfo();
        DriverInfoBean driverInfo = authInfoBean.getDriver_info();
        BaseDriverSituation baseDriverSituation = authInfoBean.getBase_driver_situation();


        setText(tvUsernameValue, driverInfo.getName());
        setText(tvSurnameValue, driverInfo.getDriver_last_name());
        // -1 becomes an empty string and so shows the placeholder. 1 picks the first label and any
        // other value picks the second; for example, 0 shows "男".
        setText(tvSexValue, baseDriverSituation.getSex() == -1 ? "" : baseDriverSituation.getSex() == 1 ? "女" : "男");
        setText(tvCardnoValue, baseDriverSituation.getId_no());
        // A null time is turned into "" before dateAddGangConvertDian runs, and setText then shows
        // the placeholder for an empty result.
        setText(tvCclqTimeValue, StringExtKt.dateAddGangConvertDian(TextUtils.isEmpty(baseDriverSituation.getDriver_card_get_time()) ? "" : baseDriverSituation.getDriver_card_get_time()));
        // The image URL decides visibility together with the caption, so a blank URL leaves no
        // empty image frame.
        if (TextUtils.isEmpty(baseDriverSituation.getDriver_card_img_url())) {
            ivDriver.setVisibility(View.GONE);
            tvDriverPictureName.setVisibility(View.GONE);
        } else {
            ivDriver.setVisibility(View.VISIBLE);
            tvDriverPictureName.setVisibility(View.VISIBLE);
            GlideLoad.loadInfoImage(ivDriver, baseDriverSituation.getDriver_card_img_url());
            ivDriver.setOnClickListener(v -> viewBigPicture(ivDriver, baseDriverSituation.getDriver_card_img_url()));
        }

        setText(tvCarNoValue, baseDriverSituation.getCar_number());
        // Same null-to-empty guard as the card collection time, here for the vehicle registration
        // time.
        setText(tvRegisterTimeValue, StringExtKt.dateAddGangConvertDian(TextUtils.isEmpty(baseDriverSituation.getCar_register_time()) ? "" : baseDriverSituation.getCar_register_time()));
        setText(tvCarOwnerValue, baseDriverSituation.getCar_owner());
        // The second image field hides or shows its image and caption by the same rule as above.
        if (TextUtils.isEmpty(baseDriverSituation.getDriving_licenses_img_url())) {
            ivDriverCertificatesPicture.setVisibility(View.GONE);
            tvDriverName.setVisibility(View.GONE);
        } else {
            ivDriverCertificatesPicture.setVisibility(View.VISIBLE);
            tvDriverName.setVisibility(View.VISIBLE);
            GlideLoad.loadInfoImage(ivDriverCertificatesPicture, baseDriverSituation.getDriving_licenses_img_url());
            ivDriverCertificatesPicture.setOnClickListener(v -> viewBigPicture(ivDriverCertificatesPicture, baseDriverSituation.getDriving_licenses_img_url()));
        }
        // The region string is fixed and does not come from the stored data.
        setText(tvClssdValue, "甘肃省/兰州市");
        setText(tvSsgsValue, baseDriverSituation.getDept_name());
        //服务监督卡
        setText(tvJdkhValue, baseDriverSituation.getValid_card());
        // The validity date uses the same null-to-empty guard before conversion.
        setText(tvJdkhDateValue, StringExtKt.dateAddGangConvertDian(TextUtils.isEmpty(baseDriverSituation.getValid_card_date()) ? "" : baseDriverSituation.getValid_card_date()));
        // The service-card image hides or shows with its caption by the same rule.
        if (TextUtils.isEmpty(baseDriverSituation.getValid_card_img_url())) {
            ivJdkhPicture.setVisibility(View.GONE);
            tvFWJDKH_name.setVisibility(View.GONE);
        } else {
            ivJdkhPicture.setVisibility(View.VISIBLE);
            tvFWJDKH_name.setVisibility(View.VISIBLE);
            GlideLoad.loadInfoImage(ivJdkhPicture, baseDriverSituation.getValid_card_img_url());
            ivJdkhPicture.setOnClickListener(v -> viewBigPicture(ivJdkhPicture, baseDriverSituation.getValid_card_img_url()));
        }
        //人车合照
        if (TextUtils.isEmpty(baseDriverSituation.getGroup_photo_img_url())) {
            ivRchePicture.setVisibility(View.GONE);
            tvRchePictureName.setVisibility(View.GONE);
        } else {
            ivRchePicture.setVisibility(View.VISIBLE);
            tvRchePictureName.setVisibility(View.VISIBLE);
            GlideLoad.loadInfoImage(ivRchePicture, baseDriverSituation.getGroup_photo_img_url());
            ivRchePicture.setOnClickListener(v -> viewBigPicture(ivRchePicture, baseDriverSituation.getGroup_photo_img_url()));
        }
        //头像图片
        if (TextUtils.isEmpty(baseDriverSituation.getFace_img_url())) {
            ivFacePicture.setVisibility(View.GONE);
            tvFacePictureName.setVisibility(View.GONE);
        } else {
            ivFacePicture.setVisibility(View.VISIBLE);
            tvFacePictureName.setVisibility(View.VISIBLE);
            GlideLoad.loadInfoImage(ivFacePicture, baseDriverSituation.getFace_img_url());
            ivFacePicture.setOnClickListener(v -> viewBigPicture(ivFacePicture, baseDriverSituation.getFace_img_url()));
        }
    }

    //查看大图
    private void viewBigPicture(ImageView imageView, String url) {
        // Opens the XPopup image viewer anchored on the tapped view, so the viewer can animate out
        // of it. The image is loaded from the given URL through ImageLoader.
        new XPopup.Builder(AllInformationActivity.this)
                .asImageViewer(imageView, url, new ImageLoader())
                .show();
    }


    /**
     * The presenter is created after the base setup, and it must exist before a user click or a
     * bus event reaches mPresenter.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new InformationPresenter(this);
    }
}
