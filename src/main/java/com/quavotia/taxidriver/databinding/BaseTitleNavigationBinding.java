/*
 * Wraps the base_title_navigation layout, a ConstraintLayout root with three TextViews, in an
 * object holding one final field per view. Both inflate overloads end in bind, which can also take
 * a root inflated elsewhere. bind looks each child up by ID in a fixed order and throws a
 * NullPointerException naming the first absent one, so every returned instance has all fields
 * non-null.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class BaseTitleNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets this to the root itself rather than to a looked-up child, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout navigationToolbar;

  @NonNull
  public final TextView tvBasetitle;

  @NonNull
  public final TextView tvBasetitleLeft;

  @NonNull
  public final TextView tvBasetitleRight;

  private BaseTitleNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navigationToolbar, @NonNull TextView tvBasetitle,
      @NonNull TextView tvBasetitleLeft, @NonNull TextView tvBasetitleRight) {
    this.rootView = rootView;
    this.navigationToolbar = navigationToolbar;
    this.tvBasetitle = tvBasetitle;
    this.tvBasetitleLeft = tvBasetitleLeft;
    this.tvBasetitleRight = tvBasetitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens in
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.base_title_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleNavigationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just
    // searched, which the code below turns into the message.
    missingId: {
      ConstraintLayout navigationToolbar = (ConstraintLayout) rootView;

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

      return new BaseTitleNavigationBinding((ConstraintLayout) rootView, navigationToolbar,
          tvBasetitle, tvBasetitleLeft, tvBasetitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
