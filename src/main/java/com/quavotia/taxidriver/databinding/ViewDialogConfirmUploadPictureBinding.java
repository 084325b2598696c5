/*
 * Inflates or wraps the view_dialog_confirm_upload_picture layout and exposes its two
 * MaterialButtons, one ImageView and three TextViews as final fields. inflate creates the view
 * tree and hands it to bind, and bind can also be called alone on a tree inflated elsewhere. bind
 * resolves the six children in the order the fields are declared, stops at the first one that is
 * absent and reports its ID in a NullPointerException, so a returned binding never holds a null
 * child.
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

import com.google.android.material.button.MaterialButton;
import com.quavotia.taxidriver.R;

public final class ViewDialogConfirmUploadPictureBinding implements ViewBinding {
  /**
   * The same object bind received, kept only to be returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDriverDismiss;

  @NonNull
  public final MaterialButton btnDriverlicense;

  @NonNull
  public final ImageView ivConfirmUploadPicture;

  @NonNull
  public final TextView tvConfirmUploadPicturContent;

  @NonNull
  public final TextView tvConfirmUploadPicturTitle;

  @NonNull
  public final TextView tvConfirmUploadPictureDisc;

  private ViewDialogConfirmUploadPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDriverDismiss, @NonNull MaterialButton btnDriverlicense,
      @NonNull ImageView ivConfirmUploadPicture, @NonNull TextView tvConfirmUploadPicturContent,
      @NonNull TextView tvConfirmUploadPicturTitle, @NonNull TextView tvConfirmUploadPictureDisc) {
    this.rootView = rootView;
    this.btnDriverDismiss = btnDriverDismiss;
    this.btnDriverlicense = btnDriverlicense;
    this.ivConfirmUploadPicture = ivConfirmUploadPicture;
    this.tvConfirmUploadPicturContent = tvConfirmUploadPicturContent;
    this.tvConfirmUploadPicturTitle = tvConfirmUploadPicturTitle;
    this.tvConfirmUploadPictureDisc = tvConfirmUploadPictureDisc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogConfirmUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogConfirmUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout params; when requested, attaching happens in
    // the next step, after inflation.
    View root = inflater.inflate(R.layout.view_dialog_confirm_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogConfirmUploadPictureBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. A break leaves it at the failing ID, which the code
    // after the block turns into a message.
    int id;
    missingId: {
      id = R.id.btnDriverDismiss;
      MaterialButton btnDriverDismiss = rootView.findViewById(id);
      if (btnDriverDismiss == null) {
        break missingId;
      }

      id = R.id.btnDriverlicense;
      MaterialButton btnDriverlicense = rootView.findViewById(id);
      if (btnDriverlicense == null) {
        break missingId;
      }

      id = R.id.ivConfirmUploadPicture;
      ImageView ivConfirmUploadPicture = rootView.findViewById(id);
      if (ivConfirmUploadPicture == null) {
        break missingId;
      }

      id = R.id.tvConfirmUploadPicturContent;
      TextView tvConfirmUploadPicturContent = rootView.findViewById(id);
      if (tvConfirmUploadPicturContent == null) {
        break missingId;
      }

      id = R.id.tvConfirmUploadPicturTitle;
      TextView tvConfirmUploadPicturTitle = rootView.findViewById(id);
      if (tvConfirmUploadPicturTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmUploadPictureDisc;
      TextView tvConfirmUploadPictureDisc = rootView.findViewById(id);
      if (tvConfirmUploadPictureDisc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the passed root has another type.
      return new ViewDialogConfirmUploadPictureBinding((ConstraintLayout) rootView,
          btnDriverDismiss, btnDriverlicense, ivConfirmUploadPicture,
          tvConfirmUploadPicturContent, tvConfirmUploadPicturTitle, tvConfirmUploadPictureDisc);
    }
    // getResourceName yields a name of the form package:type/entry, so a missing btnDriverlicense
    // is reported by its resource name rather than by its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
