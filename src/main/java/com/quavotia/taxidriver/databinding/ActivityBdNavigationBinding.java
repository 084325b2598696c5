/*
 * Binds the activity_bd_navigation layout and exposes its twenty-two required child views: one
 * Button, one FrameLayout, one RelativeLayout, one ConstraintLayout, five ImageViews, six
 * LinearLayouts, six TextViews and a SlideRightViewDragHelper. Control runs from either inflate
 * overload into bind, or straight into bind for an existing view. bind fetches each id under the
 * ConstraintLayout root in field order. The private constructor only runs once every lookup has
 * returned non-null, so callers never need null checks on these fields.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.lib_common.wigets.SlideRightViewDragHelper;
import com.quavotia.taxidriver.R;

public final class ActivityBdNavigationBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNavigationCancelorder;

  /**
   * A ConstraintLayout found under the root by id, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clNaviBottomRoot;

  /**
   * Bound as a LinearLayout; if the view with cl_pickuppass_slide is of any other class, bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clPickuppassSlide;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAnimation1;

  @NonNull
  public final ImageView ivAnimation2;

  @NonNull
  public final ImageView ivAnimationArrive;

  @NonNull
  public final ImageView ivNavigationIcon;

  @NonNull
  public final ImageView ivNavigationPhone;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout llArrive;

  @NonNull
  public final LinearLayout llNaviCallPhone;

  @NonNull
  public final LinearLayout llNavigationCancelorder;

  @NonNull
  public final LinearLayout llSlideLeft;

  @NonNull
  public final RelativeLayout rlSlideRight;

  /**
   * bind requires the view with slideActionHelper_navi to be a SlideRightViewDragHelper or a
   * subclass of it.
   */
  @NonNull
  public final SlideRightViewDragHelper slideActionHelperNavi;

  @NonNull
  public final TextView tvArriveUp;

  @NonNull
  public final TextView tvNavSlideTipContent;

  @NonNull
  public final TextView tvNavigationCancelorder;

  @NonNull
  public final TextView tvNavigationTimeDisc;

  @NonNull
  public final TextView tvNavigationWaittimes;

  @NonNull
  public final TextView tvPickuppassLeft;

  private ActivityBdNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNavigationCancelorder, @NonNull ConstraintLayout clNaviBottomRoot,
      @NonNull LinearLayout clPickuppassSlide, @NonNull FrameLayout flContent,
      @NonNull ImageView ivAnimation1, @NonNull ImageView ivAnimation2,
      @NonNull ImageView ivAnimationArrive, @NonNull ImageView ivNavigationIcon,
      @NonNull ImageView ivNavigationPhone, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout llArrive, @NonNull LinearLayout llNaviCallPhone,
      @NonNull LinearLayout llNavigationCancelorder, @NonNull LinearLayout llSlideLeft,
      @NonNull RelativeLayout rlSlideRight,
      @NonNull SlideRightViewDragHelper slideActionHelperNavi, @NonNull TextView tvArriveUp,
      @NonNull TextView tvNavSlideTipContent, @NonNull TextView tvNavigationCancelorder,
      @NonNull TextView tvNavigationTimeDisc, @NonNull TextView tvNavigationWaittimes,
      @NonNull TextView tvPickuppassLeft) {
    this.rootView = rootView;
    this.btnNavigationCancelorder = btnNavigationCancelorder;
    this.clNaviBottomRoot = clNaviBottomRoot;
    this.clPickuppassSlide = clPickuppassSlide;
    this.flContent = flContent;
    this.ivAnimation1 = ivAnimation1;
    this.ivAnimation2 = ivAnimation2;
    this.ivAnimationArrive = ivAnimationArrive;
    this.ivNavigationIcon = ivNavigationIcon;
    this.ivNavigationPhone = ivNavigationPhone;
    this.layoutPhone = layoutPhone;
    this.llArrive = llArrive;
    this.llNaviCallPhone = llNaviCallPhone;
    this.llNavigationCancelorder = llNavigationCancelorder;
    this.llSlideLeft = llSlideLeft;
    this.rlSlideRight = rlSlideRight;
    this.slideActionHelperNavi = slideActionHelperNavi;
    this.tvArriveUp = tvArriveUp;
    this.tvNavSlideTipContent = tvNavSlideTipContent;
    this.tvNavigationCancelorder = tvNavigationCancelorder;
    this.tvNavigationTimeDisc = tvNavigationTimeDisc;
    this.tvNavigationWaittimes = tvNavigationWaittimes;
    this.tvPickuppassLeft = tvPickuppassLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityBdNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated ConstraintLayout rather than the parent,
    // which bind needs for its cast; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_bd_navigation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as an early exit: each null check breaks to the code after it, skipping
    // the constructor call.
    missingId: {
      // The shared id variable is updated before every lookup, so on a break it still holds the id
      // that failed. For example, if iv_animation2 is absent, the five earlier views were found
      // and the message names iv_animation2.
      id = R.id.btn_navigation_cancelorder;
      // findViewById searches this view and its descendants and casts the match to Button; a view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
      Button btnNavigationCancelorder = rootView.findViewById(id);
      if (btnNavigationCancelorder == null) {
        break missingId;
      }

      id = R.id.cl_navi_bottom_root;
      ConstraintLayout clNaviBottomRoot = rootView.findViewById(id);
      if (clNaviBottomRoot == null) {
        break missingId;
      }

      id = R.id.cl_pickuppass_slide;
      LinearLayout clPickuppassSlide = rootView.findViewById(id);
      if (clPickuppassSlide == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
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

      id = R.id.iv_navigation_phone;
      ImageView ivNavigationPhone = rootView.findViewById(id);
      if (ivNavigationPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.ll_arrive;
      LinearLayout llArrive = rootView.findViewById(id);
      if (llArrive == null) {
        break missingId;
      }

      id = R.id.ll_navi_call_phone;
      LinearLayout llNaviCallPhone = rootView.findViewById(id);
      if (llNaviCallPhone == null) {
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

      id = R.id.rl_slide_right;
      RelativeLayout rlSlideRight = rootView.findViewById(id);
      if (rlSlideRight == null) {
        break missingId;
      }

      id = R.id.slideActionHelper_navi;
      // The lookup is by id only, so it succeeds wherever the helper sits in the hierarchy, not
      // just as a direct child of the root.
      SlideRightViewDragHelper slideActionHelperNavi = rootView.findViewById(id);
      if (slideActionHelperNavi == null) {
        break missingId;
      }

      id = R.id.tv_arrive_up;
      TextView tvArriveUp = rootView.findViewById(id);
      if (tvArriveUp == null) {
        break missingId;
      }

      id = R.id.tv_nav_slide_tip_content;
      TextView tvNavSlideTipContent = rootView.findViewById(id);
      if (tvNavSlideTipContent == null) {
        break missingId;
      }

      id = R.id.tv_navigation_cancelorder;
      TextView tvNavigationCancelorder = rootView.findViewById(id);
      if (tvNavigationCancelorder == null) {
        break missingId;
      }

      id = R.id.tv_navigation_time_disc;
      TextView tvNavigationTimeDisc = rootView.findViewById(id);
      if (tvNavigationTimeDisc == null) {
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

      // Reached only when all twenty-two lookups returned non-null. The root is cast last, so a
      // wrong root class shows up only after every child was found.
      return new ActivityBdNavigationBinding((ConstraintLayout) rootView, btnNavigationCancelorder,
          clNaviBottomRoot, clPickuppassSlide, flContent, ivAnimation1, ivAnimation2,
          ivAnimationArrive, ivNavigationIcon, ivNavigationPhone, layoutPhone, llArrive,
          llNaviCallPhone, llNavigationCancelorder, llSlideLeft, rlSlideRight, slideActionHelperNavi,
          tvArriveUp, tvNavSlideTipContent, tvNavigationCancelorder, tvNavigationTimeDisc,
          tvNavigationWaittimes, tvPickuppassLeft);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never see a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
