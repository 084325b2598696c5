/*
 * Binds the item_income_ing_poly_info_list layout to typed references: a card, a check box, an
 * image, six text views, a DeleteLineTextView, and the LinearLayout root, which is also exposed as
 * llIncomeContent. inflate creates the layout unattached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves each child by id in a fixed order and builds the binding
 * only when all are found. Otherwise it throws, naming the first id that was missing.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.DeleteLineTextView;

public final class ItemIncomeIngPolyInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbIncome;

  @NonNull
  public final ImageView ivDot2;

  /**
   * Refers to the root view itself, not a child: bind assigns the cast rootView here, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llIncomeContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEndPointName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayType;

  /**
   * Typed as DeleteLineTextView, so the view with id tv_service_money must be of that class or a
   * subclass; any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final DeleteLineTextView tvServiceMoney;

  @NonNull
  public final TextView tvStartPointName;

  /**
   * Private; bind is the only caller and has already confirmed that every argument is non-null.
   */
  private ItemIncomeIngPolyInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox cbIncome, @NonNull ImageView ivDot2,
      @NonNull LinearLayout llIncomeContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvEndPointName, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayType,
      @NonNull DeleteLineTextView tvServiceMoney, @NonNull TextView tvStartPointName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cbIncome = cbIncome;
    this.ivDot2 = ivDot2;
    this.llIncomeContent = llIncomeContent;
    this.tvCreateTime = tvCreateTime;
    this.tvEndPointName = tvEndPointName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPayType = tvPayType;
    this.tvServiceMoney = tvServiceMoney;
    this.tvStartPointName = tvStartPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeIngPolyInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeIngPolyInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_income_ing_poly_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeIngPolyInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks on null, so after the block id names the
    // failed lookup; only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cb_income;
      CheckBox cbIncome = (CheckBox) rootView.findViewById(id);
      if (cbIncome == null) {
        break missingId;
      }

      id = R.id.iv_dot2;
      ImageView ivDot2 = (ImageView) rootView.findViewById(id);
      if (ivDot2 == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so no id is recorded for this step; a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-id exception.
      LinearLayout llIncomeContent = (LinearLayout) rootView;

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_end_point_name;
      TextView tvEndPointName = (TextView) rootView.findViewById(id);
      if (tvEndPointName == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = (TextView) rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_service_money;
      // Unlike the other lookups, this cast is to DeleteLineTextView, so a plain TextView under
      // this id passes the null check but throws ClassCastException.
      DeleteLineTextView tvServiceMoney = (DeleteLineTextView) rootView.findViewById(id);
      if (tvServiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_point_name;
      TextView tvStartPointName = (TextView) rootView.findViewById(id);
      if (tvStartPointName == null) {
        break missingId;
      }

      // rootView fills both the root and llIncomeContent parameters, so those two fields always
      // refer to one view.
      return new ItemIncomeIngPolyInfoListBinding((LinearLayout) rootView, cardView, cbIncome,
          ivDot2, llIncomeContent, tvCreateTime, tvEndPointName, tvOrderMoney, tvOrderNo, tvPayType,
          tvServiceMoney, tvStartPointName);
    }
    // Example: if tv_order_money is absent, the four lookups before it succeed, id holds
    // R.id.tv_order_money, and getResourceName turns it into the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
