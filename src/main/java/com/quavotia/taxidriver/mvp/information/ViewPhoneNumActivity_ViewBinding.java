/*
 * Binds ViewPhoneNumActivity's back icon, title and phone-number fields to views in its layout.
 * Clicks on the back icon and on the bind-jump view go to the activity's onClick with debouncing.
 * The two clickable views are kept here so unbind can detach their listeners after clearing the
 * activity's three fields. unbind may run only once.
 */
package com.quavotia.taxidriver.mvp.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class ViewPhoneNumActivity_ViewBinding implements Unbinder {
  private ViewPhoneNumActivity target;

  private View viewIvBaseTitleLeft;

  private View viewTvBindJump;

  public ViewPhoneNumActivity_ViewBinding(ViewPhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewPhoneNumActivity_ViewBinding(final ViewPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_baseTitle_left, "field 'ivBasetitleLeft' and method 'onClick'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_baseTitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    viewIvBaseTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'tvBasetitle'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // This view has no field on the activity. It is found only to attach the click handler, so
    // unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.tv_bind_jump, "method 'onClick'");
    viewTvBindJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewPhoneNumActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvPhoneNumber = null;

    viewIvBaseTitleLeft.setOnClickListener(null);
    viewIvBaseTitleLeft = null;
    viewTvBindJump.setOnClickListener(null);
    viewTvBindJump = null;
  }
}
