/*
 * Binds the wallet screen layout to typed fields. Both inflate methods build the tree from
 * R.layout.activity_wallet_new and end in bind. bind looks up twenty child views by resource ID
 * and passes them, with the root, to the private constructor. A caller can also call bind directly
 * on a tree it already holds. If any expected ID is absent, bind throws instead of returning a
 * partly filled binding, so a binding that bind returns never holds a null field.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityWalletNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to FrameLayout; bind casts the
   * root it is given to FrameLayout, so the layout's top-level element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBasetitleLeft;

  @NonNull
  public final ImageView ivBasetitleRight;

  @NonNull
  public final ImageView ivIconBlank;

  @NonNull
  public final LinearLayout llBankContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBasetitle;

  @NonNull
  public final TextView tvBasetitleLeft;

  @NonNull
  public final TextView tvBasetitleRight;

  @NonNull
  public final TextView tvBlankName;

  @NonNull
  public final TextView tvBlankNo;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvH5;

  @NonNull
  public final TextView tvIncomeIn;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWalletDetails;

  @NonNull
  public final TextView tvWalletWithdraw;

  /**
   * Only bind calls this, after every lookup has succeeded; arguments are matched by position, so
   * their order here and in bind's call must line up field for field.
   */
  private ActivityWalletNewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull ImageView ivBasetitleLeft, @NonNull ImageView ivBasetitleRight,
      @NonNull ImageView ivIconBlank, @NonNull LinearLayout llBankContent, @NonNull TextView textView,
      @NonNull TextView textView7, @NonNull TextView tvBalance, @NonNull TextView tvBasetitle,
      @NonNull TextView tvBasetitleLeft, @NonNull TextView tvBasetitleRight,
      @NonNull TextView tvBlankName, @NonNull TextView tvBlankNo, @NonNull TextView tvFloat,
      @NonNull TextView tvH5, @NonNull TextView tvIncomeIn, @NonNull TextView tvTotal,
      @NonNull TextView tvWalletDetails, @NonNull TextView tvWalletWithdraw) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.ivBasetitleRight = ivBasetitleRight;
    this.ivIconBlank = ivIconBlank;
    this.llBankContent = llBankContent;
    this.textView = textView;
    this.textView7 = textView7;
    this.tvBalance = tvBalance;
    this.tvBasetitle = tvBasetitle;
    this.tvBasetitleLeft = tvBasetitleLeft;
    this.tvBasetitleRight = tvBasetitleRight;
    this.tvBlankName = tvBlankName;
    this.tvBlankNo = tvBlankNo;
    this.tvFloat = tvFloat;
    this.tvH5 = tvH5;
    this.tvIncomeIn = tvIncomeIn;
    this.tvTotal = tvTotal;
    this.tvWalletDetails = tvWalletDetails;
    this.tvWalletWithdraw = tvWalletWithdraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller has to attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout params for the root; false
    // keeps attaching in this method's hands, done below only when asked.
    View root = inflater.inflate(R.layout.activity_wallet_new, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly and a
    // null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even when the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and leaves the block on the first null, so the message after the
    // block names exactly the view that failed and later lookups are skipped. Example: if
    // tv_balance is absent, the eight lookups before it succeed, id stays at R.id.tv_balance, and
    // that name is reported.
    missingId: {
      id = R.id.constraintLayout;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type, so a view with this ID but another class throws ClassCastException instead of
      // breaking out.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_basetitle_left;
      ImageView ivBasetitleLeft = rootView.findViewById(id);
      if (ivBasetitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_basetitle_right;
      ImageView ivBasetitleRight = rootView.findViewById(id);
      if (ivBasetitleRight == null) {
        break missingId;
      }

      id = R.id.iv_icon_blank;
      ImageView ivIconBlank = rootView.findViewById(id);
      if (ivIconBlank == null) {
        break missingId;
      }

      id = R.id.ll_bank_content;
      LinearLayout llBankContent = rootView.findViewById(id);
      if (llBankContent == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_basetitle;
      TextView tvBasetitle = rootView.findViewById(id);
      if (tvBasetitle == null) {
        break missingId;
      }

      id = R.id.tv_basetitle_left;
      TextView tvBasetitleLeft = rootView.findViewById(id);
      if (tvBasetitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_basetitle_right;
      TextView tvBasetitleRight = rootView.findViewById(id);
      if (tvBasetitleRight == null) {
        break missingId;
      }

      id = R.id.tv_blank_name;
      TextView tvBlankName = rootView.findViewById(id);
      if (tvBlankName == null) {
        break missingId;
      }

      id = R.id.tv_blank_no;
      TextView tvBlankNo = rootView.findViewById(id);
      if (tvBlankNo == null) {
        break missingId;
      }

      id = R.id.tv_float;
      TextView tvFloat = rootView.findViewById(id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.tv_h5;
      TextView tvH5 = rootView.findViewById(id);
      if (tvH5 == null) {
        break missingId;
      }

      id = R.id.tv_income_in;
      TextView tvIncomeIn = rootView.findViewById(id);
      if (tvIncomeIn == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wallet_details;
      TextView tvWalletDetails = rootView.findViewById(id);
      if (tvWalletDetails == null) {
        break missingId;
      }

      id = R.id.tv_wallet_withdraw;
      TextView tvWalletWithdraw = rootView.findViewById(id);
      if (tvWalletWithdraw == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ActivityWalletNewBinding((FrameLayout) rootView, constraintLayout, imageView,
          ivBasetitleLeft, ivBasetitleRight, ivIconBlank, llBankContent, textView, textView7,
          tvBalance, tvBasetitle, tvBasetitleLeft, tvBasetitleRight, tvBlankName, tvBlankNo,
          tvFloat, tvH5, tvIncomeIn, tvTotal, tvWalletDetails, tvWalletWithdraw);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/name
    // form, which ends in id/tv_total if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
