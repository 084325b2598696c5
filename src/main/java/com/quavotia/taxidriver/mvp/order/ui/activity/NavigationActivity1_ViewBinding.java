/*
 * Looks up the views of NavigationActivity1's layout by resource id and stores each one in the
 * activity's matching field. Clicks on five of them go to the activity's single onViewClicked
 * handler, which tells them apart by the View it receives: the left and right title items, the
 * cancel-order button, and the phone and message views. The binder also keeps its own references
 * to those five views, so unbind can detach their listeners after it clears every activity field.
 * Binding must run after the layout is in the window, and unbind may be called only once; a second
 * call throws.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.quavotia.taxidriver.R;

public class NavigationActivity1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private NavigationActivity1 target;

  /**
   * Kept apart from the activity field so unbind can still reach the view and remove its listener
   * after that field is nulled.
   */
  private View viewTvBasetitleLeft;

  private View viewTvBasetitleRight;

  private View viewBtnNavigationCancelorder;

  private View viewIvNavigationPhone;

  private View viewIvNavigationMessage;

  /**
   * Searches the whole decor view, so the activity's content view must already be set; otherwise
   * the required lookups fail.
   */
  public NavigationActivity1_ViewBinding(NavigationActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Utils throws IllegalStateException naming the field when the id is
   * absent from source or the view is not of the expected class. A layout change that drops or
   * retypes one of these views therefore fails here rather than later.
   */
  public NavigationActivity1_ViewBinding(final NavigationActivity1 target, View source) {
    this.target = target;

    View view;
    target.clMapTipsTop = Utils.findRequiredViewAsType(source, R.id.cl_map_tips_top, "field 'clMapTipsTop'", ConstraintLayout.class);
    // Clickable views are found untyped first, so the same View instance is both cast into the
    // activity field and kept by the binder for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_basetitle_left, "field 'tvBasetitleLeft' and method 'onViewClicked'");
    target.tvBasetitleLeft = Utils.castView(view, R.id.tv_basetitle_left, "field 'tvBasetitleLeft'", TextView.class);
    viewTvBasetitleLeft = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run the re-enable posted after this click, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    viewTvBasetitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The non-clickable views are only assigned and get no listener. They run from the AMap
    // navigation map and the turn, intersection and lane views through to the status texts.
    target.naviMapView = Utils.findRequiredViewAsType(source, R.id.navi_map_view, "field 'naviMapView'", AMapNaviView.class);
    target.textNextRoadName = Utils.findRequiredViewAsType(source, R.id.text_next_road_name, "field 'textNextRoadName'", TextView.class);
    target.textNextRoadDistance = Utils.findRequiredViewAsType(source, R.id.text_next_road_distance, "field 'textNextRoadDistance'", TextView.class);
    target.textNextRoadDistanceDw = Utils.findRequiredViewAsType(source, R.id.text_next_road_distance_dw, "field 'textNextRoadDistanceDw'", TextView.class);
    target.tvSurplusDistance = Utils.findRequiredViewAsType(source, R.id.tv_surplus_distance, "field 'tvSurplusDistance'", TextView.class);
    target.tvExpectedMinutes = Utils.findRequiredViewAsType(source, R.id.tv_expected_minutes, "field 'tvExpectedMinutes'", TextView.class);
    target.nextTurnTipView = Utils.findRequiredViewAsType(source, R.id.next_turn_tip_view, "field 'nextTurnTipView'", NextTurnTipView.class);
    target.myZoomInIntersectionView = Utils.findRequiredViewAsType(source, R.id.my_zoomInIntersectionView, "field 'myZoomInIntersectionView'", ZoomInIntersectionView.class);
    target.myDriveWayView = Utils.findRequiredViewAsType(source, R.id.myDriveWayView, "field 'myDriveWayView'", DriveWayView.class);
    target.ivAnimation1 = Utils.findRequiredViewAsType(source, R.id.iv_animation1, "field 'ivAnimation1'", ImageView.class);
    target.ivAnimation2 = Utils.findRequiredViewAsType(source, R.id.iv_animation2, "field 'ivAnimation2'", ImageView.class);
    // Uses the same pattern as the title items: the cancel button's clicks go to onViewClicked
    // with the button as the argument.
    view = Utils.findRequiredView(source, R.id.btn_navigation_cancelorder, "field 'btnNavigationCancelorder' and method 'onViewClicked'");
    target.btnNavigationCancelorder = Utils.castView(view, R.id.btn_navigation_cancelorder, "field 'btnNavigationCancelorder'", Button.class);
    viewBtnNavigationCancelorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNavigationCancelorder = Utils.findRequiredViewAsType(source, R.id.ll_navigation_cancelorder, "field 'llNavigationCancelorder'", LinearLayout.class);
    target.tvNavigationCancelorder = Utils.findRequiredViewAsType(source, R.id.tv_navigation_cancelorder, "field 'tvNavigationCancelorder'", TextView.class);
    target.tvNavigationWaittimes = Utils.findRequiredViewAsType(source, R.id.tv_navigation_waittimes, "field 'tvNavigationWaittimes'", TextView.class);
    target.llArrive = Utils.findRequiredViewAsType(source, R.id.ll_arrive, "field 'llArrive'", LinearLayout.class);
    target.tvArriveUp = Utils.findRequiredViewAsType(source, R.id.tv_arrive_up, "field 'tvArriveUp'", TextView.class);
    target.llSlideLeft = Utils.findRequiredViewAsType(source, R.id.ll_slide_left, "field 'llSlideLeft'", LinearLayout.class);
    target.tvPickuppassLeft = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_left, "field 'tvPickuppassLeft'", TextView.class);
    target.rlSlideRight = Utils.findRequiredViewAsType(source, R.id.rl_slide_right, "field 'rlSlideRight'", RelativeLayout.class);
    target.clPickuppassSlide = Utils.findRequiredViewAsType(source, R.id.cl_pickuppass_slide, "field 'clPickuppassSlide'", LinearLayout.class);
    target.ivAnimationArrive = Utils.findRequiredViewAsType(source, R.id.iv_animation_arrive, "field 'ivAnimationArrive'", ImageView.class);
    target.ivNavigationIcon = Utils.findRequiredViewAsType(source, R.id.iv_navigation_icon, "field 'ivNavigationIcon'", ImageView.class);
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.ivTakeUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_take_user_icon, "field 'ivTakeUserIcon'", TextView.class);
    // The cast checks against TextView, so the view with this id must be a TextView or a subclass
    // of it, whatever its field name suggests.
    view = Utils.findRequiredView(source, R.id.iv_navigation_phone, "field 'ivNavigationPhone' and method 'onViewClicked'");
    target.ivNavigationPhone = Utils.castView(view, R.id.iv_navigation_phone, "field 'ivNavigationPhone'", TextView.class);
    viewIvNavigationPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation_message, "field 'ivNavigationMessage' and method 'onViewClicked'");
    target.ivNavigationMessage = Utils.castView(view, R.id.iv_navigation_message, "field 'ivNavigationMessage'", ImageView.class);
    viewIvNavigationMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls this.target before touching anything else, so any later call sees null and throws
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    NavigationActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields drops its references to the view tree, so activity code that
    // reads these fields after unbind gets null.
    target.clMapTipsTop = null;
    target.tvBasetitleLeft = null;
    target.tvBasetitleRight = null;
    target.naviMapView = null;
    target.textNextRoadName = null;
    target.textNextRoadDistance = null;
    target.textNextRoadDistanceDw = null;
    target.tvSurplusDistance = null;
    target.tvExpectedMinutes = null;
    target.nextTurnTipView = null;
    target.myZoomInIntersectionView = null;
    target.myDriveWayView = null;
    target.ivAnimation1 = null;
    target.ivAnimation2 = null;
    target.btnNavigationCancelorder = null;
    target.llNavigationCancelorder = null;
    target.tvNavigationCancelorder = null;
    target.tvNavigationWaittimes = null;
    target.llArrive = null;
    target.tvArriveUp = null;
    target.llSlideLeft = null;
    target.tvPickuppassLeft = null;
    target.rlSlideRight = null;
    target.clPickuppassSlide = null;
    target.ivAnimationArrive = null;
    target.ivNavigationIcon = null;
    target.tvBasetitle = null;
    target.ivTakeUserIcon = null;
    target.ivNavigationPhone = null;
    target.ivNavigationMessage = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds the activity through the final target parameter.
    viewTvBasetitleLeft.setOnClickListener(null);
    viewTvBasetitleLeft = null;
    viewTvBasetitleRight.setOnClickListener(null);
    viewTvBasetitleRight = null;
    viewBtnNavigationCancelorder.setOnClickListener(null);
    viewBtnNavigationCancelorder = null;
    viewIvNavigationPhone.setOnClickListener(null);
    viewIvNavigationPhone = null;
    viewIvNavigationMessage.setOnClickListener(null);
    viewIvNavigationMessage = null;
  }
}
