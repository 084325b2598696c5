/*
 * Wraps the view_home_cash02 layout with references to its root, an image view, a LinearLayout and
 * two text views. inflate loads the layout and passes the root to bind. bind finds each child by
 * id under that root and feeds them to the private constructor, so an instance exists only once
 * every child has been found. The same id constants imageView7 and tv_car_dot appear in other
 * bindings, but each lookup searches only the given root and its descendants.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ViewHomeCash02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvCarDot;

  @NonNull
  public final TextView tvVStatusCarNumber;

  /**
   * The parameter order must match the argument order in bind. Two parameters share the TextView
   * type, so swapping them would still compile but store the wrong view.
   */
  private ViewHomeCash02Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imageView7,
      @NonNull LinearLayout llStatus, @NonNull TextView tvCarDot,
      @NonNull TextView tvVStatusCarNumber) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imageView7 = imageView7;
    this.llStatus = llStatus;
    this.tvCarDot = tvCarDot;
    this.tvVStatusCarNumber = tvVStatusCarNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCash02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCash02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the new root, not the parent. The parent still
    // supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_home_cash02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCash02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is this layout. A root of another class throws ClassCastException here, before
      // any child lookup.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Each step stores the id before searching, so a break carries the id that was absent. When
      // several views are missing, only the first in this order, starting with imageView7, is
      // reported.
      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      // Each found view is cast to its declared type. A view of another class under this id throws
      // ClassCastException, not the missing-view exception.
      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_dot;
      TextView tvCarDot = (TextView) rootView.findViewById(id);
      if (tvCarDot == null) {
        break missingId;
      }

      id = R.id.tvVStatusCarNumber;
      TextView tvVStatusCarNumber = (TextView) rootView.findViewById(id);
      if (tvVStatusCarNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ViewHomeCash02Binding((ConstraintLayout) rootView, clContent, imageView7,
          llStatus, tvCarDot, tvVStatusCarNumber);
    }
    // The resource name, in package:type/entry form, identifies the absent view more readily than
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
