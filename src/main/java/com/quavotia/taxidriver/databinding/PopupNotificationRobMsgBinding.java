/*
 * Wraps the popup_notification_rob_msg layout so callers reach its image, text and content
 * container through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind, or bind can be called on a tree that is already inflated. bind
 * checks every required view before the private constructor stores the references.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class PopupNotificationRobMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llNoticeContent;

  @NonNull
  public final TextView textView;

  private PopupNotificationRobMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout llNoticeContent,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llNoticeContent = llNoticeContent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationRobMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationRobMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.popup_notification_rob_msg, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationRobMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast, not searched, so it can never be missing; a root that is not a
      // LinearLayout throws ClassCastException here, after imageView has been found.
      LinearLayout llNoticeContent = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new PopupNotificationRobMsgBinding((LinearLayout) rootView, imageView,
          llNoticeContent, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
