/*
 * Binds the bill details layout to typed view references. inflate builds the view tree and hands
 * it to bind, which looks up fifteen views by id under the root and passes them, with the root, to
 * a private constructor. bind is the only caller of that constructor, and it returns only after
 * every lookup succeeded, so each public field of a returned instance holds a view from the same
 * tree. A view missing from the layout stops construction with an exception naming its resource
 * id, rather than leaving a null field.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityBillDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot with its RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBillDetails;

  @NonNull
  public final ImageView ivBillDetailsStatus;

  @NonNull
  public final RelativeLayout rlBillDetails;

  @NonNull
  public final TextView tvBillDetails1;

  @NonNull
  public final TextView tvBillDetails11;

  @NonNull
  public final TextView tvBillDetails12;

  @NonNull
  public final TextView tvBillDetails2;

  @NonNull
  public final TextView tvBillDetails3;

  @NonNull
  public final TextView tvBillDetails4;

  @NonNull
  public final TextView tvBillDetailsAmt;

  @NonNull
  public final TextView tvBillDetailsRealamt;

  @NonNull
  public final TextView tvBillDetailsStatus;

  @NonNull
  public final TextView tvBillDetailsTime;

  @NonNull
  public final TextView tvBillDetailsType;

  @NonNull
  public final View vBillDetails;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * this constructor stores the references and does no lookups itself.
   */
  private ActivityBillDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBillDetails,
      @NonNull ImageView ivBillDetailsStatus, @NonNull RelativeLayout rlBillDetails,
      @NonNull TextView tvBillDetails1, @NonNull TextView tvBillDetails11,
      @NonNull TextView tvBillDetails12, @NonNull TextView tvBillDetails2,
      @NonNull TextView tvBillDetails3, @NonNull TextView tvBillDetails4,
      @NonNull TextView tvBillDetailsAmt, @NonNull TextView tvBillDetailsRealamt,
      @NonNull TextView tvBillDetailsStatus, @NonNull TextView tvBillDetailsTime,
      @NonNull TextView tvBillDetailsType, @NonNull View vBillDetails) {
    this.rootView = rootView;
    this.btnBillDetails = btnBillDetails;
    this.ivBillDetailsStatus = ivBillDetailsStatus;
    this.rlBillDetails = rlBillDetails;
    this.tvBillDetails1 = tvBillDetails1;
    this.tvBillDetails11 = tvBillDetails11;
    this.tvBillDetails12 = tvBillDetails12;
    this.tvBillDetails2 = tvBillDetails2;
    this.tvBillDetails3 = tvBillDetails3;
    this.tvBillDetails4 = tvBillDetails4;
    this.tvBillDetailsAmt = tvBillDetailsAmt;
    this.tvBillDetailsRealamt = tvBillDetailsRealamt;
    this.tvBillDetailsStatus = tvBillDetailsStatus;
    this.tvBillDetailsTime = tvBillDetailsTime;
    this.tvBillDetailsType = tvBillDetailsType;
    this.vBillDetails = vBillDetails;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use layout-specific methods
   * without a cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and
   * stays detached, so the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent, if given, supply layout params for the
    // root without adding it; the add happens below, so the root is attached once and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere, as long as it contains all fifteen ids
   * and is itself a RelativeLayout.
   */
  @NonNull
  public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id holding the lookup that failed; only falling through
    // to the return skips the throw below. Lookups run in field order, so when several views are
    // missing only the first is reported.
    missingId: {
      id = R.id.btn_bill_details;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id; a view of another class under this id fails on assignment with ClassCastException
      // instead of reaching the null check.
      Button btnBillDetails = rootView.findViewById(id);
      if (btnBillDetails == null) {
        break missingId;
      }

      id = R.id.iv_bill_details_status;
      ImageView ivBillDetailsStatus = rootView.findViewById(id);
      if (ivBillDetailsStatus == null) {
        break missingId;
      }

      id = R.id.rl_bill_details;
      RelativeLayout rlBillDetails = rootView.findViewById(id);
      if (rlBillDetails == null) {
        break missingId;
      }

      id = R.id.tv_bill_details1;
      TextView tvBillDetails1 = rootView.findViewById(id);
      if (tvBillDetails1 == null) {
        break missingId;
      }

      id = R.id.tv_bill_details11;
      TextView tvBillDetails11 = rootView.findViewById(id);
      if (tvBillDetails11 == null) {
        break missingId;
      }

      id = R.id.tv_bill_details12;
      TextView tvBillDetails12 = rootView.findViewById(id);
      if (tvBillDetails12 == null) {
        break missingId;
      }

      id = R.id.tv_bill_details2;
      TextView tvBillDetails2 = rootView.findViewById(id);
      if (tvBillDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_bill_details3;
      TextView tvBillDetails3 = rootView.findViewById(id);
      if (tvBillDetails3 == null) {
        break missingId;
      }

      id = R.id.tv_bill_details4;
      TextView tvBillDetails4 = rootView.findViewById(id);
      if (tvBillDetails4 == null) {
        break missingId;
      }

      id = R.id.tv_bill_details_amt;
      TextView tvBillDetailsAmt = rootView.findViewById(id);
      if (tvBillDetailsAmt == null) {
        break missingId;
      }

      id = R.id.tv_bill_details_realamt;
      TextView tvBillDetailsRealamt = rootView.findViewById(id);
      if (tvBillDetailsRealamt == null) {
        break missingId;
      }

      id = R.id.tv_bill_details_status;
      TextView tvBillDetailsStatus = rootView.findViewById(id);
      if (tvBillDetailsStatus == null) {
        break missingId;
      }

      id = R.id.tv_bill_details_time;
      TextView tvBillDetailsTime = rootView.findViewById(id);
      if (tvBillDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_details_type;
      TextView tvBillDetailsType = rootView.findViewById(id);
      if (tvBillDetailsType == null) {
        break missingId;
      }

      id = R.id.v_bill_details;
      View vBillDetails = rootView.findViewById(id);
      if (vBillDetails == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when
      // every id was found.
      return new ActivityBillDetailsBinding((RelativeLayout) rootView, btnBillDetails,
          ivBillDetailsStatus, rlBillDetails, tvBillDetails1, tvBillDetails11, tvBillDetails12,
          tvBillDetails2, tvBillDetails3, tvBillDetails4, tvBillDetailsAmt, tvBillDetailsRealamt,
          tvBillDetailsStatus, tvBillDetailsTime, tvBillDetailsType, vBillDetails);
    }
    // Turns the numeric id into its full resource name so the message is readable; reached only
    // through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
