/*
 * Wraps the inflated view_slide_status layout, whose root RelativeLayout is also exposed as the
 * public rlSlideStatus field. The inflate methods create the view and pass it to bind, which
 * checks for null and casts.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ViewSlideStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout rlSlideStatus;

  private ViewSlideStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSlideStatus) {
    this.rootView = rootView;
    this.rlSlideStatus = rlSlideStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_slide_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById lookup is done here, because the root itself is the view stored in
    // rlSlideStatus.
    RelativeLayout rlSlideStatus = (RelativeLayout) rootView;

    return new ViewSlideStatusBinding((RelativeLayout) rootView, rlSlideStatus);
  }
}
