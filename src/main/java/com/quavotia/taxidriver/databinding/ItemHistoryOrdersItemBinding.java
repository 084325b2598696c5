/*
 * Gives typed access to the views of the item_history_orders_item layout, so callers can fill a
 * history row without looking views up again. The inflate overloads build the layout, optionally
 * add it to a parent, and pass its root to bind. bind finds all sixteen required children by id
 * and calls the private constructor only when every lookup succeeds. Each field is final and
 * assigned once, so a binding keeps pointing at the same views for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ItemHistoryOrdersItemBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts whatever view it receives to
   * LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is found by id in bind and cannot be null in a constructed binding,
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clHistoryOrderTitle;

  @NonNull
  public final CardView cvHistoryOrder;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDotTime;

  @NonNull
  public final LinearLayout llItemHistoryOrderItem2;

  @NonNull
  public final TextView tvDskHint;

  @NonNull
  public final TextView tvItemHistoryOrderItem1;

  @NonNull
  public final TextView tvItemHistoryOrderItem2;

  @NonNull
  public final TextView tvItemHistoryOrderItem3;

  @NonNull
  public final TextView tvItemHistoryOrderItem4;

  @NonNull
  public final TextView tvItemHistoryOrderItem5;

  @NonNull
  public final TextView tvItemHistoryOrderTime;

  @NonNull
  public final TextView tvItemHistoryOrderType;

  @NonNull
  public final TextView tvOrderhistoryTitleConstItem;

  @NonNull
  public final TextView tvOrderhistoryTitleDateItem;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checking them and relies on bind having already rejected nulls.
   */
  private ItemHistoryOrdersItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHistoryOrderTitle, @NonNull CardView cvHistoryOrder,
      @NonNull ImageView ivDot1, @NonNull ImageView ivDot2, @NonNull ImageView ivDotTime,
      @NonNull LinearLayout llItemHistoryOrderItem2, @NonNull TextView tvDskHint,
      @NonNull TextView tvItemHistoryOrderItem1, @NonNull TextView tvItemHistoryOrderItem2,
      @NonNull TextView tvItemHistoryOrderItem3, @NonNull TextView tvItemHistoryOrderItem4,
      @NonNull TextView tvItemHistoryOrderItem5, @NonNull TextView tvItemHistoryOrderTime,
      @NonNull TextView tvItemHistoryOrderType, @NonNull TextView tvOrderhistoryTitleConstItem,
      @NonNull TextView tvOrderhistoryTitleDateItem) {
    this.rootView = rootView;
    this.clHistoryOrderTitle = clHistoryOrderTitle;
    this.cvHistoryOrder = cvHistoryOrder;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDotTime = ivDotTime;
    this.llItemHistoryOrderItem2 = llItemHistoryOrderItem2;
    this.tvDskHint = tvDskHint;
    this.tvItemHistoryOrderItem1 = tvItemHistoryOrderItem1;
    this.tvItemHistoryOrderItem2 = tvItemHistoryOrderItem2;
    this.tvItemHistoryOrderItem3 = tvItemHistoryOrderItem3;
    this.tvItemHistoryOrderItem4 = tvItemHistoryOrderItem4;
    this.tvItemHistoryOrderItem5 = tvItemHistoryOrderItem5;
    this.tvItemHistoryOrderTime = tvItemHistoryOrderTime;
    this.tvItemHistoryOrderType = tvItemHistoryOrderType;
    this.tvOrderhistoryTitleConstItem = tvOrderhistoryTitleConstItem;
    this.tvOrderhistoryTitleDateItem = tvOrderhistoryTitleDateItem;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; the result is the same view object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes are not applied at this point.
   */
  @NonNull
  public static ItemHistoryOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params of the parent's type for the root;
   * passing attachToParent as true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemHistoryOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of
    // parent, which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_history_orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // view already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrdersItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step assigns id first and breaks out of this block on null; the method returns from
    // inside the block only when all lookups succeed, and because they run in this fixed order
    // only the first absent view is reported.
    missingId: {
      id = R.id.cl_history_order_title;
      // findViewById searches rootView itself as well as its descendants; if the view with this id
      // has another type, the cast throws ClassCastException instead of taking the missing-id
      // path.
      ConstraintLayout clHistoryOrderTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clHistoryOrderTitle == null) {
        break missingId;
      }

      id = R.id.cv_history_order;
      CardView cvHistoryOrder = (CardView) rootView.findViewById(id);
      if (cvHistoryOrder == null) {
        break missingId;
      }

      id = R.id.iv_dot1;
      ImageView ivDot1 = (ImageView) rootView.findViewById(id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot2;
      ImageView ivDot2 = (ImageView) rootView.findViewById(id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot_time;
      ImageView ivDotTime = (ImageView) rootView.findViewById(id);
      if (ivDotTime == null) {
        break missingId;
      }

      id = R.id.ll_item_history_order_item2;
      LinearLayout llItemHistoryOrderItem2 = (LinearLayout) rootView.findViewById(id);
      if (llItemHistoryOrderItem2 == null) {
        break missingId;
      }

      id = R.id.tv_dsk_hint;
      TextView tvDskHint = (TextView) rootView.findViewById(id);
      if (tvDskHint == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item1;
      TextView tvItemHistoryOrderItem1 = (TextView) rootView.findViewById(id);
      if (tvItemHistoryOrderItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item2;
      TextView tvItemHistoryOrderItem2 = (TextView) rootView.findViewById(id);
      if (tvItemHistoryOrderItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item3;
      TextView tvItemHistoryOrderItem3 = (TextView) rootView.findViewById(id);
      if (tvItemHistoryOrderItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item4;
      TextView tvItemHistoryOrderItem4 = (TextView) rootView.findViewById(id);
      if (tvItemHistoryOrderItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_item5;
      TextView tvItemHistoryOrderItem5 = (TextView) rootView.findViewById(id);
      if (tvItemHistoryOrderItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_time;
      TextView tvItemHistoryOrderTime = (TextView) rootView.findViewById(id);
      if (tvItemHistoryOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_type;
      TextView tvItemHistoryOrderType = (TextView) rootView.findViewById(id);
      if (tvItemHistoryOrderType == null) {
        break missingId;
      }

      id = R.id.tv_orderhistory_title_const_item;
      TextView tvOrderhistoryTitleConstItem = (TextView) rootView.findViewById(id);
      if (tvOrderhistoryTitleConstItem == null) {
        break missingId;
      }

      id = R.id.tv_orderhistory_title_date_item;
      TextView tvOrderhistoryTitleDateItem = (TextView) rootView.findViewById(id);
      if (tvOrderhistoryTitleDateItem == null) {
        break missingId;
      }

      // All sixteen children were found here, but the root cast still throws ClassCastException if
      // bind was handed a view that is not a LinearLayout.
      return new ItemHistoryOrdersItemBinding((LinearLayout) rootView, clHistoryOrderTitle,
          cvHistoryOrder, ivDot1, ivDot2, ivDotTime, llItemHistoryOrderItem2, tvDskHint,
          tvItemHistoryOrderItem1, tvItemHistoryOrderItem2, tvItemHistoryOrderItem3,
          tvItemHistoryOrderItem4, tvItemHistoryOrderItem5, tvItemHistoryOrderTime,
          tvItemHistoryOrderType, tvOrderhistoryTitleConstItem, tvOrderhistoryTitleDateItem);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name. Example: if iv_dot1 is absent, the first two lookups succeed, id holds R.id.iv_dot1,
    // and the name ends in id/iv_dot1.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than by returning null, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
