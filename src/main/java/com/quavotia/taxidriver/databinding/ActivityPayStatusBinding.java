/*
 * Binds the pay-status layout to typed references for eleven child views under a RelativeLayout
 * root. The inflate methods inflate the layout and pass its root to bind. bind looks up each child
 * by ID in a fixed order and either builds the binding or throws for the first absent view. All
 * fields are final, so the binding never changes after it is built.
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
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityPayStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayStatusBack;

  @NonNull
  public final ImageView ivPaystatus1;

  /**
   * Though it shares the iv prefix with an image field, this is a TextView, and bind looks it up
   * as one; an element of another class under iv_paystatus11 throws ClassCastException during
   * bind.
   */
  @NonNull
  public final TextView ivPaystatus11;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llPaystatus1;

  @NonNull
  public final LinearLayout llPaystatus3;

  @NonNull
  public final TextView tvPaystatus1;

  @NonNull
  public final TextView tvPaystatus2;

  @NonNull
  public final TextView tvPaystatus3;

  @NonNull
  public final TextView tvPaystatus4;

  @NonNull
  public final TextView tvPaystatusAmt;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPayStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayStatusBack, @NonNull ImageView ivPaystatus1,
      @NonNull TextView ivPaystatus11, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llPaystatus1, @NonNull LinearLayout llPaystatus3,
      @NonNull TextView tvPaystatus1, @NonNull TextView tvPaystatus2, @NonNull TextView tvPaystatus3,
      @NonNull TextView tvPaystatus4, @NonNull TextView tvPaystatusAmt) {
    this.rootView = rootView;
    this.btnPayStatusBack = btnPayStatusBack;
    this.ivPaystatus1 = ivPaystatus1;
    this.ivPaystatus11 = ivPaystatus11;
    this.ll1 = ll1;
    this.llPaystatus1 = llPaystatus1;
    this.llPaystatus3 = llPaystatus3;
    this.tvPaystatus1 = tvPaystatus1;
    this.tvPaystatus2 = tvPaystatus2;
    this.tvPaystatus3 = tvPaystatus3;
    this.tvPaystatus4 = tvPaystatus4;
    this.tvPaystatusAmt = tvPaystatusAmt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent-specific LayoutParams
    // while the inflater still returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_pay_status, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the failing ID.
    int id;
    // Only the final return leaves this block normally; each break skips to the exception that
    // follows it.
    missingId: {
      id = R.id.btn_pay_status_back;
      Button btnPayStatusBack = rootView.findViewById(id);
      if (btnPayStatusBack == null) {
        break missingId;
      }

      id = R.id.iv_paystatus1;
      ImageView ivPaystatus1 = rootView.findViewById(id);
      if (ivPaystatus1 == null) {
        break missingId;
      }

      // The lookup's generic result is cast to TextView on assignment, so the element's actual
      // class is checked here.
      id = R.id.iv_paystatus11;
      TextView ivPaystatus11 = rootView.findViewById(id);
      if (ivPaystatus11 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_paystatus1;
      LinearLayout llPaystatus1 = rootView.findViewById(id);
      if (llPaystatus1 == null) {
        break missingId;
      }

      id = R.id.ll_paystatus3;
      LinearLayout llPaystatus3 = rootView.findViewById(id);
      if (llPaystatus3 == null) {
        break missingId;
      }

      id = R.id.tv_paystatus1;
      TextView tvPaystatus1 = rootView.findViewById(id);
      if (tvPaystatus1 == null) {
        break missingId;
      }

      id = R.id.tv_paystatus2;
      TextView tvPaystatus2 = rootView.findViewById(id);
      if (tvPaystatus2 == null) {
        break missingId;
      }

      id = R.id.tv_paystatus3;
      TextView tvPaystatus3 = rootView.findViewById(id);
      if (tvPaystatus3 == null) {
        break missingId;
      }

      id = R.id.tv_paystatus4;
      TextView tvPaystatus4 = rootView.findViewById(id);
      if (tvPaystatus4 == null) {
        break missingId;
      }

      id = R.id.tv_paystatus_amt;
      TextView tvPaystatusAmt = rootView.findViewById(id);
      if (tvPaystatusAmt == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityPayStatusBinding((RelativeLayout) rootView, btnPayStatusBack, ivPaystatus1,
          ivPaystatus11, ll1, llPaystatus1, llPaystatus3, tvPaystatus1, tvPaystatus2, tvPaystatus3,
          tvPaystatus4, tvPaystatusAmt);
    }
    // The message carries the full resource name of the first missing ID, found in lookup order
    // from btn_pay_status_back on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
