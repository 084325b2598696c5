/*
 * Binds the views of the layout_common_order_details layout to typed fields so callers reach them
 * without repeated findViewById calls. Both inflate overloads create the view tree and hand it to
 * bind. bind also works on a tree inflated elsewhere: it looks up each required child by id and
 * builds the instance through the private constructor. The root must be a LinearLayout and every
 * listed child id must be present, otherwise bind throws before any instance exists. The instance
 * holds only final references, so it stays tied to the tree it was bound to.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutCommonOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llCommonOrderDetails, because bind passes the
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonOrderDetails3;

  @NonNull
  public final ImageView ivCommonOrderDetailsIcon;

  @NonNull
  public final ImageView ivOrderDetailsPhone;

  /**
   * This field does not come from an id lookup: bind sets it to the root view itself, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout llCommonOrderDetails;

  @NonNull
  public final TextView tvCommonOrderDetails1;

  @NonNull
  public final TextView tvCommonOrderDetails2;

  @NonNull
  public final TextView tvCommonOrderDetails3;

  @NonNull
  public final TextView tvCommonOrderDetails30;

  @NonNull
  public final TextView tvCommonOrderDetailsTimeDisc;

  private LayoutCommonOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonOrderDetails3, @NonNull ImageView ivCommonOrderDetailsIcon,
      @NonNull ImageView ivOrderDetailsPhone, @NonNull LinearLayout llCommonOrderDetails,
      @NonNull TextView tvCommonOrderDetails1, @NonNull TextView tvCommonOrderDetails2,
      @NonNull TextView tvCommonOrderDetails3, @NonNull TextView tvCommonOrderDetails30,
      @NonNull TextView tvCommonOrderDetailsTimeDisc) {
    this.rootView = rootView;
    this.ivCommonOrderDetails3 = ivCommonOrderDetails3;
    this.ivCommonOrderDetailsIcon = ivCommonOrderDetailsIcon;
    this.ivOrderDetailsPhone = ivOrderDetailsPhone;
    this.llCommonOrderDetails = llCommonOrderDetails;
    this.tvCommonOrderDetails1 = tvCommonOrderDetails1;
    this.tvCommonOrderDetails2 = tvCommonOrderDetails2;
    this.tvCommonOrderDetails3 = tvCommonOrderDetails3;
    this.tvCommonOrderDetails30 = tvCommonOrderDetails30;
    this.tvCommonOrderDetailsTimeDisc = tvCommonOrderDetailsTimeDisc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent, and attachToParent stays false
    // because there is nothing to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent, which lets bind cast it. A given parent still supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_common_order_details, parent, false);
    // If the flag is true and parent is null, execution reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and the lookups stop at the first null.
    // After a break, id therefore names the first missing view in this order.
    missingId: {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llCommonOrderDetails = (LinearLayout) rootView;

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

      id = R.id.tv_common_order_details_time_disc;
      TextView tvCommonOrderDetailsTimeDisc = rootView.findViewById(id);
      if (tvCommonOrderDetailsTimeDisc == null) {
        break missingId;
      }

      return new LayoutCommonOrderDetailsBinding((LinearLayout) rootView, ivCommonOrderDetails3,
          ivCommonOrderDetailsIcon, ivOrderDetailsPhone, llCommonOrderDetails,
          tvCommonOrderDetails1, tvCommonOrderDetails2, tvCommonOrderDetails3, tvCommonOrderDetails30,
          tvCommonOrderDetailsTimeDisc);
    }
    // getResourceName yields the full package:type/entry name of the missing id, and that name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
