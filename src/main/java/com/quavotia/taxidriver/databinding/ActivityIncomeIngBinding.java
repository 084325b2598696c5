/*
 * Binds the income layout. Its LinearLayout root exposes a button, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the views and calls bind. bind looks each one up by id and
 * builds the binding only when all three exist; otherwise it throws with the name of the first
 * missing id.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIncomeIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBillDetails;

  @NonNull
  public final RecyclerView rvWaterBillDate;

  @NonNull
  public final SmartRefreshLayout srlWaterBillDate;

  private ActivityIncomeIngBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBillDetails, @NonNull RecyclerView rvWaterBillDate,
      @NonNull SmartRefreshLayout srlWaterBillDate) {
    this.rootView = rootView;
    this.btnBillDetails = btnBillDetails;
    this.rvWaterBillDate = rvWaterBillDate;
    this.srlWaterBillDate = srlWaterBillDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here, after inflation, rather than in the inflate call, so bind gets the
    // layout's root instead of the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeIngBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single exit for every failed lookup. On a break, id keeps the
    // id that was being searched for.
    missingId: {
      id = R.id.btn_bill_details;
      Button btnBillDetails = rootView.findViewById(id);
      if (btnBillDetails == null) {
        break missingId;
      }

      id = R.id.rv_water_bill_date;
      RecyclerView rvWaterBillDate = rootView.findViewById(id);
      if (rvWaterBillDate == null) {
        break missingId;
      }

      id = R.id.srl_water_bill_date;
      SmartRefreshLayout srlWaterBillDate = rootView.findViewById(id);
      if (srlWaterBillDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityIncomeIngBinding((LinearLayout) rootView, btnBillDetails, rvWaterBillDate,
          srlWaterBillDate);
    }
    // The thrown message includes the resource name looked up from the remembered id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
