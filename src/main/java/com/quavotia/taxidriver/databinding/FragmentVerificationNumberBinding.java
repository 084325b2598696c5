/*
 * Inflates the verification-number fragment layout and binds seven required children of its
 * ConstraintLayout root: a reset container, a PhoneCode input, a refresh icon, three TextViews and
 * a CustomToolBar. bind resolves them in a fixed order and throws at the first missing id, so
 * every public field of a returned binding is non-null. The inflate overloads create the view
 * tree, optionally attach it, then delegate to bind. bind can also wrap a view that was inflated
 * elsewhere.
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

import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.lib_common.wigets.PhoneCode;
import com.quavotia.taxidriver.R;

public final class FragmentVerificationNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReset;

  @NonNull
  public final PhoneCode etVerificationCode;

  @NonNull
  public final ImageView ivCodeRefresh;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSendCodeToPhoneTip;

  @NonNull
  public final TextView tvSureUpTip;

  @NonNull
  public final CustomToolBar verificationToolBar;

  private FragmentVerificationNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReset, @NonNull PhoneCode etVerificationCode,
      @NonNull ImageView ivCodeRefresh, @NonNull TextView tvGetCode,
      @NonNull TextView tvSendCodeToPhoneTip, @NonNull TextView tvSureUpTip,
      @NonNull CustomToolBar verificationToolBar) {
    this.rootView = rootView;
    this.clReset = clReset;
    this.etVerificationCode = etVerificationCode;
    this.ivCodeRefresh = ivCodeRefresh;
    this.tvGetCode = tvGetCode;
    this.tvSendCodeToPhoneTip = tvSendCodeToPhoneTip;
    this.tvSureUpTip = tvSureUpTip;
    this.verificationToolBar = verificationToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below. A null parent with attachToParent true
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verification_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationNumberBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it names the view that was missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw seven times.
    missingId: {
      id = R.id.cl_reset;
      ConstraintLayout clReset = rootView.findViewById(id);
      if (clReset == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      PhoneCode etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_code_refresh;
      ImageView ivCodeRefresh = rootView.findViewById(id);
      if (ivCodeRefresh == null) {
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

      id = R.id.tv_sure_up_tip;
      TextView tvSureUpTip = rootView.findViewById(id);
      if (tvSureUpTip == null) {
        break missingId;
      }

      // The toolbar is looked up last. If it and any earlier view are both missing, the earlier
      // view's id is the one reported.
      id = R.id.verification_tool_bar;
      CustomToolBar verificationToolBar = rootView.findViewById(id);
      if (verificationToolBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentVerificationNumberBinding((ConstraintLayout) rootView, clReset,
          etVerificationCode, ivCodeRefresh, tvGetCode, tvSendCodeToPhoneTip, tvSureUpTip,
          verificationToolBar);
    }
    // getResourceName gives the id's full name, so the message is "Missing required view with ID:
    // " followed by a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
