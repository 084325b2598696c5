/*
 * Binds the order-details layout to typed references, so callers reach its twenty child views
 * through final fields instead of repeated lookups. The inflate methods inflate the layout
 * resource and hand its root to bind, and bind can also be called directly on a view that already
 * holds this layout. bind looks up each required child by ID in a fixed order. It either builds
 * the binding from all of them or throws on the first one that is absent. A built instance holds
 * only final references and never changes, and getRoot gives back the root RelativeLayout for the
 * caller to display or attach.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final ImageView ivCommonOrderDetailsIcon;

  @NonNull
  public final ImageView ivOrderDetails7;

  @NonNull
  public final ImageView ivOrderDetailsPhone;

  @NonNull
  public final LinearLayout llOrderdetailsMore;

  @NonNull
  public final LinearLayout llRderDetails;

  @NonNull
  public final TextView tvOrderDetails2;

  @NonNull
  public final TextView tvOrderDetails3;

  @NonNull
  public final TextView tvOrderDetails4;

  @NonNull
  public final TextView tvOrderDetails5;

  @NonNull
  public final TextView tvOrderDetails6;

  @NonNull
  public final TextView tvOrderDetails7;

  @NonNull
  public final TextView tvOrderDetails70;

  @NonNull
  public final TextView tvOrderDetailsAmt;

  @NonNull
  public final TextView tvOrderDetailsDdrz;

  @NonNull
  public final TextView tvOrderDetailsQxdd;

  /**
   * Declared as MTView, so the layout element with this ID must be that class or a subclass; bind
   * checks this when it assigns the lookup result.
   */
  @NonNull
  public final MTView tvOrderDetailsTimeDisc;

  /**
   * findViewById returns a generic type, so assigning it to DeleteLineTextView inserts a cast; a
   * layout element of another class under this ID fails with ClassCastException inside bind, not
   * here.
   */
  @NonNull
  public final DeleteLineTextView tvServiceValue;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor just stores the references.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull CardView cv3, @NonNull ImageView ivCommonOrderDetailsIcon,
      @NonNull ImageView ivOrderDetails7, @NonNull ImageView ivOrderDetailsPhone,
      @NonNull LinearLayout llOrderdetailsMore, @NonNull LinearLayout llRderDetails,
      @NonNull TextView tvOrderDetails2, @NonNull TextView tvOrderDetails3,
      @NonNull TextView tvOrderDetails4, @NonNull TextView tvOrderDetails5,
      @NonNull TextView tvOrderDetails6, @NonNull TextView tvOrderDetails7,
      @NonNull TextView tvOrderDetails70, @NonNull TextView tvOrderDetailsAmt,
      @NonNull TextView tvOrderDetailsDdrz, @NonNull TextView tvOrderDetailsQxdd,
      @NonNull MTView tvOrderDetailsTimeDisc, @NonNull DeleteLineTextView tvServiceValue) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.ivCommonOrderDetailsIcon = ivCommonOrderDetailsIcon;
    this.ivOrderDetails7 = ivOrderDetails7;
    this.ivOrderDetailsPhone = ivOrderDetailsPhone;
    this.llOrderdetailsMore = llOrderdetailsMore;
    this.llRderDetails = llRderDetails;
    this.tvOrderDetails2 = tvOrderDetails2;
    this.tvOrderDetails3 = tvOrderDetails3;
    this.tvOrderDetails4 = tvOrderDetails4;
    this.tvOrderDetails5 = tvOrderDetails5;
    this.tvOrderDetails6 = tvOrderDetails6;
    this.tvOrderDetails7 = tvOrderDetails7;
    this.tvOrderDetails70 = tvOrderDetails70;
    this.tvOrderDetailsAmt = tvOrderDetailsAmt;
    this.tvOrderDetailsDdrz = tvOrderDetailsDdrz;
    this.tvOrderDetailsQxdd = tvOrderDetailsQxdd;
    this.tvOrderDetailsTimeDisc = tvOrderDetailsTimeDisc;
    this.tvServiceValue = tvServiceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, so the root's layout_
    // attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that suit
    // parent, but return the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // When attachToParent is true, parent must be non-null; addView places the root as the
    // parent's last child before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Every lookup either continues or breaks out of this block, and only the return at its end
    // leaves normally, so reaching the code after the block always means a required view was
    // missing.
    missingId: {
      // Lookups run in field order and stop at the first absent view. Example: if both cv_1 and
      // cv_3 are missing, the block breaks at the first check with id equal to R.id.cv_1, and only
      // cv_1 is reported.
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

      id = R.id.iv_common_order_details_icon;
      ImageView ivCommonOrderDetailsIcon = rootView.findViewById(id);
      if (ivCommonOrderDetailsIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_details7;
      ImageView ivOrderDetails7 = rootView.findViewById(id);
      if (ivOrderDetails7 == null) {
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

      id = R.id.tv_order_details2;
      TextView tvOrderDetails2 = rootView.findViewById(id);
      if (tvOrderDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_order_details3;
      TextView tvOrderDetails3 = rootView.findViewById(id);
      if (tvOrderDetails3 == null) {
        break missingId;
      }

      id = R.id.tv_order_details4;
      TextView tvOrderDetails4 = rootView.findViewById(id);
      if (tvOrderDetails4 == null) {
        break missingId;
      }

      id = R.id.tv_order_details5;
      TextView tvOrderDetails5 = rootView.findViewById(id);
      if (tvOrderDetails5 == null) {
        break missingId;
      }

      id = R.id.tv_order_details6;
      TextView tvOrderDetails6 = rootView.findViewById(id);
      if (tvOrderDetails6 == null) {
        break missingId;
      }

      id = R.id.tv_order_details7;
      TextView tvOrderDetails7 = rootView.findViewById(id);
      if (tvOrderDetails7 == null) {
        break missingId;
      }

      id = R.id.tv_order_details70;
      TextView tvOrderDetails70 = rootView.findViewById(id);
      if (tvOrderDetails70 == null) {
        break missingId;
      }

      id = R.id.tv_order_details_amt;
      TextView tvOrderDetailsAmt = rootView.findViewById(id);
      if (tvOrderDetailsAmt == null) {
        break missingId;
      }

      id = R.id.tv_order_details_ddrz;
      TextView tvOrderDetailsDdrz = rootView.findViewById(id);
      if (tvOrderDetailsDdrz == null) {
        break missingId;
      }

      id = R.id.tv_order_details_qxdd;
      TextView tvOrderDetailsQxdd = rootView.findViewById(id);
      if (tvOrderDetailsQxdd == null) {
        break missingId;
      }

      id = R.id.tv_order_details_time_disc;
      MTView tvOrderDetailsTimeDisc = rootView.findViewById(id);
      if (tvOrderDetailsTimeDisc == null) {
        break missingId;
      }

      id = R.id.tv_service_value;
      DeleteLineTextView tvServiceValue = rootView.findViewById(id);
      if (tvServiceValue == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, cv1, cv2, cv3,
          ivCommonOrderDetailsIcon, ivOrderDetails7, ivOrderDetailsPhone, llOrderdetailsMore,
          llRderDetails, tvOrderDetails2, tvOrderDetails3, tvOrderDetails4, tvOrderDetails5,
          tvOrderDetails6, tvOrderDetails7, tvOrderDetails70, tvOrderDetailsAmt, tvOrderDetailsDdrz,
          tvOrderDetailsQxdd, tvOrderDetailsTimeDisc, tvServiceValue);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view; it throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an unchecked NullPointerException at bind time, so no binding
    // ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
