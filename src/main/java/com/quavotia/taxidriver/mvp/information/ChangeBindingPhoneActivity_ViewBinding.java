/*
 * Binds ChangeBindingPhoneActivity's seven annotated fields to views in its layout and routes
 * clicks on three of them to onClick through debouncing listeners. Those three views are held so
 * unbind can remove their listeners; unbind nulls the fields and throws if called a second time.
 */
package com.quavotia.taxidriver.mvp.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.lib_common.wigets.ClearEditText;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.CountdownView;

public class ChangeBindingPhoneActivity_ViewBinding implements Unbinder {
  private ChangeBindingPhoneActivity target;

  private View view2131298578;

  private View view2131297945;

  private View view2131300712;

  public ChangeBindingPhoneActivity_ViewBinding(ChangeBindingPhoneActivity target) {
    // Uses the window's decor view as the root for every lookup, so all ids must be in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBindingPhoneActivity_ViewBinding(final ChangeBindingPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Found untyped once, then cast, kept and given a listener, because this view is both a field
    // and a click target.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onClick'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    view2131298578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", AppCompatEditText.class);
    // tvBindJump is both a field and the submit click target, so it is found, cast, kept and given
    // a listener in the same way.
    view = Utils.findRequiredView(source, R.id.tv_bind_jump, "field 'tvBindJump' and method 'onClick'");
    target.tvBindJump = Utils.castView(view, R.id.tv_bind_jump, "field 'tvBindJump'", TextView.class);
    view2131300712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The countdown view is itself the send-code button; its clicks reach onClick with id
    // count_view_vercode.
    view = Utils.findRequiredView(source, R.id.count_view_vercode, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.count_view_vercode, "field 'mCountdownView'", CountdownView.class);
    view2131297945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'tvCurrentPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeBindingPhoneActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.etPhoneNumber = null;
    target.etVerification = null;
    target.tvBindJump = null;
    target.mCountdownView = null;
    target.tvCurrentPhone = null;

    // Each listener captures the activity, so it is removed before the reference to its view is
    // dropped.
    view2131298578.setOnClickListener(null);
    view2131298578 = null;
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    view2131300712.setOnClickListener(null);
    view2131300712 = null;
  }
}
