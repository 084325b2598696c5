/*
 * Wraps the title_white_historyorder layout: a ConstraintLayout root holding left and right
 * ImageViews, a right-side LinearLayout and a title TextView. inflate builds the tree and passes
 * it to bind, which checks four ids in a fixed order and only then calls the private constructor.
 * The root appears twice in the binding, once as the value of getRoot() and once as clBasetitle.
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

public final class TitleWhiteHistoryorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching by id.
   */
  @NonNull
  public final ConstraintLayout clBasetitle;

  @NonNull
  public final ImageView ivBasetitleLeft;

  @NonNull
  public final ImageView ivBasetitleRight;

  @NonNull
  public final LinearLayout llBasetitleRight;

  @NonNull
  public final TextView tvBasetitle;

  private TitleWhiteHistoryorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBasetitle, @NonNull ImageView ivBasetitleLeft,
      @NonNull ImageView ivBasetitleRight, @NonNull LinearLayout llBasetitleRight,
      @NonNull TextView tvBasetitle) {
    this.rootView = rootView;
    this.clBasetitle = clBasetitle;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.ivBasetitleRight = ivBasetitleRight;
    this.llBasetitleRight = llBasetitleRight;
    this.tvBasetitle = tvBasetitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWhiteHistoryorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWhiteHistoryorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_white_historyorder, parent, false);
    // The root is added to parent only after inflation; attachToParent true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWhiteHistoryorderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout clBasetitle = (ConstraintLayout) rootView;

      id = R.id.iv_basetitle_left;
      ImageView ivBasetitleLeft = (ImageView) rootView.findViewById(id);
      if (ivBasetitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_basetitle_right;
      ImageView ivBasetitleRight = (ImageView) rootView.findViewById(id);
      if (ivBasetitleRight == null) {
        break missingId;
      }

      id = R.id.ll_basetitle_right;
      // iv_basetitle_right and ll_basetitle_right are separate ids and both must exist; each is
      // searched from rootView, so neither has to sit inside the other.
      LinearLayout llBasetitleRight = (LinearLayout) rootView.findViewById(id);
      if (llBasetitleRight == null) {
        break missingId;
      }

      id = R.id.tv_basetitle;
      TextView tvBasetitle = (TextView) rootView.findViewById(id);
      if (tvBasetitle == null) {
        break missingId;
      }

      return new TitleWhiteHistoryorderBinding((ConstraintLayout) rootView,
          clBasetitle, ivBasetitleLeft, ivBasetitleRight, llBasetitleRight, tvBasetitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
