/*
 * Binds the base_table_title_main2 layout under a ConstraintLayout root. It exposes a left
 * CircleImageView, a right ImageView and two text views. Inflation passes the root to bind, which
 * looks up each child, reports the first missing id through a NullPointerException, and otherwise
 * builds an immutable holder. The left view is typed as the app's CircleImageView, so the layout
 * must declare that class there.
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
import com.quavotia.taxidriver.mvp.widget.CircleImageView;

public final class BaseTableTitleMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed CircleImageView rather than ImageView. A layout that places a plain ImageView under
   * iv_basetitle_left makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivBasetitleLeft;

  @NonNull
  public final ImageView ivBasetitleRight;

  @NonNull
  public final TextView tvBasetitleRight;

  @NonNull
  public final TextView tvBasetitleScan;

  private BaseTableTitleMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivBasetitleLeft, @NonNull ImageView ivBasetitleRight,
      @NonNull TextView tvBasetitleRight, @NonNull TextView tvBasetitleScan) {
    this.rootView = rootView;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.ivBasetitleRight = ivBasetitleRight;
    this.tvBasetitleRight = tvBasetitleRight;
    this.tvBasetitleScan = tvBasetitleScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTableTitleMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTableTitleMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.base_table_title_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTableTitleMain2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_basetitle_left;
      // findViewById's result is cast to the declared type on assignment, so a view of the wrong
      // class fails here instead of triggering the missing-view path.
      CircleImageView ivBasetitleLeft = rootView.findViewById(id);
      if (ivBasetitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_basetitle_right;
      ImageView ivBasetitleRight = rootView.findViewById(id);
      if (ivBasetitleRight == null) {
        break missingId;
      }

      id = R.id.tv_basetitle_right;
      TextView tvBasetitleRight = rootView.findViewById(id);
      if (tvBasetitleRight == null) {
        break missingId;
      }

      id = R.id.tv_basetitle_scan;
      TextView tvBasetitleScan = rootView.findViewById(id);
      if (tvBasetitleScan == null) {
        break missingId;
      }

      // The root cast happens only after the four children are found.
      return new BaseTableTitleMain2Binding((ConstraintLayout) rootView, ivBasetitleLeft,
          ivBasetitleRight, tvBasetitleRight, tvBasetitleScan);
    }
    // Reports the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
