/*
 * Binds the base_wallet_list_activity layout, a LinearLayout root containing a FrameLayout, a
 * RecyclerView and a SmartRefreshLayout, to final fields. Both inflate overloads produce the root
 * and call bind, which also works on an existing root. bind finds each child by ID and throws a
 * NullPointerException naming the first absent ID, so a binding is only returned with all three
 * set.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BaseWalletListActivityBinding implements ViewBinding {
  /**
   * The root has no public field of its own; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottomContent;

  @NonNull
  public final RecyclerView rvWaterBillDate;

  @NonNull
  public final SmartRefreshLayout srlWaterBillDate;

  private BaseWalletListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomContent, @NonNull RecyclerView rvWaterBillDate,
      @NonNull SmartRefreshLayout srlWaterBillDate) {
    this.rootView = rootView;
    this.flBottomContent = flBottomContent;
    this.rvWaterBillDate = rvWaterBillDate;
    this.srlWaterBillDate = srlWaterBillDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWalletListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWalletListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_wallet_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWalletListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the code after this block, where id still holds that lookup's
    // ID.
    missingId: {
      id = R.id.fl_bottom_content;
      FrameLayout flBottomContent = rootView.findViewById(id);
      if (flBottomContent == null) {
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

      // The LinearLayout cast comes only after all lookups succeed, so a root of another type with
      // every child present fails with ClassCastException, not with the missing-ID message.
      return new BaseWalletListActivityBinding((LinearLayout) rootView, flBottomContent,
          rvWaterBillDate, srlWaterBillDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
