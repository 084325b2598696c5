/*
 * Holds typed references to the views of the dialog_search_address layout: a ConstraintLayout root
 * with a search header, the ClearEditText etAdddressSearch, a dot ImageView, a RecyclerView and a
 * CustomToolBar. Callers either inflate the layout, which then flows into bind, or pass an already
 * inflated root straight to bind. bind looks up every child by id and throws as soon as one is
 * absent, so a returned instance has every field set.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.lib_common.wigets.ClearEditText;
import com.quavotia.taxidriver.R;

public final class DialogSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchTop;

  @NonNull
  public final ClearEditText etAdddressSearch;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final CustomToolBar searchToolBar;

  private DialogSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchTop, @NonNull ClearEditText etAdddressSearch,
      @NonNull ImageView ivDot, @NonNull RecyclerView rvSearchAddress,
      @NonNull CustomToolBar searchToolBar) {
    this.rootView = rootView;
    this.clSearchTop = clSearchTop;
    this.etAdddressSearch = etAdddressSearch;
    this.ivDot = ivDot;
    this.rvSearchAddress = rvSearchAddress;
    this.searchToolBar = searchToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when the caller wants it attached,
    // because LayoutInflater would otherwise return the parent instead of the layout's own root.
    // The parent still supplies layout params, and the root is added by hand below so that bind
    // receives the view it must cast.
    View root = inflater.inflate(R.layout.dialog_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // absent view in this order. For example, if clSearchTop is found but etAdddressSearch is not,
    // id is R.id.et_adddress_search, and the exception below names that resource.
    missingId: {
      id = R.id.cl_search_top;
      ConstraintLayout clSearchTop = rootView.findViewById(id);
      if (clSearchTop == null) {
        break missingId;
      }

      id = R.id.et_adddress_search;
      ClearEditText etAdddressSearch = rootView.findViewById(id);
      if (etAdddressSearch == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.rv_search_address;
      RecyclerView rvSearchAddress = rootView.findViewById(id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.search_tool_bar;
      CustomToolBar searchToolBar = rootView.findViewById(id);
      if (searchToolBar == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException, not with the missing-view exception.
      return new DialogSearchAddressBinding((ConstraintLayout) rootView, clSearchTop,
          etAdddressSearch, ivDot, rvSearchAddress, searchToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
