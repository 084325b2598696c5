/*
 * Binds another layout with no bound child views. Callers get only the ConstraintLayout root
 * through getRoot(), whether it was created by inflate or passed in to bind.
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

public final class ActivityInformationServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityInformationServiceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment return a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the layout's own top
    // view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_information_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationServiceBinding bind(@NonNull View rootView) {
    // This explicit null test is bind's only check, since there are no child ids to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ActivityInformationServiceBinding((ConstraintLayout) rootView);
  }
}
