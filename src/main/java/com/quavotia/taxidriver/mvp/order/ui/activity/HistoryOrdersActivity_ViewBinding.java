/*
 * Wires HistoryOrdersActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view by id in the source view, casts it to the field's type and assigns it
 * to the activity. On four views it installs a debouncing click listener that forwards to
 * onViewClicked, and it keeps those views so unbind can detach them. unbind clears every field and
 * listener; a second call throws.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private HistoryOrdersActivity target;

  /**
   * Kept only so unbind can remove the click listeners it installed.
   */
  private View ivBasetitleLeftClick;
  private View llBasetitleRightClick;
  private View tvOrderhistoryTitleDateClick;
  private View btnEmptyViewClick;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set or
   * the required lookups fail.
   */
  public HistoryOrdersActivity_ViewBinding(HistoryOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOrdersActivity_ViewBinding(HistoryOrdersActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    ivBasetitleLeftClick = view;
    // The debouncing listener drops repeated clicks that come in quick succession, then passes the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.rvHistoryOrder = Utils.findRequiredViewAsType(source, R.id.rv_history_order, "field 'rvHistoryOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_basetitle_right, "field 'llBasetitleRight' and method 'onViewClicked'");
    target.llBasetitleRight = Utils.castView(view, R.id.ll_basetitle_right, "field 'llBasetitleRight'", LinearLayout.class);
    llBasetitleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBasetitleRight = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_right, "field 'ivBasetitleRight'", ImageView.class);
    target.srlHistoryOrder = Utils.findRequiredViewAsType(source, R.id.srl_history_order, "field 'srlHistoryOrder'", SmartRefreshLayout.class);
    target.clHistoryOrderTitle = Utils.findRequiredViewAsType(source, R.id.cl_history_order_title, "field 'clHistoryOrderTitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_orderhistory_title_date, "field 'tvOrderhistoryTitleDate' and method 'onViewClicked'");
    target.tvOrderhistoryTitleDate = Utils.castView(view, R.id.tv_orderhistory_title_date, "field 'tvOrderhistoryTitleDate'", TextView.class);
    tvOrderhistoryTitleDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderhistoryTitleConst = Utils.findRequiredViewAsType(source, R.id.tv_orderhistory_title_const, "field 'tvOrderhistoryTitleConst'", TextView.class);
    target.clEmptyview = Utils.findRequiredViewAsType(source, R.id.cl_emptyview, "field 'clEmptyview'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnEmptyView, "field 'btnEmptyView' and method 'onViewClicked'");
    target.btnEmptyView = Utils.castView(view, R.id.btnEmptyView, "field 'btnEmptyView'", Button.class);
    btnEmptyViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryOrdersActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the guard above.
    this.target = null;

    // Nulling the fields stops the activity from referencing views after they are torn down.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.rvHistoryOrder = null;
    target.llBasetitleRight = null;
    target.ivBasetitleRight = null;
    target.srlHistoryOrder = null;
    target.clHistoryOrderTitle = null;
    target.tvOrderhistoryTitleDate = null;
    target.tvOrderhistoryTitleConst = null;
    target.clEmptyview = null;
    target.btnEmptyView = null;
    target.tvEmptyView = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    ivBasetitleLeftClick.setOnClickListener(null);
    ivBasetitleLeftClick = null;
    llBasetitleRightClick.setOnClickListener(null);
    llBasetitleRightClick = null;
    tvOrderhistoryTitleDateClick.setOnClickListener(null);
    tvOrderhistoryTitleDateClick = null;
    btnEmptyViewClick.setOnClickListener(null);
    btnEmptyViewClick = null;
  }
}
