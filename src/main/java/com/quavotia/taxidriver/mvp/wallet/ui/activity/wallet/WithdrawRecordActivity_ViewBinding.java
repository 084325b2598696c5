/*
 * Looks up the withdrawal record screen's views from a root view and sends clicks on the date
 * text, back button and bill-details button to the activity's onClick. unbind reverses this by
 * clearing the fields and listeners, and it can run once only. The date text is both a field and a
 * click target, so it is found once, cast to a TextView, and kept for removing its listener.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View view7f0b03fc;

  private View view7f0b03fb;

  private View view7f0b03fd;

  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.rvWaterBillDate = Utils.findRequiredViewAsType(source, R.id.rv_water_bill_date, "field 'rvWaterBillDate'", RecyclerView.class);
    target.srlWaterBillDate = Utils.findRequiredViewAsType(source, R.id.srl_water_bill_date, "field 'srlWaterBillDate'", SmartRefreshLayout.class);
    target.clEmptyview = Utils.findRequiredViewAsType(source, R.id.cl_emptyview, "field 'clEmptyview'", ConstraintLayout.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f0b03fc = view;
    // Debouncing lets only one of several rapid taps reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.ivEmptyView = Utils.findRequiredViewAsType(source, R.id.ivEmptyView, "field 'ivEmptyView'", ImageView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", TextView.class);
    target.tvEmptyDescription = Utils.findRequiredViewAsType(source, R.id.tvEmptyDescription, "field 'tvEmptyDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f0b03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill_details, "method 'onClick'");
    view7f0b03fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener fields it
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasetitle = null;
    target.rvWaterBillDate = null;
    target.srlWaterBillDate = null;
    target.clEmptyview = null;
    target.tvDate = null;
    target.tvTotalAmount = null;
    target.ivEmptyView = null;
    target.tvEmptyView = null;
    target.tvEmptyDescription = null;

    // Detaching the listeners releases the activity held by the anonymous listener classes.
    view7f0b03fc.setOnClickListener(null);
    view7f0b03fc = null;
    view7f0b03fb.setOnClickListener(null);
    view7f0b03fb = null;
    view7f0b03fd.setOnClickListener(null);
    view7f0b03fd = null;
  }
}
