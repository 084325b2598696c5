/*
 * Wraps the view_bottom_fuse layout: a ConstraintLayout root with a nested ConstraintLayout, three
 * ImageViews and two TextViews. Both inflate overloads create the tree and defer to bind, which
 * checks six ids in declaration order and throws at the first absent one. The private constructor
 * runs only after all six are found, so no field of a returned binding is null.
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

public final class ViewBottomFuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id rather than taken from the root, so the layout must give some view in the
   * tree the id constraintLayout3.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  private ViewBottomFuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView ivClose, @NonNull TextView tvTitle01,
      @NonNull TextView tvTitle02) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivClose = ivClose;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomFuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller adds getRoot() to a container when it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomFuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_fuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomFuseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Example: if both imageView4 and tv_title02 are absent, the break happens here with id set
      // to imageView4, so the message reports that id and tv_title02 goes unmentioned.
      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title01;
      TextView tvTitle01 = (TextView) rootView.findViewById(id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_title02;
      TextView tvTitle02 = (TextView) rootView.findViewById(id);
      if (tvTitle02 == null) {
        break missingId;
      }

      return new ViewBottomFuseBinding((ConstraintLayout) rootView, constraintLayout3, imageView4,
          imageView5, ivClose, tvTitle01, tvTitle02);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
