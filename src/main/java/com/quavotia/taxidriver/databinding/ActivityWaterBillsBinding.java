/*
 * Binds the water bills screen layout to typed fields. inflate builds the tree from
 * R.layout.activity_water_bills and hands it to bind. bind fetches nine views by ID, among them a
 * RecyclerView and a SmartRefreshLayout, and builds the binding from them. A missing ID makes bind
 * throw, so no returned binding has a null field.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWaterBillsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class, which the layout's top-level
   * element must therefore be.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvWaterBill;

  @NonNull
  public final LinearLayout llWaterBillDate;

  @NonNull
  public final RecyclerView rvWaterBillDate;

  @NonNull
  public final SmartRefreshLayout srlWaterBillDate;

  @NonNull
  public final TextView tvWalletAmt1;

  @NonNull
  public final TextView tvWalletAmt2;

  @NonNull
  public final TextView tvWaterBillDao;

  @NonNull
  public final TextView tvWaterBillDateEnd;

  @NonNull
  public final TextView tvWaterBillDateStart;

  private ActivityWaterBillsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvWaterBill,
      @NonNull LinearLayout llWaterBillDate, @NonNull RecyclerView rvWaterBillDate,
      @NonNull SmartRefreshLayout srlWaterBillDate, @NonNull TextView tvWalletAmt1,
      @NonNull TextView tvWalletAmt2, @NonNull TextView tvWaterBillDao,
      @NonNull TextView tvWaterBillDateEnd, @NonNull TextView tvWaterBillDateStart) {
    this.rootView = rootView;
    this.cvWaterBill = cvWaterBill;
    this.llWaterBillDate = llWaterBillDate;
    this.rvWaterBillDate = rvWaterBillDate;
    this.srlWaterBillDate = srlWaterBillDate;
    this.tvWalletAmt1 = tvWalletAmt1;
    this.tvWalletAmt2 = tvWalletAmt2;
    this.tvWaterBillDao = tvWaterBillDao;
    this.tvWaterBillDateEnd = tvWaterBillDateEnd;
    this.tvWaterBillDateStart = tvWaterBillDateStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_water_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBillsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On the first null the block is left with id still naming that view. Example: if
    // rv_water_bill_date is absent, the two lookups before it succeed and R.id.rv_water_bill_date
    // is the name reported.
    missingId: {
      id = R.id.cv_water_bill;
      CardView cvWaterBill = rootView.findViewById(id);
      if (cvWaterBill == null) {
        break missingId;
      }

      id = R.id.ll_water_bill_date;
      LinearLayout llWaterBillDate = rootView.findViewById(id);
      if (llWaterBillDate == null) {
        break missingId;
      }

      id = R.id.rv_water_bill_date;
      RecyclerView rvWaterBillDate = rootView.findViewById(id);
      if (rvWaterBillDate == null) {
        break missingId;
      }

      id = R.id.srl_water_bill_date;
      // Checked by class like every other lookup, so the view under this ID must be a
      // SmartRefreshLayout or the assignment throws ClassCastException.
      SmartRefreshLayout srlWaterBillDate = rootView.findViewById(id);
      if (srlWaterBillDate == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amt1;
      TextView tvWalletAmt1 = rootView.findViewById(id);
      if (tvWalletAmt1 == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amt2;
      TextView tvWalletAmt2 = rootView.findViewById(id);
      if (tvWalletAmt2 == null) {
        break missingId;
      }

      id = R.id.tv_water_bill_dao;
      TextView tvWaterBillDao = rootView.findViewById(id);
      if (tvWaterBillDao == null) {
        break missingId;
      }

      id = R.id.tv_water_bill_date_end;
      TextView tvWaterBillDateEnd = rootView.findViewById(id);
      if (tvWaterBillDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_water_bill_date_start;
      TextView tvWaterBillDateStart = rootView.findViewById(id);
      if (tvWaterBillDateStart == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityWaterBillsBinding((RelativeLayout) rootView, cvWaterBill, llWaterBillDate,
          rvWaterBillDate, srlWaterBillDate, tvWalletAmt1, tvWalletAmt2, tvWaterBillDao,
          tvWaterBillDateEnd, tvWaterBillDateStart);
    }
    // Runs only after a break, turning the ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
