/*
 * Binds a history order row from item_history_orders: two dot images, two RelativeLayout groups
 * and four text views under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind checks the eight children in a fixed order, keeping in id the one being tried. It
 * either returns a holder with every field filled or throws, naming the first absent id. All
 * fields are final, so a holder stays tied to the view tree it was bound to.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ItemHistoryOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final RelativeLayout rvItemHistoryOrder1;

  @NonNull
  public final RelativeLayout rvItemHistoryOrder2;

  @NonNull
  public final TextView tvItemHistoryOrderItem1;

  @NonNull
  public final TextView tvItemHistoryOrderItem2;

  @NonNull
  public final TextView tvItemHistoryOrderItem3;

  @NonNull
  public final TextView tvItemHistoryOrderItem4;

  private ItemHistoryOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot1,
      @NonNull ImageView ivDot2, @NonNull RelativeLayout rvItemHistoryOrder1,
      @NonNull RelativeLayout rvItemHistoryOrder2, @NonNull TextView tvItemHistoryOrderItem1,
      @NonNull TextView tvItemHistoryOrderItem2, @NonNull TextView tvItemHistoryOrderItem3,
      @NonNull TextView tvItemHistoryOrderItem4) {
    this.rootView = rootView;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.rvItemHistoryOrder1 = rvItemHistoryOrder1;
    this.rvItemHistoryOrder2 = rvItemHistoryOrder2;
    this.tvItemHistoryOrderItem1 = tvItemHistoryOrderItem1;
    this.tvItemHistoryOrderItem2 = tvItemHistoryOrderItem2;
    this.tvItemHistoryOrderItem3 = tvItemHistoryOrderItem3;
    this.tvItemHistoryOrderItem4 = tvItemHistoryOrderItem4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters and never attaches; attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.item_history_orders, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the single-argument inflate always passes false,
      // so a null parent arrives here only through a direct call and then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets the reported id: with iv_dot2 and tv_item_history_order_item3 both
      // absent, the check for iv_dot2 breaks first and only that id is named.
      id = R.id.iv_dot1;
      ImageView ivDot1 = rootView.findViewById(id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot2;
      ImageView ivDot2 = rootView.findViewById(id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.rv_item_history_order1;
      RelativeLayout rvItemHistoryOrder1 = rootView.findViewById(id);
      if (rvItemHistoryOrder1 == null) {
        break missingId;
      }

      id = R.id.rv_item_history_order2;
      RelativeLayout rvItemHistoryOrder2 = rootView.findViewById(id);
      if (rvItemHistoryOrder2 == null) {
        break missingId;
      }

      // The four text views follow the two groups, so a missing text view is reported only when
      // both dots and both groups were found.
      id = R.id.tv_item_history_order_item1;
      TextView tvItemHistoryOrderItem1 = rootView.findViewById(id);
      if (tvItemHistoryOrderItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item2;
      TextView tvItemHistoryOrderItem2 = rootView.findViewById(id);
      if (tvItemHistoryOrderItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item3;
      TextView tvItemHistoryOrderItem3 = rootView.findViewById(id);
      if (tvItemHistoryOrderItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item4;
      TextView tvItemHistoryOrderItem4 = rootView.findViewById(id);
      if (tvItemHistoryOrderItem4 == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new ItemHistoryOrdersBinding((ConstraintLayout) rootView, ivDot1, ivDot2,
          rvItemHistoryOrder1, rvItemHistoryOrder2, tvItemHistoryOrderItem1, tvItemHistoryOrderItem2,
          tvItemHistoryOrderItem3, tvItemHistoryOrderItem4);
    }
    // After a break, id holds the failing check's id; getResourceName turns it into a readable
    // name of the form package:id/entry before it is joined to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
