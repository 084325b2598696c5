/*
 * Gives typed references to the eight required views of layout_dialog_go_work_message under a
 * ConstraintLayout root: a CircleImageView, two LinearLayouts and five TextViews. inflate builds
 * the tree and forwards it to bind. bind checks each id in turn and throws NullPointerException
 * naming the first missing one, so a returned instance always has every field set. Three ids come
 * from the com.baidu.ocr.ui R class and the rest from the app's R.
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

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.CircleImageView;

public final class LayoutDialogGoWorkMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSingleConfirm;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogGoWorkMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llButton, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvSingleConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.llButton = llButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSingleConfirm = tvSingleConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGoWorkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGoWorkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_go_work_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGoWorkMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from imageView through tv_title. id is updated before each one, so a break
    // reports the view that failed.
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      // tv_cancel, tv_confirm and tv_title resolve through the com.baidu.ocr.ui R class, so the
      // layout must use those library ids for these views.
      id = com.baidu.ocr.ui.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.baidu.ocr.ui.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_single_confirm is required as well as tv_confirm, so the layout must contain both.
      id = R.id.tv_single_confirm;
      TextView tvSingleConfirm = rootView.findViewById(id);
      if (tvSingleConfirm == null) {
        break missingId;
      }

      id = com.baidu.ocr.ui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutDialogGoWorkMessageBinding((ConstraintLayout) rootView, imageView,
          linearLayout, llButton, tvCancel, tvConfirm, tvContent, tvSingleConfirm, tvTitle);
    }
    // getResourceName includes the id's package, so the message shows whether a library id or an
    // app id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
