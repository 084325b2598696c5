/*
 * Binds the layout item_type_main_order, rooted at a ConstraintLayout, to final fields for two
 * Buttons, one nested ConstraintLayout and five TextViews, under the androidx ViewBinding
 * contract. Both inflate overloads end in bind. bind checks each id in turn and either returns a
 * complete instance or throws, naming the first missing id.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * The private constructor means bind is the only way to get an instance, so every public field is
 * non-null once built.
 */
public final class ItemTypeMainOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTakeOrdersMonthCard;

  @NonNull
  public final Button btnTakeOrdersReservations;

  /**
   * A nested ConstraintLayout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clReservationsRoot;

  @NonNull
  public final TextView tvMonthCardNum;

  @NonNull
  public final TextView tvMonthCardTip;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvReservationsTip;

  @NonNull
  public final TextView tvTripPattern;

  private ItemTypeMainOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTakeOrdersMonthCard, @NonNull Button btnTakeOrdersReservations,
      @NonNull ConstraintLayout clReservationsRoot, @NonNull TextView tvMonthCardNum,
      @NonNull TextView tvMonthCardTip, @NonNull TextView tvOrderNum,
      @NonNull TextView tvReservationsTip, @NonNull TextView tvTripPattern) {
    this.rootView = rootView;
    this.btnTakeOrdersMonthCard = btnTakeOrdersMonthCard;
    this.btnTakeOrdersReservations = btnTakeOrdersReservations;
    this.clReservationsRoot = clReservationsRoot;
    this.tvMonthCardNum = tvMonthCardNum;
    this.tvMonthCardTip = tvMonthCardTip;
    this.tvOrderNum = tvOrderNum;
    this.tvReservationsTip = tvReservationsTip;
    this.tvTripPattern = tvTripPattern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so bind receives the item root; parent is passed only so
    // LayoutParams can be built for it.
    View root = inflater.inflate(R.layout.item_type_main_order, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeMainOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The ids here are snake_case, while the fields are camelCase. The lookup order decides
      // which id is reported when more than one is missing.
      id = R.id.btn_take_orders_month_card;
      Button btnTakeOrdersMonthCard = (Button) rootView.findViewById(id);
      if (btnTakeOrdersMonthCard == null) {
        break missingId;
      }

      id = R.id.btn_take_orders_reservations;
      Button btnTakeOrdersReservations = (Button) rootView.findViewById(id);
      if (btnTakeOrdersReservations == null) {
        break missingId;
      }

      id = R.id.cl_reservations_root;
      ConstraintLayout clReservationsRoot = (ConstraintLayout) rootView.findViewById(id);
      if (clReservationsRoot == null) {
        break missingId;
      }

      id = R.id.tv_month_card_num;
      TextView tvMonthCardNum = (TextView) rootView.findViewById(id);
      if (tvMonthCardNum == null) {
        break missingId;
      }

      id = R.id.tv_month_card_tip;
      TextView tvMonthCardTip = (TextView) rootView.findViewById(id);
      if (tvMonthCardTip == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_reservations_tip;
      TextView tvReservationsTip = (TextView) rootView.findViewById(id);
      if (tvReservationsTip == null) {
        break missingId;
      }

      id = R.id.tv_trip_pattern;
      TextView tvTripPattern = (TextView) rootView.findViewById(id);
      if (tvTripPattern == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemTypeMainOrderBinding((ConstraintLayout) rootView, btnTakeOrdersMonthCard,
          btnTakeOrdersReservations, clReservationsRoot, tvMonthCardNum, tvMonthCardTip, tvOrderNum,
          tvReservationsTip, tvTripPattern);
    }
    // For example, if tv_order_num is the first missing id, id still holds it and the message ends
    // in id/tv_order_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
