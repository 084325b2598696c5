/*
 * Connects an InitiateCollectionActivity to the views of its layout: each view is looked up by id
 * under a root view, cast to the type of the matching activity field, and stored on the activity.
 * Clicks on seven views are all routed to the activity's single onViewClicked method. The
 * constructor does all the binding, and unbind undoes it. Call unbind at most once, because a
 * second call throws IllegalStateException.
 */
package com.quavotia.taxidriver.mvp.paybill.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;

public class InitiateCollectionActivity_ViewBinding implements Unbinder {
  private InitiateCollectionActivity target;

  /**
   * These seven fields hold only the clickable views. Plain view fields can be cleared through
   * target, but removing a listener needs the view itself.
   */
  private View view2131298578;

  private View view2131300695;

  private View view2131298664;

  private View view2131297603;

  private View view2131297604;

  private View view2131300954;

  private View view2131297602;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set. If
   * a required view is missing, the lookup fails with a message built from the description string.
   */
  public InitiateCollectionActivity_ViewBinding(InitiateCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitiateCollectionActivity_ViewBinding(final InitiateCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View so the same reference can feed the typed field, the
    // stored view and the listener.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    view2131298578 = view;
    // Repeated rapid clicks are suppressed before forwarding. Because every clickable view calls
    // the same onViewClicked, that method must tell them apart by the passed view, for example by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    view2131300695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step. It is used for views that get
    // no click handler and need no stored reference.
    target.etInitiateAmt = Utils.findRequiredViewAsType(source, R.id.et_initiate_amt, "field 'etInitiateAmt'", EditText.class);
    target.tvCommonOrderDetailsTimeDisc = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details_time_disc, "field 'tvCommonOrderDetailsTimeDisc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_details_phone, "field 'ivCommonOrderDetailsPhone' and method 'onViewClicked'");
    target.ivCommonOrderDetailsPhone = Utils.castView(view, R.id.iv_order_details_phone, "field 'ivCommonOrderDetailsPhone'", ImageView.class);
    view2131298664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonOrderDetails1 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details1, "field 'tvCommonOrderDetails1'", TextView.class);
    target.tvCommonOrderDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details2, "field 'tvCommonOrderDetails2'", TextView.class);
    target.ivCommonOrderDetails3 = Utils.findRequiredViewAsType(source, R.id.iv_common_order_details3, "field 'ivCommonOrderDetails3'", ImageView.class);
    target.tvCommonOrderDetails30 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details30, "field 'tvCommonOrderDetails30'", TextView.class);
    target.tvCommonOrderDetails3 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details3, "field 'tvCommonOrderDetails3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_initiate_cash, "field 'btnInitiateCash' and method 'onViewClicked'");
    target.btnInitiateCash = Utils.castView(view, R.id.btn_initiate_cash, "field 'btnInitiateCash'", Button.class);
    view2131297603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_initiate_cash2, "field 'btnInitiateCash2' and method 'onViewClicked'");
    target.btnInitiateCash2 = Utils.castView(view, R.id.btn_initiate_cash2, "field 'btnInitiateCash2'", Button.class);
    view2131297604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInitiateDis = Utils.findRequiredViewAsType(source, R.id.tv_initiate_dis, "field 'tvInitiateDis'", TextView.class);
    // Both fields are typed as ConstraintLayout, whatever their prefix suggests, so the layout
    // must declare these ids with a compatible class or the cast fails here.
    target.llOffline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'llOffline'", ConstraintLayout.class);
    target.llOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'llOnline'", ConstraintLayout.class);
    target.txUnitAmt = Utils.findRequiredViewAsType(source, R.id.tx_unit_amt, "field 'txUnitAmt'", TextView.class);
    target.etHighSpeedAmt = Utils.findRequiredViewAsType(source, R.id.et_high_speed_amt, "field 'etHighSpeedAmt'", EditText.class);
    target.etParkingFeeAmt = Utils.findRequiredViewAsType(source, R.id.et_parking_fee_amt, "field 'etParkingFeeAmt'", EditText.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131300954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRoadFeeAmt = Utils.findRequiredViewAsType(source, R.id.et_road_fee_amt, "field 'etRoadFeeAmt'", EditText.class);
    target.etOtherFeeAmt = Utils.findRequiredViewAsType(source, R.id.et_other_fee_amt, "field 'etOtherFeeAmt'", EditText.class);
    // This button gets a listener but no field on target, which is why unbind clears its listener
    // while nulling no activity field for it.
    view = Utils.findRequiredView(source, R.id.btn_initiate_app, "method 'onViewClicked'");
    view2131297602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A repeated call
    // then finds null and throws instead of running the teardown twice.
    InitiateCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, 24 in all, so the activity stops referencing
    // views after unbinding. A new field bound in the constructor needs a matching line here.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.etInitiateAmt = null;
    target.tvCommonOrderDetailsTimeDisc = null;
    target.ivCommonOrderDetailsPhone = null;
    target.tvCommonOrderDetails1 = null;
    target.tvCommonOrderDetails2 = null;
    target.ivCommonOrderDetails3 = null;
    target.tvCommonOrderDetails30 = null;
    target.tvCommonOrderDetails3 = null;
    target.btnInitiateCash = null;
    target.btnInitiateCash2 = null;
    target.tvInitiateDis = null;
    target.llOffline = null;
    target.llOnline = null;
    target.txUnitAmt = null;
    target.etHighSpeedAmt = null;
    target.etParkingFeeAmt = null;
    target.ll3 = null;
    target.ll4 = null;
    target.tvMore = null;
    target.etRoadFeeAmt = null;
    target.etOtherFeeAmt = null;

    // Each listener is detached before its view reference is dropped. The anonymous listeners
    // capture target, so views that are still attached would otherwise keep the activity reachable
    // and could call onViewClicked after unbinding.
    view2131298578.setOnClickListener(null);
    view2131298578 = null;
    view2131300695.setOnClickListener(null);
    view2131300695 = null;
    view2131298664.setOnClickListener(null);
    view2131298664 = null;
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
    view2131297604.setOnClickListener(null);
    view2131297604 = null;
    view2131300954.setOnClickListener(null);
    view2131300954 = null;
    view2131297602.setOnClickListener(null);
    view2131297602 = null;
  }
}
