/*
 * Binds the base_table_title_main layout, whose root is itself a Toolbar. It exposes a left
 * CircleImageView and two text views. The mainToolbar field holds the root itself rather than a
 * child found by id. Otherwise it follows the same inflate-then-bind path, failing on the first
 * missing child id.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.CircleImageView;

public final class BaseTableTitleMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Declared as a TextView, so the layout must use a TextView under iv_basetitle_right.
   */
  @NonNull
  public final TextView ivBasetitleRight;

  @NonNull
  public final CircleImageView ivTitleLeft;

  /**
   * Points to the same object as rootView, because bind assigns the root to it instead of
   * searching.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView tvTitleRight;

  private BaseTableTitleMainBinding(@NonNull Toolbar rootView, @NonNull TextView ivBasetitleRight,
      @NonNull CircleImageView ivTitleLeft, @NonNull Toolbar mainToolbar,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivBasetitleRight = ivBasetitleRight;
    this.ivTitleLeft = ivTitleLeft;
    this.mainToolbar = mainToolbar;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTableTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated toolbar detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTableTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.base_table_title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTableTitleMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_basetitle_right;
      // The two lookups before the toolbar cast run first. A non-Toolbar root with both children
      // present fails at the cast, while a missing child is reported before it.
      TextView ivBasetitleRight = rootView.findViewById(id);
      if (ivBasetitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      CircleImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the toolbar, so this cast can only throw
      // ClassCastException.
      Toolbar mainToolbar = (Toolbar) rootView;

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Both rootView and mainToolbar receive the same Toolbar instance.
      return new BaseTableTitleMainBinding((Toolbar) rootView, ivBasetitleRight, ivTitleLeft,
          mainToolbar, tvTitleRight);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
