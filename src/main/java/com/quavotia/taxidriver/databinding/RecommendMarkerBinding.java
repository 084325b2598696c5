/*
 * Wraps the recommend_marker layout, exposing its marker image and title text as typed fields on a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the tree to bind. bind
 * finds ivMarker and then tvMarkerTitle and fails on the first one that is absent, so a returned
 * binding never holds a null view.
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

public final class RecommendMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvMarkerTitle;

  private RecommendMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMarker,
      @NonNull TextView tvMarkerTitle) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.tvMarkerTitle = tvMarkerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachment is left to the
    // check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.recommend_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_marker;
      // findViewById searches rootView and all its descendants; if the id belongs to a view of
      // another type, the cast throws ClassCastException rather than taking the missing-view path.
      ImageView ivMarker = (ImageView) rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tv_marker_title;
      TextView tvMarkerTitle = (TextView) rootView.findViewById(id);
      if (tvMarkerTitle == null) {
        break missingId;
      }

      return new RecommendMarkerBinding((ConstraintLayout) rootView, ivMarker, tvMarkerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
