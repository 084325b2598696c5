/*
 * Keeps typed references to the two child views of the activity_separate_daylily layout, a
 * RecyclerView and a SmartRefreshLayout under a LinearLayout root. inflate builds the tree and
 * passes its root to bind, which looks up both views and throws a NullPointerException naming the
 * first ID it cannot find.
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

public final class ActivitySeparateDaylilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSeparateDaylily;

  @NonNull
  public final SmartRefreshLayout srlSeparateDaylily;

  private ActivitySeparateDaylilyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSeparateDaylily, @NonNull SmartRefreshLayout srlSeparateDaylily) {
    this.rootView = rootView;
    this.rvSeparateDaylily = rvSeparateDaylily;
    this.srlSeparateDaylily = srlSeparateDaylily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeparateDaylilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeparateDaylilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the layout's own root comes back;
    // attaching, if asked for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_separate_daylily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeparateDaylilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing only rv_separate_daylily
      // is named in the error.
      id = R.id.rv_separate_daylily;
      RecyclerView rvSeparateDaylily = rootView.findViewById(id);
      if (rvSeparateDaylily == null) {
        break missingId;
      }

      id = R.id.srl_separate_daylily;
      // The assignment casts the found view to SmartRefreshLayout, so a view of another type under
      // this ID throws ClassCastException rather than a missing-view error.
      SmartRefreshLayout srlSeparateDaylily = rootView.findViewById(id);
      if (srlSeparateDaylily == null) {
        break missingId;
      }

      // Reached only when both views are found; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySeparateDaylilyBinding((LinearLayout) rootView, rvSeparateDaylily,
          srlSeparateDaylily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
