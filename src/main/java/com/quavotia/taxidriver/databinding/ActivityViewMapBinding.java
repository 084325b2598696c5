/*
 * Binds the activity_view_map layout to a Button, a TextView, an ImageView and a MapView under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which resolves the
 * four ids in order and stops at the first missing one with a NullPointerException naming it.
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

import com.baidu.mapapi.map.MapView;
import com.quavotia.taxidriver.R;

public final class ActivityViewMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final ImageView viewMapBack;

  @NonNull
  public final MapView viewMapView;

  private ActivityViewMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull TextView tvContentText, @NonNull ImageView viewMapBack, @NonNull MapView viewMapView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvContentText = tvContentText;
    this.viewMapBack = viewMapBack;
    this.viewMapView = viewMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.quavotia.lib_map.R rather than the app's R, so the button is found
      // only if the layout's view carries that library's id.
      id = com.quavotia.lib_map.R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      TextView tvContentText = rootView.findViewById(id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.view_map_back;
      ImageView viewMapBack = rootView.findViewById(id);
      if (viewMapBack == null) {
        break missingId;
      }

      id = R.id.view_map_view;
      // MapView here is the Baidu map class imported above; a view at view_map_view of another
      // class throws ClassCastException at assignment.
      MapView viewMapView = rootView.findViewById(id);
      if (viewMapView == null) {
        break missingId;
      }

      // Returned only after all four lookups found a view; the root is cast to ConstraintLayout.
      return new ActivityViewMapBinding((ConstraintLayout) rootView, btnBack, tvContentText,
          viewMapBack, viewMapView);
    }
    // For example, if btn_back is absent, the message names the lib_map resource, since id was set
    // from that library's R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
