/*
 * Inflates or wraps the view_dialog_bottom_choise_picture layout and keeps direct references to
 * its three TextViews and two plain Views. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. Callers take the ConstraintLayout from getRoot and the children from the public fields,
 * and bind guarantees those fields are non-null.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ViewDialogBottomChoisePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChoisePicture;

  @NonNull
  public final TextView tvChoisePictureQuite;

  @NonNull
  public final TextView tvTakePicture;

  @NonNull
  public final View vChoisePicture1;

  @NonNull
  public final View vChoisePicture2;

  private ViewDialogBottomChoisePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChoisePicture, @NonNull TextView tvChoisePictureQuite,
      @NonNull TextView tvTakePicture, @NonNull View vChoisePicture1,
      @NonNull View vChoisePicture2) {
    this.rootView = rootView;
    this.tvChoisePicture = tvChoisePicture;
    this.tvChoisePictureQuite = tvChoisePictureQuite;
    this.tvTakePicture = tvTakePicture;
    this.vChoisePicture1 = vChoisePicture1;
    this.vChoisePicture2 = vChoisePicture2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomChoisePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomChoisePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand below. The parent still shapes the
    // layout params, and inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_dialog_bottom_choise_picture, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomChoisePictureBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found. If
    // tvTakePicture is missing, id ends as R.id.tvTakePicture.
    int id;
    missingId: {
      id = R.id.tvChoisePicture;
      TextView tvChoisePicture = rootView.findViewById(id);
      if (tvChoisePicture == null) {
        break missingId;
      }

      id = R.id.tvChoisePictureQuite;
      TextView tvChoisePictureQuite = rootView.findViewById(id);
      if (tvChoisePictureQuite == null) {
        break missingId;
      }

      id = R.id.tvTakePicture;
      TextView tvTakePicture = rootView.findViewById(id);
      if (tvTakePicture == null) {
        break missingId;
      }

      id = R.id.vChoisePicture1;
      View vChoisePicture1 = rootView.findViewById(id);
      if (vChoisePicture1 == null) {
        break missingId;
      }

      id = R.id.vChoisePicture2;
      View vChoisePicture2 = rootView.findViewById(id);
      if (vChoisePicture2 == null) {
        break missingId;
      }

      // Casts the passed view itself, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all five children exist.
      return new ViewDialogBottomChoisePictureBinding((ConstraintLayout) rootView, tvChoisePicture,
          tvChoisePictureQuite, tvTakePicture, vChoisePicture1, vChoisePicture2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
