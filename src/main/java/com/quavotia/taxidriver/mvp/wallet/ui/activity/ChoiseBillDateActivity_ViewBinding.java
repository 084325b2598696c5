/*
 * Generated ButterKnife binding for ChoiseBillDateActivity: the constructor looks up every
 * annotated view in the layout, stores it in the activity's fields, and attaches a click listener
 * to seven of them. Each of those listeners forwards the clicked view to the activity's single
 * onViewClicked(View) handler. The binding keeps its own references to the clickable views. That
 * lets unbind() null the activity's fields and then detach each listener. unbind() must be called
 * at most once; a second call throws.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class ChoiseBillDateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; set to null by unbind(), which doubles as the "already
   * cleared" marker.
   */
  private ChoiseBillDateActivity target;

  /**
   * Each of these seven *View fields holds a view that received a click listener, so unbind() can
   * still detach it after the activity's own field has been nulled.
   */
  private View tvBasetitleLeftView;

  private View tvBasetitleRightView;

  private View tvChoiseBillDateChangeView;

  private View llChoiseBillDateStartdateView;

  private View llChoiseBillDateEnddateView;

  private View ivChoiseBillDateClearView;

  private View llChoiseBillDateForeverView;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the whole
   * activity window, not just the content layout.
   */
  public ChoiseBillDateActivity_ViewBinding(ChoiseBillDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order; a required id that is absent makes ButterKnife fail here,
   * before the activity can use any field. The final target is captured by every listener below.
   */
  public ChoiseBillDateActivity_ViewBinding(final ChoiseBillDateActivity target, View source) {
    this.target = target;

    View view;
    target.tvChoiseAll = Utils.findRequiredViewAsType(source, R.id.tv_choise_all, "field 'tvChoiseAll'", TextView.class);
    target.ivBasetitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    // Clickable views are found untyped first, so the same View can be kept for unbind() and also
    // cast into the typed activity field; the description string names both the field and the
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_basetitle_left, "field 'tvBasetitleLeft' and method 'onViewClicked'");
    target.tvBasetitleLeft = Utils.castView(view, R.id.tv_basetitle_left, "field 'tvBasetitleLeft'", TextView.class);
    tvBasetitleLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so onViewClicked
    // is not fired several times by one burst of touches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    tvBasetitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choise_bill_date_change, "field 'tvChoiseBillDateChange' and method 'onViewClicked'");
    target.tvChoiseBillDateChange = Utils.castView(view, R.id.tv_choise_bill_date_change, "field 'tvChoiseBillDateChange'", TextView.class);
    tvChoiseBillDateChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoiseBillDateStartdate = Utils.findRequiredViewAsType(source, R.id.tv_choise_bill_date_startdate, "field 'tvChoiseBillDateStartdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choise_bill_date_startdate, "field 'llChoiseBillDateStartdate' and method 'onViewClicked'");
    target.llChoiseBillDateStartdate = Utils.castView(view, R.id.ll_choise_bill_date_startdate, "field 'llChoiseBillDateStartdate'", LinearLayout.class);
    llChoiseBillDateStartdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite its "v" prefix, this field is bound and cast as a TextView, so the layout element
    // must be a TextView or the cast fails.
    target.vChoiseBillDateDate = Utils.findRequiredViewAsType(source, R.id.v_choise_bill_date_date, "field 'vChoiseBillDateDate'", TextView.class);
    target.tvChoiseBillDateEnddate = Utils.findRequiredViewAsType(source, R.id.tv_choise_bill_date_enddate, "field 'tvChoiseBillDateEnddate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choise_bill_date_enddate, "field 'llChoiseBillDateEnddate' and method 'onViewClicked'");
    target.llChoiseBillDateEnddate = Utils.castView(view, R.id.ll_choise_bill_date_enddate, "field 'llChoiseBillDateEnddate'", LinearLayout.class);
    llChoiseBillDateEnddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choise_bill_date_clear, "field 'ivChoiseBillDateClear' and method 'onViewClicked'");
    target.ivChoiseBillDateClear = Utils.castView(view, R.id.iv_choise_bill_date_clear, "field 'ivChoiseBillDateClear'", ImageView.class);
    ivChoiseBillDateClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fmChoiseBilldateDate = Utils.findRequiredViewAsType(source, R.id.fm_choise_billdate_date, "field 'fmChoiseBilldateDate'", FrameLayout.class);
    // These two are bound without a type, so any View subclass in the layout satisfies them.
    target.vChoiseBillDateEnddate = Utils.findRequiredView(source, R.id.v_choise_bill_date_enddate, "field 'vChoiseBillDateEnddate'");
    target.vChoiseBillDateStartdate = Utils.findRequiredView(source, R.id.v_choise_bill_date_startdate, "field 'vChoiseBillDateStartdate'");
    target.rbChoiseBillDateForever = Utils.findRequiredViewAsType(source, R.id.rb_choise_bill_date_forever, "field 'rbChoiseBillDateForever'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_choise_bill_date_forever, "field 'llChoiseBillDateForever' and method 'onViewClicked'");
    target.llChoiseBillDateForever = Utils.castView(view, R.id.ll_choise_bill_date_forever, "field 'llChoiseBillDateForever'", LinearLayout.class);
    llChoiseBillDateForeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fields are nulled, so a second
    // unbind() hits the guard below.
    ChoiseBillDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoiseAll = null;
    target.ivBasetitleLeft = null;
    target.tvBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.tvChoiseBillDateChange = null;
    target.tvChoiseBillDateStartdate = null;
    target.llChoiseBillDateStartdate = null;
    target.vChoiseBillDateDate = null;
    target.tvChoiseBillDateEnddate = null;
    target.llChoiseBillDateEnddate = null;
    target.ivChoiseBillDateClear = null;
    target.fmChoiseBilldateDate = null;
    target.vChoiseBillDateEnddate = null;
    target.vChoiseBillDateStartdate = null;
    target.rbChoiseBillDateForever = null;
    target.llChoiseBillDateForever = null;

    // Removing each listener breaks the view-to-listener-to-activity reference chain, so the
    // window's views no longer keep the activity reachable.
    tvBasetitleLeftView.setOnClickListener(null);
    tvBasetitleLeftView = null;
    tvBasetitleRightView.setOnClickListener(null);
    tvBasetitleRightView = null;
    tvChoiseBillDateChangeView.setOnClickListener(null);
    tvChoiseBillDateChangeView = null;
    llChoiseBillDateStartdateView.setOnClickListener(null);
    llChoiseBillDateStartdateView = null;
    llChoiseBillDateEnddateView.setOnClickListener(null);
    llChoiseBillDateEnddateView = null;
    ivChoiseBillDateClearView.setOnClickListener(null);
    ivChoiseBillDateClearView = null;
    llChoiseBillDateForeverView.setOnClickListener(null);
    llChoiseBillDateForeverView = null;
  }
}
