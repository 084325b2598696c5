/*
 * Binds the fragment_base_vm_list layout: a LinearLayout root holding a CustomToolBar, top, empty
 * and bottom FrameLayout slots, and a SmartRefreshLayout alongside a RecyclerView. Callers use
 * either inflate overload, both of which end in bind, or call bind on a root they already have.
 * bind resolves all six children by id before it builds the instance, so a returned binding never
 * holds a null field, and a layout missing any of them throws instead.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseVmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottomContent;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final FrameLayout flTopContent;

  @NonNull
  public final RecyclerView rvWaterBillDate;

  @NonNull
  public final SmartRefreshLayout srlWaterBillDate;

  @NonNull
  public final CustomToolBar toolTitle;

  private FragmentBaseVmListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomContent, @NonNull FrameLayout flEmpty,
      @NonNull FrameLayout flTopContent, @NonNull RecyclerView rvWaterBillDate,
      @NonNull SmartRefreshLayout srlWaterBillDate, @NonNull CustomToolBar toolTitle) {
    this.rootView = rootView;
    this.flBottomContent = flBottomContent;
    this.flEmpty = flEmpty;
    this.flTopContent = flTopContent;
    this.rvWaterBillDate = rvWaterBillDate;
    this.srlWaterBillDate = srlWaterBillDate;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseVmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseVmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while honouring attachToParent below makes LayoutInflater return the
    // layout's own LinearLayout root, not the parent, while the parent's layout params are still
    // applied. bind needs that root, because it casts it.
    View root = inflater.inflate(R.layout.fragment_base_vm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseVmListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it names the first missing view in this
    // order. For example, with fl_bottom_content found and fl_empty absent, the search stops at
    // fl_empty and the exception reports that resource name; later views are never looked up.
    missingId: {
      id = R.id.fl_bottom_content;
      FrameLayout flBottomContent = rootView.findViewById(id);
      if (flBottomContent == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.fl_top_content;
      FrameLayout flTopContent = rootView.findViewById(id);
      if (flTopContent == null) {
        break missingId;
      }

      id = R.id.rv_water_bill_date;
      RecyclerView rvWaterBillDate = rootView.findViewById(id);
      if (rvWaterBillDate == null) {
        break missingId;
      }

      id = R.id.srl_water_bill_date;
      SmartRefreshLayout srlWaterBillDate = rootView.findViewById(id);
      if (srlWaterBillDate == null) {
        break missingId;
      }

      id = R.id.tool_title;
      CustomToolBar toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a root of another type throws a
      // ClassCastException after all six lookups have succeeded.
      return new FragmentBaseVmListBinding((LinearLayout) rootView, flBottomContent, flEmpty,
          flTopContent, rvWaterBillDate, srlWaterBillDate, toolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
