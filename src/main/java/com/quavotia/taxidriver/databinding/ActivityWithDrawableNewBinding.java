/*
 * Binds the views of the activity_with_drawable_new layout: a select-all row with its check box, a
 * TabLayout, a ViewPager and two text views. It uses the same inflate-then-bind path as the other
 * bindings. Four of its ids (ll_check_select_all, rb_select_all, tv_applyForWithdrawal, tv_total)
 * also appear in activity_with_drawable. Code written against those four fields can therefore
 * target either layout's binding.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavotia.taxidriver.R;

public final class ActivityWithDrawableNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout only once every child has
   * been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckSelectAll;

  @NonNull
  public final CheckBox rbSelectAll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvApplyForWithdrawal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWithDrawableNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckSelectAll, @NonNull CheckBox rbSelectAll,
      @NonNull TabLayout tabLayout, @NonNull TextView tvApplyForWithdrawal,
      @NonNull TextView tvTotal, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llCheckSelectAll = llCheckSelectAll;
    this.rbSelectAll = rbSelectAll;
    this.tabLayout = tabLayout;
    this.tvApplyForWithdrawal = tvApplyForWithdrawal;
    this.tvTotal = tvTotal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawableNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds or sets the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawableNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The explicit addView
    // attaches it, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_with_drawable_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawableNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_check_select_all;
      // Lookups run in declaration order. If both tab_layout and view_pager were absent, only
      // tab_layout would be reported, because it is checked first.
      LinearLayout llCheckSelectAll = rootView.findViewById(id);
      if (llCheckSelectAll == null) {
        break missingId;
      }

      id = R.id.rb_select_all;
      CheckBox rbSelectAll = rootView.findViewById(id);
      if (rbSelectAll == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_applyForWithdrawal;
      TextView tvApplyForWithdrawal = rootView.findViewById(id);
      if (tvApplyForWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after every child was found.
      return new ActivityWithDrawableNewBinding((LinearLayout) rootView, llCheckSelectAll,
          rbSelectAll, tabLayout, tvApplyForWithdrawal, tvTotal, viewPager);
    }
    // Converts the integer id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
