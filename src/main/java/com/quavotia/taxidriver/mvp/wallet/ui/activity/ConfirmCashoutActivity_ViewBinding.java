/*
 * Generated ButterKnife binding for ConfirmCashoutActivity: the constructor finds ten views,
 * stores them in the activity's fields, and routes clicks on the back icon and the confirm button
 * to onViewClicked(View). unbind() clears those fields and both listeners, and may run only once.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.lib_jmessage.R;

public class ConfirmCashoutActivity_ViewBinding implements Unbinder {
  private ConfirmCashoutActivity target;

  private View ivBasetitleLeftView;

  private View btnConfirmCashoutView;

  /**
   * Searches from the window's decor view so ids anywhere in the activity window are found.
   */
  public ConfirmCashoutActivity_ViewBinding(ConfirmCashoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmCashoutActivity_ViewBinding(final ConfirmCashoutActivity target, View source) {
    this.target = target;

    View view;
    // Unqualified R here is the lib_jmessage module's R (see the import), so the shared title-bar
    // ids resolve against that module.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvBasetitleRight = Utils.findRequiredViewAsType(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    target.ivBasetitleRight = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_right, "field 'ivBasetitleRight'", ImageView.class);
    target.clBasetitle = Utils.findRequiredViewAsType(source, R.id.cl_basetitle, "field 'clBasetitle'", ConstraintLayout.class);
    // The screen-specific ids are fully qualified with the app module's R, because the imported R
    // is the library's.
    target.layoutTvConfirmCashout1 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.layout_tv_confirm_cashout1, "field 'layoutTvConfirmCashout1'", TextView.class);
    target.layoutTvConfirmCashout2 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.layout_tv_confirm_cashout2, "field 'layoutTvConfirmCashout2'", TextView.class);
    target.layoutTvConfirmCashout3 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.layout_tv_confirm_cashout3, "field 'layoutTvConfirmCashout3'", TextView.class);
    target.layoutTvConfirmCashout4 = Utils.findRequiredViewAsType(source, com.quavotia.taxidriver.R.id.layout_tv_confirm_cashout4, "field 'layoutTvConfirmCashout4'", TextView.class);
    view = Utils.findRequiredView(source, com.quavotia.taxidriver.R.id.btn_confirm_cashout, "field 'btnConfirmCashout' and method 'onViewClicked'");
    target.btnConfirmCashout = Utils.castView(view, com.quavotia.taxidriver.R.id.btn_confirm_cashout, "field 'btnConfirmCashout'", Button.class);
    btnConfirmCashoutView = view;
    // Debounced so a quick double tap on confirm does not call onViewClicked, and thus the
    // withdrawal request, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before any field work, so a repeated unbind() throws instead of touching
    // nulled views.
    ConfirmCashoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.ivBasetitleRight = null;
    target.clBasetitle = null;
    target.layoutTvConfirmCashout1 = null;
    target.layoutTvConfirmCashout2 = null;
    target.layoutTvConfirmCashout3 = null;
    target.layoutTvConfirmCashout4 = null;
    target.btnConfirmCashout = null;

    // Detaching both listeners drops their captured reference to the activity.
    ivBasetitleLeftView.setOnClickListener(null);
    ivBasetitleLeftView = null;
    btnConfirmCashoutView.setOnClickListener(null);
    btnConfirmCashoutView = null;
  }
}
