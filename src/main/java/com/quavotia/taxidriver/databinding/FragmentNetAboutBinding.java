/*
 * Wraps the inflated network-about fragment layout, whose root is a FrameLayout with no child
 * views exposed; both inflate overloads end in bind.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class FragmentNetAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNetAboutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching the view, so
    // attaching happens only in addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_net_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetAboutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new FragmentNetAboutBinding((FrameLayout) rootView);
  }
}
