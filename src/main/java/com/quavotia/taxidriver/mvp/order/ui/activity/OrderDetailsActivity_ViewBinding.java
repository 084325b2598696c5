/*
 * Binds the views of the order details layout to fields of an OrderDetailsActivity and routes
 * clicks on five of them to its onViewClicked method. The constructor looks each view up by id
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * view in a field of its own and installs a debouncing listener. unbind is meant to be called
 * once, after the constructor, to null the activity's fields and detach every listener; a second
 * call throws.
 */
package com.quavotia.taxidriver.mvp.order.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.lib_common.wigets.MTView;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.DeleteLineTextView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and used as the bound flag: null means the bindings have already been
   * cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener again; the other view fields below serve the
   * same purpose for the other clickable views.
   */
  private View viewTvOrderDetailsDdrz;

  private View viewIvOrderDetailsPhone;

  private View viewTvOrderDetails4;

  private View viewTvOrderDetailsQxdd;

  private View view2131298578;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window; the content view must already be set, or the required lookups fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found as a plain View so the same instance can
    // be cast into the activity field and also stored for unbind.
    View view;
    target.tvOrderDetails7 = Utils.findRequiredViewAsType(source, R.id.tv_order_details7, "field 'tvOrderDetails7'", TextView.class);
    target.tvOrderDetailsAmt = Utils.findRequiredViewAsType(source, R.id.tv_order_details_amt, "field 'tvOrderDetailsAmt'", TextView.class);
    // The description string is used only in the error raised when the id is missing under source
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_order_details_ddrz, "field 'tvOrderDetailsDdrz' and method 'onViewClicked'");
    target.tvOrderDetailsDdrz = Utils.castView(view, R.id.tv_order_details_ddrz, "field 'tvOrderDetailsDdrz'", TextView.class);
    viewTvOrderDetailsDdrz = view;
    // The anonymous listener captures target, which is why unbind detaches it; all five listeners
    // call the same onViewClicked, so the activity must tell clicks apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrderdetailsMore = Utils.findRequiredViewAsType(source, R.id.ll_orderdetails_more, "field 'llOrderdetailsMore'", LinearLayout.class);
    target.tvOrderDetails6 = Utils.findRequiredViewAsType(source, R.id.tv_order_details6, "field 'tvOrderDetails6'", TextView.class);
    target.tvOrderDetails5 = Utils.findRequiredViewAsType(source, R.id.tv_order_details5, "field 'tvOrderDetails5'", TextView.class);
    target.ivOrderDetails7 = Utils.findRequiredViewAsType(source, R.id.iv_order_details7, "field 'ivOrderDetails7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_details_phone, "field 'ivOrderDetailsPhone' and method 'onViewClicked'");
    target.ivOrderDetailsPhone = Utils.castView(view, R.id.iv_order_details_phone, "field 'ivOrderDetailsPhone'", ImageView.class);
    viewIvOrderDetailsPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRderDetails = Utils.findRequiredViewAsType(source, R.id.ll_rder_details, "field 'llRderDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_details4, "field 'tvOrderDetails4' and method 'onViewClicked'");
    target.tvOrderDetails4 = Utils.castView(view, R.id.tv_order_details4, "field 'tvOrderDetails4'", TextView.class);
    viewTvOrderDetails4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_order_details2, "field 'tvOrderDetails2'", TextView.class);
    target.tvOrderDetails3 = Utils.findRequiredViewAsType(source, R.id.tv_order_details3, "field 'tvOrderDetails3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_details_qxdd, "field 'tvOrderDetailsQxdd' and method 'onViewClicked'");
    target.tvOrderDetailsQxdd = Utils.castView(view, R.id.tv_order_details_qxdd, "field 'tvOrderDetailsQxdd'", TextView.class);
    viewTvOrderDetailsQxdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDetails70 = Utils.findRequiredViewAsType(source, R.id.tv_order_details70, "field 'tvOrderDetails70'", TextView.class);
    // The expected types here are project widgets, so a layout that declares a plain TextView
    // under these ids fails the cast at bind time.
    target.tvOrderDetailsTimeDisc = Utils.findRequiredViewAsType(source, R.id.tv_order_details_time_disc, "field 'tvOrderDetailsTimeDisc'", MTView.class);
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvService_value = Utils.findRequiredViewAsType(source, R.id.tv_service_value, "field 'tvService_value'", DeleteLineTextView.class);
    // This view has a click handler but no activity field, so the only reference kept is
    // view2131298578, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "method 'onViewClicked'");
    view2131298578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views, and code that reads these
    // fields after unbind gets null.
    target.tvOrderDetails7 = null;
    target.tvOrderDetailsAmt = null;
    target.tvOrderDetailsDdrz = null;
    target.llOrderdetailsMore = null;
    target.tvOrderDetails6 = null;
    target.tvOrderDetails5 = null;
    target.ivOrderDetails7 = null;
    target.ivOrderDetailsPhone = null;
    target.llRderDetails = null;
    target.tvOrderDetails4 = null;
    target.tvOrderDetails2 = null;
    target.tvOrderDetails3 = null;
    target.tvOrderDetailsQxdd = null;
    target.tvOrderDetails70 = null;
    target.tvOrderDetailsTimeDisc = null;
    target.tvBasetitle = null;
    target.tvService_value = null;

    // Listeners are detached before the view fields are cleared, because each view would otherwise
    // keep the activity reachable through the captured target.
    viewTvOrderDetailsDdrz.setOnClickListener(null);
    viewTvOrderDetailsDdrz = null;
    viewIvOrderDetailsPhone.setOnClickListener(null);
    viewIvOrderDetailsPhone = null;
    viewTvOrderDetails4.setOnClickListener(null);
    viewTvOrderDetails4 = null;
    viewTvOrderDetailsQxdd.setOnClickListener(null);
    viewTvOrderDetailsQxdd = null;
    view2131298578.setOnClickListener(null);
    view2131298578 = null;
  }
}
