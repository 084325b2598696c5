/*
 * Binds the activity_choise_car layout, which has a ConstraintLayout root, to six typed child
 * views: a button, an inner ConstraintLayout, an EditText, an ImageView and two text views.
 * inflate and bind share one path. bind checks every id and throws on the first absent one, so a
 * returned instance never holds a null field.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * Immutable after construction, and the only way to obtain an instance is the static factory bind.
 */
public final class ActivityChoiseCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChoisecarNext;

  @NonNull
  public final ConstraintLayout clChoisecar1;

  @NonNull
  public final EditText etChoisecar;

  @NonNull
  public final ImageView ivChoisecarClear;

  @NonNull
  public final TextView tvChoisecar1;

  @NonNull
  public final TextView tvChoisecarName;

  private ActivityChoiseCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChoisecarNext, @NonNull ConstraintLayout clChoisecar1,
      @NonNull EditText etChoisecar, @NonNull ImageView ivChoisecarClear,
      @NonNull TextView tvChoisecar1, @NonNull TextView tvChoisecarName) {
    this.rootView = rootView;
    this.btnChoisecarNext = btnChoisecarNext;
    this.clChoisecar1 = clChoisecar1;
    this.etChoisecar = etChoisecar;
    this.ivChoisecarClear = ivChoisecarClear;
    this.tvChoisecar1 = tvChoisecar1;
    this.tvChoisecarName = tvChoisecarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached, so the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityChoiseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choise_car, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiseCarBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control leaves the block early and never reaches the
    // constructor.
    missingId: {
      id = R.id.btn_choisecar_next;
      Button btnChoisecarNext = rootView.findViewById(id);
      if (btnChoisecarNext == null) {
        break missingId;
      }

      id = R.id.cl_choisecar1;
      ConstraintLayout clChoisecar1 = rootView.findViewById(id);
      if (clChoisecar1 == null) {
        break missingId;
      }

      id = R.id.et_choisecar;
      EditText etChoisecar = rootView.findViewById(id);
      if (etChoisecar == null) {
        break missingId;
      }

      id = R.id.iv_choisecar_clear;
      ImageView ivChoisecarClear = rootView.findViewById(id);
      if (ivChoisecarClear == null) {
        break missingId;
      }

      id = R.id.tv_choisecar1;
      TextView tvChoisecar1 = rootView.findViewById(id);
      if (tvChoisecar1 == null) {
        break missingId;
      }

      id = R.id.tv_choisecar_name;
      TextView tvChoisecarName = rootView.findViewById(id);
      if (tvChoisecarName == null) {
        break missingId;
      }

      // Six successful lookups lead here, and the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityChoiseCarBinding((ConstraintLayout) rootView, btnChoisecarNext,
          clChoisecar1, etChoisecar, ivChoisecarClear, tvChoisecar1, tvChoisecarName);
    }
    // For example, with et_choisecar absent, id stays at R.id.et_choisecar after the two earlier
    // checks pass, and the exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
