/*
 * Binds the delivery screen's views to fields of DeliveryPassagerActivity and wires its clickable
 * views to a shared handler. The constructor looks up each view by resource id in the source view,
 * casts it to the declared widget type, stores it on the activity, and attaches a
 * DebouncingOnClickListener to the seven clickable views. All seven listeners call the same
 * target.onViewClicked, so that method must branch on the clicked view. unbind reverses the
 * binding once: it clears the activity's view fields and the stored listeners, so the activity no
 * longer holds views after it is torn down.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quavotia.taxidriver.R;

public class DeliveryPassagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and the second call to unbind uses this
   * to detect a repeat.
   */
  private DeliveryPassagerActivity target;

  /**
   * Each viewXXXX field keeps one clickable view, so unbind can remove the listener it was given.
   * The activity field alone would not be enough, because unbind clears those fields first.
   */
  private View view7f090912;

  private View view7f091157;

  private View view7f090a44;

  private View view7f090a43;

  private View view7f0911d2;

  private View view7f090939;

  private View view7f090938;

  /**
   * Binds against the window's decor view, which contains the whole activity layout. It must be
   * called after the content view is set, or the lookups fail.
   */
  public DeliveryPassagerActivity_ViewBinding(DeliveryPassagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root to search, and target receives the fields.
   */
  public DeliveryPassagerActivity_ViewBinding(final DeliveryPassagerActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is missing or the view is of another type.
    // The quoted description only names the field in that error, so a layout change that drops any
    // of these ids fails at bind time.
    target.mvDeliverypass = Utils.findRequiredViewAsType(source, R.id.mv_deliverypass, "field 'mvDeliverypass'", MapView.class);
    // For clickable views the view is found first and then cast, because the same View object is
    // also kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    view7f090912 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another debounced click
    // is still being handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    view7f091157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeliverypassAdd = Utils.findRequiredViewAsType(source, R.id.tv_deliverypass_add, "field 'tvDeliverypassAdd'", TextView.class);
    target.tvDeliverypassTime = Utils.findRequiredViewAsType(source, R.id.tv_deliverypass_time, "field 'tvDeliverypassTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deliverypass_navigation, "field 'llDeliverypassNavigation' and method 'onViewClicked'");
    target.llDeliverypassNavigation = Utils.castView(view, R.id.ll_deliverypass_navigation, "field 'llDeliverypassNavigation'", LinearLayout.class);
    view7f090a44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deliverypass_change, "field 'llDeliverypassChange' and method 'onViewClicked'");
    target.llDeliverypassChange = Utils.castView(view, R.id.ll_deliverypass_change, "field 'llDeliverypassChange'", LinearLayout.class);
    view7f090a43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clDeliveryPassagerNomoal = Utils.findRequiredViewAsType(source, R.id.cl_delivery_passager_nomoal, "field 'clDeliveryPassagerNomoal'", ConstraintLayout.class);
    target.clDeliveryPassager = Utils.findRequiredViewAsType(source, R.id.cl_delivery_passager, "field 'clDeliveryPassager'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deliverypass_choose_address, "field 'tvDeliverypassChoiseAddress' and method 'onViewClicked'");
    target.tvDeliverypassChoiseAddress = Utils.castView(view, R.id.tv_deliverypass_choose_address, "field 'tvDeliverypassChoiseAddress'", TextView.class);
    view7f0911d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeliverypassIcon = Utils.findRequiredViewAsType(source, R.id.iv_deliverypass_icon, "field 'ivDeliverypassIcon'", ImageView.class);
    target.tvDeliverypassTimeDisc = Utils.findRequiredViewAsType(source, R.id.tv_deliverypass_time_disc, "field 'tvDeliverypassTimeDisc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_deliverypass_phone, "field 'ivDeliverypassPhone' and method 'onViewClicked'");
    target.ivDeliverypassPhone = Utils.castView(view, R.id.iv_deliverypass_phone, "field 'ivDeliverypassPhone'", ImageView.class);
    view7f090939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", ConstraintLayout.class);
    target.tvArriveUp = Utils.findRequiredViewAsType(source, R.id.tv_arrive_up, "field 'tvArriveUp'", TextView.class);
    target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'ivAnimation'", ImageView.class);
    target.clSlide = Utils.findRequiredViewAsType(source, R.id.cl_slide, "field 'clSlide'", RelativeLayout.class);
    // This id comes from the R class of a different module (com.quavotia.lib_jmessage), not this
    // app's R. The title bar layout is therefore expected to come from there.
    target.clBasetitle = Utils.findRequiredViewAsType(source, com.quavotia.lib_jmessage.R.id.cl_basetitle, "field 'clBasetitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_deliverypass_location, "field 'ivDeliverypassLocation' and method 'onViewClicked'");
    target.ivDeliverypassLocation = Utils.castView(view, R.id.iv_deliverypass_location, "field 'ivDeliverypassLocation'", ImageView.class);
    view7f090938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryPassagerActivity target = this.target;
    // A second call throws IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above already applies to any
    // re-entrant call.
    this.target = null;

    // Every bound field, clickable or not, is reset to null. Code that runs in the activity after
    // unbind must therefore expect null views.
    target.mvDeliverypass = null;
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.tvDeliverypassAdd = null;
    target.tvDeliverypassTime = null;
    target.llDeliverypassNavigation = null;
    target.llDeliverypassChange = null;
    target.clDeliveryPassagerNomoal = null;
    target.clDeliveryPassager = null;
    target.tvDeliverypassChoiseAddress = null;
    target.ivDeliverypassIcon = null;
    target.tvDeliverypassTimeDisc = null;
    target.ivDeliverypassPhone = null;
    target.layoutPhone = null;
    target.tvArriveUp = null;
    target.ivAnimation = null;
    target.clSlide = null;
    target.clBasetitle = null;
    target.ivDeliverypassLocation = null;

    // Detaching the listeners drops their references to target, and the stored views are then
    // released as well.
    view7f090912.setOnClickListener(null);
    view7f090912 = null;
    view7f091157.setOnClickListener(null);
    view7f091157 = null;
    view7f090a44.setOnClickListener(null);
    view7f090a44 = null;
    view7f090a43.setOnClickListener(null);
    view7f090a43 = null;
    view7f0911d2.setOnClickListener(null);
    view7f0911d2 = null;
    view7f090939.setOnClickListener(null);
    view7f090939 = null;
    view7f090938.setOnClickListener(null);
    view7f090938 = null;
  }
}
