/*
 * Binds the dialog_login_by_code layout, a LinearLayout root with four TextViews, to final fields.
 * The inflate overloads inflate the layout and call bind, which also accepts a root inflated
 * elsewhere. bind looks up tv_agree, tv_disagree, tv_yinsizhengce and tv_yonghuxieyi in that
 * order, throwing a NullPointerException with the first absent ID's resource name, so a returned
 * binding has all four set.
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

public final class DialogLoginByCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvYinsizhengce;

  @NonNull
  public final TextView tvYonghuxieyi;

  private DialogLoginByCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvDisagree, @NonNull TextView tvYinsizhengce,
      @NonNull TextView tvYonghuxieyi) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvYinsizhengce = tvYinsizhengce;
    this.tvYonghuxieyi = tvYonghuxieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens through addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginByCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding its ID; e.g. if tv_disagree is absent,
    // tv_yinsizhengce and tv_yonghuxieyi are never searched.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_yinsizhengce;
      TextView tvYinsizhengce = rootView.findViewById(id);
      if (tvYinsizhengce == null) {
        break missingId;
      }

      id = R.id.tv_yonghuxieyi;
      TextView tvYonghuxieyi = rootView.findViewById(id);
      if (tvYonghuxieyi == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a wrong root type with all children
      // present throws ClassCastException.
      return new DialogLoginByCodeBinding((LinearLayout) rootView, tvAgree, tvDisagree,
          tvYinsizhengce, tvYonghuxieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
