/*
 * Holds typed references to eight views inside the activity_authentication_under_review layout.
 * inflate turns the layout into views, attaches them to a parent only when asked, and passes the
 * root to bind. bind finds each view by id, in order, under that root and throws on the first one
 * it cannot find. Several id names match those of the refused layouts, but here they resolve only
 * against this layout.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

public final class ActivityAuthenticationUnderReviewBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, so it is that view cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAuthenticationRefused;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayout llAuthenticationRefused;

  @NonNull
  public final CustomToolBar toolAuthenticationRefused;

  @NonNull
  public final TextView tvAuthenticationRefused1;

  /**
   * Bound from the id tvAuthenticationRefused1_2; the field name drops the underscore, so a search
   * for the field name will not match the layout id.
   */
  @NonNull
  public final TextView tvAuthenticationRefused12;

  @NonNull
  public final TextView tvAuthenticationRefused2;

  @NonNull
  public final View vAuthenticationRefused1;

  /**
   * Private, with only bind calling it once all eight lookups are non-null.
   */
  private ActivityAuthenticationUnderReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAuthenticationRefused, @NonNull ConstraintLayout cl1,
      @NonNull LinearLayout llAuthenticationRefused, @NonNull CustomToolBar toolAuthenticationRefused,
      @NonNull TextView tvAuthenticationRefused1, @NonNull TextView tvAuthenticationRefused12,
      @NonNull TextView tvAuthenticationRefused2, @NonNull View vAuthenticationRefused1) {
    this.rootView = rootView;
    this.btnAuthenticationRefused = btnAuthenticationRefused;
    this.cl1 = cl1;
    this.llAuthenticationRefused = llAuthenticationRefused;
    this.toolAuthenticationRefused = toolAuthenticationRefused;
    this.tvAuthenticationRefused1 = tvAuthenticationRefused1;
    this.tvAuthenticationRefused12 = tvAuthenticationRefused12;
    this.tvAuthenticationRefused2 = tvAuthenticationRefused2;
    this.vAuthenticationRefused1 = vAuthenticationRefused1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationUnderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, since parent is null and attachment is
    // off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that the return value is the layout root itself; inflating attached
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_authentication_under_review, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationUnderReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each miss breaks out of this block with id still naming the missing view; falling through to
    // the end of the block never happens, because the last statement returns.
    missingId: {
      id = R.id.btnAuthenticationRefused;
      MaterialButton btnAuthenticationRefused = rootView.findViewById(id);
      if (btnAuthenticationRefused == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.llAuthenticationRefused;
      LinearLayout llAuthenticationRefused = rootView.findViewById(id);
      if (llAuthenticationRefused == null) {
        break missingId;
      }

      id = R.id.toolAuthenticationRefused;
      CustomToolBar toolAuthenticationRefused = rootView.findViewById(id);
      if (toolAuthenticationRefused == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationRefused1;
      TextView tvAuthenticationRefused1 = rootView.findViewById(id);
      if (tvAuthenticationRefused1 == null) {
        break missingId;
      }

      // For example, if the first five views are found and this one is not, id is
      // R.id.tvAuthenticationRefused1_2 when the break happens, and that name appears in the
      // exception.
      id = R.id.tvAuthenticationRefused1_2;
      TextView tvAuthenticationRefused12 = rootView.findViewById(id);
      if (tvAuthenticationRefused12 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationRefused2;
      TextView tvAuthenticationRefused2 = rootView.findViewById(id);
      if (tvAuthenticationRefused2 == null) {
        break missingId;
      }

      id = R.id.vAuthenticationRefused1;
      View vAuthenticationRefused1 = rootView.findViewById(id);
      if (vAuthenticationRefused1 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the given root is not a ConstraintLayout.
      return new ActivityAuthenticationUnderReviewBinding((ConstraintLayout) rootView,
          btnAuthenticationRefused, cl1, llAuthenticationRefused, toolAuthenticationRefused,
          tvAuthenticationRefused1, tvAuthenticationRefused12, tvAuthenticationRefused2,
          vAuthenticationRefused1);
    }
    // getResourceName produces the package, type and entry name of the id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
