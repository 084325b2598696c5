/*
 * Wraps the inflated view_ordering_title layout, holding typed references to its root
 * ConstraintLayout and eight child views so callers skip repeated lookups. Both inflate methods
 * create the view from the layout resource and pass it to bind. Bind looks up each child by id and
 * builds the binding only when all of them are found. If any lookup returns null, bind throws with
 * the resource name of the first missing id. The root must be a ConstraintLayout because bind
 * casts it.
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

import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

public final class ViewOrderingTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewOrderingTitle;

  @NonNull
  public final CustomToolBar toolBaseViewOrderingTitle;

  @NonNull
  public final TextView tvChangeEndPoint;

  @NonNull
  public final TextView tvViewOrderingTitleChangeEnd;

  @NonNull
  public final TextView tvViewOrderingTitleDistance;

  @NonNull
  public final TextView tvViewOrderingTitleEndName;

  @NonNull
  public final TextView tvViewOrderingTitleNavigation;

  @NonNull
  public final View vViewOrderingTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewOrderingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivViewOrderingTitle, @NonNull CustomToolBar toolBaseViewOrderingTitle,
      @NonNull TextView tvChangeEndPoint, @NonNull TextView tvViewOrderingTitleChangeEnd,
      @NonNull TextView tvViewOrderingTitleDistance, @NonNull TextView tvViewOrderingTitleEndName,
      @NonNull TextView tvViewOrderingTitleNavigation, @NonNull View vViewOrderingTitle) {
    this.rootView = rootView;
    this.ivViewOrderingTitle = ivViewOrderingTitle;
    this.toolBaseViewOrderingTitle = toolBaseViewOrderingTitle;
    this.tvChangeEndPoint = tvChangeEndPoint;
    this.tvViewOrderingTitleChangeEnd = tvViewOrderingTitleChangeEnd;
    this.tvViewOrderingTitleDistance = tvViewOrderingTitleDistance;
    this.tvViewOrderingTitleEndName = tvViewOrderingTitleEndName;
    this.tvViewOrderingTitleNavigation = tvViewOrderingTitleNavigation;
    this.vViewOrderingTitle = vViewOrderingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root as the layout's own top view;
    // inflating with true would return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.view_ordering_title, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderingTitleBinding bind(@NonNull View rootView) {
    // Remembers the id of the last looked-up view so a missing one can be reported.
    int id;
    // Each id is stored before its lookup, so a break from this labeled block leaves id pointing
    // at the view that was not found, and control skips to the error path below.
    missingId: {
      id = R.id.ivViewOrderingTitle;
      ImageView ivViewOrderingTitle = rootView.findViewById(id);
      if (ivViewOrderingTitle == null) {
        break missingId;
      }

      id = R.id.toolBaseViewOrderingTitle;
      CustomToolBar toolBaseViewOrderingTitle = rootView.findViewById(id);
      if (toolBaseViewOrderingTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeEndPoint;
      TextView tvChangeEndPoint = rootView.findViewById(id);
      if (tvChangeEndPoint == null) {
        break missingId;
      }

      id = R.id.tvViewOrderingTitleChangeEnd;
      TextView tvViewOrderingTitleChangeEnd = rootView.findViewById(id);
      if (tvViewOrderingTitleChangeEnd == null) {
        break missingId;
      }

      id = R.id.tvViewOrderingTitleDistance;
      TextView tvViewOrderingTitleDistance = rootView.findViewById(id);
      if (tvViewOrderingTitleDistance == null) {
        break missingId;
      }

      id = R.id.tvViewOrderingTitleEndName;
      TextView tvViewOrderingTitleEndName = rootView.findViewById(id);
      if (tvViewOrderingTitleEndName == null) {
        break missingId;
      }

      id = R.id.tvViewOrderingTitleNavigation;
      TextView tvViewOrderingTitleNavigation = rootView.findViewById(id);
      if (tvViewOrderingTitleNavigation == null) {
        break missingId;
      }

      id = R.id.vViewOrderingTitle;
      View vViewOrderingTitle = rootView.findViewById(id);
      if (vViewOrderingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child id
      // was found.
      return new ViewOrderingTitleBinding((ConstraintLayout) rootView, ivViewOrderingTitle,
          toolBaseViewOrderingTitle, tvChangeEndPoint, tvViewOrderingTitleChangeEnd,
          tvViewOrderingTitleDistance, tvViewOrderingTitleEndName, tvViewOrderingTitleNavigation,
          vViewOrderingTitle);
    }
    // Turns the numeric id into its readable resource name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
