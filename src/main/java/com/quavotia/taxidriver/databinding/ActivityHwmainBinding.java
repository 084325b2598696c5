/*
 * Binds the layout whose root is a DrawerLayout. It exposes a button, a FrameLayout, an ImageView
 * and a LinearLayout found by id, plus the drawer itself. The inflate overloads create the tree
 * and defer to bind. bind checks each child in turn and throws with the first missing id, so a
 * binding exists only when every child is present.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityHwmainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final FrameLayout flMainLeft;

  @NonNull
  public final DrawerLayout hwDrawerLayout;

  @NonNull
  public final ImageView ivHwMainBg;

  @NonNull
  public final LinearLayout llHwBottomRoot;

  private ActivityHwmainBinding(@NonNull DrawerLayout rootView, @NonNull Button btnJoin,
      @NonNull FrameLayout flMainLeft, @NonNull DrawerLayout hwDrawerLayout,
      @NonNull ImageView ivHwMainBg, @NonNull LinearLayout llHwBottomRoot) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.flMainLeft = flMainLeft;
    this.hwDrawerLayout = hwDrawerLayout;
    this.ivHwMainBg = ivHwMainBg;
    this.llHwBottomRoot = llHwBottomRoot;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHwmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHwmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens afterwards, and only if
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hwmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHwmainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so the code after the labeled block can
    // report exactly which view was absent.
    int id;
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.flMainLeft;
      FrameLayout flMainLeft = rootView.findViewById(id);
      if (flMainLeft == null) {
        break missingId;
      }

      // The drawer field is the root itself, cast rather than looked up, so no id is checked for
      // it, and hwDrawerLayout and getRoot() return the same object. A root of any other type
      // fails here with ClassCastException.
      DrawerLayout hwDrawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_hw_main_bg;
      ImageView ivHwMainBg = rootView.findViewById(id);
      if (ivHwMainBg == null) {
        break missingId;
      }

      id = R.id.ll_hw_bottom_root;
      LinearLayout llHwBottomRoot = rootView.findViewById(id);
      if (llHwBottomRoot == null) {
        break missingId;
      }

      return new ActivityHwmainBinding((DrawerLayout) rootView, btnJoin, flMainLeft,
          hwDrawerLayout, ivHwMainBg, llHwBottomRoot);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
