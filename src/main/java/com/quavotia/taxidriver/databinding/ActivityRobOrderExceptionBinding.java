/*
 * Holds typed references to the views of the activity_rob_order_exception layout so callers can
 * reach them without looking each one up by ID. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up twelve child views by ID and only then builds
 * the holder through the private constructor. Every field is set once, and a lookup that finds
 * nothing ends in an exception instead of a holder with a null field.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

public final class ActivityRobOrderExceptionBinding implements ViewBinding {
  /**
   * The top of the view tree, exposed only through getRoot; bind fills it by casting the view it
   * was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExitLogin;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout llOneFix;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final CustomToolBar toolTitle;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already been checked non-null.
   */
  private ActivityRobOrderExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExitLogin, @NonNull ConstraintLayout constraintLayout4,
      @NonNull LinearLayout llOneFix, @NonNull TextView textView15, @NonNull TextView textView28,
      @NonNull TextView textView8, @NonNull CustomToolBar toolTitle, @NonNull TextView tv11,
      @NonNull TextView tvFloat, @NonNull TextView tvVolume, @NonNull View view2,
      @NonNull View view22) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.constraintLayout4 = constraintLayout4;
    this.llOneFix = llOneFix;
    this.textView15 = textView15;
    this.textView28 = textView28;
    this.textView8 = textView8;
    this.toolTitle = toolTitle;
    this.tv11 = tv11;
    this.tvFloat = tvFloat;
    this.tvVolume = tvVolume;
    this.view2 = view2;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobOrderExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobOrderExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root rather than the parent;
    // the parent only supplies matching layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_rob_order_exception, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobOrderExceptionBinding bind(@NonNull View rootView) {
    // Each step stores the ID it is about to look up before the lookup, so when a break leaves the
    // labeled block, id still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_exit_login;
      Button btnExitLogin = rootView.findViewById(id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_one_fix;
      LinearLayout llOneFix = rootView.findViewById(id);
      if (llOneFix == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tool_title;
      CustomToolBar toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_float;
      TextView tvFloat = rootView.findViewById(id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityRobOrderExceptionBinding((ConstraintLayout) rootView, btnExitLogin,
          constraintLayout4, llOneFix, textView15, textView28, textView8, toolTitle, tv11, tvFloat,
          tvVolume, view2, view22);
    }
    // Example: if btn_exit_login is found but constraintLayout4 is not, id still holds
    // R.id.constraintLayout4, and getResourceName turns it into a full name ending in
    // id/constraintLayout4; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
