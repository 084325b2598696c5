/*
 * Wraps the view_empty_evaluate layout: its root ConstraintLayout, an ImageView and two TextViews.
 * inflate builds the tree detached, adds it to the parent only when asked, and passes it to bind.
 * bind casts the root, looks up the children by ID and throws a NullPointerException naming the
 * first one missing.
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
 * Description: 空布局
 */
public final class ViewEmptyEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a nested layout, so clEmptyview and getRoot return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout clEmptyview;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView tvDesc01;

  @NonNull
  public final TextView tvDesc02;

  private ViewEmptyEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyview, @NonNull ImageView ivEmptyView,
      @NonNull TextView tvDesc01, @NonNull TextView tvDesc02) {
    this.rootView = rootView;
    this.clEmptyview = clEmptyview;
    this.ivEmptyView = ivEmptyView;
    this.tvDesc01 = tvDesc01;
    this.tvDesc02 = tvDesc02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_empty_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clEmptyview = (ConstraintLayout) rootView;

      id = R.id.ivEmptyView;
      ImageView ivEmptyView = rootView.findViewById(id);
      if (ivEmptyView == null) {
        break missingId;
      }

      // Field names drop the underscores of the resource IDs: tv_desc_01 is bound to tvDesc01 and
      // tv_desc_02 to tvDesc02.
      id = R.id.tv_desc_01;
      TextView tvDesc01 = rootView.findViewById(id);
      if (tvDesc01 == null) {
        break missingId;
      }

      id = R.id.tv_desc_02;
      TextView tvDesc02 = rootView.findViewById(id);
      if (tvDesc02 == null) {
        break missingId;
      }

      return new ViewEmptyEvaluateBinding((ConstraintLayout) rootView, clEmptyview, ivEmptyView,
          tvDesc01, tvDesc02);
    }
    // Reached only through a break; id then names the first failed lookup, so with both TextViews
    // missing only tv_desc_01 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
