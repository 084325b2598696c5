/*
 * Wraps the base_title_white2 layout, whose root is a Toolbar holding two ImageViews and three
 * TextViews, in an object with one final field per view. The inflate overloads inflate the layout
 * and pass its root to bind, which callers may also use on a root they inflated themselves. bind
 * resolves each child by ID and stops at the first one it cannot find, throwing a
 * NullPointerException with that ID's resource name, so a returned binding never holds a null
 * field.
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

public final class BaseTitleWhite2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Not a child: bind stores the root Toolbar here, so this field and getRoot refer to one view.
   */
  @NonNull
  public final Toolbar clBasetitle;

  @NonNull
  public final ImageView ivBasetitleLeft;

  @NonNull
  public final ImageView ivBasetitleRight;

  @NonNull
  public final TextView tvBasetitle;

  @NonNull
  public final TextView tvBasetitleLeft;

  @NonNull
  public final TextView tvBasetitleRight;

  private BaseTitleWhite2Binding(@NonNull Toolbar rootView, @NonNull Toolbar clBasetitle,
      @NonNull ImageView ivBasetitleLeft, @NonNull ImageView ivBasetitleRight,
      @NonNull TextView tvBasetitle, @NonNull TextView tvBasetitleLeft,
      @NonNull TextView tvBasetitleRight) {
    this.rootView = rootView;
    this.clBasetitle = clBasetitle;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.ivBasetitleRight = ivBasetitleRight;
    this.tvBasetitle = tvBasetitle;
    this.tvBasetitleLeft = tvBasetitleLeft;
    this.tvBasetitleRight = tvBasetitleRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleWhite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleWhite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; the view joins it through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.base_title_white2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleWhite2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several IDs are absent the message names the earliest,
    // e.g. iv_basetitle_right rather than tv_basetitle.
    missingId: {
      // A root that is not a Toolbar throws ClassCastException here, before any child is checked.
      Toolbar clBasetitle = (Toolbar) rootView;

      id = R.id.iv_basetitle_left;
      ImageView ivBasetitleLeft = rootView.findViewById(id);
      if (ivBasetitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_basetitle_right;
      ImageView ivBasetitleRight = rootView.findViewById(id);
      if (ivBasetitleRight == null) {
        break missingId;
      }

      id = R.id.tv_basetitle;
      TextView tvBasetitle = rootView.findViewById(id);
      if (tvBasetitle == null) {
        break missingId;
      }

      id = R.id.tv_basetitle_left;
      TextView tvBasetitleLeft = rootView.findViewById(id);
      if (tvBasetitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_basetitle_right;
      TextView tvBasetitleRight = rootView.findViewById(id);
      if (tvBasetitleRight == null) {
        break missingId;
      }

      return new BaseTitleWhite2Binding((Toolbar) rootView, clBasetitle, ivBasetitleLeft,
          ivBasetitleRight, tvBasetitle, tvBasetitleLeft, tvBasetitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
