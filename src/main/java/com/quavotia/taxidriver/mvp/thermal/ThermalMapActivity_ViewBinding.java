/*
 * Wires ThermalMapActivity's annotated fields and click handler to views in its window. The
 * constructor looks up each view by id, failing with the given field or method description if a
 * required view is missing. It attaches debouncing click listeners that all call target.onClick.
 * unbind reverses this by nulling the fields and removing the listeners, and may be called only
 * once.
 */
package com.quavotia.taxidriver.mvp.thermal;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quavotia.taxidriver.R;

public class ThermalMapActivity_ViewBinding implements Unbinder {
  private ThermalMapActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these three views.
   */
  private View view7f090912;

  private View view7f09095e;

  private View view7f090978;

  public ThermalMapActivity_ViewBinding(ThermalMapActivity target) {
    // Uses the activity's decor view as the root to search, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ThermalMapActivity_ViewBinding(final ThermalMapActivity target, View source) {
    this.target = target;

    View view;
    target.mvThermal = Utils.findRequiredViewAsType(source, R.id.mv_thermal, "field 'mvThermal'", MapView.class);
    target.rbLast5minutes = Utils.findRequiredViewAsType(source, R.id.rb_last5minutes, "field 'rbLast5minutes'", RadioButton.class);
    target.rbToday = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'rbToday'", RadioButton.class);
    target.rbYesterday = Utils.findRequiredViewAsType(source, R.id.rb_yesterday, "field 'rbYesterday'", RadioButton.class);
    target.rbBeforeYesterday = Utils.findRequiredViewAsType(source, R.id.rb_before_yesterday, "field 'rbBeforeYesterday'", RadioButton.class);
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvThatcarNumber = Utils.findRequiredViewAsType(source, R.id.tv_thatcar_number, "field 'tvThatcarNumber'", TextView.class);
    target.tvDistanceKm = Utils.findRequiredViewAsType(source, R.id.tv_distance_km, "field 'tvDistanceKm'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    // Clicks on the back, locate and refresh views all go to the same onClick, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090912 = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_current, "method 'onClick'");
    view7f09095e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
    view7f090978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ThermalMapActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvThermal = null;
    target.rbLast5minutes = null;
    target.rbToday = null;
    target.rbYesterday = null;
    target.rbBeforeYesterday = null;
    target.tvBasetitle = null;
    target.tvName = null;
    target.tvThatcarNumber = null;
    target.tvDistanceKm = null;
    target.rgType = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view7f090912.setOnClickListener(null);
    view7f090912 = null;
    view7f09095e.setOnClickListener(null);
    view7f09095e = null;
    view7f090978.setOnClickListener(null);
    view7f090978 = null;
  }
}
