/*
 * Binds the base_title_main layout, whose root is a Toolbar. It exposes a left CircleImageView, a
 * right ImageView, three text views and a plain divider-like View. bind stores the root itself in
 * hwMainToolbar, then resolves six children in order. The first missing child raises a
 * NullPointerException with that child's resource name. The resulting holder is immutable and
 * shares the root between getRoot and hwMainToolbar.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.CircleImageView;

public final class BaseTitleMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same instance as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final Toolbar hwMainToolbar;

  @NonNull
  public final CircleImageView ivBasetitleLeft;

  @NonNull
  public final ImageView ivBasetitleRight;

  @NonNull
  public final TextView tvBasetitleRight;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSmartCode;

  /**
   * Typed as plain View, so any widget class under view_home_line is accepted.
   */
  @NonNull
  public final View viewHomeLine;

  private BaseTitleMainBinding(@NonNull Toolbar rootView, @NonNull Toolbar hwMainToolbar,
      @NonNull CircleImageView ivBasetitleLeft, @NonNull ImageView ivBasetitleRight,
      @NonNull TextView tvBasetitleRight, @NonNull TextView tvHome, @NonNull TextView tvSmartCode,
      @NonNull View viewHomeLine) {
    this.rootView = rootView;
    this.hwMainToolbar = hwMainToolbar;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.ivBasetitleRight = ivBasetitleRight;
    this.tvBasetitleRight = tvBasetitleRight;
    this.tvHome = tvHome;
    this.tvSmartCode = tvSmartCode;
    this.viewHomeLine = viewHomeLine;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only gives layout params. addView then attaches when asked,
    // which fails if the parent is null.
    View root = inflater.inflate(R.layout.base_title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast precedes all lookups, so a non-Toolbar root throws ClassCastException before any
      // missing-view check.
      Toolbar hwMainToolbar = (Toolbar) rootView;

      id = R.id.iv_basetitle_left;
      // The six lookups run in this order, and the first one that returns null stops binding.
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

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_smart_code;
      TextView tvSmartCode = rootView.findViewById(id);
      if (tvSmartCode == null) {
        break missingId;
      }

      id = R.id.view_home_line;
      View viewHomeLine = rootView.findViewById(id);
      if (viewHomeLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as hwMainToolbar.
      return new BaseTitleMainBinding((Toolbar) rootView, hwMainToolbar, ivBasetitleLeft,
          ivBasetitleRight, tvBasetitleRight, tvHome, tvSmartCode, viewHomeLine);
    }
    // Reports the resource name of the single id that failed, so at most one missing view appears
    // per exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
