/*
 * Holds the two buttons, the money EditText and the title TextView of
 * layout_dialog_change_big_bill_money. inflate builds the tree and hands it to bind, which
 * resolves each view by id and throws with the name of the first one that is absent. The root must
 * be a ConstraintLayout.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutDialogChangeBigBillMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogChangeBigBillMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull EditText etMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etMoney = etMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChangeBigBillMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChangeBigBillMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The explicit addView below does the
    // attaching when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_change_big_bill_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChangeBigBillMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_cancel, btn_ok, et_money, tv_title, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      // This id constant comes from the com.baidu.ocr.ui R class rather than the app's R, so the
      // layout must give the title view that resource id. findViewById still searches only this
      // tree.
      id = com.baidu.ocr.ui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogChangeBigBillMoneyBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          etMoney, tvTitle);
    }
    // getResourceName returns the full name including its package, which distinguishes a missing
    // app id from a missing library id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
