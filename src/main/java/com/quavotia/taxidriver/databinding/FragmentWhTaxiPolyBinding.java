/*
 * Wraps the wh-taxi-poly fragment layout, a LinearLayout root whose RecyclerView,
 * SmartRefreshLayout and income TextView must all be present. It looks up the same two list ids as
 * FragmentWhTaxiBinding, plus tv_income_info. inflate creates and optionally attaches the view,
 * then bind resolves the three children in order and throws on the first one absent.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWhTaxiPolyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWaterBillDate;

  @NonNull
  public final SmartRefreshLayout srlWaterBillDate;

  @NonNull
  public final TextView tvIncomeInfo;

  private FragmentWhTaxiPolyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWaterBillDate, @NonNull SmartRefreshLayout srlWaterBillDate,
      @NonNull TextView tvIncomeInfo) {
    this.rootView = rootView;
    this.rvWaterBillDate = rvWaterBillDate;
    this.srlWaterBillDate = srlWaterBillDate;
    this.tvIncomeInfo = tvIncomeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhTaxiPolyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhTaxiPolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; the addView below attaches it only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_wh_taxi_poly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhTaxiPolyBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup, so a break reports the first missing id in the order
    // rv_water_bill_date, srl_water_bill_date, tv_income_info.
    int id;
    missingId: {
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

      id = R.id.tv_income_info;
      TextView tvIncomeInfo = rootView.findViewById(id);
      if (tvIncomeInfo == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root cast needs rootView to be a
      // LinearLayout.
      return new FragmentWhTaxiPolyBinding((LinearLayout) rootView, rvWaterBillDate,
          srlWaterBillDate, tvIncomeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
