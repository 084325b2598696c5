/*
 * Binds the activity_wallet layout to sixteen typed child views under a RelativeLayout root: a
 * button, a card view, images, linear and relative layouts, and text views. inflate builds the
 * tree from that layout and passes its root to bind, which looks up each id in a fixed order and
 * builds the instance only when all sixteen are found. The first id that finds nothing ends
 * binding with a NullPointerException naming that id, so every field of a returned instance is
 * non-null. The instance holds only these final references, taken once at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; it is the RelativeLayout the constructor receives from
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWalletCashout;

  @NonNull
  public final CardView cvWallet;

  @NonNull
  public final ImageView ivWalletCard;

  @NonNull
  public final ImageView ivWalletGo;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWalletLeft;

  @NonNull
  public final LinearLayout llWalletRight;

  @NonNull
  public final RelativeLayout rlWalletCardnum;

  /**
   * Declared as a RelativeLayout, so the view at rv_wallet_cashout_lists must be a RelativeLayout
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout rvWalletCashoutLists;

  @NonNull
  public final TextView tvWalletAmt1;

  @NonNull
  public final TextView tvWalletAmt2;

  @NonNull
  public final TextView tvWalletCardnum1;

  @NonNull
  public final TextView tvWalletCardnum2;

  @NonNull
  public final TextView tvWalletCashingout;

  @NonNull
  public final TextView tvWalletCashoutLists;

  @NonNull
  public final TextView tvWalletCashoutRule;

  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWalletCashout,
      @NonNull CardView cvWallet, @NonNull ImageView ivWalletCard, @NonNull ImageView ivWalletGo,
      @NonNull LinearLayout llWallet, @NonNull LinearLayout llWalletLeft,
      @NonNull LinearLayout llWalletRight, @NonNull RelativeLayout rlWalletCardnum,
      @NonNull RelativeLayout rvWalletCashoutLists, @NonNull TextView tvWalletAmt1,
      @NonNull TextView tvWalletAmt2, @NonNull TextView tvWalletCardnum1,
      @NonNull TextView tvWalletCardnum2, @NonNull TextView tvWalletCashingout,
      @NonNull TextView tvWalletCashoutLists, @NonNull TextView tvWalletCashoutRule) {
    this.rootView = rootView;
    this.btnWalletCashout = btnWalletCashout;
    this.cvWallet = cvWallet;
    this.ivWalletCard = ivWalletCard;
    this.ivWalletGo = ivWalletGo;
    this.llWallet = llWallet;
    this.llWalletLeft = llWalletLeft;
    this.llWalletRight = llWalletRight;
    this.rlWalletCardnum = rlWalletCardnum;
    this.rvWalletCashoutLists = rvWalletCashoutLists;
    this.tvWalletAmt1 = tvWalletAmt1;
    this.tvWalletAmt2 = tvWalletAmt2;
    this.tvWalletCardnum1 = tvWalletCardnum1;
    this.tvWalletCardnum2 = tvWalletCardnum2;
    this.tvWalletCashingout = tvWalletCashingout;
    this.tvWalletCashoutLists = tvWalletCashoutLists;
    this.tvWalletCashoutRule = tvWalletCashoutRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build layout params for the root, while attachToRoot
    // false keeps the return value the root itself.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; otherwise this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was not found.
    int id;
    // Each check below breaks out of this block on a null result; the return at its end runs only
    // if none did.
    missingId: {
      id = R.id.btn_wallet_cashout;
      Button btnWalletCashout = rootView.findViewById(id);
      if (btnWalletCashout == null) {
        break missingId;
      }

      id = R.id.cv_wallet;
      // findViewById searches the root and its descendants; CardView is the androidx class, so the
      // view at cv_wallet must be that class or a subclass.
      CardView cvWallet = rootView.findViewById(id);
      if (cvWallet == null) {
        break missingId;
      }

      id = R.id.iv_wallet_card;
      ImageView ivWalletCard = rootView.findViewById(id);
      if (ivWalletCard == null) {
        break missingId;
      }

      id = R.id.iv_wallet_go;
      ImageView ivWalletGo = rootView.findViewById(id);
      if (ivWalletGo == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_wallet_left;
      LinearLayout llWalletLeft = rootView.findViewById(id);
      if (llWalletLeft == null) {
        break missingId;
      }

      id = R.id.ll_wallet_right;
      LinearLayout llWalletRight = rootView.findViewById(id);
      if (llWalletRight == null) {
        break missingId;
      }

      id = R.id.rl_wallet_cardnum;
      RelativeLayout rlWalletCardnum = rootView.findViewById(id);
      if (rlWalletCardnum == null) {
        break missingId;
      }

      id = R.id.rv_wallet_cashout_lists;
      RelativeLayout rvWalletCashoutLists = rootView.findViewById(id);
      if (rvWalletCashoutLists == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amt1;
      TextView tvWalletAmt1 = rootView.findViewById(id);
      if (tvWalletAmt1 == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amt2;
      TextView tvWalletAmt2 = rootView.findViewById(id);
      if (tvWalletAmt2 == null) {
        break missingId;
      }

      id = R.id.tv_wallet_cardnum1;
      TextView tvWalletCardnum1 = rootView.findViewById(id);
      if (tvWalletCardnum1 == null) {
        break missingId;
      }

      id = R.id.tv_wallet_cardnum2;
      TextView tvWalletCardnum2 = rootView.findViewById(id);
      if (tvWalletCardnum2 == null) {
        break missingId;
      }

      id = R.id.tv_wallet_cashingout;
      TextView tvWalletCashingout = rootView.findViewById(id);
      if (tvWalletCashingout == null) {
        break missingId;
      }

      id = R.id.tv_wallet_cashout_lists;
      TextView tvWalletCashoutLists = rootView.findViewById(id);
      if (tvWalletCashoutLists == null) {
        break missingId;
      }

      id = R.id.tv_wallet_cashout_rule;
      TextView tvWalletCashoutRule = rootView.findViewById(id);
      if (tvWalletCashoutRule == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns; a different root throws
      // ClassCastException here.
      return new ActivityWalletBinding((RelativeLayout) rootView, btnWalletCashout, cvWallet,
          ivWalletCard, ivWalletGo, llWallet, llWalletLeft, llWalletRight, rlWalletCardnum,
          rvWalletCashoutLists, tvWalletAmt1, tvWalletAmt2, tvWalletCardnum1, tvWalletCardnum2,
          tvWalletCashingout, tvWalletCashoutLists, tvWalletCashoutRule);
    }
    // For example, if only tv_wallet_amt2 is missing, the first ten lookups succeed, the eleventh
    // breaks with id equal to R.id.tv_wallet_amt2, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
