/*
 * Binds the activity_authentication_need_data layout, whose root must be a ConstraintLayout, to a
 * button, a LinearLayout and a CustomToolBar. Both inflate methods end in bind, which resolves the
 * three ids in order and returns a binding only when all are found.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

public final class ActivityAuthenticationNeedDataBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings here, so
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartCertification;

  @NonNull
  public final LinearLayout llDriverCertification;

  @NonNull
  public final CustomToolBar toolAuthenticationNeedData;

  private ActivityAuthenticationNeedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartCertification, @NonNull LinearLayout llDriverCertification,
      @NonNull CustomToolBar toolAuthenticationNeedData) {
    this.rootView = rootView;
    this.btnStartCertification = btnStartCertification;
    this.llDriverCertification = llDriverCertification;
    this.toolAuthenticationNeedData = toolAuthenticationNeedData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationNeedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationNeedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call and is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authentication_need_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationNeedDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_start_certification;
      Button btnStartCertification = rootView.findViewById(id);
      if (btnStartCertification == null) {
        break missingId;
      }

      id = R.id.ll_driver_certification;
      LinearLayout llDriverCertification = rootView.findViewById(id);
      if (llDriverCertification == null) {
        break missingId;
      }

      id = R.id.tool_authentication_need_data;
      // A view of another class under this id fails the assignment with ClassCastException rather
      // than reaching the null check.
      CustomToolBar toolAuthenticationNeedData = rootView.findViewById(id);
      if (toolAuthenticationNeedData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // three children were found.
      return new ActivityAuthenticationNeedDataBinding((ConstraintLayout) rootView,
          btnStartCertification, llDriverCertification, toolAuthenticationNeedData);
    }
    // id holds the failed lookup. With btn_start_certification present but ll_driver_certification
    // absent, the message names ll_driver_certification and the toolbar id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
