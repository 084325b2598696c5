/*
 * Binds the cash-out layout to typed view references. inflate creates the tree and passes it to
 * bind, which resolves ten views by id, among them a RecyclerView and a SmartRefreshLayout, and
 * hands them to a private constructor. An instance exists only once every lookup has returned a
 * view, so callers can use any field without null checks. A missing id ends bind with an exception
 * carrying that id's resource name.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCashOutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCashout;

  @NonNull
  public final ImageView ivCashoutInto;

  @NonNull
  public final LinearLayout llCashout;

  @NonNull
  public final LinearLayout llCashoutAmt;

  @NonNull
  public final RelativeLayout rlCashout;

  @NonNull
  public final RecyclerView rvCashout;

  @NonNull
  public final SmartRefreshLayout srlCashout;

  @NonNull
  public final TextView tvCashoutAmt1;

  @NonNull
  public final TextView tvCashoutAmt2;

  @NonNull
  public final TextView tvCashoutAmt3;

  /**
   * Only bind calls this, after all ten lookups succeeded.
   */
  private ActivityCashOutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCashout,
      @NonNull ImageView ivCashoutInto, @NonNull LinearLayout llCashout,
      @NonNull LinearLayout llCashoutAmt, @NonNull RelativeLayout rlCashout,
      @NonNull RecyclerView rvCashout, @NonNull SmartRefreshLayout srlCashout,
      @NonNull TextView tvCashoutAmt1, @NonNull TextView tvCashoutAmt2,
      @NonNull TextView tvCashoutAmt3) {
    this.rootView = rootView;
    this.btnCashout = btnCashout;
    this.ivCashoutInto = ivCashoutInto;
    this.llCashout = llCashout;
    this.llCashoutAmt = llCashoutAmt;
    this.rlCashout = rlCashout;
    this.rvCashout = rvCashout;
    this.srlCashout = srlCashout;
    this.tvCashoutAmt1 = tvCashoutAmt1;
    this.tvCashoutAmt2 = tvCashoutAmt2;
    this.tvCashoutAmt3 = tvCashoutAmt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without container layout params; the caller must attach it.
   */
  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params here; attaching is done below by addView, so
    // it happens once and only when the flag asks for it.
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    // parent must be non-null when this flag is true, or addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return with id still set to the failed lookup; lookups run in field
    // order, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.btn_cashout;
      Button btnCashout = rootView.findViewById(id);
      if (btnCashout == null) {
        break missingId;
      }

      id = R.id.iv_cashout_into;
      ImageView ivCashoutInto = rootView.findViewById(id);
      if (ivCashoutInto == null) {
        break missingId;
      }

      id = R.id.ll_cashout;
      LinearLayout llCashout = rootView.findViewById(id);
      if (llCashout == null) {
        break missingId;
      }

      id = R.id.ll_cashout_amt;
      LinearLayout llCashoutAmt = rootView.findViewById(id);
      if (llCashoutAmt == null) {
        break missingId;
      }

      id = R.id.rl_cashout;
      RelativeLayout rlCashout = rootView.findViewById(id);
      if (rlCashout == null) {
        break missingId;
      }

      id = R.id.rv_cashout;
      // Library views are found by id like any other view; if a different class sits under this
      // id, the assignment throws ClassCastException.
      RecyclerView rvCashout = rootView.findViewById(id);
      if (rvCashout == null) {
        break missingId;
      }

      id = R.id.srl_cashout;
      SmartRefreshLayout srlCashout = rootView.findViewById(id);
      if (srlCashout == null) {
        break missingId;
      }

      id = R.id.tv_cashout_amt1;
      TextView tvCashoutAmt1 = rootView.findViewById(id);
      if (tvCashoutAmt1 == null) {
        break missingId;
      }

      id = R.id.tv_cashout_amt2;
      TextView tvCashoutAmt2 = rootView.findViewById(id);
      if (tvCashoutAmt2 == null) {
        break missingId;
      }

      id = R.id.tv_cashout_amt3;
      TextView tvCashoutAmt3 = rootView.findViewById(id);
      if (tvCashoutAmt3 == null) {
        break missingId;
      }

      // Casting the root can fail on its own when the layout's root is not a RelativeLayout.
      return new ActivityCashOutBinding((RelativeLayout) rootView, btnCashout, ivCashoutInto,
          llCashout, llCashoutAmt, rlCashout, rvCashout, srlCashout, tvCashoutAmt1, tvCashoutAmt2,
          tvCashoutAmt3);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
