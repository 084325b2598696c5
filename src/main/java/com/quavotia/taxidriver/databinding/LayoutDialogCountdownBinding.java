/*
 * Binds layout_dialog_countdown, whose LinearLayout root holds one required TextView. inflate
 * builds the tree and calls bind, which finds the TextView by id and throws if it is absent or if
 * the root has another type.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutDialogCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountdownTime;

  private LayoutDialogCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountdownTime) {
    this.rootView = rootView;
    this.tvCountdownTime = tvCountdownTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs to cast,
    // and attaching is done separately just below.
    View root = inflater.inflate(R.layout.layout_dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCountdownBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means tv_countdown_time was not found under rootView.
    missingId: {
      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = rootView.findViewById(id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new LayoutDialogCountdownBinding((LinearLayout) rootView, tvCountdownTime);
    }
    // The message carries the full resource name of the missing id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
