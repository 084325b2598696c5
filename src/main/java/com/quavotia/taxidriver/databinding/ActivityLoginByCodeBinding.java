/*
 * Binds the activity_login_by_code layout. bind finds the nine required children by id, including
 * the CustomToolBar and ClearEditText widgets from the shared modules, and stores them with the
 * root cast to ConstraintLayout. Binding stops at the first missing id with a NullPointerException
 * naming it, so a constructed instance has no null fields.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.lib_common.wigets.ClearEditText;
import com.quavotia.taxidriver.R;

public final class ActivityLoginByCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar baseToolbar;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatCheckBox cbLoginAgreement;

  @NonNull
  public final LinearLayout chaxun;

  /**
   * A ClearEditText from another module; bind only checks that a view with this id exists, and the
   * assignment cast checks its type.
   */
  @NonNull
  public final ClearEditText etLoginPhoneNumber;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llLoginEditRoot;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvSplashBeianhao;

  private ActivityLoginByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBar baseToolbar, @NonNull Button btnLogin,
      @NonNull AppCompatCheckBox cbLoginAgreement, @NonNull LinearLayout chaxun,
      @NonNull ClearEditText etLoginPhoneNumber, @NonNull ImageView ivLoginLogo,
      @NonNull LinearLayout llLoginEditRoot, @NonNull TextView tvLoginAgreement,
      @NonNull TextView tvSplashBeianhao) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.btnLogin = btnLogin;
    this.cbLoginAgreement = cbLoginAgreement;
    this.chaxun = chaxun;
    this.etLoginPhoneNumber = etLoginPhoneNumber;
    this.ivLoginLogo = ivLoginLogo;
    this.llLoginEditRoot = llLoginEditRoot;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvSplashBeianhao = tvSplashBeianhao;
  }

  /**
   * The same view bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's root, not parent. parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.activity_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it identifies the missing view for the error message.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      CustomToolBar baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_login_agreement;
      AppCompatCheckBox cbLoginAgreement = rootView.findViewById(id);
      if (cbLoginAgreement == null) {
        break missingId;
      }

      id = R.id.chaxun;
      LinearLayout chaxun = rootView.findViewById(id);
      if (chaxun == null) {
        break missingId;
      }

      id = R.id.et_login_phone_number;
      ClearEditText etLoginPhoneNumber = rootView.findViewById(id);
      if (etLoginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_login_edit_root;
      LinearLayout llLoginEditRoot = rootView.findViewById(id);
      if (llLoginEditRoot == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = rootView.findViewById(id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_splash_beianhao;
      TextView tvSplashBeianhao = rootView.findViewById(id);
      if (tvSplashBeianhao == null) {
        break missingId;
      }

      // Reached only after all nine lookups; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityLoginByCodeBinding((ConstraintLayout) rootView, baseToolbar, btnLogin,
          cbLoginAgreement, chaxun, etLoginPhoneNumber, ivLoginLogo, llLoginEditRoot,
          tvLoginAgreement, tvSplashBeianhao);
    }
    // Only reached through a break; the missing id's resource name is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
