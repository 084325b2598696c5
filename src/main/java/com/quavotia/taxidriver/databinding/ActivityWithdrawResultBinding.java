/*
 * Wraps the activity_withdraw_result layout, whose root is a ConstraintLayout and which exposes no
 * child views. The inflate overloads and bind only check and cast the root before wrapping it.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityWithdrawResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWithdrawResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawResultBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is an explicit null test whose message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ActivityWithdrawResultBinding((ConstraintLayout) rootView);
  }
}
