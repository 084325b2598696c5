/*
 * Binds activity_logout. Besides a button and a text view, bind finds the view with id include and
 * wraps it in a nested BaseTitleWhiteBinding, exposed as the include field. Any missing id ends
 * bind with a NullPointerException naming it.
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

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitLogin;

  /**
   * A nested binding rather than a View, so the included title's views are reached through it, for
   * example binding.include followed by one of its fields.
   */
  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitLogin,
      @NonNull BaseTitleWhiteBinding include, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.include = include;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_exit_login;
      Button btnExitLogin = rootView.findViewById(id);
      if (btnExitLogin == null) {
        break missingId;
      }

      // The include view is null-checked here before going to BaseTitleWhiteBinding.bind, so its
      // absence is reported under this layout's id. Failures inside the nested bind come from that
      // call instead.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all lookups have passed.
      return new ActivityLogoutBinding((LinearLayout) rootView, btnExitLogin, binding_include,
          tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
