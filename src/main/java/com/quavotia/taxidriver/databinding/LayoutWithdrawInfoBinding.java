/*
 * Binds the withdrawal detail layout R.layout.layout_withdraw_info, whose root is a CardView and
 * whose six child TextViews are looked up by ID. inflate builds the tree and delegates to bind.
 * bind first casts the root, then checks each child, and only then calls the private constructor.
 * The cardView field is not looked up: bind sets it to the root itself, so cardView and getRoot()
 * return the same object.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutWithdrawInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child view: bind fills it with the root, so it is the same instance that getRoot()
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * 1.提现失败相关
   */
  @NonNull
  public final TextView tvFailDesc;

  /**
   * 5.持卡人
   */
  @NonNull
  public final TextView tvNameCardno;

  /**
   * 2.实际到账
   */
  @NonNull
  public final TextView tvShouldGoToAmount;

  /**
   * 3.提现金额
   */
  @NonNull
  public final TextView tvWithdrawAmount;

  private LayoutWithdrawInfoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView tvFailDesc,
      @NonNull TextView tvNameCardno, @NonNull TextView tvShouldGoToAmount,
      @NonNull TextView tvWithdrawAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvFailDesc = tvFailDesc;
    this.tvNameCardno = tvNameCardno;
    this.tvShouldGoToAmount = tvShouldGoToAmount;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when attachToParent is true; a null
   * parent with true makes addView throw.
   */
  @NonNull
  public static LayoutWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_withdraw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawInfoBinding bind(@NonNull View rootView) {
    // The cast happens before any ID check, so a root that is not a CardView fails with
    // ClassCastException even if every child exists.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_fail_desc;
      TextView tvFailDesc = rootView.findViewById(id);
      if (tvFailDesc == null) {
        break missingId;
      }

      id = R.id.tv_name_cardno;
      TextView tvNameCardno = rootView.findViewById(id);
      if (tvNameCardno == null) {
        break missingId;
      }

      id = R.id.tv_shouldGoTo_Amount;
      TextView tvShouldGoToAmount = rootView.findViewById(id);
      if (tvShouldGoToAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      return new LayoutWithdrawInfoBinding((CardView) rootView, cardView, textView3, textView4,
          tvFailDesc, tvNameCardno, tvShouldGoToAmount, tvWithdrawAmount);
    }
    // id holds the first ID whose lookup failed, and its resource name goes into the exception
    // message; for example, R.id.tv_fail_desc when the layout lacks that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
