/*
 * Wraps the view_empty_screenorders layout: a root ConstraintLayout, a Button, an ImageView and a
 * TextView. inflate creates the tree detached, attaches it only on request and calls bind, which
 * resolves the children by ID and throws a NullPointerException naming the first one missing.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class ViewEmptyScreenordersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once the binding exists, since bind refuses to build one without it.
   */
  @NonNull
  public final Button btnEmptyView;

  @NonNull
  public final ConstraintLayout clEmptyview;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  private ViewEmptyScreenordersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmptyView, @NonNull ConstraintLayout clEmptyview,
      @NonNull ImageView ivEmptyView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.btnEmptyView = btnEmptyView;
    this.clEmptyview = clEmptyview;
    this.ivEmptyView = ivEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyScreenordersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyScreenordersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_screenorders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyScreenordersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Button is looked up before the root is cast, so a missing btnEmptyView is reported
      // even when the root is not a ConstraintLayout.
      id = R.id.btnEmptyView;
      Button btnEmptyView = rootView.findViewById(id);
      if (btnEmptyView == null) {
        break missingId;
      }

      // The root itself, not a found child, so clEmptyview and getRoot end up as the same object.
      ConstraintLayout clEmptyview = (ConstraintLayout) rootView;

      id = R.id.ivEmptyView;
      ImageView ivEmptyView = rootView.findViewById(id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new ViewEmptyScreenordersBinding((ConstraintLayout) rootView, btnEmptyView,
          clEmptyview, ivEmptyView, tvEmptyView);
    }
    // Only reached by a break, with id still set to the failing lookup. For example, it is
    // R.id.ivEmptyView when the button exists but the ImageView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
