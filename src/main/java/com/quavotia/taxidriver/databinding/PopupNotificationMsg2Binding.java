/*
 * Binds the notice popup layout R.layout.popup_notification_msg2, whose LinearLayout root holds an
 * ImageView and a TextView that are looked up by ID. inflate builds the tree and delegates to
 * bind. bind fills llNoticeContent with the root itself, so that field and getRoot() return the
 * same object.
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

/**
 * 公告PopWindow
 */
public final class PopupNotificationMsg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llNoticeContent;

  /**
   * 公告内容
   */
  @NonNull
  public final TextView textView;

  /**
   * Private; reached only from bind once both lookups succeed.
   */
  private PopupNotificationMsg2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llNoticeContent, @NonNull TextView textView) {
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
  public static PopupNotificationMsg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notification_msg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationMsg2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Not looked up by ID and never null, since the root itself is cast. A root that is not a
      // LinearLayout throws ClassCastException here, after imageView was found but before textView
      // is checked.
      LinearLayout llNoticeContent = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new PopupNotificationMsg2Binding((LinearLayout) rootView, imageView, llNoticeContent,
          textView);
    }
    // id is R.id.imageView or R.id.textView, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
