/*
 * Binds the order-log layout, whose root must be a LinearLayout, to typed references for one
 * RecyclerView and two TextViews. The inflate methods inflate the layout and pass its root to
 * bind. bind finds the three children by ID in order and throws on the first one that is absent;
 * otherwise it builds a binding whose fields never change.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityOrderLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderLog;

  @NonNull
  public final TextView tvOrderLog1;

  @NonNull
  public final TextView tvOrderLog2;

  private ActivityOrderLogsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderLog, @NonNull TextView tvOrderLog1,
      @NonNull TextView tvOrderLog2) {
    this.rootView = rootView;
    this.rvOrderLog = rvOrderLog;
    this.tvOrderLog1 = tvOrderLog1;
    this.tvOrderLog2 = tvOrderLog2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent while
    // returning the root itself; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderLogsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the last lookup tried, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.rv_order_log;
      RecyclerView rvOrderLog = rootView.findViewById(id);
      if (rvOrderLog == null) {
        break missingId;
      }

      id = R.id.tv_order_log1;
      TextView tvOrderLog1 = rootView.findViewById(id);
      if (tvOrderLog1 == null) {
        break missingId;
      }

      id = R.id.tv_order_log2;
      TextView tvOrderLog2 = rootView.findViewById(id);
      if (tvOrderLog2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityOrderLogsBinding((LinearLayout) rootView, rvOrderLog, tvOrderLog1,
          tvOrderLog2);
    }
    // The resource name, such as the entry for rv_order_log when the list is absent, makes the
    // NullPointerException message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
