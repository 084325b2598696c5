/*
 * Lets the driver replace the face photo on file and submit it. The current photo from the stored
 * auth info is shown first, so urlFace can already hold a usable address before any new picture is
 * taken. Taking a photo or picking one from the album both end in an ocrImg upload of type 5.
 * ocrImgSuccess then passes the returned image address to showFace, which stores it in urlFace and
 * draws it. The commit button sends urlFace with the service card number to driverFacePhotoModify,
 * and modifyInfoSucesss closes the screen.
 */
package com.quavotia.taxidriver.mvp.information;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.quavotia.common.model.bean.AuthOcrBean;
import com.quavotia.common.model.store.AuthInfoStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.FileUtils;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog;
import com.quavotia.taxidriver.common.widgets.permission.CcPermissions;
import com.quavotia.taxidriver.common.widgets.permission.Consumer;
import com.quavotia.taxidriver.mvp.order.contract.InformationContract;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 修改人脸照片：拍照/相册 → ocrImage(type 5) 得到图片地址 → driverFacePhotoModify
 */
public class ModifyFaceImgActivity extends BaseActivity<InformationPresenter> implements InformationContract.View {
    /**
     * Picture type passed to ocrImg; the two request codes tell onActivityResult which step a
     * result belongs to.
     */
    private static final int PICTURE_TYPE_FACE = 5;
    private static final int REQUEST_CODE_TAKE_PICTRUE = 1;
    private static final int REQUEST_CODE_PICK_IMAGE = 2;
    /**
     * Address of the face image that commit sends; while it is empty, commit only shows a prompt
     * and sends nothing.
     */
    private String urlFace = "";

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_upload_face_certificate_1_1)
    ImageView ivUploadFaceCertificate11;
    @BindView(R.id.iv_upload_face_certificate_change_1)
    ImageView ivUploadFaceCertificateChange1;
    @BindView(R.id.group_upload_face_certificate_1)
    Group groupUploadFaceCertificate1;
    @BindView(R.id.tv_upload_face_certificate_4_1)
    TextView tvUploadFaceCertificate41;

    /**
     * Starts this screen from any Context, putting the given string under the DATA extra.
     */
    public static void startActivity(Context context, String data) {
        Intent intent = new Intent(context, ModifyFaceImgActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_face;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new InformationPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("修改人脸照片");
        tvCommit.setText("提交");
        // Both the change icon and the upload text open the same camera/album choice.
        ivUploadFaceCertificateChange1.setOnClickListener(v -> choosePicture());
        tvUploadFaceCertificate41.setOnClickListener(v -> choosePicture());
    }

    @Override
    protected void initData() {
        // Seeds urlFace from the saved auth info, so tapping submit without a new picture resends
        // the current photo; an empty stored URL leaves the upload placeholder showing.
        showFace(AuthInfoStore.INSTANCE.getAuthInfo().getBase_driver_situation().getFace_img_url());
    }

    @OnClick({R.id.iv_basetitle_left, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_commit:
                if (TextUtils.isEmpty(urlFace)) {
                    showMsg("请上传人脸照片");
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
                params.put("faceImgUrl", urlFace);
                mPresenter.driverFacePhotoModify(params);
                break;
        }
    }

    private void choosePicture() {
        new BottomChoisePictureDialog.Builder(this)
            .setOnTakeChoisedLisenter(position -> {
                // Camera: CameraActivity is given the app's save file as outputFilePath, and
                // onActivityResult later uploads that same file.
                if (position == BottomChoisePictureDialog.TYPE_SELECT_CAMERA) {
                    Intent intent = new Intent(this, CameraActivity.class);
                    intent.putExtra("outputFilePath", FileUtils.getSaveFile(this, true).getAbsolutePath());
                    intent.putExtra("contentType", "general");
                    startActivityForResult(intent, REQUEST_CODE_TAKE_PICTRUE);
                } else if (position == BottomChoisePictureDialog.TYPE_SELECT_ALBUM) {
                    // Album: asks for READ_EXTERNAL_STORAGE through CcPermissions and then opens
                    // the system image picker for images.
                    CcPermissions.with(this)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new Consumer() {
                            @Override
                            public void accept(List<String> permission, boolean isAllGranted) {
                                super.accept(permission, isAllGranted);
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                            }
                        });
                }
            })
            .showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without an Intent is ignored, leaving urlFace and the shown
        // picture unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_TAKE_PICTRUE) {
            // Uploads the file at the same save path that was handed to CameraActivity as
            // outputFilePath.
            mPresenter.ocrImg(PICTURE_TYPE_FACE, new File(FileUtils.getSaveFile(this, true).getAbsolutePath()));
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // A picked image goes back through CameraActivity with its URI and the pick flag,
            // under the take-picture request code. Its result therefore follows the camera branch
            // above and the same save file is uploaded.
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath", FileUtils.getSaveFile(this, true).getAbsolutePath());
            intent.putExtra("contentType", "general");
            intent.putExtra("imageUri", data.getData().toString());
            intent.putExtra("pick", "pick_id");
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTRUE);
        }
    }

    @Override
    public void ocrImgSuccess(AuthOcrBean data) {
        // A null answer keeps the previous picture and urlFace.
        if (data != null) {
            showFace(data.getImg_url());
        }
    }

    private void showFace(String url) {
        // Empty URLs are skipped, so an address already held is not wiped.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        urlFace = url;
        // Once a picture exists, the change icon is shown, the upload placeholder group is hidden,
        // and the image is center-cropped with corners rounded by 8.
        ivUploadFaceCertificateChange1.setVisibility(View.VISIBLE);
        groupUploadFaceCertificate1.setVisibility(View.GONE);
        Glide.with(this).load(url)
            .centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
            .into(ivUploadFaceCertificate11);
    }

    @Override
    public void modifyInfoSucesss(String msg) {
        // Success: shows a toast and closes the screen.
        Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }
}
