/*
 * Binds the activity_separate layout, a LinearLayout root holding one RecyclerView, to typed
 * fields; inflate produces the tree and calls bind, which either finds rv_separate or throws.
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

public final class ActivitySeparateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSeparate;

  private ActivitySeparateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSeparate) {
    this.rootView = rootView;
    this.rvSeparate = rvSeparate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeparateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeparateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_separate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeparateBinding bind(@NonNull View rootView) {
    // With only one lookup, a break always leaves id equal to R.id.rv_separate, so that is the
    // only name the exception can report.
    int id;
    missingId: {
      id = R.id.rv_separate;
      RecyclerView rvSeparate = rootView.findViewById(id);
      if (rvSeparate == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after rv_separate
      // has been found.
      return new ActivitySeparateBinding((LinearLayout) rootView, rvSeparate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
