/*
 * Shows the plate chosen on the previous screen and asks the presenter to confirm use of that
 * vehicle. The plate comes from the taxi_no extra and is kept in a field, so the click handler and
 * the success callback use the same value. On success it posts the plate on the change_car_no Bus
 * channel, returns RESULT_OK so ChoiseCarActivity closes as well, and finishes.
 */
package com.quavotia.taxidriver.mvp.choisecar.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.quavotia.common.common.bus.Bus;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.databinding.ActivityConfirmCarBinding;
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarSuccessBean;
import com.quavotia.taxidriver.mvp.choisecar.contract.ConfirmCarContract;
import com.quavotia.taxidriver.mvp.choisecar.presenter.ConfirmCarPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认用车：显示所选车牌，确认 -> confirmVehicleUse -> Bus "change_car_no" 带回车牌并关闭。
 */
public class ConfirmCarActivity extends BaseActivity<ConfirmCarPresenter> implements ConfirmCarContract.View {
    /**
     * Extra key shared with ChoiseCarActivity, which writes the plate under it.
     */
    public static final String EXTRA_TAXI_NO = "taxi_no";
    private String taxiNo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_car;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmCarPresenter(this);
    }

    @Override
    protected void initViews(Bundle state) {
        ActivityConfirmCarBinding binding = ActivityConfirmCarBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Null when the extra is missing. The TextView then shows empty text, and the request map
        // carries null.
        taxiNo = getIntent().getStringExtra(EXTRA_TAXI_NO);
        binding.tvConfirmcarNumber.setText(taxiNo);
        binding.btnConfirmcar.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("taxi_no", taxiNo);
            mPresenter.confirmVehicleUse(params);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void confirmCarSuccess() {
        // Listeners on change_car_no receive the confirmed plate wrapped in a
        // ChoiseCarSuccessBean. setResult then tells the opening screen to close too.
        Bus.INSTANCE.post("change_car_no", new ChoiseCarSuccessBean(taxiNo));
        setResult(RESULT_OK);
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
