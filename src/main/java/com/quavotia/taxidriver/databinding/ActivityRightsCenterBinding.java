/*
 * Binds a layout whose root is a FrameLayout, holding one ImageView and six TextViews as final
 * fields. Both inflate overloads inflate the layout without letting the inflater attach it, attach
 * it manually when asked, and then call bind. bind finds each view by id in a fixed order, storing
 * the id before each lookup, so that when a view is missing, the exception names that first
 * missing id. An instance exists only when all seven views were found and the root is a
 * FrameLayout.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityRightsCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBasetitleLeft;

  /**
   * Field names equal the ids used in bind, except tvGoWork, whose id is spelled differently.
   * These fields therefore identify views only by id, not by their role on screen.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvBasetitle;

  @NonNull
  public final TextView tvBasetitleLeft;

  @NonNull
  public final TextView tvGoWork;

  @NonNull
  public final TextView tvTitle01;

  /**
   * Every parameter after rootView has a type bind already checked, and the six TextView
   * parameters must stay in the same order as the arguments in bind's call, or fields would point
   * at the wrong views.
   */
  private ActivityRightsCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBasetitleLeft, @NonNull TextView textView,
      @NonNull TextView textView13, @NonNull TextView tvBasetitle,
      @NonNull TextView tvBasetitleLeft, @NonNull TextView tvGoWork, @NonNull TextView tvTitle01) {
    this.rootView = rootView;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.textView = textView;
    this.textView13 = textView13;
    this.tvBasetitle = tvBasetitle;
    this.tvBasetitleLeft = tvBasetitleLeft;
    this.tvGoWork = tvGoWork;
    this.tvTitle01 = tvTitle01;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params for the FrameLayout root. It is
    // not attached here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_rights_center, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.ivBasetitleLeft;
      ImageView ivBasetitleLeft = rootView.findViewById(id);
      if (ivBasetitleLeft == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvBasetitle;
      TextView tvBasetitle = rootView.findViewById(id);
      if (tvBasetitle == null) {
        break missingId;
      }

      id = R.id.tvBasetitleLeft;
      TextView tvBasetitleLeft = rootView.findViewById(id);
      if (tvBasetitleLeft == null) {
        break missingId;
      }

      // The id is tv_go_work while the field is tvGoWork. When tracing this view in the layout,
      // search for the id spelling.
      id = R.id.tv_go_work;
      TextView tvGoWork = rootView.findViewById(id);
      if (tvGoWork == null) {
        break missingId;
      }

      id = R.id.tvTitle01;
      TextView tvTitle01 = rootView.findViewById(id);
      if (tvTitle01 == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a FrameLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityRightsCenterBinding((FrameLayout) rootView, ivBasetitleLeft, textView,
          textView13, tvBasetitle, tvBasetitleLeft, tvGoWork, tvTitle01);
    }
    // Reached only through a break, with id holding the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
