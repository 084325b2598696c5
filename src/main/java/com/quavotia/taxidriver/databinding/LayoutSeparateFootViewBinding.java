/*
 * Binds the single-text layout R.layout.layout_separate_foot_view. inflate builds the tree, and
 * bind finds tvLastMonth under the ConstraintLayout root, throwing if it is absent, before the
 * private constructor stores both.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutSeparateFootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLastMonth;

  private LayoutSeparateFootViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLastMonth) {
    this.rootView = rootView;
    this.tvLastMonth = tvLastMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeparateFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params; addView runs only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutSeparateFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_separate_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeparateFootViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_last_month;
      TextView tvLastMonth = rootView.findViewById(id);
      if (tvLastMonth == null) {
        break missingId;
      }

      return new LayoutSeparateFootViewBinding((ConstraintLayout) rootView, tvLastMonth);
    }
    // Only reached when tvLastMonth is missing, so id still holds R.id.tv_last_month and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
