/*
 * Binds the pay-status layout with order details to typed references for twenty child views under
 * a RelativeLayout root. Callers obtain it through inflate, which inflates the layout and passes
 * the root to bind, or through bind on an existing view of this layout. bind checks each child by
 * ID in a fixed order, builds the binding only when all of them are present, and otherwise throws,
 * naming the first missing ID. The fields are final and set once in the private constructor, so a
 * binding never changes after it is built.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.lib_common.wigets.MTView;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.DeleteLineTextView;

public final class ActivityPayStatus1Binding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayStatusHome;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final ImageView ivCommonOrderDetails3;

  @NonNull
  public final ImageView ivCommonOrderDetailsIcon;

  @NonNull
  public final ImageView ivOrderDetailsPhone;

  @NonNull
  public final LinearLayout llOrderdetailsMore;

  @NonNull
  public final LinearLayout llRderDetails;

  @NonNull
  public final TextView tvCommonOrderDetails1;

  @NonNull
  public final TextView tvCommonOrderDetails2;

  @NonNull
  public final TextView tvCommonOrderDetails3;

  @NonNull
  public final TextView tvCommonOrderDetails30;

  /**
   * Declared as MTView, so the element with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MTView tvCommonOrderDetailsTimeDisc;

  @NonNull
  public final TextView tvOrderDetailsDdrz;

  @NonNull
  public final TextView tvPaystatusAmt;

  @NonNull
  public final TextView tvPaystatusCopy;

  @NonNull
  public final TextView tvPaystatusOrderno;

  @NonNull
  public final TextView tvPaystatusStatus;

  /**
   * The typed assignment in bind requires a DeleteLineTextView, or a subclass, under
   * tv_service_value in this layout.
   */
  @NonNull
  public final DeleteLineTextView tvServiceValue;

  /**
   * Private, so only bind creates instances, and only after every argument has been found
   * non-null.
   */
  private ActivityPayStatus1Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayStatusHome, @NonNull CardView cv1, @NonNull CardView cv2,
      @NonNull CardView cv3, @NonNull ImageView ivCommonOrderDetails3,
      @NonNull ImageView ivCommonOrderDetailsIcon, @NonNull ImageView ivOrderDetailsPhone,
      @NonNull LinearLayout llOrderdetailsMore, @NonNull LinearLayout llRderDetails,
      @NonNull TextView tvCommonOrderDetails1, @NonNull TextView tvCommonOrderDetails2,
      @NonNull TextView tvCommonOrderDetails3, @NonNull TextView tvCommonOrderDetails30,
      @NonNull MTView tvCommonOrderDetailsTimeDisc, @NonNull TextView tvOrderDetailsDdrz,
      @NonNull TextView tvPaystatusAmt, @NonNull TextView tvPaystatusCopy,
      @NonNull TextView tvPaystatusOrderno, @NonNull TextView tvPaystatusStatus,
      @NonNull DeleteLineTextView tvServiceValue) {
    this.rootView = rootView;
    this.btnPayStatusHome = btnPayStatusHome;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.ivCommonOrderDetails3 = ivCommonOrderDetails3;
    this.ivCommonOrderDetailsIcon = ivCommonOrderDetailsIcon;
    this.ivOrderDetailsPhone = ivOrderDetailsPhone;
    this.llOrderdetailsMore = llOrderdetailsMore;
    this.llRderDetails = llRderDetails;
    this.tvCommonOrderDetails1 = tvCommonOrderDetails1;
    this.tvCommonOrderDetails2 = tvCommonOrderDetails2;
    this.tvCommonOrderDetails3 = tvCommonOrderDetails3;
    this.tvCommonOrderDetails30 = tvCommonOrderDetails30;
    this.tvCommonOrderDetailsTimeDisc = tvCommonOrderDetailsTimeDisc;
    this.tvOrderDetailsDdrz = tvOrderDetailsDdrz;
    this.tvPaystatusAmt = tvPaystatusAmt;
    this.tvPaystatusCopy = tvPaystatusCopy;
    this.tvPaystatusOrderno = tvPaystatusOrderno;
    this.tvPaystatusStatus = tvPaystatusStatus;
    this.tvServiceValue = tvServiceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStatus1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStatus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; parent is
    // used only to build fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_pay_status1, parent, false);
    // parent must be non-null when attachToParent is true, or addView cannot be reached on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStatus1Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Every check either falls through to the next lookup or breaks, and only the final return
    // exits normally, so code after the block runs only for a missing view.
    missingId: {
      id = R.id.btn_pay_status_home;
      Button btnPayStatusHome = rootView.findViewById(id);
      if (btnPayStatusHome == null) {
        break missingId;
      }

      // cv_1, cv_2, cv_3 and several later IDs are the same R.id constants the order-details
      // binding uses; findViewById searches only inside this root, so sharing the names across
      // layouts is harmless.
      id = R.id.cv_1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_2;
      CardView cv2 = rootView.findViewById(id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv_3;
      CardView cv3 = rootView.findViewById(id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.iv_common_order_details3;
      ImageView ivCommonOrderDetails3 = rootView.findViewById(id);
      if (ivCommonOrderDetails3 == null) {
        break missingId;
      }

      id = R.id.iv_common_order_details_icon;
      ImageView ivCommonOrderDetailsIcon = rootView.findViewById(id);
      if (ivCommonOrderDetailsIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_details_phone;
      ImageView ivOrderDetailsPhone = rootView.findViewById(id);
      if (ivOrderDetailsPhone == null) {
        break missingId;
      }

      id = R.id.ll_orderdetails_more;
      LinearLayout llOrderdetailsMore = rootView.findViewById(id);
      if (llOrderdetailsMore == null) {
        break missingId;
      }

      id = R.id.ll_rder_details;
      LinearLayout llRderDetails = rootView.findViewById(id);
      if (llRderDetails == null) {
        break missingId;
      }

      id = R.id.tv_common_order_details1;
      TextView tvCommonOrderDetails1 = rootView.findViewById(id);
      if (tvCommonOrderDetails1 == null) {
        break missingId;
      }

      id = R.id.tv_common_order_details2;
      TextView tvCommonOrderDetails2 = rootView.findViewById(id);
      if (tvCommonOrderDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_common_order_details3;
      TextView tvCommonOrderDetails3 = rootView.findViewById(id);
      if (tvCommonOrderDetails3 == null) {
        break missingId;
      }

      id = R.id.tv_common_order_details30;
      TextView tvCommonOrderDetails30 = rootView.findViewById(id);
      if (tvCommonOrderDetails30 == null) {
        break missingId;
      }

      // Reported first if several views are missing only when every view looked up before it, from
      // btn_pay_status_home on, was present. Example: with this view and tv_paystatus_amt both
      // absent, id stays R.id.tv_common_order_details_time_disc.
      id = R.id.tv_common_order_details_time_disc;
      MTView tvCommonOrderDetailsTimeDisc = rootView.findViewById(id);
      if (tvCommonOrderDetailsTimeDisc == null) {
        break missingId;
      }

      id = R.id.tv_order_details_ddrz;
      TextView tvOrderDetailsDdrz = rootView.findViewById(id);
      if (tvOrderDetailsDdrz == null) {
        break missingId;
      }

      id = R.id.tv_paystatus_amt;
      TextView tvPaystatusAmt = rootView.findViewById(id);
      if (tvPaystatusAmt == null) {
        break missingId;
      }

      id = R.id.tv_paystatus_copy;
      TextView tvPaystatusCopy = rootView.findViewById(id);
      if (tvPaystatusCopy == null) {
        break missingId;
      }

      id = R.id.tv_paystatus_orderno;
      TextView tvPaystatusOrderno = rootView.findViewById(id);
      if (tvPaystatusOrderno == null) {
        break missingId;
      }

      id = R.id.tv_paystatus_status;
      TextView tvPaystatusStatus = rootView.findViewById(id);
      if (tvPaystatusStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_value;
      DeleteLineTextView tvServiceValue = rootView.findViewById(id);
      if (tvServiceValue == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout and throws ClassCastException for
      // any other root type.
      return new ActivityPayStatus1Binding((RelativeLayout) rootView, btnPayStatusHome, cv1, cv2,
          cv3, ivCommonOrderDetails3, ivCommonOrderDetailsIcon, ivOrderDetailsPhone,
          llOrderdetailsMore, llRderDetails, tvCommonOrderDetails1, tvCommonOrderDetails2,
          tvCommonOrderDetails3, tvCommonOrderDetails30, tvCommonOrderDetailsTimeDisc,
          tvOrderDetailsDdrz, tvPaystatusAmt, tvPaystatusCopy, tvPaystatusOrderno, tvPaystatusStatus,
          tvServiceValue);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // message; an ID unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
