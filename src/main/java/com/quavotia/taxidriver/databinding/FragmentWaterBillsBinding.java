/*
 * Inflates the water-bills fragment layout and binds a RecyclerView, a SmartRefreshLayout and two
 * amount TextViews under a LinearLayout root. bind checks the four ids in order and throws on the
 * first that is absent, so a returned binding has every field set. The inflate overloads build the
 * view tree, optionally attach it, then call bind.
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

public final class FragmentWaterBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBigbillDetails;

  @NonNull
  public final SmartRefreshLayout srlBigbillDetails;

  @NonNull
  public final TextView tvBigbillAmt2;

  @NonNull
  public final TextView tvBigbillAmt3;

  private FragmentWaterBillsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBigbillDetails, @NonNull SmartRefreshLayout srlBigbillDetails,
      @NonNull TextView tvBigbillAmt2, @NonNull TextView tvBigbillAmt3) {
    this.rootView = rootView;
    this.rvBigbillDetails = rvBigbillDetails;
    this.srlBigbillDetails = srlBigbillDetails;
    this.tvBigbillAmt2 = tvBigbillAmt2;
    this.tvBigbillAmt3 = tvBigbillAmt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false only borrows layout params from parent. Attaching happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_water_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterBillsBinding bind(@NonNull View rootView) {
    // id tracks each lookup. For example, if srl_bigbill_details is absent, the break leaves id at
    // that value and the message names it, even when tv_bigbill_amt3 is also missing.
    int id;
    missingId: {
      id = R.id.rv_bigbill_details;
      RecyclerView rvBigbillDetails = rootView.findViewById(id);
      if (rvBigbillDetails == null) {
        break missingId;
      }

      id = R.id.srl_bigbill_details;
      SmartRefreshLayout srlBigbillDetails = rootView.findViewById(id);
      if (srlBigbillDetails == null) {
        break missingId;
      }

      id = R.id.tv_bigbill_amt2;
      TextView tvBigbillAmt2 = rootView.findViewById(id);
      if (tvBigbillAmt2 == null) {
        break missingId;
      }

      id = R.id.tv_bigbill_amt3;
      TextView tvBigbillAmt3 = rootView.findViewById(id);
      if (tvBigbillAmt3 == null) {
        break missingId;
      }

      // The root cast requires rootView itself to be a LinearLayout, while the four children may
      // sit anywhere below it.
      return new FragmentWaterBillsBinding((LinearLayout) rootView, rvBigbillDetails,
          srlBigbillDetails, tvBigbillAmt2, tvBigbillAmt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
