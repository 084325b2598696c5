/*
 * Lets a driver type a plate number and asks the presenter to check that vehicle. On success it
 * opens ConfirmCarActivity for a result. The plate is read fresh from the input each time
 * carParams runs, trimmed and sent under taxi_no. When the confirm screen returns RESULT_OK, this
 * screen also returns RESULT_OK and finishes, so both close together. Any other result leaves it
 * open for another try.
 */
package com.quavotia.taxidriver.mvp.choisecar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.databinding.ActivityChoiseCarBinding;
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarBean;
import com.quavotia.taxidriver.mvp.choisecar.contract.ChoiseCarContract;
import com.quavotia.taxidriver.mvp.choisecar.presenter.ChoiseCarPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 选车出车：输入车牌 -> queryVehicleStatus -> ConfirmCarActivity 确认用车，确认后一并关闭。
 */
public class ChoiseCarActivity extends BaseActivity<ChoiseCarPresenter> implements ChoiseCarContract.View {
    /**
     * Request code that onActivityResult matches to recognise the confirm screen's answer.
     */
    private static final int REQUEST_CONFIRM_CAR = 101;
    private ActivityChoiseCarBinding binding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choise_car;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ChoiseCarPresenter(this);
    }

    @Override
    protected void initViews(Bundle state) {
        binding = ActivityChoiseCarBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivChoisecarClear.setOnClickListener(v -> binding.etChoisecar.setText(""));
        binding.btnChoisecarNext.setOnClickListener(v -> mPresenter.queryVehicleStatus(carParams()));
    }

    @Override
    protected void initData() {
    }

    private Map<String, Object> carParams() {
        Map<String, Object> params = new HashMap<>();
        // Trimming drops spaces around the typed plate. An empty field still sends an empty
        // string.
        params.put("taxi_no", binding.etChoisecar.getText().toString().trim());
        return params;
    }

    @Override
    public void choiseCarSuccess(ChoiseCarBean data) {
        Bundle bundle = new Bundle();
        // The plate is read from the input again rather than from the returned data, so it is
        // whatever the field holds when this callback runs.
        bundle.putString(ConfirmCarActivity.EXTRA_TAXI_NO, (String) carParams().get("taxi_no"));
        readyGoForResult(ConfirmCarActivity.class, REQUEST_CONFIRM_CAR, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks matter. A cancelled confirm screen, or any other request code, leaves this
        // screen open.
        if (requestCode == REQUEST_CONFIRM_CAR && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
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
