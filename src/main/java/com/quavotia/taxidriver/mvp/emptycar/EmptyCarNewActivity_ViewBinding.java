/*
 * Looks up each bound view of the activity by id in a source view and assigns it to the matching
 * field, then clears those fields on unbind. The one-argument constructor uses the window's decor
 * view as the source, so the activity's content must already be set. findRequiredViewAsType throws
 * when a view is missing or has the wrong type, naming the field in its message.
 */
package com.quavotia.taxidriver.mvp.emptycar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quavotia.taxidriver.R;

public class EmptyCarNewActivity_ViewBinding implements Unbinder {
  private EmptyCarNewActivity target;

  public EmptyCarNewActivity_ViewBinding(EmptyCarNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmptyCarNewActivity_ViewBinding(EmptyCarNewActivity target, View source) {
    this.target = target;

    target.mvEmpty = Utils.findRequiredViewAsType(source, R.id.mv_empty, "field 'mvEmpty'", MapView.class);
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.rvStationList = Utils.findRequiredViewAsType(source, R.id.rv_station_list, "field 'rvStationList'", RecyclerView.class);
    target.tvBasetitleRight = Utils.findRequiredViewAsType(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tvCurrentLocation'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvNumCar = Utils.findRequiredViewAsType(source, R.id.tv_num_car, "field 'tvNumCar'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyCarNewActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so each binding can be unbound only
    // once.
    this.target = null;

    target.mvEmpty = null;
    target.tvBasetitle = null;
    target.rvStationList = null;
    target.tvBasetitleRight = null;
    target.tvCurrentLocation = null;
    target.tvDistance = null;
    target.tvNumCar = null;
  }
}
