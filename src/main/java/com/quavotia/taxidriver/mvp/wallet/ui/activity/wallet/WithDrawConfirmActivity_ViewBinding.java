/*
 * Binds a WithDrawConfirmActivity's layout. The constructor stores five required text views in the
 * activity's fields and sends clicks on the back and confirm-withdraw views, through debounced
 * listeners, to the activity's one onClick. unbind, which is allowed only once, nulls those fields
 * and detaches both listeners.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class WithDrawConfirmActivity_ViewBinding implements Unbinder {
  private WithDrawConfirmActivity target;

  private View backView;

  private View confirmWithdrawView;

  public WithDrawConfirmActivity_ViewBinding(WithDrawConfirmActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawConfirmActivity_ViewBinding(final WithDrawConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView, so a layout mismatch
    // fails at bind time.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvNameCardno = Utils.findRequiredViewAsType(source, R.id.tv_name_cardno, "field 'tvNameCardno'", TextView.class);
    target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
    target.tvShouldGoToAmount = Utils.findRequiredViewAsType(source, R.id.tv_shouldGoTo_Amount, "field 'tvShouldGoToAmount'", TextView.class);
    target.tvFailDesc = Utils.findRequiredViewAsType(source, R.id.tv_fail_desc, "field 'tvFailDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both click views share target.onClick, which must branch on the view id, and repeated taps
    // before the next main-thread pass are dropped.
    view = Utils.findRequiredView(source, R.id.btn_confim_withdraw, "method 'onClick'");
    confirmWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawConfirmActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasetitle = null;
    target.tvNameCardno = null;
    target.tvWithdrawAmount = null;
    target.tvShouldGoToAmount = null;
    target.tvFailDesc = null;

    // Listeners are removed before the references are cleared, since afterwards the binder could
    // no longer reach the views.
    backView.setOnClickListener(null);
    backView = null;
    confirmWithdrawView.setOnClickListener(null);
    confirmWithdrawView = null;
  }
}
