/*
 * Connects PickupPassengerActivity's fields to its layout views by id. It sends clicks from six
 * views to the activity's onViewClicked: the phone and location icons, the cancel-order button,
 * the navigation row, and the left and right title items. It keeps its own references to those six
 * clickable views, and unbind uses them to remove the listeners after it has nulled all
 * twenty-seven activity fields. The title container id comes from the R class of the lib_jmessage
 * module; every other id comes from the app's own R.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.lib_common.wigets.SlideRightViewDragHelper;
import com.quavotia.taxidriver.R;

public class PickupPassengerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while non-null it marks the bindings as live.
   */
  private PickupPassengerActivity target;

  /**
   * Handles used only by unbind to detach listeners, since the activity's fields may already be
   * null by then.
   */
  private View viewIvPickuppassPhone;

  private View viewBtnPickuppassCancelorder;

  private View viewLlPickuppassNavigation;

  private View viewIvBasetitleLeft;

  private View viewTvBasetitleRight;

  private View viewIvPickuppassLocation;

  /**
   * Delegates with the decor view, so setContentView must have run before this constructor.
   */
  public PickupPassengerActivity_ViewBinding(PickupPassengerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException with the quoted field description when the
   * id is not found under source or the view has a different class. A missing view stops
   * construction at that point, with earlier fields already assigned.
   */
  public PickupPassengerActivity_ViewBinding(final PickupPassengerActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is wired the same way: found untyped, cast into the field, its handle
    // kept, then given a debounced listener that passes the View to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_pickuppass_phone, "field 'PickuppassPhone' and method 'onViewClicked'");
    target.PickuppassPhone = Utils.castView(view, R.id.iv_pickuppass_phone, "field 'PickuppassPhone'", ImageView.class);
    viewIvPickuppassPhone = view;
    // The debounced listener drops clicks on any debounced view until the main thread has run the
    // re-enable posted by the previous click, so a double tap on the phone icon gives one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPickuppassCancelorder = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_cancelorder, "field 'tvPickuppassCancelorder'", TextView.class);
    target.tvPickuppassWaittimes = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_waittimes, "field 'tvPickuppassWaittimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pickuppass_cancelorder, "field 'btnPickuppassCancelorder' and method 'onViewClicked'");
    target.btnPickuppassCancelorder = Utils.castView(view, R.id.btn_pickuppass_cancelorder, "field 'btnPickuppassCancelorder'", Button.class);
    viewBtnPickuppassCancelorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPickuppassCancelorder = Utils.findRequiredViewAsType(source, R.id.ll_pickuppass_cancelorder, "field 'llPickuppassCancelorder'", LinearLayout.class);
    target.ivPickuppassIcon = Utils.findRequiredViewAsType(source, R.id.iv_pickuppass_icon, "field 'ivPickuppassIcon'", ImageView.class);
    target.tvPickuppassAdd = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_add, "field 'tvPickuppassAdd'", TextView.class);
    target.tvPickuppassTime = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_time, "field 'tvPickuppassTime'", TextView.class);
    target.tvPickuppassLeft = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_left, "field 'tvPickuppassLeft'", TextView.class);
    target.tvPickuppassTimeDisc = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_time_disc, "field 'tvPickuppassTimeDisc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pickuppass_navigation, "field 'llPickuppassNavigation' and method 'onViewClicked'");
    target.llPickuppassNavigation = Utils.castView(view, R.id.ll_pickuppass_navigation, "field 'llPickuppassNavigation'", LinearLayout.class);
    viewLlPickuppassNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onViewClicked'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    viewIvBasetitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    viewTvBasetitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBasetitleRight = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_right, "field 'ivBasetitleRight'", ImageView.class);
    // The slide control is the lib_common SlideRightViewDragHelper widget; the cast fails unless
    // the layout uses that class or a subclass.
    target.passengerSlideHelper = Utils.findRequiredViewAsType(source, R.id.slide_action_helper, "field 'passengerSlideHelper'", SlideRightViewDragHelper.class);
    target.tvSlideTipContent = Utils.findRequiredViewAsType(source, R.id.tv_passenger_slide_tip_content, "field 'tvSlideTipContent'", TextView.class);
    target.tvDeliverypassChoiseAddress = Utils.findRequiredViewAsType(source, R.id.tv_deliverypass_choose_address, "field 'tvDeliverypassChoiseAddress'", TextView.class);
    target.tvArriveUp = Utils.findRequiredViewAsType(source, R.id.tv_arrive_up, "field 'tvArriveUp'", TextView.class);
    target.llDeliverypassChange = Utils.findRequiredViewAsType(source, R.id.ll_deliverypass_change, "field 'llDeliverypassChange'", LinearLayout.class);
    // This id comes from lib_jmessage's R, so the title container must carry that module's
    // resource id for the lookup to find it.
    target.clBasetitle = Utils.findRequiredViewAsType(source, com.quavotia.lib_jmessage.R.id.cl_basetitle, "field 'clBasetitle'", ConstraintLayout.class);
    target.clDeliveryPassenger = Utils.findRequiredViewAsType(source, R.id.cl_delivery_passager, "field 'clDeliveryPassenger'", ConstraintLayout.class);
    // The location icon is the last clickable view; its handle is the sixth one that unbind must
    // clear.
    view = Utils.findRequiredView(source, R.id.iv_pickuppass_location, "field 'ivPickuppassLocation' and method 'onViewClicked'");
    target.ivPickuppassLocation = Utils.castView(view, R.id.iv_pickuppass_location, "field 'ivPickuppassLocation'", ImageView.class);
    viewIvPickuppassLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are assignment only, with no listener: two texts, the map container and
    // the popup layout.
    target.tvShentu = Utils.findRequiredViewAsType(source, R.id.tv_shentu, "field 'tvShentu'", TextView.class);
    target.tvConnectTip = Utils.findRequiredViewAsType(source, R.id.tv_connect_tip, "field 'tvConnectTip'", TextView.class);
    // Bound as a plain FrameLayout; this binding places nothing inside it.
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", FrameLayout.class);
    target.clPopup = Utils.findRequiredViewAsType(source, R.id.cl_popup, "field 'clPopup'", ConstraintLayout.class);
  }

  /**
   * A second call finds target null and throws, so each binder can be unbound exactly once.
   */
  @Override
  public void unbind() {
    PickupPassengerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree, and any later access
    // to them in the activity sees null.
    target.PickuppassPhone = null;
    target.tvPickuppassCancelorder = null;
    target.tvPickuppassWaittimes = null;
    target.btnPickuppassCancelorder = null;
    target.llPickuppassCancelorder = null;
    target.ivPickuppassIcon = null;
    target.tvPickuppassAdd = null;
    target.tvPickuppassTime = null;
    target.tvPickuppassLeft = null;
    target.tvPickuppassTimeDisc = null;
    target.llPickuppassNavigation = null;
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.ivBasetitleRight = null;
    target.passengerSlideHelper = null;
    target.tvSlideTipContent = null;
    target.tvDeliverypassChoiseAddress = null;
    target.tvArriveUp = null;
    target.llDeliverypassChange = null;
    target.clBasetitle = null;
    target.clDeliveryPassenger = null;
    target.ivPickuppassLocation = null;
    target.tvShentu = null;
    target.tvConnectTip = null;
    target.mapContainer = null;
    target.clPopup = null;

    // Listeners are removed after the fields, so the six views stop pointing at listeners that
    // capture the activity.
    viewIvPickuppassPhone.setOnClickListener(null);
    viewIvPickuppassPhone = null;
    viewBtnPickuppassCancelorder.setOnClickListener(null);
    viewBtnPickuppassCancelorder = null;
    viewLlPickuppassNavigation.setOnClickListener(null);
    viewLlPickuppassNavigation = null;
    viewIvBasetitleLeft.setOnClickListener(null);
    viewIvBasetitleLeft = null;
    viewTvBasetitleRight.setOnClickListener(null);
    viewTvBasetitleRight = null;
    viewIvPickuppassLocation.setOnClickListener(null);
    viewIvPickuppassLocation = null;
  }
}
