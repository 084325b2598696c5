/*
 * Maps the activity_ordering layout onto typed fields the same way as the navigation binding and
 * looks up the same ids except rlQuite, so twelve child views are required. inflate expands the
 * layout and hands the tree to bind. bind checks each id in turn and builds the instance only when
 * all are found; otherwise it throws, naming the first absent id. getRoot returns the
 * ConstraintLayout the lookups started from.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.OrderingTitleView;
import com.quavotia.taxidriver.common.widgets.slide.SlideStatusView;

public final class ActivityOrderingBinding implements ViewBinding {
  /**
   * Root that every lookup in bind starts from, not exposed as a field but only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNavi;

  @NonNull
  public final FrameLayout fmNavigation;

  @NonNull
  public final ImageView ivNavigationIcon;

  @NonNull
  public final ImageView ivNavigationMessage;

  @NonNull
  public final ImageView ivNavigationPhone;

  @NonNull
  public final LinearLayout llNaviThings;

  @NonNull
  public final OrderingTitleView otvNavigation;

  @NonNull
  public final ProgressBar progressSlideStatus;

  @NonNull
  public final SlideStatusView ssvNavigation;

  @NonNull
  public final TextView tvNaviOrderDetails;

  @NonNull
  public final TextView tvTakeUserIcon;

  /**
   * Held only as a reference; the binding never calls into the navigation map view.
   */
  @NonNull
  public final AMapNaviView vNavi;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so a
   * swap would still compile and silently bind the wrong views, for example ivNavigationIcon
   * against ivNavigationMessage.
   */
  private ActivityOrderingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNavi,
      @NonNull FrameLayout fmNavigation, @NonNull ImageView ivNavigationIcon,
      @NonNull ImageView ivNavigationMessage, @NonNull ImageView ivNavigationPhone,
      @NonNull LinearLayout llNaviThings, @NonNull OrderingTitleView otvNavigation,
      @NonNull ProgressBar progressSlideStatus, @NonNull SlideStatusView ssvNavigation,
      @NonNull TextView tvNaviOrderDetails, @NonNull TextView tvTakeUserIcon,
      @NonNull AMapNaviView vNavi) {
    this.rootView = rootView;
    this.flNavi = flNavi;
    this.fmNavigation = fmNavigation;
    this.ivNavigationIcon = ivNavigationIcon;
    this.ivNavigationMessage = ivNavigationMessage;
    this.ivNavigationPhone = ivNavigationPhone;
    this.llNaviThings = llNaviThings;
    this.otvNavigation = otvNavigation;
    this.progressSlideStatus = progressSlideStatus;
    this.ssvNavigation = ssvNavigation;
    this.tvNaviOrderDetails = tvNaviOrderDetails;
    this.tvTakeUserIcon = tvTakeUserIcon;
    this.vNavi = vNavi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root-level layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ordering, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the labelled block with its id recorded for the error below.
    int id;
    missingId: {
      id = R.id.flNavi;
      // Each findViewById walks rootView and its descendants and may return the root itself. A
      // missing view stops the sequence at that point, so later views are never looked up.
      FrameLayout flNavi = rootView.findViewById(R.id.flNavi);
      if (flNavi == null) {
        break missingId;
      }

      id = R.id.fmNavigation;
      FrameLayout fmNavigation = rootView.findViewById(R.id.fmNavigation);
      if (fmNavigation == null) {
        break missingId;
      }

      id = R.id.iv_navigation_icon;
      ImageView ivNavigationIcon = rootView.findViewById(R.id.iv_navigation_icon);
      if (ivNavigationIcon == null) {
        break missingId;
      }

      id = R.id.iv_navigation_message;
      ImageView ivNavigationMessage = rootView.findViewById(R.id.iv_navigation_message);
      if (ivNavigationMessage == null) {
        break missingId;
      }

      id = R.id.iv_navigation_phone;
      ImageView ivNavigationPhone = rootView.findViewById(R.id.iv_navigation_phone);
      if (ivNavigationPhone == null) {
        break missingId;
      }

      id = R.id.llNaviThings;
      LinearLayout llNaviThings = rootView.findViewById(R.id.llNaviThings);
      if (llNaviThings == null) {
        break missingId;
      }

      id = R.id.otvNavigation;
      OrderingTitleView otvNavigation = rootView.findViewById(R.id.otvNavigation);
      if (otvNavigation == null) {
        break missingId;
      }

      id = R.id.progressSlideStatus;
      ProgressBar progressSlideStatus = rootView.findViewById(R.id.progressSlideStatus);
      if (progressSlideStatus == null) {
        break missingId;
      }

      // Views in the tree that bind never looks up, such as any rlQuite, are ignored rather than
      // rejected.
      id = R.id.ssvNavigation;
      SlideStatusView ssvNavigation = rootView.findViewById(R.id.ssvNavigation);
      if (ssvNavigation == null) {
        break missingId;
      }

      id = R.id.tvNaviOrderDetails;
      TextView tvNaviOrderDetails = rootView.findViewById(R.id.tvNaviOrderDetails);
      if (tvNaviOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvTakeUserIcon;
      TextView tvTakeUserIcon = rootView.findViewById(R.id.tvTakeUserIcon);
      if (tvTakeUserIcon == null) {
        break missingId;
      }

      id = R.id.vNavi;
      AMapNaviView vNavi = rootView.findViewById(R.id.vNavi);
      if (vNavi == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a precondition; a different root type fails here
      // with ClassCastException even though all twelve lookups passed.
      return new ActivityOrderingBinding((ConstraintLayout) rootView, flNavi, fmNavigation,
          ivNavigationIcon, ivNavigationMessage, ivNavigationPhone, llNaviThings, otvNavigation,
          progressSlideStatus, ssvNavigation, tvNaviOrderDetails, tvTakeUserIcon, vNavi);
    }
    // id is left at the value assigned just before the failed lookup, and getResourceName converts
    // it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is the only failure path, so no partially populated
    // binding ever escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
