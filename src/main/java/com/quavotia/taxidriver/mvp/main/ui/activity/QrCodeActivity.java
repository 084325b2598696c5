/*
 * Shows a QR code image for the logged-in driver and lets it be saved to the device gallery.
 * initData asks the presenter for the code with the service card number, the presenter answers
 * through qrcodeSuccess with an image URL, and Glide draws it into the image view that the save
 * button later reads.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.databinding.ActivityQrCodeBinding;
import com.quavotia.taxidriver.mvp.order.contract.InformationContract;
import com.quavotia.taxidriver.mvp.order.presenter.InformationPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 聚客宝二维码：getOneQrcode 返回二维码图片地址，可保存到相册
 */
public class QrCodeActivity extends BaseActivity<InformationPresenter> implements InformationContract.View {
    private ActivityQrCodeBinding binding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new InformationPresenter(this);
    }

    @Override
    protected void initViews(Bundle state) {
        // The base class sets the layout from getLayoutResId, so the binding is attached to that
        // already-inflated root instead of inflating a second copy.
        binding = ActivityQrCodeBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivClose.setOnClickListener(v -> finish());
        binding.tvSave.setText("保存到相册");
        binding.tvSave.setOnClickListener(v -> {
            // Until Glide has finished loading, the view holds no BitmapDrawable (a null drawable
            // also fails the test), so a tap does nothing rather than saving an empty image.
            if (binding.ivQrCode.getDrawable() instanceof BitmapDrawable) {
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        ((BitmapDrawable) binding.ivQrCode.getDrawable()).getBitmap(), "qrcode", null);
                showMsg("保存成功");
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        mPresenter.getOneQrcode(params);
    }

    @Override
    public void qrcodeSuccess(String url) {
        Glide.with(this).load(url).into(binding.ivQrCode);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
