/*
 * Binds the views of the activity_with_drawable layout to typed, final fields so callers reach a
 * button, a select-all row with its check box, a refresh wrapper around a RecyclerView, and two
 * text views without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds every child by id and only then calls the private constructor. bind can
 * also wrap a tree inflated elsewhere, as long as its root is a LinearLayout holding all seven
 * ids.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWithDrawableBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBillDetails;

  @NonNull
  public final LinearLayout llCheckSelectAll;

  @NonNull
  public final CheckBox rbSelectAll;

  @NonNull
  public final RecyclerView rvWaterBillDate;

  @NonNull
  public final SmartRefreshLayout srlWaterBillDate;

  @NonNull
  public final TextView tvApplyForWithdrawal;

  @NonNull
  public final TextView tvTotal;

  private ActivityWithDrawableBinding(@NonNull LinearLayout rootView, @NonNull Button btnBillDetails,
      @NonNull LinearLayout llCheckSelectAll, @NonNull CheckBox rbSelectAll,
      @NonNull RecyclerView rvWaterBillDate, @NonNull SmartRefreshLayout srlWaterBillDate,
      @NonNull TextView tvApplyForWithdrawal, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnBillDetails = btnBillDetails;
    this.llCheckSelectAll = llCheckSelectAll;
    this.rbSelectAll = rbSelectAll;
    this.rvWaterBillDate = rvWaterBillDate;
    this.srlWaterBillDate = srlWaterBillDate;
    this.tvApplyForWithdrawal = tvApplyForWithdrawal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent only supplies
    // layout params here, and the addView below does the attaching. A true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_with_drawable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_bill_details;
      // findViewById searches rootView and its descendants. The first absent id in this order
      // decides the exception, and later ids are never checked.
      Button btnBillDetails = rootView.findViewById(id);
      if (btnBillDetails == null) {
        break missingId;
      }

      id = R.id.ll_check_select_all;
      LinearLayout llCheckSelectAll = rootView.findViewById(id);
      if (llCheckSelectAll == null) {
        break missingId;
      }

      id = R.id.rb_select_all;
      CheckBox rbSelectAll = rootView.findViewById(id);
      if (rbSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_waterBillDate;
      RecyclerView rvWaterBillDate = rootView.findViewById(id);
      if (rvWaterBillDate == null) {
        break missingId;
      }

      id = R.id.srl_waterBillDate;
      SmartRefreshLayout srlWaterBillDate = rootView.findViewById(id);
      if (srlWaterBillDate == null) {
        break missingId;
      }

      id = R.id.tv_applyForWithdrawal;
      TextView tvApplyForWithdrawal = rootView.findViewById(id);
      if (tvApplyForWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityWithDrawableBinding((LinearLayout) rootView, btnBillDetails,
          llCheckSelectAll, rbSelectAll, rvWaterBillDate, srlWaterBillDate, tvApplyForWithdrawal,
          tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, an
    // absent tv_total is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
