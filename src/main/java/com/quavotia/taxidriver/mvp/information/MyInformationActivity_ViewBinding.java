/*
 * Binds MyInformationActivity's annotated view fields to views in its layout and sends clicks on
 * five of those views to the activity's single onClick method. The constructor looks up each id
 * under the given root, casts it to the field's type, and attaches a debouncing click listener
 * where a click handler is declared. It keeps those clickable views so that unbind can detach
 * their listeners and null every bound field exactly once.
 */
package com.quavotia.taxidriver.mvp.information;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled in unbind, which marks the bindings as cleared.
   */
  private MyInformationActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners, because tv_back and
   * tv_all_view have no field in the activity.
   */
  private View basetitleLeftView;

  private View fmLeftHeaderView;

  private View tvTuiGongView;

  private View tvBackView;

  private View tvAllViewView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the activity's whole
   * view tree.
   */
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error. castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onClick'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    basetitleLeftView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // being handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fm_left_header, "field 'ivFmLeftHeader' and method 'onClick'");
    target.ivFmLeftHeader = Utils.castView(view, R.id.iv_fm_left_header, "field 'ivFmLeftHeader'", ImageView.class);
    fmLeftHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHelloName = Utils.findRequiredViewAsType(source, R.id.tv_hello_name, "field 'tvHelloName'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.rbSelectAll = Utils.findRequiredViewAsType(source, R.id.rb_select_all, "field 'rbSelectAll'", CheckBox.class);
    target.tvBingCarValue = Utils.findRequiredViewAsType(source, R.id.tv_bing_car_value, "field 'tvBingCarValue'", TextView.class);
    target.tvOwrnDepValue = Utils.findRequiredViewAsType(source, R.id.tv_owrn_dep_value, "field 'tvOwrnDepValue'", TextView.class);
    target.tvJdCardnoValue = Utils.findRequiredViewAsType(source, R.id.tv_jd_cardno_value, "field 'tvJdCardnoValue'", TextView.class);
    target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
    target.llTuiGong = Utils.findRequiredViewAsType(source, R.id.ll_tuigong, "field 'llTuiGong'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuigong, "field 'tvTuiGong' and method 'onClick'");
    target.tvTuiGong = Utils.castView(view, R.id.tv_tuigong, "field 'tvTuiGong'", TextView.class);
    tvTuiGongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field 'mCardView'", CardView.class);
    // Both views are bound for clicks only and are not assigned to fields. tv_back shares the
    // onClick branch with the title's back icon.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_view, "method 'onClick'");
    tvAllViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. The field is
   * cleared before the views are released so that a later call fails immediately.
   */
  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.ivFmLeftHeader = null;
    target.tvHelloName = null;
    target.tvRealname = null;
    target.rbSelectAll = null;
    target.tvBingCarValue = null;
    target.tvOwrnDepValue = null;
    target.tvJdCardnoValue = null;
    target.llStatusContent = null;
    target.llTuiGong = null;
    target.tvStatus = null;
    target.tvTuiGong = null;
    target.mCardView = null;

    // Detaching the listeners drops the inner classes that hold target, so the views stop
    // referencing the activity.
    basetitleLeftView.setOnClickListener(null);
    basetitleLeftView = null;
    fmLeftHeaderView.setOnClickListener(null);
    fmLeftHeaderView = null;
    tvTuiGongView.setOnClickListener(null);
    tvTuiGongView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvAllViewView.setOnClickListener(null);
    tvAllViewView = null;
  }
}
