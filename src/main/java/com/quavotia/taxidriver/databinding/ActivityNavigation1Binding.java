/*
 * Gives typed access to the views of R.layout.activity_navigation1, holding each one in a final
 * field so callers skip repeated lookups. Instances come only from the static methods: either
 * inflate overload builds the view tree and passes its root to bind. bind then resolves every
 * required id under that root in a fixed order before handing the views to the private
 * constructor. The first lookup that yields null ends bind with a NullPointerException naming that
 * resource, so any instance that is returned has every field set. The root itself must be a
 * RelativeLayout, the type getRoot returns.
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
 * Implements ViewBinding so generic code can reach the layout root through getRoot; every field is
 * final and assigned exactly once, in the constructor.
 */
public final class ActivityNavigation1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout before it lands here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNavigationCancelorder;

  @NonNull
  public final ConstraintLayout clMapTipsTop;

  /**
   * A LinearLayout despite the cl prefix: the element with id cl_pickuppass_slide must be a
   * LinearLayout or a subclass, or assigning the generic findViewById result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clPickuppassSlide;

  @NonNull
  public final ImageView ivAnimation1;

  @NonNull
  public final ImageView ivAnimation2;

  @NonNull
  public final ImageView ivAnimationArrive;

  @NonNull
  public final ImageView ivNavigationIcon;

  @NonNull
  public final ImageView ivNavigationMessage;

  /**
   * A TextView, not an ImageView, whatever the iv prefix suggests; callers get TextView methods
   * here, and bind fails with ClassCastException if the layout puts another view type at this id.
   */
  @NonNull
  public final TextView ivNavigationPhone;

  /**
   * Also typed as TextView despite its iv prefix, under the same ClassCastException rule as
   * ivNavigationPhone.
   */
  @NonNull
  public final TextView ivTakeUserIcon;

  /**
   * Held only as a plain View, so just the base View API is available without a cast.
   */
  @NonNull
  public final View lineGray;

  @NonNull
  public final LinearLayout llArrive;

  @NonNull
  public final LinearLayout llNavigationCancelorder;

  @NonNull
  public final LinearLayout llSlideLeft;

  @NonNull
  public final LinearLayout llTipRoot;

  @NonNull
  public final DriveWayView myDriveWayView;

  @NonNull
  public final ZoomInIntersectionView myZoomInIntersectionView;

  /**
   * Typed as the com.amap navi library's AMapNaviView rather than View, so its navigation methods
   * can be called directly on this field.
   */
  @NonNull
  public final AMapNaviView naviMapView;

  @NonNull
  public final NextTurnTipView nextTurnTipView;

  @NonNull
  public final RelativeLayout rlSlideRight;

  @NonNull
  public final TextView textNextRoadDistance;

  @NonNull
  public final TextView textNextRoadDistanceDw;

  @NonNull
  public final TextView textNextRoadName;

  @NonNull
  public final TextView tvArriveUp;

  @NonNull
  public final TextView tvExpectedMinutes;

  @NonNull
  public final TextView tvNavigationCancelorder;

  @NonNull
  public final TextView tvNavigationWaittimes;

  @NonNull
  public final TextView tvPickuppassLeft;

  @NonNull
  public final TextView tvSurplusDistance;

  /**
   * Private so the only route in is bind, which has already null-checked every argument; the body
   * stores them with no checks of its own.
   */
  private ActivityNavigation1Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNavigationCancelorder, @NonNull ConstraintLayout clMapTipsTop,
      @NonNull LinearLayout clPickuppassSlide, @NonNull ImageView ivAnimation1,
      @NonNull ImageView ivAnimation2, @NonNull ImageView ivAnimationArrive,
      @NonNull ImageView ivNavigationIcon, @NonNull ImageView ivNavigationMessage,
      @NonNull TextView ivNavigationPhone, @NonNull TextView ivTakeUserIcon,
      @NonNull View lineGray, @NonNull LinearLayout llArrive,
      @NonNull LinearLayout llNavigationCancelorder, @NonNull LinearLayout llSlideLeft,
      @NonNull LinearLayout llTipRoot, @NonNull DriveWayView myDriveWayView,
      @NonNull ZoomInIntersectionView myZoomInIntersectionView, @NonNull AMapNaviView naviMapView,
      @NonNull NextTurnTipView nextTurnTipView, @NonNull RelativeLayout rlSlideRight,
      @NonNull TextView textNextRoadDistance, @NonNull TextView textNextRoadDistanceDw,
      @NonNull TextView textNextRoadName, @NonNull TextView tvArriveUp,
      @NonNull TextView tvExpectedMinutes, @NonNull TextView tvNavigationCancelorder,
      @NonNull TextView tvNavigationWaittimes, @NonNull TextView tvPickuppassLeft,
      @NonNull TextView tvSurplusDistance) {
    this.rootView = rootView;
    this.btnNavigationCancelorder = btnNavigationCancelorder;
    this.clMapTipsTop = clMapTipsTop;
    this.clPickuppassSlide = clPickuppassSlide;
    this.ivAnimation1 = ivAnimation1;
    this.ivAnimation2 = ivAnimation2;
    this.ivAnimationArrive = ivAnimationArrive;
    this.ivNavigationIcon = ivNavigationIcon;
    this.ivNavigationMessage = ivNavigationMessage;
    this.ivNavigationPhone = ivNavigationPhone;
    this.ivTakeUserIcon = ivTakeUserIcon;
    this.lineGray = lineGray;
    this.llArrive = llArrive;
    this.llNavigationCancelorder = llNavigationCancelorder;
    this.llSlideLeft = llSlideLeft;
    this.llTipRoot = llTipRoot;
    this.myDriveWayView = myDriveWayView;
    this.myZoomInIntersectionView = myZoomInIntersectionView;
    this.naviMapView = naviMapView;
    this.nextTurnTipView = nextTurnTipView;
    this.rlSlideRight = rlSlideRight;
    this.textNextRoadDistance = textNextRoadDistance;
    this.textNextRoadDistanceDw = textNextRoadDistanceDw;
    this.textNextRoadName = textNextRoadName;
    this.tvArriveUp = tvArriveUp;
    this.tvExpectedMinutes = tvExpectedMinutes;
    this.tvNavigationCancelorder = tvNavigationCancelorder;
    this.tvNavigationWaittimes = tvNavigationWaittimes;
    this.tvPickuppassLeft = tvPickuppassLeft;
    this.tvSurplusDistance = tvSurplusDistance;
  }

  /**
   * Returns the same RelativeLayout that bind was given, which is the view a caller shows or
   * attaches; it is never replaced after construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching; with a null parent
   * the inflater has nothing to build layout params from, so the root's layout_ size attributes
   * are not turned into layout params.
   */
  @NonNull
  public static ActivityNavigation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * parent is also passed to the inflater so the root's layout params are built for that parent's
   * type.
   */
  @NonNull
  public static ActivityNavigation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return parent rather
    // than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_navigation1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView and all its descendants, so the ids need only be somewhere in
   * that subtree; rootView itself is then cast to RelativeLayout.
   */
  @NonNull
  public static ActivityNavigation1Binding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; when
    // every lookup succeeds the block returns from inside, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing view is ever
      // reported: with both cl_map_tips_top and tv_surplus_distance absent, the message names
      // cl_map_tips_top and the later id is never checked.
      id = R.id.btn_navigation_cancelorder;
      Button btnNavigationCancelorder = rootView.findViewById(id);
      if (btnNavigationCancelorder == null) {
        break missingId;
      }

      id = R.id.cl_map_tips_top;
      ConstraintLayout clMapTipsTop = rootView.findViewById(id);
      if (clMapTipsTop == null) {
        break missingId;
      }

      id = R.id.cl_pickuppass_slide;
      LinearLayout clPickuppassSlide = rootView.findViewById(id);
      if (clPickuppassSlide == null) {
        break missingId;
      }

      id = R.id.iv_animation1;
      ImageView ivAnimation1 = rootView.findViewById(id);
      if (ivAnimation1 == null) {
        break missingId;
      }

      id = R.id.iv_animation2;
      ImageView ivAnimation2 = rootView.findViewById(id);
      if (ivAnimation2 == null) {
        break missingId;
      }

      id = R.id.iv_animation_arrive;
      ImageView ivAnimationArrive = rootView.findViewById(id);
      if (ivAnimationArrive == null) {
        break missingId;
      }

      id = R.id.iv_navigation_icon;
      ImageView ivNavigationIcon = rootView.findViewById(id);
      if (ivNavigationIcon == null) {
        break missingId;
      }

      id = R.id.iv_navigation_message;
      ImageView ivNavigationMessage = rootView.findViewById(id);
      if (ivNavigationMessage == null) {
        break missingId;
      }

      id = R.id.iv_navigation_phone;
      TextView ivNavigationPhone = rootView.findViewById(id);
      if (ivNavigationPhone == null) {
        break missingId;
      }

      id = R.id.iv_take_user_icon;
      TextView ivTakeUserIcon = rootView.findViewById(id);
      if (ivTakeUserIcon == null) {
        break missingId;
      }

      id = R.id.line_gray;
      // Any view type satisfies this lookup since the target is a plain View; only absence fails
      // it.
      View lineGray = rootView.findViewById(id);
      if (lineGray == null) {
        break missingId;
      }

      id = R.id.ll_arrive;
      LinearLayout llArrive = rootView.findViewById(id);
      if (llArrive == null) {
        break missingId;
      }

      id = R.id.ll_navigation_cancelorder;
      LinearLayout llNavigationCancelorder = rootView.findViewById(id);
      if (llNavigationCancelorder == null) {
        break missingId;
      }

      id = R.id.ll_slide_left;
      LinearLayout llSlideLeft = rootView.findViewById(id);
      if (llSlideLeft == null) {
        break missingId;
      }

      id = R.id.ll_tip_root;
      LinearLayout llTipRoot = rootView.findViewById(id);
      if (llTipRoot == null) {
        break missingId;
      }

      id = R.id.myDriveWayView;
      DriveWayView myDriveWayView = rootView.findViewById(id);
      if (myDriveWayView == null) {
        break missingId;
      }

      id = R.id.my_zoomInIntersectionView;
      ZoomInIntersectionView myZoomInIntersectionView = rootView.findViewById(id);
      if (myZoomInIntersectionView == null) {
        break missingId;
      }

      id = R.id.navi_map_view;
      AMapNaviView naviMapView = rootView.findViewById(id);
      if (naviMapView == null) {
        break missingId;
      }

      id = R.id.next_turn_tip_view;
      NextTurnTipView nextTurnTipView = rootView.findViewById(id);
      if (nextTurnTipView == null) {
        break missingId;
      }

      id = R.id.rl_slide_right;
      RelativeLayout rlSlideRight = rootView.findViewById(id);
      if (rlSlideRight == null) {
        break missingId;
      }

      id = R.id.text_next_road_distance;
      TextView textNextRoadDistance = rootView.findViewById(id);
      if (textNextRoadDistance == null) {
        break missingId;
      }

      id = R.id.text_next_road_distance_dw;
      TextView textNextRoadDistanceDw = rootView.findViewById(id);
      if (textNextRoadDistanceDw == null) {
        break missingId;
      }

      id = R.id.text_next_road_name;
      TextView textNextRoadName = rootView.findViewById(id);
      if (textNextRoadName == null) {
        break missingId;
      }

      id = R.id.tv_arrive_up;
      TextView tvArriveUp = rootView.findViewById(id);
      if (tvArriveUp == null) {
        break missingId;
      }

      id = R.id.tv_expected_minutes;
      TextView tvExpectedMinutes = rootView.findViewById(id);
      if (tvExpectedMinutes == null) {
        break missingId;
      }

      id = R.id.tv_navigation_cancelorder;
      TextView tvNavigationCancelorder = rootView.findViewById(id);
      if (tvNavigationCancelorder == null) {
        break missingId;
      }

      id = R.id.tv_navigation_waittimes;
      TextView tvNavigationWaittimes = rootView.findViewById(id);
      if (tvNavigationWaittimes == null) {
        break missingId;
      }

      id = R.id.tv_pickuppass_left;
      TextView tvPickuppassLeft = rootView.findViewById(id);
      if (tvPickuppassLeft == null) {
        break missingId;
      }

      id = R.id.tv_surplus_distance;
      TextView tvSurplusDistance = rootView.findViewById(id);
      if (tvSurplusDistance == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other type throws ClassCastException
      // here even though every lookup has already succeeded.
      return new ActivityNavigation1Binding((RelativeLayout) rootView, btnNavigationCancelorder,
          clMapTipsTop, clPickuppassSlide, ivAnimation1, ivAnimation2, ivAnimationArrive,
          ivNavigationIcon, ivNavigationMessage, ivNavigationPhone, ivTakeUserIcon, lineGray,
          llArrive, llNavigationCancelorder, llSlideLeft, llTipRoot, myDriveWayView,
          myZoomInIntersectionView, naviMapView, nextTurnTipView, rlSlideRight, textNextRoadDistance,
          textNextRoadDistanceDw, textNextRoadName, tvArriveUp, tvExpectedMinutes,
          tvNavigationCancelorder, tvNavigationWaittimes, tvPickuppassLeft, tvSurplusDistance);
    }
    // Converts the int id into its full resource name, in package:type/entry form, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding and need
    // no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
