/*
 * Binds layout_dialog_end_point_change_notify: a ConstraintLayout root holding a
 * CountDownCircleProgressbar and two TextViews, all required. inflate creates the tree and passes
 * it to bind, which resolves the children in order and reports the first missing id. The custom
 * view type is fetched through the same findViewById call as the plain views.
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
import com.quavotia.taxidriver.mvp.order.ui.view.CountDownCircleProgressbar;

public final class LayoutDialogEndPointChangeNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's generic result is assigned to this type. A view with this id but a different
   * class would throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CountDownCircleProgressbar countDownProgress;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvKnow;

  private LayoutDialogEndPointChangeNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownCircleProgressbar countDownProgress, @NonNull TextView tvHint,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.countDownProgress = countDownProgress;
    this.tvHint = tvHint;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEndPointChangeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogEndPointChangeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_dialog_end_point_change_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogEndPointChangeNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id constant is camelCase, unlike the others, but it goes through the same null check.
      id = R.id.countDownProgress;
      CountDownCircleProgressbar countDownProgress = rootView.findViewById(id);
      if (countDownProgress == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new LayoutDialogEndPointChangeNotifyBinding((ConstraintLayout) rootView,
          countDownProgress, tvHint, tvKnow);
    }
    // This line is reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
