/*
 * Wraps the view_empty_income layout and keeps its root ConstraintLayout, an ImageView and two
 * TextViews. Both inflate paths end in bind, which can also be given an already inflated tree. It
 * requires every child to be present and throws a NullPointerException with the resource name of
 * the first missing one.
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
 * Description: 账单列表空布局
 */
public final class ViewEmptyIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clEmptyview;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyView;

  private ViewEmptyIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyview, @NonNull ImageView ivEmptyView,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.clEmptyview = clEmptyview;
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
  public static ViewEmptyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyIncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no ID and no null check because it is the root itself. Only a root that is not a
      // ConstraintLayout fails here, with ClassCastException.
      ConstraintLayout clEmptyview = (ConstraintLayout) rootView;

      id = R.id.ivEmptyView;
      ImageView ivEmptyView = rootView.findViewById(id);
      if (ivEmptyView == null) {
        break missingId;
      }

      // Checked between ivEmptyView and tvEmptyView, so if both TextViews are missing the error
      // names tvEmptyDesc.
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

      return new ViewEmptyIncomeBinding((ConstraintLayout) rootView, clEmptyview, ivEmptyView,
          tvEmptyDesc, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
