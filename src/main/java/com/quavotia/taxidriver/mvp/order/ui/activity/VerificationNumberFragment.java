/*
 * Dialog that makes the driver type the passenger's phone tail and reports back only on an exact
 * match. The caller passes the expected digits with setPassengerPhone and the callback with
 * setOnSuccessListener before the view is built, because onCreateView reads the phone once to size
 * the input and the tip. When the PhoneCode input reports a full entry, a match calls the listener
 * and a mismatch shows a toast and empties the boxes for another try.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavotia.lib_common.wigets.PhoneCode;
import com.quavotia.taxidriver.databinding.FragmentVerificationNumberBinding;
import com.quavotia.taxidriver.utils.ToastUtils;

/**
 * 接到乘客前核对乘客手机尾号：输入与订单尾号一致才回调成功，否则提示并清空
 */
public class VerificationNumberFragment extends DialogFragment {

    public interface OnSuccessListener {
        void onSuccess();
    }

    private String passengerPhone = "";
    private OnSuccessListener onSuccessListener;

    public void setPassengerPhone(String passengerPhone) {
        // Null becomes "", so the length and equals calls in onCreateView never see null.
        this.passengerPhone = passengerPhone == null ? "" : passengerPhone;
    }

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentVerificationNumberBinding binding = FragmentVerificationNumberBinding.inflate(inflater, container, false);
        // The box count follows the stored tail, e.g. "5678" gives 4 boxes and the tip 后4位; an
        // empty phone falls back to 4.
        int length = passengerPhone.isEmpty() ? 4 : passengerPhone.length();
        binding.verificationToolBar.setCenterText("验证乘客手机尾号");
        binding.verificationToolBar.setLeftIconClickListener(v -> dismiss());
        binding.tvSendCodeToPhoneTip.setText("请输入乘客手机号后" + length + "位");
        binding.etVerificationCode.setCodeLength(length);
        binding.etVerificationCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                if (code.equals(passengerPhone)) {
                    if (onSuccessListener != null) {
                        // The dialog stays open here; closing it after a match is up to the
                        // listener.
                        onSuccessListener.onSuccess();
                    }
                } else {
                    ToastUtils.showShortToast("手机尾号输入错误，请重新输入");
                    binding.etVerificationCode.clear();
                }
            }

            @Override
            public void onInput() {
            }
        });
        return binding.getRoot();
    }
}
