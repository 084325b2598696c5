/*
 * Binds the header layout R.layout.layout_top_operating, exposing six child TextViews as final
 * fields, among them the settled order count and amount. inflate builds the tree and passes the
 * root to bind. bind checks each child and only then calls the private constructor, so callers
 * never receive a binding with a null field.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutTopOperatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvOrderhistoryTitleDate;

  /**
   * 结算总单量
   */
  @NonNull
  public final TextView tvTotal;

  /**
   * 结算总金额
   */
  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Only stores the views; the null checks are done in bind before this runs.
   */
  private LayoutTopOperatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView17, @NonNull TextView textView19, @NonNull TextView tvCarNum,
      @NonNull TextView tvOrderhistoryTitleDate, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.tvCarNum = tvCarNum;
    this.tvOrderhistoryTitleDate = tvOrderhistoryTitleDate;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopOperatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation, letting the parent provide layout params without
   * adding the view. addView then attaches it only when requested, which requires parent to be
   * non-null.
   */
  @NonNull
  public static LayoutTopOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_operating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopOperatingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path after the block can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_orderhistory_title_date;
      TextView tvOrderhistoryTitleDate = rootView.findViewById(id);
      if (tvOrderhistoryTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all six lookups succeed; any other
      // root type throws ClassCastException.
      return new LayoutTopOperatingBinding((ConstraintLayout) rootView, textView17, textView19,
          tvCarNum, tvOrderhistoryTitleDate, tvTotal, tvTotalAmount);
    }
    // Converts the first missing ID into its resource name for the exception message, for example
    // R.id.tv_total if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
