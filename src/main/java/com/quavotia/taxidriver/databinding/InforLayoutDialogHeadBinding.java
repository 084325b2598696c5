/*
 * Gives typed access to the views of the infor_layout_dialog_head layout: a RelativeLayout root
 * with a CircleImageView, a LinearLayout and four text views. The inflate overloads inflate the
 * layout and call bind. bind finds each child by id in order and throws a NullPointerException
 * naming the first id it cannot find. Three of the ids are read from com.baidu.ocr.ui rather than
 * the app's own package.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.CircleImageView;

/**
 * A view binding class for the layout file {@code infor_layout_dialog_head.xml}.
 *
 * <p>Clients should use the {@code static inflate()} factory methods, rather than calling the
 * constructor.
 *
 * @see android.view.LayoutInflater
 * @see android.view.ViewGroup
 */
@SuppressWarnings("unused")
public final class InforLayoutDialogHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivContent;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSingleConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private InforLayoutDialogHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivContent, @NonNull LinearLayout llButton,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvSingleConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.llButton = llButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSingleConfirm = tvSingleConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InforLayoutDialogHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InforLayoutDialogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's top view, then attaches by hand. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.infor_layout_dialog_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; that cast happens only after every child has been found.
   */
  @NonNull
  public static InforLayoutDialogHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      CircleImageView ivContent = (CircleImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      // This id and the tv_confirm and tv_title ids come from com.baidu.ocr.ui, so each lookup
      // succeeds only if a view in this tree carries that exact id value.
      id = com.baidu.ocr.ui.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.baidu.ocr.ui.R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_single_confirm;
      TextView tvSingleConfirm = (TextView) rootView.findViewById(id);
      if (tvSingleConfirm == null) {
        break missingId;
      }

      id = com.baidu.ocr.ui.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InforLayoutDialogHeadBinding((RelativeLayout) rootView, ivContent, llButton,
          tvCancel, tvConfirm, tvSingleConfirm, tvTitle);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
