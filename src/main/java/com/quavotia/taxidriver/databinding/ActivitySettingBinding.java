/*
 * Wraps the settings screen layout so callers reach its buttons, rows, switches and text views
 * through typed final fields instead of repeated lookups. Callers can use inflate, which builds
 * the view tree from R.layout.activity_setting and passes it to bind, or they can call bind on a
 * tree they already hold. bind resolves every id in a fixed order and fails fast on the first one
 * it cannot find. Only after all ids resolve does it run the private constructor, so a returned
 * instance never has a null field.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It must be a LinearLayout, since bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitLogin;

  /**
   * Holds a binding for the nested title layout found under R.id.include, not the raw included
   * View.
   */
  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final LinearLayout llAboutApp;

  @NonNull
  public final LinearLayout llBackAuthorization;

  @NonNull
  public final LinearLayout llBackgroundProtect;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final LinearLayout llLogoutAccount;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llPrivacyAgreement2;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final Switch swichFloat;

  @NonNull
  public final Switch swichPush;

  @NonNull
  public final TextView tvAbountMe;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvNewestTxt;

  /**
   * The constructor is private so that instances come only from bind, which has already confirmed
   * that each argument was found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitLogin,
      @NonNull BaseTitleWhiteBinding include, @NonNull LinearLayout llAboutApp,
      @NonNull LinearLayout llBackAuthorization, @NonNull LinearLayout llBackgroundProtect,
      @NonNull LinearLayout llFloat, @NonNull LinearLayout llLogoutAccount,
      @NonNull LinearLayout llPhoneNumber, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull LinearLayout llPrivacyAgreement2, @NonNull LinearLayout llPush,
      @NonNull LinearLayout llVersionUpdate, @NonNull Switch swichFloat, @NonNull Switch swichPush,
      @NonNull TextView tvAbountMe, @NonNull TextView tvAccountName,
      @NonNull TextView tvAuthorization, @NonNull TextView tvNewestTxt) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.include = include;
    this.llAboutApp = llAboutApp;
    this.llBackAuthorization = llBackAuthorization;
    this.llBackgroundProtect = llBackgroundProtect;
    this.llFloat = llFloat;
    this.llLogoutAccount = llLogoutAccount;
    this.llPhoneNumber = llPhoneNumber;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llPrivacyAgreement2 = llPrivacyAgreement2;
    this.llPush = llPush;
    this.llVersionUpdate = llVersionUpdate;
    this.swichFloat = swichFloat;
    this.swichPush = swichPush;
    this.tvAbountMe = tvAbountMe;
    this.tvAccountName = tvAccountName;
    this.tvAuthorization = tvAuthorization;
    this.tvNewestTxt = tvNewestTxt;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the layout_ attributes on the
   * root element have no container to turn them into LayoutParams.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the new root rather than
    // the parent. The parent is still passed so the root's layout attributes become LayoutParams
    // suited to it before the explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are checked in this order, so the error names the first one absent. For example, if both
    // ll_push and swich_push are absent, the message names ll_push.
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
      // Runs only after the include view is found. Any exception from BaseTitleWhiteBinding.bind
      // propagates before ll_about_app and the later ids are looked up.
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.ll_about_app;
      LinearLayout llAboutApp = rootView.findViewById(id);
      if (llAboutApp == null) {
        break missingId;
      }

      id = R.id.ll_back_authorization;
      LinearLayout llBackAuthorization = rootView.findViewById(id);
      if (llBackAuthorization == null) {
        break missingId;
      }

      id = R.id.ll_background_protect;
      LinearLayout llBackgroundProtect = rootView.findViewById(id);
      if (llBackgroundProtect == null) {
        break missingId;
      }

      id = R.id.ll_float;
      LinearLayout llFloat = rootView.findViewById(id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.ll_logout_account;
      LinearLayout llLogoutAccount = rootView.findViewById(id);
      if (llLogoutAccount == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      LinearLayout llPhoneNumber = rootView.findViewById(id);
      if (llPhoneNumber == null) {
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

      id = R.id.ll_push;
      LinearLayout llPush = rootView.findViewById(id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.ll_version_update;
      LinearLayout llVersionUpdate = rootView.findViewById(id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      id = R.id.swich_float;
      Switch swichFloat = rootView.findViewById(id);
      if (swichFloat == null) {
        break missingId;
      }

      id = R.id.swich_push;
      Switch swichPush = rootView.findViewById(id);
      if (swichPush == null) {
        break missingId;
      }

      id = R.id.tv_abount_me;
      TextView tvAbountMe = rootView.findViewById(id);
      if (tvAbountMe == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_authorization;
      TextView tvAuthorization = rootView.findViewById(id);
      if (tvAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_newest_txt;
      TextView tvNewestTxt = rootView.findViewById(id);
      if (tvNewestTxt == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. Any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, btnExitLogin, binding_include,
          llAboutApp, llBackAuthorization, llBackgroundProtect, llFloat, llLogoutAccount,
          llPhoneNumber, llPrivacyAgreement, llPrivacyAgreement2, llPush, llVersionUpdate,
          swichFloat, swichPush, tvAbountMe, tvAccountName, tvAuthorization, tvNewestTxt);
    }
    // Reached only through a break, with id still holding the id for which findViewById returned
    // null. getResourceName turns that id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause on bind. It also surfaces a layout
    // mismatch at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
