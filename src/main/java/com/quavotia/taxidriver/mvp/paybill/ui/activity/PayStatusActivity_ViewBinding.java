/*
 * Fills PayStatusActivity's bound fields from a root view, by default the window's decor view, and
 * routes clicks on the copy link and the home button to onViewClicked. Each lookup uses
 * ButterKnife's required-view helpers, so a missing id or a wrong view type throws at bind time
 * with the quoted field description. unbind reverses the binding once: it nulls every field and
 * detaches both click listeners.
 */
package com.quavotia.taxidriver.mvp.paybill.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.DeleteLineTextView;

public class PayStatusActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected and rejected.
   */
  private PayStatusActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View tvPaystatusCopyView;

  private View btnPayStatusHomeView;

  /**
   * Uses the decor view as the root, so the activity's content view must already be set before
   * this constructor runs.
   */
  public PayStatusActivity_ViewBinding(PayStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayStatusActivity_ViewBinding(PayStatusActivity target, View source) {
    this.target = target;

    target.ivBasetitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvPaystatusStatus = Utils.findRequiredViewAsType(source, R.id.tv_paystatus_status, "field 'tvPaystatusStatus'", TextView.class);
    target.tvPaystatusAmt = Utils.findRequiredViewAsType(source, R.id.tv_paystatus_amt, "field 'tvPaystatusAmt'", TextView.class);
    target.tvPaystatusOrderno = Utils.findRequiredViewAsType(source, R.id.tv_paystatus_orderno, "field 'tvPaystatusOrderno'", TextView.class);
    // The same view serves both the field and the click binding, so it is looked up once and then
    // cast.
    View view = Utils.findRequiredView(source, R.id.tv_paystatus_copy, "field 'tvPaystatusCopy' and method 'onViewClicked'");
    target.tvPaystatusCopy = Utils.castView(view, R.id.tv_paystatus_copy, "field 'tvPaystatusCopy'", TextView.class);
    tvPaystatusCopyView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // re-enables them, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv_1, "field 'cv1'", CardView.class);
    target.ivCommonOrderDetailsIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_order_details_icon, "field 'ivCommonOrderDetailsIcon'", ImageView.class);
    target.tvCommonOrderDetailsTimeDisc = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details_time_disc, "field 'tvCommonOrderDetailsTimeDisc'", TextView.class);
    target.tvCommonOrderDetails1 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details1, "field 'tvCommonOrderDetails1'", TextView.class);
    target.tvCommonOrderDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details2, "field 'tvCommonOrderDetails2'", TextView.class);
    target.ivCommonOrderDetails3 = Utils.findRequiredViewAsType(source, R.id.iv_common_order_details3, "field 'ivCommonOrderDetails3'", ImageView.class);
    target.tvCommonOrderDetails30 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details30, "field 'tvCommonOrderDetails30'", TextView.class);
    target.tvCommonOrderDetails3 = Utils.findRequiredViewAsType(source, R.id.tv_common_order_details3, "field 'tvCommonOrderDetails3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_status_home, "field 'btnPayStatusHome' and method 'onViewClicked'");
    target.btnPayStatusHome = Utils.castView(view, R.id.btn_pay_status_home, "field 'btnPayStatusHome'", Button.class);
    btnPayStatusHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this id as a DeleteLineTextView, otherwise the type check throws.
    target.tvService_value = Utils.findRequiredViewAsType(source, R.id.tv_service_value, "field 'tvService_value'", DeleteLineTextView.class);
    target.llOrderDetailsMore = Utils.findRequiredViewAsType(source, R.id.ll_orderdetails_more, "field 'llOrderDetailsMore'", LinearLayout.class);
  }

  /**
   * Clearing target first makes a repeated call throw IllegalStateException. Nulling the fields
   * leaves the activity holding no views, and the listeners are removed from the kept views.
   */
  @Override
  public void unbind() {
    PayStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvPaystatusStatus = null;
    target.tvPaystatusAmt = null;
    target.tvPaystatusOrderno = null;
    target.tvPaystatusCopy = null;
    target.cv1 = null;
    target.ivCommonOrderDetailsIcon = null;
    target.tvCommonOrderDetailsTimeDisc = null;
    target.tvCommonOrderDetails1 = null;
    target.tvCommonOrderDetails2 = null;
    target.ivCommonOrderDetails3 = null;
    target.tvCommonOrderDetails30 = null;
    target.tvCommonOrderDetails3 = null;
    target.btnPayStatusHome = null;
    target.tvService_value = null;
    target.llOrderDetailsMore = null;

    tvPaystatusCopyView.setOnClickListener(null);
    tvPaystatusCopyView = null;
    btnPayStatusHomeView.setOnClickListener(null);
    btnPayStatusHomeView = null;
  }
}
