/*
 * Binds the activity_about_app layout to typed fields: five child views, a nested
 * BaseTitleWhiteBinding for the view with id include, and the root, which must be a LinearLayout.
 * Both inflate methods end in bind, which looks up each view once in a fixed order, so callers
 * read fields instead of searching the tree.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beianhao;

  @NonNull
  public final TextView beianhaoLianjie;

  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llPrivacyAgreement2;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once the
   * object exists.
   */
  private ActivityAboutAppBinding(@NonNull LinearLayout rootView, @NonNull TextView beianhao,
      @NonNull TextView beianhaoLianjie, @NonNull BaseTitleWhiteBinding include,
      @NonNull LinearLayout llPrivacyAgreement, @NonNull LinearLayout llPrivacyAgreement2,
      @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.beianhao = beianhao;
    this.beianhaoLianjie = beianhaoLianjie;
    this.include = include;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llPrivacyAgreement2 = llPrivacyAgreement2;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is always off here and is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.beianhao;
      TextView beianhao = rootView.findViewById(id);
      if (beianhao == null) {
        break missingId;
      }

      id = R.id.beianhao_lianjie;
      TextView beianhaoLianjie = rootView.findViewById(id);
      if (beianhaoLianjie == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a later missing view discards
      // it along with the rest.
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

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

      id = R.id.tv_version_code;
      TextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      return new ActivityAboutAppBinding((LinearLayout) rootView, beianhao, beianhaoLianjie,
          binding_include, llPrivacyAgreement, llPrivacyAgreement2, tvVersionCode);
    }
    // Reached only through a break, so id still holds the first view not found. If beianhao is
    // present but beianhao_lianjie is not, the message names beianhao_lianjie and the four ids
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
