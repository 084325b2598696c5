/*
 * Binds a layout whose root is a LinearLayout containing an ImageView, a TabLayout and a
 * ViewPager, and exposes the three as final fields. inflate builds the view tree and hands its
 * root to bind. bind looks up each child by id in order and throws a NullPointerException naming
 * the first id it cannot find, so a constructed instance never holds a null field.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavotia.taxidriver.R;

public final class ActivityReviewOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBasetitleLeft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private ActivityReviewOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBasetitleLeft, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root and use parent only for layout
    // params. A true attachToParent therefore requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_review_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewOperationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.ivBasetitleLeft;
      ImageView ivBasetitleLeft = rootView.findViewById(id);
      if (ivBasetitleLeft == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's top element is not a LinearLayout.
      return new ActivityReviewOperationBinding((LinearLayout) rootView, ivBasetitleLeft, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
