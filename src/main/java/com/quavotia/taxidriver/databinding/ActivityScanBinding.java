/*
 * Collects typed references to the views of the activity_scan layout, either by inflating that
 * layout or by binding a view tree that already exists. bind checks seven child views by ID in a
 * fixed order and throws on the first one it cannot find, so a returned holder never carries a
 * null field. Unlike the others, clScanContent is not searched for but taken to be the root view
 * itself.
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

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ConstraintLayout clScanContent;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBasetitleLeft;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBasetitle;

  @NonNull
  public final TextView tvCancelScan;

  @NonNull
  public final TextView tvStatusScan;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAccept,
      @NonNull ConstraintLayout clScanContent, @NonNull ImageView imageView6,
      @NonNull ImageView ivBasetitleLeft, @NonNull TextView textView8, @NonNull TextView tvBasetitle,
      @NonNull TextView tvCancelScan, @NonNull TextView tvStatusScan) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.clScanContent = clScanContent;
    this.imageView6 = imageView6;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.textView8 = textView8;
    this.tvBasetitle = tvBasetitle;
    this.tvCancelScan = tvCancelScan;
    this.tvStatusScan = tvStatusScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters; the false argument makes LayoutInflater
    // return the layout's own root, which is attached below only on request.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break carries the ID of the missing view out of the block,
    // to the message built after it.
    int id;
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      // No lookup here: the root view is reused as clScanContent, so clScanContent and getRoot
      // return the same object and id is left unchanged; a root that is not a ConstraintLayout
      // throws ClassCastException at this point, before the remaining lookups run.
      ConstraintLayout clScanContent = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_basetitle_left;
      ImageView ivBasetitleLeft = rootView.findViewById(id);
      if (ivBasetitleLeft == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_basetitle;
      TextView tvBasetitle = rootView.findViewById(id);
      if (tvBasetitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_scan;
      TextView tvCancelScan = rootView.findViewById(id);
      if (tvCancelScan == null) {
        break missingId;
      }

      id = R.id.tv_status_scan;
      TextView tvStatusScan = rootView.findViewById(id);
      if (tvStatusScan == null) {
        break missingId;
      }

      return new ActivityScanBinding((ConstraintLayout) rootView, btnAccept, clScanContent,
          imageView6, ivBasetitleLeft, textView8, tvBasetitle, tvCancelScan, tvStatusScan);
    }
    // Example: if only tv_status_scan is absent, id still holds R.id.tv_status_scan from the last
    // assignment, and the exception message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
