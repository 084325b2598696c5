/*
 * Wraps the views of the activity_send_cashout layout, rooted at a RelativeLayout, in final typed
 * fields. inflate creates the tree from the layout and forwards its root to bind. bind finds ten
 * child views by ID in a fixed order and aborts with a NullPointerException naming the first
 * missing ID; otherwise it builds the holder. getRoot then hands back the same root view that bind
 * was given.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivitySendCashoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendCashout;

  @NonNull
  public final CardView cvCashoutAccount;

  @NonNull
  public final EditText etSendCashout;

  @NonNull
  public final ImageView ivRlCashoutAccount;

  @NonNull
  public final LinearLayout llCashoutAccount;

  @NonNull
  public final RelativeLayout rlCashoutAccount;

  @NonNull
  public final TextView tvSendCashout1;

  @NonNull
  public final TextView tvSendCashout2;

  @NonNull
  public final TextView tvSendCashout3;

  @NonNull
  public final TextView tvSendCashoutAll;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySendCashoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendCashout, @NonNull CardView cvCashoutAccount,
      @NonNull EditText etSendCashout, @NonNull ImageView ivRlCashoutAccount,
      @NonNull LinearLayout llCashoutAccount, @NonNull RelativeLayout rlCashoutAccount,
      @NonNull TextView tvSendCashout1, @NonNull TextView tvSendCashout2,
      @NonNull TextView tvSendCashout3, @NonNull TextView tvSendCashoutAll) {
    this.rootView = rootView;
    this.btnSendCashout = btnSendCashout;
    this.cvCashoutAccount = cvCashoutAccount;
    this.etSendCashout = etSendCashout;
    this.ivRlCashoutAccount = ivRlCashoutAccount;
    this.llCashoutAccount = llCashoutAccount;
    this.rlCashoutAccount = rlCashoutAccount;
    this.tvSendCashout1 = tvSendCashout1;
    this.tvSendCashout2 = tvSendCashout2;
    this.tvSendCashout3 = tvSendCashout3;
    this.tvSendCashoutAll = tvSendCashoutAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached, with no parent to
    // supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the layout's own root; attaching happens
    // below only if requested.
    View root = inflater.inflate(R.layout.activity_send_cashout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCashoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the ID of the missing view in place for
    // the error message.
    int id;
    missingId: {
      id = R.id.btn_send_cashout;
      Button btnSendCashout = rootView.findViewById(id);
      if (btnSendCashout == null) {
        break missingId;
      }

      id = R.id.cv_cashout_account;
      // The assignment casts the found view, so a view of another type under cv_cashout_account
      // throws ClassCastException here instead of reaching the null check.
      CardView cvCashoutAccount = rootView.findViewById(id);
      if (cvCashoutAccount == null) {
        break missingId;
      }

      id = R.id.et_send_cashout;
      EditText etSendCashout = rootView.findViewById(id);
      if (etSendCashout == null) {
        break missingId;
      }

      id = R.id.iv_rl_cashout_account;
      ImageView ivRlCashoutAccount = rootView.findViewById(id);
      if (ivRlCashoutAccount == null) {
        break missingId;
      }

      id = R.id.ll_cashout_account;
      LinearLayout llCashoutAccount = rootView.findViewById(id);
      if (llCashoutAccount == null) {
        break missingId;
      }

      id = R.id.rl_cashout_account;
      // findViewById checks rootView itself as well as its descendants, so this lookup would also
      // succeed if the root carried the rl_cashout_account ID.
      RelativeLayout rlCashoutAccount = rootView.findViewById(id);
      if (rlCashoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_send_cashout1;
      TextView tvSendCashout1 = rootView.findViewById(id);
      if (tvSendCashout1 == null) {
        break missingId;
      }

      id = R.id.tv_send_cashout2;
      TextView tvSendCashout2 = rootView.findViewById(id);
      if (tvSendCashout2 == null) {
        break missingId;
      }

      id = R.id.tv_send_cashout3;
      TextView tvSendCashout3 = rootView.findViewById(id);
      if (tvSendCashout3 == null) {
        break missingId;
      }

      id = R.id.tv_send_cashout_all;
      TextView tvSendCashoutAll = rootView.findViewById(id);
      if (tvSendCashoutAll == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivitySendCashoutBinding((RelativeLayout) rootView, btnSendCashout,
          cvCashoutAccount, etSendCashout, ivRlCashoutAccount, llCashoutAccount, rlCashoutAccount,
          tvSendCashout1, tvSendCashout2, tvSendCashout3, tvSendCashoutAll);
    }
    // Example: if every view but tv_send_cashout_all is found, id ends as R.id.tv_send_cashout_all
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
