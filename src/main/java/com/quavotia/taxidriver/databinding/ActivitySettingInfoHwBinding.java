/*
 * Gives typed access to a shorter settings layout, R.layout.activity_setting_info_hw, with an exit
 * button, a title include, a logout row, two privacy rows and an account name text. inflate builds
 * the tree and passes it to bind. bind looks up each id in order and throws on the first one not
 * found; otherwise it constructs the instance, so every public field is non-null.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivitySettingInfoHwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitLogin;

  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final LinearLayout llLogoutAccount;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llPrivacyAgreement2;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Private, so only bind calls it, after all six views have been resolved.
   */
  private ActivitySettingInfoHwBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExitLogin, @NonNull BaseTitleWhiteBinding include,
      @NonNull LinearLayout llLogoutAccount, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull LinearLayout llPrivacyAgreement2, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.include = include;
    this.llLogoutAccount = llLogoutAccount;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llPrivacyAgreement2 = llPrivacyAgreement2;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingInfoHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingInfoHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root. The parent, if given, only
    // supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting_info_hw, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingInfoHwBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_exit_login;
      Button btnExitLogin = rootView.findViewById(id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Wraps the found include view in its own binding. Exceptions from that call propagate
      // before ll_logout_account and the later ids are checked.
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.ll_logout_account;
      LinearLayout llLogoutAccount = rootView.findViewById(id);
      if (llLogoutAccount == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = rootView.findViewById(id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement2;
      LinearLayout llPrivacyAgreement2 = rootView.findViewById(id);
      if (llPrivacyAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingInfoHwBinding((LinearLayout) rootView, btnExitLogin,
          binding_include, llLogoutAccount, llPrivacyAgreement, llPrivacyAgreement2, tvAccountName);
    }
    // id still holds the last id tried, which is the one not found, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
