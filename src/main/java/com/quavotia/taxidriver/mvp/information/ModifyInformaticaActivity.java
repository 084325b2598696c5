/*
 * Screen where a driver edits profile data and replaces the face photo, then submits the form to
 * InformationPresenter. initData fills the form from AuthInfoStore, converting stored dates with
 * dateAddGangConvertDian, and the commit click builds a parameter map that converts them back with
 * dateAddDianConvertGang. A face photo taken with the camera or picked from the gallery always
 * passes through CameraActivity and then mPresenter.ocrImg. The returned image URL is stored in
 * urlFace and sent with the next commit. pictureType is set before any picture dialog opens, and
 * onActivityResult and showOrcData read it later, so it links each result to the image slot that
 * started it.
 */
package com.quavotia.taxidriver.mvp.information;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quavotia.common.ext.StringExtKt;
import com.quavotia.common.model.bean.AuthInfoBean;
import com.quavotia.common.model.bean.AuthOcrBean;
import com.quavotia.common.model.bean.BaseDriverSituation;
import com.quavotia.common.model.bean.DriverInfoBean;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.FileUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.BottomChoiseDateDialog;
import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog;
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog;
import com.quavotia.taxidriver.common.widgets.permission.CcPermissions;
import com.quavotia.taxidriver.common.widgets.permission.Consumer;
import com.quavotia.taxidriver.mvp.order.contract.InformationContract;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;
import com.quavotia.taxidriver.mvp.widget.InputTextHelper;
import com.quavotia.taxidriver.utils.TaxiUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ModifyInformaticaActivity extends BaseActivity<InformationPresenter> implements InformationContract.View {

    /**
     * Request codes tell the results apart: 1 is a direct camera shot, 2 is a gallery pick, and 3
     * is a picked image coming back from CameraActivity. Codes 1 and 3 are then handled alike.
     */
    private static final int REQUEST_CODE_TAKE_PICTRUE = 1;
    private static final int REQUEST_CODE_PICK_IMAGE = 2;
    private static final int REQUEST_CODE_PICK_BACK = 3;
    private File imgFileQua;  //服务监督卡
    private File imgFileWithCar;  //人车合影
    private File imgFileWithFace;  //脸部
    /**
     * Image slot ids stored in pictureType; showConfirmDialog also passes the same value to the
     * dialog as its size argument.
     */
    private static final int PICTURE_TYPE_QUA = 3;
    private static final int PICTURE_TYPE_WITH_CAR = 4;
    private static final int PICTURE_TYPE_FACE = 5;
    /**
     * URL of the current face image. It starts empty, is filled from stored auth info or an OCR
     * response, and is sent as faceImgUrl on commit.
     */
    private String urlFace = "";
    /**
     * Stays 0 until a face-image control is tapped; a result arriving while it is 0 matches no
     * case and is dropped.
     */
    private int pictureType = 0;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_username_value)
    EditText tvUsernameValue;
    @BindView(R.id.tv_surname_value)
    EditText tvSurnameValue;
    @BindView(R.id.rb_man_value)
    RadioButton rbManValue;
    @BindView(R.id.rb_woman_value)
    RadioButton rbWomanValue;
    @BindView(R.id.rg_info)
    RadioGroup rgInfo;
    @BindView(R.id.et_idcard_value)
    EditText etIdcardValue;
    @BindView(R.id.et_first_get_time_value)
    EditText etFirstGetTimeValue;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_card_no_value)
    EditText etCardNoValue;
    @BindView(R.id.et_card_register_time_value)
    EditText etCardRegisterTimeValue;
    @BindView(R.id.et_card_owner_value)
    EditText etCardOwnerValue;
    @BindView(R.id.et_card_owner_land_value)
    EditText etCardOwnerLandValue;
    @BindView(R.id.et_card_company_value)
    EditText etCardCompanyValue;
    @BindView(R.id.et_supervise_card_no_value)
    EditText etSuperviseCardNoValue;
    @BindView(R.id.et_supervise_time_value)
    EditText etSuperviseTimeValue;
    @BindView(R.id.iv_upload_face_certificate_1_1)
    ImageView ivUploadFaceCertificate11;
    @BindView(R.id.iv_upload_face_certificate_change_1)
    ImageView ivUploadFaceCertificateChange1;
    @BindView(R.id.group_upload_face_certificate_1)
    Group groupUploadFaceCertificate1;
    @BindView(R.id.tv_upload_face_certificate_4_1)
    TextView tvUploadFaceCertificate41;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("修改资料");
        // The three date fields are filled only through showDateDialog, which onClick opens when
        // one of them is tapped.
        TaxiUtil.get().nonEditable(etFirstGetTimeValue);
        TaxiUtil.get().nonEditable(etCardRegisterTimeValue);
        TaxiUtil.get().nonEditable(etSuperviseTimeValue);
        // Registers the listed inputs with tvCommit as the main view; the ID card, plate, land and
        // company fields are not in the list.
        InputTextHelper.with(this)
            .addView(tvUsernameValue)
            .addView(tvSurnameValue)
            .addView(etFirstGetTimeValue)
            .addView(etCardRegisterTimeValue)
            .addView(etCardOwnerValue)
            .addView(etSuperviseCardNoValue)
            .addView(etSuperviseTimeValue)
            .setMain(tvCommit)
            .build();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new InformationPresenter(this);
    }

    @OnClick({R.id.iv_basetitle_left, R.id.et_first_get_time_value, R.id.et_card_register_time_value, R.id.et_supervise_time_value, R.id.tv_back, R.id.tv_commit})
    public void onClick(View view) {
        // The back arrow and tv_back both just finish the screen without saving.
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
            case R.id.tv_back:
                finish();
                break;
            case R.id.et_first_get_time_value:
                showDateDialog(etFirstGetTimeValue);
                break;
            case R.id.et_card_register_time_value:
                showDateDialog(etCardRegisterTimeValue);
                break;
            case R.id.et_supervise_time_value:
                showDateDialog(etSuperviseTimeValue);
                break;
            case R.id.tv_commit:
                // Parameter map for driverBasicModify; text fields are sent as typed, so an empty
                // field sends an empty string.
                HashMap<String, Object> params = new HashMap<>();
                params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
                params.put("name", tvUsernameValue.getText().toString());
                params.put("driverLastName", tvSurnameValue.getText().toString());
                // Sex is 1 only when the woman button is checked and the man button is not; with
                // neither checked it stays 0.
                int sex = 0;
                if (!rbManValue.isChecked() && rbWomanValue.isChecked()) {
                    sex = 1;
                }
                params.put("sex", sex);
                // If no new photo was uploaded this is the URL loaded in initData, or "" when none
                // was stored.
                params.put("faceImgUrl", urlFace);

                // Empty dates become "" before conversion, and the date is turned back from the
                // dialog's dateAddDian form into the form sent to the server.
                params.put("driverCardGetTime", StringExtKt.dateAddDianConvertGang(TextUtils.isEmpty(etFirstGetTimeValue.getText().toString()) ? "" : etFirstGetTimeValue.getText().toString()));
                params.put("carRegisterTime", StringExtKt.dateAddDianConvertGang(TextUtils.isEmpty(etCardRegisterTimeValue.getText().toString()) ? "" : etCardRegisterTimeValue.getText().toString()));
                params.put("carOwner", etCardOwnerValue.getText().toString());
                params.put("validCard", etSuperviseCardNoValue.getText().toString());
                params.put("validCardDate", StringExtKt.dateAddDianConvertGang((!TextUtils.isEmpty(etSuperviseTimeValue.getText().toString())) ? etSuperviseTimeValue.getText().toString() : ""));
                // The presenter reports success through modifyInfoSucesss, which closes the
                // screen.
                mPresenter.driverBasicModify(params);
                break;
        }
    }

    /**
     * The bottom date picker writes the chosen date into the given field through dateAddDian,
     * replacing any text there.
     */
    private void showDateDialog(EditText etView) {
        new BottomChoiseDateDialog.Builder(this)
            .setOnDateChoiseLisenter(date -> {
                etView.setText(StringExtKt.dateAddDian(date));
            })
            .showDialog();
    }


    @Override
    public void modifyInfoSucesss(String msg) {
        Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
        // Posts true on the INFO_STATUS_REFRESH channel so observers can reload driver info before
        // this screen closes.
        LiveEventBus.get("INFO_STATUS_REFRESH", Boolean.class).post(true);
        finish();
    }

    /**
     * Opens this screen with the string under the DATA extra; initData reads its values from
     * AuthInfoStore instead.
     */
    public static void startActivity(Context mContext, String data) {
        Intent intent = new Intent(mContext, ModifyInformaticaActivity.class);
        intent.putExtra("DATA", data);
        mContext.startActivity(intent);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initData() {
        // Auth info, driver info and base situation are dereferenced without null checks, so the
        // store must hold them before this screen opens.
        AuthInfoBean auth = AuthInfoStore.INSTANCE.getAuthInfo();
        DriverInfoBean driverInfo = auth.getDriver_info();
        BaseDriverSituation baseSituation = auth.getBase_driver_situation();
        setText(tvUsernameValue, driverInfo.getName());
        setText(tvSurnameValue, driverInfo.getDriver_last_name());
        // Stored sex 0 checks man and 1 checks woman; any other value clears both, and commit then
        // sends 0.
        if (baseSituation.getSex() == 0) {
            rbManValue.setChecked(true);
        } else if (baseSituation.getSex() == 1) {
            rbWomanValue.setChecked(true);
        } else {
            rgInfo.clearCheck();
        }
        setText(etIdcardValue, baseSituation.getId_no());
        // A null or empty stored date becomes "" before conversion, and setText then leaves the
        // field's default text untouched.
        setText(etFirstGetTimeValue, StringExtKt.dateAddGangConvertDian(TextUtils.isEmpty(baseSituation.getDriver_card_get_time()) ? "" : baseSituation.getDriver_card_get_time()));
        setText(etCardNoValue, baseSituation.getCar_number());
        setText(etCardRegisterTimeValue, StringExtKt.dateAddGangConvertDian(TextUtils.isEmpty(baseSituation.getCar_register_time()) ? "" : baseSituation.getCar_register_time()));
        setText(etCardOwnerValue, baseSituation.getCar_owner());
        // Land is always filled with this fixed text rather than a stored value.
        setText(etCardOwnerLandValue, "甘肃省/兰州市");
        setText(etCardCompanyValue, baseSituation.getDept_name());
        setText(etSuperviseCardNoValue, baseSituation.getValid_card());
        setText(etSuperviseTimeValue, StringExtKt.dateAddGangConvertDian((!TextUtils.isEmpty(baseSituation.getValid_card_date())) ? baseSituation.getValid_card_date() : ""));
        //face
        if (!TextUtils.isEmpty(baseSituation.getFace_img_url())) {
            urlFace = baseSituation.getFace_img_url();
            ivUploadFaceCertificateChange1.setVisibility(View.VISIBLE);
            groupUploadFaceCertificate1.setVisibility(View.GONE);
            Glide.with(this).load(baseSituation.getFace_img_url())
                .centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .into(ivUploadFaceCertificate11);
        }
        // The change icon opens the picture choice with isOcr true, which goes straight to gallery
        // or camera.
        ivUploadFaceCertificateChange1.setOnClickListener(view -> {
            pictureType = PICTURE_TYPE_FACE;
            showChoiseDialog(true);
        });
        // The upload label passes isOcr false, so a confirmation dialog appears before the gallery
        // or camera starts.
        tvUploadFaceCertificate41.setOnClickListener(view -> {
            pictureType = PICTURE_TYPE_FACE;
            showChoiseDialog(false);
        });
    }

    private void goTakePicture() {
        // Only the three known slots launch the camera, so a pictureType of 0 does nothing.
        if (pictureType == PICTURE_TYPE_QUA
            || pictureType == PICTURE_TYPE_WITH_CAR
            || pictureType == PICTURE_TYPE_FACE) {
            Intent intent = new Intent(this, CameraActivity.class);
            // CameraActivity writes the shot to this path, and onActivityResult rebuilds the file
            // with the same FileUtils.getSaveFile(this, true) call.
            intent.putExtra("outputFilePath",
                FileUtils.getSaveFile(this, true).getAbsolutePath());
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTRUE);
        }
    }

    /**
     * imagePath is the choice code from the bottom dialog, not a path. 1001 means gallery and 1002
     * means camera, and any other code only dismisses the dialog.
     */
    private void showConfirmDialog(int imagePath) {
        String title;
        int size;
        // The title and size follow pictureType; any value other than the two named slots falls to
        // the face title and size 5.
        if (pictureType == PICTURE_TYPE_QUA) {
            title = "服务监督卡图片";
            size = PICTURE_TYPE_QUA;
        } else if (pictureType == PICTURE_TYPE_WITH_CAR) {
            title = "人车合影图片";
            size = PICTURE_TYPE_WITH_CAR;
        } else {
            title = "人脸照片";
            size = PICTURE_TYPE_FACE;
        }
        new ConfirmUploadPictureDialog.Builder(this, title, size, imagePath)
            .setOnTakeClick(dialog -> {
                switch (imagePath) {
                    case 1001:
                        goChoisePicture();
                        break;
                    case 1002:
                        goTakePicture();
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            })
            .showDialog();
    }

    /**
     * Choice codes are those of showConfirmDialog: 1001 opens the gallery and 1002 the camera.
     */
    private void showChoiseDialog(boolean isOcr) {
        new BottomChoisePictureDialog.Builder(this)
            .setOnTakeChoisedLisenter(position -> {
                if (!isOcr) {
                    showConfirmDialog(position);
                } else {
                    switch (position) {
                        case 1001:
                            goChoisePicture();
                            break;
                        case 1002:
                            goTakePicture();
                            break;
                        default:
                            break;
                    }
                }
            })
            .showDialog();
    }

    private void goChoisePicture() {
        // Asks for READ_EXTERNAL_STORAGE first; the gallery picker starts inside the callback
        // after super.accept.
        CcPermissions.with(this)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(new Consumer() {
                @Override
                public void accept(List<String> permission, boolean isAllGranted) {
                    super.accept(permission, isAllGranted);
                    // ACTION_PICK on the external image store lets the user pick any image, and
                    // the result comes back with code 2.
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    ModifyInformaticaActivity.this.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                }
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for every request code, the camera ones included.
        if (data == null) {
            return;
        }
        // Camera and crop results share this branch; each slot reads the saved file and sends it
        // with its slot id to ocrImg.
        if (requestCode == REQUEST_CODE_TAKE_PICTRUE || requestCode == REQUEST_CODE_PICK_BACK) {
            if (resultCode == Activity.RESULT_OK) {
                switch (pictureType) {
                    case PICTURE_TYPE_QUA:
                        // The path is built again the same way as when CameraActivity was started,
                        // so it points at the file that activity wrote.
                        String imagePath = FileUtils.getSaveFile(this, true).getAbsolutePath();
                        imgFileQua = new File(imagePath);
                        if (imgFileQua != null) {
                            mPresenter.ocrImg(pictureType, imgFileQua);
                        }
                        break;
                    case PICTURE_TYPE_WITH_CAR:
                        String imagePathCar = FileUtils.getSaveFile(this, true).getAbsolutePath();
                        imgFileWithCar = new File(imagePathCar);
                        if (imgFileWithCar != null) {
                            mPresenter.ocrImg(pictureType, imgFileWithCar);
                        }
                        break;
                    case PICTURE_TYPE_FACE:
                        String imagePathFace = FileUtils.getSaveFile(this, true).getAbsolutePath();
                        imgFileWithFace = new File(imagePathFace);
                        if (imgFileWithFace != null) {
                            mPresenter.ocrImg(pictureType, imgFileWithFace);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // A gallery pick is not used directly: its Uri is handed to CameraActivity along with the
        // output path, and the result returns as code 3.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                    FileUtils.getSaveFile(this, true).getAbsolutePath());
                intent.putExtra("contentType", "general");
                // The picked image goes in as a string Uri, and the pick extra is passed with the
                // value pick_id.
                intent.putExtra("imageUri", uri.toString());
                intent.putExtra("pick", "pick_id");
                startActivityForResult(intent, REQUEST_CODE_PICK_BACK);
            }
        }
    }

    @Override
    public void ocrImgSuccess(@Nullable AuthOcrBean authOcrBean) {
        // A null OCR result is ignored, leaving urlFace and the preview as they were.
        if (authOcrBean != null) {
            showOrcData(authOcrBean);
        }
    }

    private void showOrcData(@Nullable AuthOcrBean authOcrBean) {
        // Only the face slot is handled here; results for other slots change nothing.
        switch (pictureType) {
            case PICTURE_TYPE_FACE:
                if (authOcrBean != null) {
                    // The new URL replaces the old one, so the next commit sends the uploaded
                    // image.
                    urlFace = authOcrBean.getImg_url();
                }
                //showFaceHidden
                ivUploadFaceCertificateChange1.setVisibility(View.VISIBLE);
                groupUploadFaceCertificate1.setVisibility(View.GONE);
                Glide.with(this).load(authOcrBean != null ? authOcrBean.getImg_url() : null)
                    .centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .into(ivUploadFaceCertificate11);
                break;
            default:
                break;
        }
    }

    /**
     * Empty or null values are skipped, so the layout's existing text stays in place.
     */
    private void setText(TextView textView, String string) {
        if (!TextUtils.isEmpty(string)) {
            textView.setText(string);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_informatica;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
