/*
 * Binds the immediate-order layout: a ConstraintLayout root holding two buttons, a nested
 * ConstraintLayout, three ImageViews, seven TextViews and a plain View named v2. Both inflate
 * overloads end in bind, which resolves all fourteen children by id in a fixed order. bind either
 * returns a fully populated binding or throws with the first id it could not find. The fields are
 * public and final, so callers read the views directly and cannot swap them after creation.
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

public final class ActivityImmediatOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImmorder1;

  @NonNull
  public final Button btnImmorder2;

  /**
   * This is a child found by its own id, not the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout clImmorderContent;

  @NonNull
  public final ImageView ivImmorderDistance;

  @NonNull
  public final ImageView ivImmorderLocation;

  @NonNull
  public final ImageView ivImmorderTime;

  @NonNull
  public final TextView tvImmorder1;

  @NonNull
  public final TextView tvImmorder2;

  @NonNull
  public final TextView tvImmorder3;

  @NonNull
  public final TextView tvImmorderDistance;

  @NonNull
  public final TextView tvImmorderLocation;

  @NonNull
  public final TextView tvImmorderTime;

  @NonNull
  public final TextView tvImmorderTitle;

  /**
   * Typed as View, so this field accepts whatever widget carries the id.
   */
  @NonNull
  public final View v2;

  /**
   * Reached only from bind, after every argument has been checked as non-null.
   */
  private ActivityImmediatOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnImmorder1, @NonNull Button btnImmorder2,
      @NonNull ConstraintLayout clImmorderContent, @NonNull ImageView ivImmorderDistance,
      @NonNull ImageView ivImmorderLocation, @NonNull ImageView ivImmorderTime,
      @NonNull TextView tvImmorder1, @NonNull TextView tvImmorder2, @NonNull TextView tvImmorder3,
      @NonNull TextView tvImmorderDistance, @NonNull TextView tvImmorderLocation,
      @NonNull TextView tvImmorderTime, @NonNull TextView tvImmorderTitle, @NonNull View v2) {
    this.rootView = rootView;
    this.btnImmorder1 = btnImmorder1;
    this.btnImmorder2 = btnImmorder2;
    this.clImmorderContent = clImmorderContent;
    this.ivImmorderDistance = ivImmorderDistance;
    this.ivImmorderLocation = ivImmorderLocation;
    this.ivImmorderTime = ivImmorderTime;
    this.tvImmorder1 = tvImmorder1;
    this.tvImmorder2 = tvImmorder2;
    this.tvImmorder3 = tvImmorder3;
    this.tvImmorderDistance = tvImmorderDistance;
    this.tvImmorderLocation = tvImmorderLocation;
    this.tvImmorderTime = tvImmorderTime;
    this.tvImmorderTitle = tvImmorderTitle;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmediatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmediatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root pointing at the layout's own top view
    // for bind. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_immediat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmediatOrderBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on any break it still holds the id whose view was
    // null.
    int id;
    missingId: {
      id = R.id.btn_immorder1;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // that has this id but a different class throws ClassCastException instead of reaching the
      // missing-view error.
      Button btnImmorder1 = rootView.findViewById(id);
      if (btnImmorder1 == null) {
        break missingId;
      }

      id = R.id.btn_immorder2;
      Button btnImmorder2 = rootView.findViewById(id);
      if (btnImmorder2 == null) {
        break missingId;
      }

      id = R.id.cl_immorder_content;
      ConstraintLayout clImmorderContent = rootView.findViewById(id);
      if (clImmorderContent == null) {
        break missingId;
      }

      id = R.id.iv_immorder_distance;
      ImageView ivImmorderDistance = rootView.findViewById(id);
      if (ivImmorderDistance == null) {
        break missingId;
      }

      id = R.id.iv_immorder_location;
      ImageView ivImmorderLocation = rootView.findViewById(id);
      if (ivImmorderLocation == null) {
        break missingId;
      }

      id = R.id.iv_immorder_time;
      ImageView ivImmorderTime = rootView.findViewById(id);
      if (ivImmorderTime == null) {
        break missingId;
      }

      id = R.id.tv_immorder1;
      TextView tvImmorder1 = rootView.findViewById(id);
      if (tvImmorder1 == null) {
        break missingId;
      }

      id = R.id.tv_immorder2;
      TextView tvImmorder2 = rootView.findViewById(id);
      if (tvImmorder2 == null) {
        break missingId;
      }

      id = R.id.tv_immorder3;
      TextView tvImmorder3 = rootView.findViewById(id);
      if (tvImmorder3 == null) {
        break missingId;
      }

      id = R.id.tv_immorder_distance;
      TextView tvImmorderDistance = rootView.findViewById(id);
      if (tvImmorderDistance == null) {
        break missingId;
      }

      id = R.id.tv_immorder_location;
      TextView tvImmorderLocation = rootView.findViewById(id);
      if (tvImmorderLocation == null) {
        break missingId;
      }

      id = R.id.tv_immorder_time;
      TextView tvImmorderTime = rootView.findViewById(id);
      if (tvImmorderTime == null) {
        break missingId;
      }

      id = R.id.tv_immorder_title;
      TextView tvImmorderTitle = rootView.findViewById(id);
      if (tvImmorderTitle == null) {
        break missingId;
      }

      id = R.id.v2;
      // Declared as View, so no class check can fail for this lookup; only a missing id stops it.
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityImmediatOrderBinding((ConstraintLayout) rootView, btnImmorder1,
          btnImmorder2, clImmorderContent, ivImmorderDistance, ivImmorderLocation, ivImmorderTime,
          tvImmorder1, tvImmorder2, tvImmorder3, tvImmorderDistance, tvImmorderLocation,
          tvImmorderTime, tvImmorderTitle, v2);
    }
    // Execution reaches this point only through a break, since the labeled block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
