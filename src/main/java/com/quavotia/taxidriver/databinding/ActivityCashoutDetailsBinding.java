/*
 * Wraps the view tree of the activity_cashout_details layout in one object, with a typed field for
 * each child view the screen uses and a nested binding for the sub-layout at layout_draw_info.
 * Both inflate overloads end in bind. bind looks up each required id under the root and builds the
 * object only when all of them are present. Because bind casts the root before it calls the
 * private constructor, the layout's top view must be a RelativeLayout.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * Every view field is final and non-null, because bind will not construct an instance if any
 * lookup fails, so callers need no null checks.
 */
public final class ActivityCashoutDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCashoutDetails;

  @NonNull
  public final CardView cvCashoutAccount;

  @NonNull
  public final ImageView ivCashDetails1;

  /**
   * This is a binding object, not a View, built over the view found at layout_draw_info, and the
   * children of that included layout are reached through it.
   */
  @NonNull
  public final LayoutCashoutDetailsBinding layoutDrawInfo;

  @NonNull
  public final RadioButton rbCashout1;

  @NonNull
  public final RadioButton rbCashout2;

  @NonNull
  public final TextView tvCashout11;

  @NonNull
  public final TextView tvCashout12;

  @NonNull
  public final TextView tvCashout21;

  @NonNull
  public final TextView tvCashout22;

  @NonNull
  public final TextView tvCashout31;

  @NonNull
  public final TextView tvCashout32;

  @NonNull
  public final TextView tvFailedCause;

  @NonNull
  public final View vCashDetails1;

  @NonNull
  public final View vCashDetails2;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityCashoutDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCashoutDetails, @NonNull CardView cvCashoutAccount,
      @NonNull ImageView ivCashDetails1, @NonNull LayoutCashoutDetailsBinding layoutDrawInfo,
      @NonNull RadioButton rbCashout1, @NonNull RadioButton rbCashout2,
      @NonNull TextView tvCashout11, @NonNull TextView tvCashout12, @NonNull TextView tvCashout21,
      @NonNull TextView tvCashout22, @NonNull TextView tvCashout31, @NonNull TextView tvCashout32,
      @NonNull TextView tvFailedCause, @NonNull View vCashDetails1, @NonNull View vCashDetails2) {
    this.rootView = rootView;
    this.btnCashoutDetails = btnCashoutDetails;
    this.cvCashoutAccount = cvCashoutAccount;
    this.ivCashDetails1 = ivCashDetails1;
    this.layoutDrawInfo = layoutDrawInfo;
    this.rbCashout1 = rbCashout1;
    this.rbCashout2 = rbCashout2;
    this.tvCashout11 = tvCashout11;
    this.tvCashout12 = tvCashout12;
    this.tvCashout21 = tvCashout21;
    this.tvCashout22 = tvCashout22;
    this.tvCashout31 = tvCashout31;
    this.tvCashout32 = tvCashout32;
    this.tvFailedCause = tvFailedCause;
    this.vCashDetails1 = vCashDetails1;
    this.vCashDetails2 = vCashDetails2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root has no container layout params and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityCashoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // A failed lookup breaks out of this labelled block and falls through to the throw below, so
    // the return inside is reached only when every view was found.
    missingId: {
      id = R.id.btn_cashout_details;
      Button btnCashoutDetails = rootView.findViewById(id);
      if (btnCashoutDetails == null) {
        break missingId;
      }

      id = R.id.cv_cashout_account;
      CardView cvCashoutAccount = rootView.findViewById(id);
      if (cvCashoutAccount == null) {
        break missingId;
      }

      id = R.id.iv_cash_details1;
      ImageView ivCashDetails1 = rootView.findViewById(id);
      if (ivCashDetails1 == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here, and its children are
      // resolved by the nested binding.
      id = R.id.layout_draw_info;
      View layoutDrawInfo = rootView.findViewById(id);
      if (layoutDrawInfo == null) {
        break missingId;
      }
      // This nested bind runs before the checks that follow, so it runs even when a later id, such
      // as rb_cashout1, is missing.
      LayoutCashoutDetailsBinding binding_layoutDrawInfo = LayoutCashoutDetailsBinding.bind(layoutDrawInfo);

      id = R.id.rb_cashout1;
      RadioButton rbCashout1 = rootView.findViewById(id);
      if (rbCashout1 == null) {
        break missingId;
      }

      id = R.id.rb_cashout2;
      RadioButton rbCashout2 = rootView.findViewById(id);
      if (rbCashout2 == null) {
        break missingId;
      }

      id = R.id.tv_cashout11;
      TextView tvCashout11 = rootView.findViewById(id);
      if (tvCashout11 == null) {
        break missingId;
      }

      id = R.id.tv_cashout12;
      TextView tvCashout12 = rootView.findViewById(id);
      if (tvCashout12 == null) {
        break missingId;
      }

      id = R.id.tv_cashout21;
      TextView tvCashout21 = rootView.findViewById(id);
      if (tvCashout21 == null) {
        break missingId;
      }

      id = R.id.tv_cashout22;
      TextView tvCashout22 = rootView.findViewById(id);
      if (tvCashout22 == null) {
        break missingId;
      }

      id = R.id.tv_cashout31;
      TextView tvCashout31 = rootView.findViewById(id);
      if (tvCashout31 == null) {
        break missingId;
      }

      id = R.id.tv_cashout32;
      TextView tvCashout32 = rootView.findViewById(id);
      if (tvCashout32 == null) {
        break missingId;
      }

      id = R.id.tv_failed_cause;
      TextView tvFailedCause = rootView.findViewById(id);
      if (tvFailedCause == null) {
        break missingId;
      }

      id = R.id.v_cash_details1;
      View vCashDetails1 = rootView.findViewById(id);
      if (vCashDetails1 == null) {
        break missingId;
      }

      id = R.id.v_cash_details2;
      View vCashDetails2 = rootView.findViewById(id);
      if (vCashDetails2 == null) {
        break missingId;
      }

      // The cast fixes the root type, so a layout whose top view is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityCashoutDetailsBinding((RelativeLayout) rootView, btnCashoutDetails,
          cvCashoutAccount, ivCashDetails1, binding_layoutDrawInfo, rbCashout1, rbCashout2,
          tvCashout11, tvCashout12, tvCashout21, tvCashout22, tvCashout31, tvCashout32,
          tvFailedCause, vCashDetails1, vCashDetails2);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message points at the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the checks run in a fixed order and stop at
    // the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
