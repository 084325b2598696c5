/*
 * Binds the views of the activity_authentication_refused_dismiss layout to typed final fields. The
 * layout is inflated without attaching, added to a parent only on request, and then handed to
 * bind. bind resolves each id beneath the root and stops at the first absent one. The id names and
 * the field set are the same as in ActivityAuthenticationRefusedBinding, but they are resolved
 * against a different layout, so this layout must define all ten ids itself. Instances can only
 * come from bind, and nothing in them changes after construction.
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

public final class ActivityAuthenticationRefusedDismissBinding implements ViewBinding {
  /**
   * Always the root passed to bind, cast to ConstraintLayout, so a layout with a different root
   * type cannot produce a binding.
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

  @NonNull
  public final TextView tvAuthenticationRefused2;

  @NonNull
  public final TextView tvAuthenticationRefused3;

  @NonNull
  public final TextView tvAuthenticationRefused4;

  @NonNull
  public final View vAuthenticationRefused1;

  @NonNull
  public final View vAuthenticationRefused2;

  /**
   * Reached only from bind after every lookup has returned non-null, which is what lets each
   * parameter be marked non-null.
   */
  private ActivityAuthenticationRefusedDismissBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAuthenticationRefused, @NonNull ConstraintLayout cl1,
      @NonNull LinearLayout llAuthenticationRefused, @NonNull CustomToolBar toolAuthenticationRefused,
      @NonNull TextView tvAuthenticationRefused1, @NonNull TextView tvAuthenticationRefused2,
      @NonNull TextView tvAuthenticationRefused3, @NonNull TextView tvAuthenticationRefused4,
      @NonNull View vAuthenticationRefused1, @NonNull View vAuthenticationRefused2) {
    this.rootView = rootView;
    this.btnAuthenticationRefused = btnAuthenticationRefused;
    this.cl1 = cl1;
    this.llAuthenticationRefused = llAuthenticationRefused;
    this.toolAuthenticationRefused = toolAuthenticationRefused;
    this.tvAuthenticationRefused1 = tvAuthenticationRefused1;
    this.tvAuthenticationRefused2 = tvAuthenticationRefused2;
    this.tvAuthenticationRefused3 = tvAuthenticationRefused3;
    this.tvAuthenticationRefused4 = tvAuthenticationRefused4;
    this.vAuthenticationRefused1 = vAuthenticationRefused1;
    this.vAuthenticationRefused2 = vAuthenticationRefused2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationRefusedDismissBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationRefusedDismissBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately off here so that the inflater returns the layout root rather than
    // the parent; the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_authentication_refused_dismiss, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationRefusedDismissBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // On a failed lookup, control jumps past the return to the error code below, with id holding
    // the failing view's id.
    missingId: {
      id = R.id.btnAuthenticationRefused;
      // Lookups run in declaration order, so if several views are absent, only the first in this
      // order is reported.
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

      id = R.id.tvAuthenticationRefused2;
      TextView tvAuthenticationRefused2 = rootView.findViewById(id);
      if (tvAuthenticationRefused2 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationRefused3;
      TextView tvAuthenticationRefused3 = rootView.findViewById(id);
      if (tvAuthenticationRefused3 == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationRefused4;
      TextView tvAuthenticationRefused4 = rootView.findViewById(id);
      if (tvAuthenticationRefused4 == null) {
        break missingId;
      }

      id = R.id.vAuthenticationRefused1;
      View vAuthenticationRefused1 = rootView.findViewById(id);
      if (vAuthenticationRefused1 == null) {
        break missingId;
      }

      id = R.id.vAuthenticationRefused2;
      View vAuthenticationRefused2 = rootView.findViewById(id);
      if (vAuthenticationRefused2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // ten views were found.
      return new ActivityAuthenticationRefusedDismissBinding((ConstraintLayout) rootView,
          btnAuthenticationRefused, cl1, llAuthenticationRefused, toolAuthenticationRefused,
          tvAuthenticationRefused1, tvAuthenticationRefused2, tvAuthenticationRefused3,
          tvAuthenticationRefused4, vAuthenticationRefused1, vAuthenticationRefused2);
    }
    // Resolves the id to its full resource name, so the exception names the missing view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
