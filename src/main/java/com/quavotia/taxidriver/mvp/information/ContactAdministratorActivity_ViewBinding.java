/*
 * Connects ContactAdministratorActivity's fields and click handling to views in its layout using
 * ButterKnife's helpers. The constructor finds each required view by ID and casts it to its
 * field's type. Clicks on the back icon, the contact-start text and the customer-service text go
 * to the activity's onClick through debouncing listeners. The three clickable views are also kept
 * here so unbind can remove their listeners. unbind clears every field the constructor set and may
 * run only once.
 */
package com.quavotia.taxidriver.mvp.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class ContactAdministratorActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ContactAdministratorActivity target;

  /**
   * Kept apart from the activity field, so its listener can still be removed in unbind after that
   * field is cleared.
   */
  private View viewIvBasetitleLeft;

  private View viewTvAontactStart;

  private View viewTvContactKefu;

  public ContactAdministratorActivity_ViewBinding(ContactAdministratorActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ContactAdministratorActivity_ViewBinding(final ContactAdministratorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onClick'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    viewIvBasetitleLeft = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has handled, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvDeptNameValue = Utils.findRequiredViewAsType(source, R.id.tv_dept_name_value, "field 'tvDeptNameValue'", TextView.class);
    target.tvDeptPersonValue = Utils.findRequiredViewAsType(source, R.id.tv_dept_person_value, "field 'tvDeptPersonValue'", TextView.class);
    target.tvCompanyValue = Utils.findRequiredViewAsType(source, R.id.tv_company_value, "field 'tvCompanyValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_aontact_start, "field 'tvAontactStart' and method 'onClick'");
    target.tvAontactStart = Utils.castView(view, R.id.tv_aontact_start, "field 'tvAontactStart'", TextView.class);
    viewTvAontactStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_kefu, "field 'tvContactKefu' and method 'onClick'");
    target.tvContactKefu = Utils.castView(view, R.id.tv_contact_kefu, "field 'tvContactKefu'", TextView.class);
    viewTvContactKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactAdministratorActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvDeptNameValue = null;
    target.tvDeptPersonValue = null;
    target.tvCompanyValue = null;
    target.tvAontactStart = null;
    target.tvContactKefu = null;

    // Detaching the listeners stops the views from holding handlers that reference the activity.
    viewIvBasetitleLeft.setOnClickListener(null);
    viewIvBasetitleLeft = null;
    viewTvAontactStart.setOnClickListener(null);
    viewTvAontactStart = null;
    viewTvContactKefu.setOnClickListener(null);
    viewTvContactKefu = null;
  }
}
