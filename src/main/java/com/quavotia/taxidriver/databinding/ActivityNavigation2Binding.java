/*
 * Collects the views of R.layout.activity_navigation2 into typed final fields, where every field
 * and id carries a trailing 2. Callers obtain an instance through inflate, which inflates the
 * layout, optionally adds it to a parent, and then calls bind; bind can also be used alone on a
 * view tree that already exists. bind walks the required ids in a fixed order, aborts at the first
 * one not found with a NullPointerException naming it, and otherwise passes all views to the
 * private constructor. The view types match ActivityNavigation1Binding except that
 * ivNavigationPhone2 is an ImageView.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.quavotia.taxidriver.R;

/**
 * Implements ViewBinding so getRoot gives generic code the layout root; all fields are final and
 * set once by the constructor, so an instance never changes which views it points to.
 */
public final class ActivityNavigation2Binding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is whatever view bind received, after a cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNavigationCancelorder2;

  @NonNull
  public final ConstraintLayout clMapTipsTop2;

  /**
   * Declared as LinearLayout despite the cl prefix, so the view at cl_pickuppass_slide2 must be a
   * LinearLayout or subclass or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout clPickuppassSlide2;

  @NonNull
  public final ImageView ivAnimation21;

  @NonNull
  public final ImageView ivAnimation22;

  @NonNull
  public final ImageView ivAnimationArrive2;

  @NonNull
  public final ImageView ivNavigationIcon2;

  @NonNull
  public final ImageView ivNavigationMessage2;

  /**
   * An ImageView here, whereas ActivityNavigation1Binding holds ivNavigationPhone as a TextView,
   * so code written against one binding's phone view does not carry over to the other without
   * change.
   */
  @NonNull
  public final ImageView ivNavigationPhone2;

  /**
   * A TextView in spite of the iv prefix; a different view type at iv_take_user_icon2 makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView ivTakeUserIcon2;

  /**
   * Only the base View type, so any view at line_gray2 is accepted and callers see just View
   * methods.
   */
  @NonNull
  public final View lineGray2;

  @NonNull
  public final LinearLayout llArrive2;

  @NonNull
  public final LinearLayout llNavigationCancelorder2;

  @NonNull
  public final LinearLayout llSlideLeft2;

  @NonNull
  public final LinearLayout llTipRoot2;

  @NonNull
  public final DriveWayView myDriveWayView2;

  @NonNull
  public final ZoomInIntersectionView myZoomInIntersectionView2;

  /**
   * Held as the com.amap navi AMapNaviView type, so map navigation methods are callable on this
   * field without a cast.
   */
  @NonNull
  public final AMapNaviView naviMapView2;

  @NonNull
  public final NextTurnTipView nextTurnTipView2;

  @NonNull
  public final RelativeLayout rlSlideRight2;

  @NonNull
  public final TextView textNextRoadDistance2;

  @NonNull
  public final TextView textNextRoadDistanceDw2;

  @NonNull
  public final TextView textNextRoadName2;

  @NonNull
  public final TextView tvArriveUp2;

  @NonNull
  public final TextView tvExpectedMinutes2;

  @NonNull
  public final TextView tvNavigationCancelorder2;

  @NonNull
  public final TextView tvNavigationWaittimes2;

  @NonNull
  public final TextView tvPickuppassLeft2;

  @NonNull
  public final TextView tvSurplusDistance2;

  /**
   * Private, so bind is the only caller and has null-checked every argument beforehand; the body
   * just stores them.
   */
  private ActivityNavigation2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNavigationCancelorder2, @NonNull ConstraintLayout clMapTipsTop2,
      @NonNull LinearLayout clPickuppassSlide2, @NonNull ImageView ivAnimation21,
      @NonNull ImageView ivAnimation22, @NonNull ImageView ivAnimationArrive2,
      @NonNull ImageView ivNavigationIcon2, @NonNull ImageView ivNavigationMessage2,
      @NonNull ImageView ivNavigationPhone2, @NonNull TextView ivTakeUserIcon2,
      @NonNull View lineGray2, @NonNull LinearLayout llArrive2,
      @NonNull LinearLayout llNavigationCancelorder2, @NonNull LinearLayout llSlideLeft2,
      @NonNull LinearLayout llTipRoot2, @NonNull DriveWayView myDriveWayView2,
      @NonNull ZoomInIntersectionView myZoomInIntersectionView2,
      @NonNull AMapNaviView naviMapView2, @NonNull NextTurnTipView nextTurnTipView2,
      @NonNull RelativeLayout rlSlideRight2, @NonNull TextView textNextRoadDistance2,
      @NonNull TextView textNextRoadDistanceDw2, @NonNull TextView textNextRoadName2,
      @NonNull TextView tvArriveUp2, @NonNull TextView tvExpectedMinutes2,
      @NonNull TextView tvNavigationCancelorder2, @NonNull TextView tvNavigationWaittimes2,
      @NonNull TextView tvPickuppassLeft2, @NonNull TextView tvSurplusDistance2) {
    this.rootView = rootView;
    this.btnNavigationCancelorder2 = btnNavigationCancelorder2;
    this.clMapTipsTop2 = clMapTipsTop2;
    this.clPickuppassSlide2 = clPickuppassSlide2;
    this.ivAnimation21 = ivAnimation21;
    this.ivAnimation22 = ivAnimation22;
    this.ivAnimationArrive2 = ivAnimationArrive2;
    this.ivNavigationIcon2 = ivNavigationIcon2;
    this.ivNavigationMessage2 = ivNavigationMessage2;
    this.ivNavigationPhone2 = ivNavigationPhone2;
    this.ivTakeUserIcon2 = ivTakeUserIcon2;
    this.lineGray2 = lineGray2;
    this.llArrive2 = llArrive2;
    this.llNavigationCancelorder2 = llNavigationCancelorder2;
    this.llSlideLeft2 = llSlideLeft2;
    this.llTipRoot2 = llTipRoot2;
    this.myDriveWayView2 = myDriveWayView2;
    this.myZoomInIntersectionView2 = myZoomInIntersectionView2;
    this.naviMapView2 = naviMapView2;
    this.nextTurnTipView2 = nextTurnTipView2;
    this.rlSlideRight2 = rlSlideRight2;
    this.textNextRoadDistance2 = textNextRoadDistance2;
    this.textNextRoadDistanceDw2 = textNextRoadDistanceDw2;
    this.textNextRoadName2 = textNextRoadName2;
    this.tvArriveUp2 = tvArriveUp2;
    this.tvExpectedMinutes2 = tvExpectedMinutes2;
    this.tvNavigationCancelorder2 = tvNavigationCancelorder2;
    this.tvNavigationWaittimes2 = tvNavigationWaittimes2;
    this.tvPickuppassLeft2 = tvPickuppassLeft2;
    this.tvSurplusDistance2 = tvSurplusDistance2;
  }

  /**
   * Hands back the RelativeLayout that bind received, the view to display or attach; the same
   * object for the binding's whole life.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false;
   * without a parent the root's layout_ attributes do not yield layout params at inflation time.
   */
  @NonNull
  public static ActivityNavigation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView
   * directly; a non-null parent also lets the inflater build layout params of the right type for
   * the root.
   */
  @NonNull
  public static ActivityNavigation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the returned view is the inflated root; passing true would make the
    // inflater return parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_navigation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id still leaves the root added to parent when
    // the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and whose subtree holds every required
   * id, whether it came from inflate or elsewhere.
   */
  @NonNull
  public static ActivityNavigation2Binding bind(@NonNull View rootView) {
    // Always set before each lookup, so at the error path it still names the lookup that failed.
    int id;
    // Success returns from inside this labeled block; every null result breaks out to the throw
    // after it, so the block body and the error path never both finish.
    missingId: {
      // Checking stops at the first null in this order: if iv_animation21 and tv_surplus_distance2
      // are both absent, only iv_animation21 appears in the message.
      id = R.id.btn_navigation_cancelorder2;
      Button btnNavigationCancelorder2 = rootView.findViewById(id);
      if (btnNavigationCancelorder2 == null) {
        break missingId;
      }

      id = R.id.cl_map_tips_top2;
      ConstraintLayout clMapTipsTop2 = rootView.findViewById(id);
      if (clMapTipsTop2 == null) {
        break missingId;
      }

      id = R.id.cl_pickuppass_slide2;
      LinearLayout clPickuppassSlide2 = rootView.findViewById(id);
      if (clPickuppassSlide2 == null) {
        break missingId;
      }

      id = R.id.iv_animation21;
      ImageView ivAnimation21 = rootView.findViewById(id);
      if (ivAnimation21 == null) {
        break missingId;
      }

      id = R.id.iv_animation22;
      ImageView ivAnimation22 = rootView.findViewById(id);
      if (ivAnimation22 == null) {
        break missingId;
      }

      id = R.id.iv_animation_arrive2;
      ImageView ivAnimationArrive2 = rootView.findViewById(id);
      if (ivAnimationArrive2 == null) {
        break missingId;
      }

      id = R.id.iv_navigation_icon2;
      ImageView ivNavigationIcon2 = rootView.findViewById(id);
      if (ivNavigationIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_navigation_message2;
      ImageView ivNavigationMessage2 = rootView.findViewById(id);
      if (ivNavigationMessage2 == null) {
        break missingId;
      }

      id = R.id.iv_navigation_phone2;
      ImageView ivNavigationPhone2 = rootView.findViewById(id);
      if (ivNavigationPhone2 == null) {
        break missingId;
      }

      id = R.id.iv_take_user_icon2;
      TextView ivTakeUserIcon2 = rootView.findViewById(id);
      if (ivTakeUserIcon2 == null) {
        break missingId;
      }

      id = R.id.line_gray2;
      // Any view type passes this check because the local is a plain View; only a missing id
      // breaks out.
      View lineGray2 = rootView.findViewById(id);
      if (lineGray2 == null) {
        break missingId;
      }

      id = R.id.ll_arrive2;
      LinearLayout llArrive2 = rootView.findViewById(id);
      if (llArrive2 == null) {
        break missingId;
      }

      id = R.id.ll_navigation_cancelorder2;
      LinearLayout llNavigationCancelorder2 = rootView.findViewById(id);
      if (llNavigationCancelorder2 == null) {
        break missingId;
      }

      id = R.id.ll_slide_left2;
      LinearLayout llSlideLeft2 = rootView.findViewById(id);
      if (llSlideLeft2 == null) {
        break missingId;
      }

      id = R.id.ll_tip_root2;
      LinearLayout llTipRoot2 = rootView.findViewById(id);
      if (llTipRoot2 == null) {
        break missingId;
      }

      id = R.id.myDriveWayView2;
      DriveWayView myDriveWayView2 = rootView.findViewById(id);
      if (myDriveWayView2 == null) {
        break missingId;
      }

      id = R.id.my_zoomInIntersectionView2;
      ZoomInIntersectionView myZoomInIntersectionView2 = rootView.findViewById(id);
      if (myZoomInIntersectionView2 == null) {
        break missingId;
      }

      id = R.id.navi_map_view2;
      AMapNaviView naviMapView2 = rootView.findViewById(id);
      if (naviMapView2 == null) {
        break missingId;
      }

      id = R.id.next_turn_tip_view2;
      NextTurnTipView nextTurnTipView2 = rootView.findViewById(id);
      if (nextTurnTipView2 == null) {
        break missingId;
      }

      id = R.id.rl_slide_right2;
      RelativeLayout rlSlideRight2 = rootView.findViewById(id);
      if (rlSlideRight2 == null) {
        break missingId;
      }

      id = R.id.text_next_road_distance2;
      TextView textNextRoadDistance2 = rootView.findViewById(id);
      if (textNextRoadDistance2 == null) {
        break missingId;
      }

      id = R.id.text_next_road_distance_dw2;
      TextView textNextRoadDistanceDw2 = rootView.findViewById(id);
      if (textNextRoadDistanceDw2 == null) {
        break missingId;
      }

      id = R.id.text_next_road_name2;
      TextView textNextRoadName2 = rootView.findViewById(id);
      if (textNextRoadName2 == null) {
        break missingId;
      }

      id = R.id.tv_arrive_up2;
      TextView tvArriveUp2 = rootView.findViewById(id);
      if (tvArriveUp2 == null) {
        break missingId;
      }

      id = R.id.tv_expected_minutes2;
      TextView tvExpectedMinutes2 = rootView.findViewById(id);
      if (tvExpectedMinutes2 == null) {
        break missingId;
      }

      id = R.id.tv_navigation_cancelorder2;
      TextView tvNavigationCancelorder2 = rootView.findViewById(id);
      if (tvNavigationCancelorder2 == null) {
        break missingId;
      }

      id = R.id.tv_navigation_waittimes2;
      TextView tvNavigationWaittimes2 = rootView.findViewById(id);
      if (tvNavigationWaittimes2 == null) {
        break missingId;
      }

      id = R.id.tv_pickuppass_left2;
      TextView tvPickuppassLeft2 = rootView.findViewById(id);
      if (tvPickuppassLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_surplus_distance2;
      TextView tvSurplusDistance2 = rootView.findViewById(id);
      if (tvSurplusDistance2 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups pass, so a wrongly typed root
      // surfaces as ClassCastException here rather than the missing-view message.
      return new ActivityNavigation2Binding((RelativeLayout) rootView, btnNavigationCancelorder2,
          clMapTipsTop2, clPickuppassSlide2, ivAnimation21, ivAnimation22, ivAnimationArrive2,
          ivNavigationIcon2, ivNavigationMessage2, ivNavigationPhone2, ivTakeUserIcon2, lineGray2,
          llArrive2, llNavigationCancelorder2, llSlideLeft2, llTipRoot2, myDriveWayView2,
          myZoomInIntersectionView2, naviMapView2, nextTurnTipView2, rlSlideRight2,
          textNextRoadDistance2, textNextRoadDistanceDw2, textNextRoadName2, tvArriveUp2,
          tvExpectedMinutes2, tvNavigationCancelorder2, tvNavigationWaittimes2, tvPickuppassLeft2,
          tvSurplusDistance2);
    }
    // getResourceName gives the package:type/entry name of the failed id, which reads better in
    // the message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is either complete or not created at all; no caller sees a half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
