/*
 * Wraps the view_empty_take_orders layout and holds its root ConstraintLayout, a plain View, an
 * ImageView and two TextViews. Both inflate overloads funnel into bind, which casts the root and
 * then searches for four children by ID in a fixed order. It throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * Description: 我的接单空布局
 */
public final class ViewEmptyTakeOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyview;

  /**
   * Typed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyView;

  private ViewEmptyTakeOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyview, @NonNull View emptyView,
      @NonNull ImageView ivEmptyView, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.clEmptyview = clEmptyview;
    this.emptyView = emptyView;
    this.ivEmptyView = ivEmptyView;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyTakeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyTakeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root; a true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_empty_take_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyTakeOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than found by ID, so clEmptyview is the same instance getRoot
      // returns.
      ConstraintLayout clEmptyview = (ConstraintLayout) rootView;

      // Bound from the resource ID empty_view, while the field is named emptyView, so search the
      // layout for empty_view.
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivEmptyView;
      ImageView ivEmptyView = rootView.findViewById(id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      TextView tvEmptyDesc = rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new ViewEmptyTakeOrdersBinding((ConstraintLayout) rootView, clEmptyview, emptyView,
          ivEmptyView, tvEmptyDesc, tvEmptyView);
    }
    // id holds the last ID tried, which is the missing one; a tree lacking both tvEmptyDesc and
    // tvEmptyView reports tvEmptyDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
