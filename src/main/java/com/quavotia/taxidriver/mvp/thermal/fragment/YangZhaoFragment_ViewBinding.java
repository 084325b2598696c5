/*
 * Binds the fragment's layout views to its fields by id: the constructor finds each view in the
 * given root, checks its type and assigns it. unbind then clears every field and drops the
 * fragment reference.
 */
package com.quavotia.taxidriver.mvp.thermal.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quavotia.taxidriver.R;

public class YangZhaoFragment_ViewBinding implements Unbinder {
  private YangZhaoFragment target;

  public YangZhaoFragment_ViewBinding(YangZhaoFragment target, View source) {
    this.target = target;

    // The required-view lookup throws if the id is missing from the layout, naming the field in
    // the message.
    target.mvThermal = Utils.findRequiredViewAsType(source, R.id.mv_thermal, "field 'mvThermal'", MapView.class);
    target.rbLast5minutes = Utils.findRequiredViewAsType(source, R.id.rb_last5minutes, "field 'rbLast5minutes'", RadioButton.class);
    target.rbToday = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'rbToday'", RadioButton.class);
    target.rbYesterday = Utils.findRequiredViewAsType(source, R.id.rb_yesterday, "field 'rbYesterday'", RadioButton.class);
    target.rbBeforeYesterday = Utils.findRequiredViewAsType(source, R.id.rb_before_yesterday, "field 'rbBeforeYesterday'", RadioButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvThatcarNumber = Utils.findRequiredViewAsType(source, R.id.tv_thatcar_number, "field 'tvThatcarNumber'", TextView.class);
    target.tvDistanceKm = Utils.findRequiredViewAsType(source, R.id.tv_distance_km, "field 'tvDistanceKm'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    YangZhaoFragment target = this.target;
    // The target is nulled once, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvThermal = null;
    target.rbLast5minutes = null;
    target.rbToday = null;
    target.rbYesterday = null;
    target.rbBeforeYesterday = null;
    target.tvName = null;
    target.tvThatcarNumber = null;
    target.tvDistanceKm = null;
    target.rgType = null;
  }
}
