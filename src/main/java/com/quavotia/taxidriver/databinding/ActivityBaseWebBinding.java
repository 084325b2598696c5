/*
 * Binds the activity_base_web layout, whose root is a CustomLinearLayout, and exposes a WebView, a
 * ProgressBar, a FrameLayout and one view kept as a plain View. Inflation creates the views
 * unattached and optionally adds them to the parent. bind then resolves the four ids, throwing on
 * the first that is missing.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.CustomLinearLayout;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ProgressBar pbRealName;

  /**
   * Typed as plain View, so whatever widget carries wb_contact_place is accepted without a class
   * check.
   */
  @NonNull
  public final View wbContactPlace;

  @NonNull
  public final WebView wvMain;

  private ActivityBaseWebBinding(@NonNull CustomLinearLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ProgressBar pbRealName,
      @NonNull View wbContactPlace, @NonNull WebView wvMain) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.pbRealName = pbRealName;
    this.wbContactPlace = wbContactPlace;
    this.wvMain = wvMain;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Attaching, if asked for, is done
    // by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    int id;
    // Break target for the null checks below; id holds the last id tried, which becomes the name
    // in the exception.
    missingId: {
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.pb_real_name;
      ProgressBar pbRealName = rootView.findViewById(id);
      if (pbRealName == null) {
        break missingId;
      }

      id = R.id.wb_contact_place;
      View wbContactPlace = rootView.findViewById(id);
      if (wbContactPlace == null) {
        break missingId;
      }

      id = R.id.wv_main;
      WebView wvMain = rootView.findViewById(id);
      if (wvMain == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a CustomLinearLayout.
      return new ActivityBaseWebBinding((CustomLinearLayout) rootView, flVideoContainer, pbRealName,
          wbContactPlace, wvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
