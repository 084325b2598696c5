/*
 * Binds the cash-out account layout to typed view references. inflate builds the tree, and bind
 * finds twelve views by id, including two input fields and a CardView, then passes them to a
 * private constructor. Instances therefore exist only when all twelve views were found under the
 * same root. The first missing id ends bind with an exception naming that resource. Callers read
 * and write the inputs through the public fields, and the binding holds no state beyond these
 * references.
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
import com.quavotia.taxidriver.mvp.widget.NumberSplitEditTextView;

public final class ActivityCashoutAccountBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCashoutAccount;

  @NonNull
  public final CardView cvWallet;

  /**
   * Typed as NumberSplitEditTextView, so the view under this id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final NumberSplitEditTextView etCashoutAccountCardno;

  /**
   * Declared as a plain EditText, so bind accepts any EditText subclass under this id.
   */
  @NonNull
  public final EditText etCashoutAccountPhone;

  @NonNull
  public final ImageView ivRlCashoutAccount;

  @NonNull
  public final LinearLayout llCashoutAccount;

  @NonNull
  public final LinearLayout llCashoutAccountConfirm;

  @NonNull
  public final RelativeLayout rlCashoutAccount;

  @NonNull
  public final TextView tvCashout;

  @NonNull
  public final TextView tvCashoutAccount;

  @NonNull
  public final TextView tvCashoutAccountIdcardno;

  @NonNull
  public final TextView tvCashoutAccountName;

  /**
   * Called only from bind once every view is non-null; it stores the references without checking
   * them again.
   */
  private ActivityCashoutAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCashoutAccount, @NonNull CardView cvWallet,
      @NonNull NumberSplitEditTextView etCashoutAccountCardno,
      @NonNull EditText etCashoutAccountPhone, @NonNull ImageView ivRlCashoutAccount,
      @NonNull LinearLayout llCashoutAccount, @NonNull LinearLayout llCashoutAccountConfirm,
      @NonNull RelativeLayout rlCashoutAccount, @NonNull TextView tvCashout,
      @NonNull TextView tvCashoutAccount, @NonNull TextView tvCashoutAccountIdcardno,
      @NonNull TextView tvCashoutAccountName) {
    this.rootView = rootView;
    this.btnCashoutAccount = btnCashoutAccount;
    this.cvWallet = cvWallet;
    this.etCashoutAccountCardno = etCashoutAccountCardno;
    this.etCashoutAccountPhone = etCashoutAccountPhone;
    this.ivRlCashoutAccount = ivRlCashoutAccount;
    this.llCashoutAccount = llCashoutAccount;
    this.llCashoutAccountConfirm = llCashoutAccountConfirm;
    this.rlCashoutAccount = rlCashoutAccount;
    this.tvCashout = tvCashout;
    this.tvCashoutAccount = tvCashoutAccount;
    this.tvCashoutAccountIdcardno = tvCashoutAccountIdcardno;
    this.tvCashoutAccountName = tvCashoutAccountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityCashoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_cashout_account, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break exits with id naming the failed lookup; the order of the lookups decides which id
    // is reported when several are absent.
    missingId: {
      id = R.id.btn_cashout_account;
      Button btnCashoutAccount = rootView.findViewById(id);
      if (btnCashoutAccount == null) {
        break missingId;
      }

      id = R.id.cv_wallet;
      CardView cvWallet = rootView.findViewById(id);
      if (cvWallet == null) {
        break missingId;
      }

      id = R.id.et_cashout_account_cardno;
      // A view of another class under this id throws ClassCastException on assignment instead of
      // reaching the null check.
      NumberSplitEditTextView etCashoutAccountCardno = rootView.findViewById(id);
      if (etCashoutAccountCardno == null) {
        break missingId;
      }

      id = R.id.et_cashout_account_phone;
      EditText etCashoutAccountPhone = rootView.findViewById(id);
      if (etCashoutAccountPhone == null) {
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

      id = R.id.ll_cashout_account_confirm;
      LinearLayout llCashoutAccountConfirm = rootView.findViewById(id);
      if (llCashoutAccountConfirm == null) {
        break missingId;
      }

      id = R.id.rl_cashout_account;
      RelativeLayout rlCashoutAccount = rootView.findViewById(id);
      if (rlCashoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_cashout;
      TextView tvCashout = rootView.findViewById(id);
      if (tvCashout == null) {
        break missingId;
      }

      id = R.id.tv_cashout_account;
      TextView tvCashoutAccount = rootView.findViewById(id);
      if (tvCashoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_cashout_account_idcardno;
      TextView tvCashoutAccountIdcardno = rootView.findViewById(id);
      if (tvCashoutAccountIdcardno == null) {
        break missingId;
      }

      id = R.id.tv_cashout_account_name;
      TextView tvCashoutAccountName = rootView.findViewById(id);
      if (tvCashoutAccountName == null) {
        break missingId;
      }

      // The root cast can fail on its own if the layout root is not a RelativeLayout.
      return new ActivityCashoutAccountBinding((RelativeLayout) rootView, btnCashoutAccount, cvWallet,
          etCashoutAccountCardno, etCashoutAccountPhone, ivRlCashoutAccount, llCashoutAccount,
          llCashoutAccountConfirm, rlCashoutAccount, tvCashout, tvCashoutAccount,
          tvCashoutAccountIdcardno, tvCashoutAccountName);
    }
    // Only reached through a break; the resource name replaces the raw integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
