/*
 * Binds the activity_thermal_map_new layout. inflate builds the view tree, and bind looks up an
 * ImageView, a TabLayout and a NoScrollViewPager by id, then stores them with the LinearLayout
 * root. The lookups run in field order, and the first id that finds nothing ends binding with a
 * NullPointerException naming it.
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

import com.google.android.material.tabs.TabLayout;
import com.quavotia.common.common.widgets.NoScrollViewPager;
import com.quavotia.taxidriver.R;

public final class ActivityThermalMapNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBasetitleLeft;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the NoScrollViewPager class from the common widgets package, so the view at
   * view_pager must be that class or a subclass.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityThermalMapNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBasetitleLeft, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager) {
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
  public static ActivityThermalMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThermalMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attach happens after inflation so the
    // returned root stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_thermal_map_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThermalMapNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_basetitle_left;
      ImageView ivBasetitleLeft = rootView.findViewById(id);
      if (ivBasetitleLeft == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityThermalMapNewBinding((LinearLayout) rootView, ivBasetitleLeft, tabLayout,
          viewPager);
    }
    // id still holds the failed lookup, for example R.id.tab_layout if only the tab layout is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
