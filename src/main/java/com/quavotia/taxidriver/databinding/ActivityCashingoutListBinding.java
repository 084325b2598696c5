/*
 * Binds the cashing-out list layout, whose root is a LinearLayout, to its RecyclerView and
 * SmartRefreshLayout. inflate builds the tree, and bind finds both views by id; if either is
 * absent, bind throws with the missing id's name, and only when both are present is an instance
 * built.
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

public final class ActivityCashingoutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCashingoutList;

  @NonNull
  public final SmartRefreshLayout srlCashingoutList;

  /**
   * Reachable only from bind, so neither field is ever null.
   */
  private ActivityCashingoutListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCashingoutList, @NonNull SmartRefreshLayout srlCashingoutList) {
    this.rootView = rootView;
    this.rvCashingoutList = rvCashingoutList;
    this.srlCashingoutList = srlCashingoutList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashingoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater gets attachToRoot false so
   * that only addView attaches the root.
   */
  @NonNull
  public static ActivityCashingoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashingout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashingoutListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If the RecyclerView lookup fails, the refresh layout is never looked up, and id then names
    // the RecyclerView in the message.
    missingId: {
      id = R.id.rv_cashingout_list;
      RecyclerView rvCashingoutList = rootView.findViewById(id);
      if (rvCashingoutList == null) {
        break missingId;
      }

      id = R.id.srl_cashingout_list;
      SmartRefreshLayout srlCashingoutList = rootView.findViewById(id);
      if (srlCashingoutList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCashingoutListBinding((LinearLayout) rootView, rvCashingoutList,
          srlCashingoutList);
    }
    // Runs only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
