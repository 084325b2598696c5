/*
 * Holds typed references to the seven child views of the activity_check_code layout, which has a
 * ConstraintLayout root and a custom PhoneCode input among its children. Instances come only from
 * bind, reached directly or through inflate. bind throws unless every one of the seven ids is
 * found under the root.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.lib_common.wigets.PhoneCode;
import com.quavotia.taxidriver.R;

/**
 * All fields are set once in the constructor, and the binding keeps these view references for as
 * long as it is itself referenced.
 */
public final class ActivityCheckCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the layout, distinct from the private rootView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clGetCode;

  @NonNull
  public final PhoneCode etPhoneCode;

  @NonNull
  public final ImageView ivCodeBack;

  @NonNull
  public final ImageView ivCodeRefresh;

  @NonNull
  public final ImageView ivVerificationCodeLogo;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSendCodeToPhoneTip;

  private ActivityCheckCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGetCode, @NonNull PhoneCode etPhoneCode,
      @NonNull ImageView ivCodeBack, @NonNull ImageView ivCodeRefresh,
      @NonNull ImageView ivVerificationCodeLogo, @NonNull TextView tvGetCode,
      @NonNull TextView tvSendCodeToPhoneTip) {
    this.rootView = rootView;
    this.clGetCode = clGetCode;
    this.etPhoneCode = etPhoneCode;
    this.ivCodeBack = ivCodeBack;
    this.ivCodeRefresh = ivCodeRefresh;
    this.ivVerificationCodeLogo = ivVerificationCodeLogo;
    this.tvGetCode = tvGetCode;
    this.tvSendCodeToPhoneTip = tvSendCodeToPhoneTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and since the inflater does not attach, root is
    // the layout's own top view, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for nested ifs, because the first null lookup jumps straight
    // past the return to the throw.
    missingId: {
      id = R.id.cl_get_code;
      ConstraintLayout clGetCode = rootView.findViewById(id);
      if (clGetCode == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      // If the view at et_phone_code is not a PhoneCode, this assignment throws ClassCastException
      // rather than returning null.
      PhoneCode etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.iv_code_back;
      ImageView ivCodeBack = rootView.findViewById(id);
      if (ivCodeBack == null) {
        break missingId;
      }

      id = R.id.iv_code_refresh;
      ImageView ivCodeRefresh = rootView.findViewById(id);
      if (ivCodeRefresh == null) {
        break missingId;
      }

      id = R.id.iv_verification_code_logo;
      ImageView ivVerificationCodeLogo = rootView.findViewById(id);
      if (ivVerificationCodeLogo == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code_to_phone_tip;
      TextView tvSendCodeToPhoneTip = rootView.findViewById(id);
      if (tvSendCodeToPhoneTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and the root must also be a ConstraintLayout
      // for the cast to pass.
      return new ActivityCheckCodeBinding((ConstraintLayout) rootView, clGetCode, etPhoneCode,
          ivCodeBack, ivCodeRefresh, ivVerificationCodeLogo, tvGetCode, tvSendCodeToPhoneTip);
    }
    // For example, if iv_code_refresh is absent, the three earlier checks pass, id is left at
    // R.id.iv_code_refresh, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
