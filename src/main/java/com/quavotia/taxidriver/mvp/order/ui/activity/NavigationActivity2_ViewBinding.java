/*
 * Binds NavigationActivity2's layout, whose ids mostly end in 2, into the activity's fields. It
 * wires five views to the activity's onViewClicked, which receives the clicked View: the left and
 * right title items, the message and phone views, and the cancel-order button. The constructor
 * does every lookup in one pass and fails on the first missing or mistyped view. unbind reverses
 * this by clearing the thirty activity fields and then detaching the five listeners it kept
 * references to. The title views tv_basetitle, tv_basetitle_left and tv_basetitle_right have no
 * suffix, so they share ids with NavigationActivity1's layout.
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

public class NavigationActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind's guard relies on this to detect a repeated
   * call.
   */
  private NavigationActivity2 target;

  /**
   * The binder's own handles on the clickable views, needed because the activity's fields are
   * nulled before the listeners are removed.
   */
  private View viewTvBasetitleLeft;

  private View viewTvBasetitleRight;

  private View viewIvNavigationMessage2;

  private View viewIvNavigationPhone2;

  private View viewBtnNavigationCancelorder2;

  /**
   * Uses the window's decor view as the search root; calling this before the layout is attached
   * makes the first required lookup throw.
   */
  public NavigationActivity2_ViewBinding(NavigationActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it; each listener therefore
   * holds the activity until unbind removes it.
   */
  public NavigationActivity2_ViewBinding(final NavigationActivity2 target, View source) {
    this.target = target;

    View view;
    // The order of lookups does not change the result. It only decides which missing view is
    // reported when several are absent.
    target.naviMapView2 = Utils.findRequiredViewAsType(source, R.id.navi_map_view2, "field 'naviMapView2'", AMapNaviView.class);
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    // For clickable views the untyped View is kept in a binder field and cast separately, so the
    // listener and the stored handle refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_basetitle_left, "field 'tvBasetitleLeft' and method 'onViewClicked'");
    target.tvBasetitleLeft = Utils.castView(view, R.id.tv_basetitle_left, "field 'tvBasetitleLeft'", TextView.class);
    viewTvBasetitleLeft = view;
    // Debounced: a second click on any debounced view is dropped until the main thread runs the
    // re-enable posted by the first, so one tap never enters onViewClicked twice.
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
    target.nextTurnTipView2 = Utils.findRequiredViewAsType(source, R.id.next_turn_tip_view2, "field 'nextTurnTipView2'", NextTurnTipView.class);
    // Looked up as a TextView, so the view with this id must be a TextView or a subclass for the
    // cast to succeed.
    target.ivTakeUserIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_take_user_icon2, "field 'ivTakeUserIcon2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation_message2, "field 'ivNavigationMessage2' and method 'onViewClicked'");
    target.ivNavigationMessage2 = Utils.castView(view, R.id.iv_navigation_message2, "field 'ivNavigationMessage2'", ImageView.class);
    viewIvNavigationMessage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clMapTipsTop2 = Utils.findRequiredViewAsType(source, R.id.cl_map_tips_top2, "field 'clMapTipsTop2'", ConstraintLayout.class);
    target.ivNavigationIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_navigation_icon2, "field 'ivNavigationIcon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation_phone2, "field 'ivNavigationPhone2' and method 'onViewClicked'");
    target.ivNavigationPhone2 = Utils.castView(view, R.id.iv_navigation_phone2, "field 'ivNavigationPhone2'", ImageView.class);
    viewIvNavigationPhone2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNavigationCancelorder2 = Utils.findRequiredViewAsType(source, R.id.ll_navigation_cancelorder2, "field 'llNavigationCancelorder2'", LinearLayout.class);
    // The cancel-order button is bound separately from its surrounding LinearLayout and TextViews;
    // only the button gets a listener.
    view = Utils.findRequiredView(source, R.id.btn_navigation_cancelorder2, "field 'btnNavigationCancelorder2' and method 'onViewClicked'");
    target.btnNavigationCancelorder2 = Utils.castView(view, R.id.btn_navigation_cancelorder2, "field 'btnNavigationCancelorder2'", Button.class);
    viewBtnNavigationCancelorder2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are assignment only. They cover the waiting-time and cancel text,
    // animation images, slide and arrival areas, next-road and remaining-distance text, and the
    // lane and intersection views.
    target.tvNavigationWaittimes2 = Utils.findRequiredViewAsType(source, R.id.tv_navigation_waittimes2, "field 'tvNavigationWaittimes2'", TextView.class);
    target.tvNavigationCancelorder2 = Utils.findRequiredViewAsType(source, R.id.tv_navigation_cancelorder2, "field 'tvNavigationCancelorder2'", TextView.class);
    target.ivAnimation21 = Utils.findRequiredViewAsType(source, R.id.iv_animation21, "field 'ivAnimation21'", ImageView.class);
    target.ivAnimation22 = Utils.findRequiredViewAsType(source, R.id.iv_animation22, "field 'ivAnimation22'", ImageView.class);
    target.tvPickuppassLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_left2, "field 'tvPickuppassLeft2'", TextView.class);
    target.llSlideLeft2 = Utils.findRequiredViewAsType(source, R.id.ll_slide_left2, "field 'llSlideLeft2'", LinearLayout.class);
    target.rlSlideRight2 = Utils.findRequiredViewAsType(source, R.id.rl_slide_right2, "field 'rlSlideRight2'", RelativeLayout.class);
    target.llArrive2 = Utils.findRequiredViewAsType(source, R.id.ll_arrive2, "field 'llArrive2'", LinearLayout.class);
    target.tvSurplusDistance2 = Utils.findRequiredViewAsType(source, R.id.tv_surplus_distance2, "field 'tvSurplusDistance2'", TextView.class);
    target.ivAnimationArrive2 = Utils.findRequiredViewAsType(source, R.id.iv_animation_arrive2, "field 'ivAnimationArrive2'", ImageView.class);
    target.textNextRoadName2 = Utils.findRequiredViewAsType(source, R.id.text_next_road_name2, "field 'textNextRoadName2'", TextView.class);
    target.textNextRoadDistance2 = Utils.findRequiredViewAsType(source, R.id.text_next_road_distance2, "field 'textNextRoadDistance2'", TextView.class);
    target.textNextRoadDistanceDw2 = Utils.findRequiredViewAsType(source, R.id.text_next_road_distance_dw2, "field 'textNextRoadDistanceDw2'", TextView.class);
    target.tvExpectedMinutes2 = Utils.findRequiredViewAsType(source, R.id.tv_expected_minutes2, "field 'tvExpectedMinutes2'", TextView.class);
    target.tvArriveUp2 = Utils.findRequiredViewAsType(source, R.id.tv_arrive_up2, "field 'tvArriveUp2'", TextView.class);
    target.clPickuppassSlide2 = Utils.findRequiredViewAsType(source, R.id.cl_pickuppass_slide2, "field 'clPickuppassSlide2'", LinearLayout.class);
    target.myDriveWayView2 = Utils.findRequiredViewAsType(source, R.id.myDriveWayView2, "field 'myDriveWayView2'", DriveWayView.class);
    target.myZoomInIntersectionView2 = Utils.findRequiredViewAsType(source, R.id.my_zoomInIntersectionView2, "field 'myZoomInIntersectionView2'", ZoomInIntersectionView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call has already set target
   * to null.
   */
  @Override
  public void unbind() {
    NavigationActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; afterwards the activity holds no view
    // references from this binding.
    target.naviMapView2 = null;
    target.tvBasetitle = null;
    target.tvBasetitleLeft = null;
    target.tvBasetitleRight = null;
    target.nextTurnTipView2 = null;
    target.ivTakeUserIcon2 = null;
    target.ivNavigationMessage2 = null;
    target.clMapTipsTop2 = null;
    target.ivNavigationIcon2 = null;
    target.ivNavigationPhone2 = null;
    target.llNavigationCancelorder2 = null;
    target.btnNavigationCancelorder2 = null;
    target.tvNavigationWaittimes2 = null;
    target.tvNavigationCancelorder2 = null;
    target.ivAnimation21 = null;
    target.ivAnimation22 = null;
    target.tvPickuppassLeft2 = null;
    target.llSlideLeft2 = null;
    target.rlSlideRight2 = null;
    target.llArrive2 = null;
    target.tvSurplusDistance2 = null;
    target.ivAnimationArrive2 = null;
    target.textNextRoadName2 = null;
    target.textNextRoadDistance2 = null;
    target.textNextRoadDistanceDw2 = null;
    target.tvExpectedMinutes2 = null;
    target.tvArriveUp2 = null;
    target.clPickuppassSlide2 = null;
    target.myDriveWayView2 = null;
    target.myZoomInIntersectionView2 = null;

    // Each stored view loses its listener and is then forgotten, so neither the view tree nor the
    // binder keeps the activity reachable through a listener.
    viewTvBasetitleLeft.setOnClickListener(null);
    viewTvBasetitleLeft = null;
    viewTvBasetitleRight.setOnClickListener(null);
    viewTvBasetitleRight = null;
    viewIvNavigationMessage2.setOnClickListener(null);
    viewIvNavigationMessage2 = null;
    viewIvNavigationPhone2.setOnClickListener(null);
    viewIvNavigationPhone2 = null;
    viewBtnNavigationCancelorder2.setOnClickListener(null);
    viewBtnNavigationCancelorder2 = null;
  }
}
