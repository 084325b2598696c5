/*
 * Binds the two-button permission dialog layout, exposing title, content, cancel and OK TextViews
 * and one plain View as final fields. inflate builds the tree from
 * R.layout.permission_dialogsingle_title_with_two_btns and delegates to bind. bind requires all
 * five views before it calls the private constructor.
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

/**
 * 具体权限弹框
 */
public final class PermissionDialogsingleTitleWithTwoBtnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPermissionDialogLine;

  private PermissionDialogsingleTitleWithTwoBtnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull View viewPermissionDialogLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewPermissionDialogLine = viewPermissionDialogLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogsingleTitleWithTwoBtnsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached; addView attaches it only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static PermissionDialogsingleTitleWithTwoBtnsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_dialogsingle_title_with_two_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogsingleTitleWithTwoBtnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID and tv_title below are read from the com.baidu.ocr.ui R class rather than the
      // app's R. These lookups find the views only if those constants equal the IDs the layout
      // assigns.
      id = com.baidu.ocr.ui.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.baidu.ocr.ui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as View, so the layout may use any view class here without a cast failing.
      id = R.id.view_permission_dialog_line;
      View viewPermissionDialogLine = rootView.findViewById(id);
      if (viewPermissionDialogLine == null) {
        break missingId;
      }

      return new PermissionDialogsingleTitleWithTwoBtnsBinding((ConstraintLayout) rootView,
          tvCancel, tvContent, tvOk, tvTitle, viewPermissionDialogLine);
    }
    // Names the first ID in lookup order that was not found; for example, tv_content when
    // tv_cancel exists but tv_content does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
