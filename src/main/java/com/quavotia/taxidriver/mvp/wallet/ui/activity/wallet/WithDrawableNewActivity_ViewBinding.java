/*
 * Binds the withdrawal screen's title, tab strip, pager, select-all checkbox and total text from a
 * root view, and sends clicks on back, the select-all row and the apply button to the activity's
 * single onClick handler. The constructor looks up every view as required, so a layout missing any
 * of these ids fails at bind time rather than later. unbind then clears the activity's view fields
 * and detaches the three listeners, and it can run once only.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavotia.taxidriver.R;

public class WithDrawableNewActivity_ViewBinding implements Unbinder {
  private WithDrawableNewActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0b03fb;

  private View view7f0b03f8;

  private View view7f0b03fa;

  public WithDrawableNewActivity_ViewBinding(WithDrawableNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawableNewActivity_ViewBinding(final WithDrawableNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rbSelectAll = Utils.findRequiredViewAsType(source, R.id.rb_select_all, "field 'rbSelectAll'", CheckBox.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f0b03fb = view;
    // The debouncing listener drops a repeat tap that lands before the previous click has been
    // re-enabled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_select_all, "method 'onClick'");
    view7f0b03f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applyForWithdrawal, "method 'onClick'");
    view7f0b03fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawableNewActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing on the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasetitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rbSelectAll = null;
    target.tvTotal = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which each of them
    // captured as target.
    view7f0b03fb.setOnClickListener(null);
    view7f0b03fb = null;
    view7f0b03f8.setOnClickListener(null);
    view7f0b03f8 = null;
    view7f0b03fa.setOnClickListener(null);
    view7f0b03fa = null;
  }
}
