/*
 * Wraps the view_home_cash01 layout, keeping its root, one image view and two text views as final
 * fields. inflate loads the layout, attaches it if asked and hands the root to bind. bind looks up
 * each child by id under that root and passes them all to the private constructor. clContent is
 * the root cast to ConstraintLayout, so clContent and getRoot() always refer to the same layout.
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

public final class ViewHomeCash01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView tvBasetitleRight;

  @NonNull
  public final TextView tvGotIt;

  private ViewHomeCash01Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imageView7,
      @NonNull TextView tvBasetitleRight, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imageView7 = imageView7;
    this.tvBasetitleRight = tvBasetitleRight;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCash01Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    // Use the three-argument form when the view goes into one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCash01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the value returned here stays the new root. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_home_cash01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCash01Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Casting the root first means a layout whose top view is not a ConstraintLayout fails at
      // once with ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.tv_basetitle_right;
      TextView tvBasetitleRight = (TextView) rootView.findViewById(id);
      if (tvBasetitleRight == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both text views are missing, only tv_basetitle_right is
      // reported, because the id local holds the id of the lookup that failed.
      id = R.id.tv_gotIt;
      TextView tvGotIt = (TextView) rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new ViewHomeCash01Binding((ConstraintLayout) rootView, clContent, imageView7,
          tvBasetitleRight, tvGotIt);
    }
    // Names the failing view by its full resource name instead of an integer, so the mismatch with
    // the layout can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
