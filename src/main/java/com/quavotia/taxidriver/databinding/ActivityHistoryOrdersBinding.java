/*
 * Binds the history-orders layout. Its root is a LinearLayout, and the binding exposes a
 * RecyclerView and a SmartRefreshLayout as typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each child by id and calls the private constructor
 * only when every view was found, so a returned binding never has an empty field.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHistoryOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryOrder;

  @NonNull
  public final SmartRefreshLayout srlHistoryOrder;

  private ActivityHistoryOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistoryOrder, @NonNull SmartRefreshLayout srlHistoryOrder) {
    this.rootView = rootView;
    this.rvHistoryOrder = rvHistoryOrder;
    this.srlHistoryOrder = srlHistoryOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the new root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params while bind still receives the layout root. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_history_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOrdersBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    // Lookups run in a fixed order, so only the first absent view is reported.
    int id;
    missingId: {
      id = R.id.rv_history_order;
      RecyclerView rvHistoryOrder = rootView.findViewById(id);
      if (rvHistoryOrder == null) {
        break missingId;
      }

      id = R.id.srl_history_order;
      SmartRefreshLayout srlHistoryOrder = rootView.findViewById(id);
      if (srlHistoryOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityHistoryOrdersBinding((LinearLayout) rootView, rvHistoryOrder,
          srlHistoryOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
