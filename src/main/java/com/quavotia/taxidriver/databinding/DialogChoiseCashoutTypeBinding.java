/*
 * Holds final references to every view bind needs from the dialog_choise_cashout_type layout: a
 * LinearLayout root with a Button, two AppCompatCheckBoxes, three ImageViews and one TextView.
 * Either inflate overload inflates the layout and calls bind, and bind can be used directly on a
 * root inflated elsewhere. bind resolves the seven children by ID in field order and throws a
 * NullPointerException naming the first absent one, so returned instances never hold a null field.
 * The two check boxes are separate fields with no link between them in this code.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class DialogChoiseCashoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChoiseCashoutType;

  @NonNull
  public final AppCompatCheckBox cbChoiseCashoutType1;

  @NonNull
  public final AppCompatCheckBox cbChoiseCashoutType2;

  @NonNull
  public final ImageView ivCashoutDialog1;

  @NonNull
  public final ImageView ivCashoutDialog2;

  @NonNull
  public final ImageView ivChoiseCashoutTypeClose;

  @NonNull
  public final TextView tvCashoutDialog2;

  private DialogChoiseCashoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChoiseCashoutType, @NonNull AppCompatCheckBox cbChoiseCashoutType1,
      @NonNull AppCompatCheckBox cbChoiseCashoutType2, @NonNull ImageView ivCashoutDialog1,
      @NonNull ImageView ivCashoutDialog2, @NonNull ImageView ivChoiseCashoutTypeClose,
      @NonNull TextView tvCashoutDialog2) {
    this.rootView = rootView;
    this.btnChoiseCashoutType = btnChoiseCashoutType;
    this.cbChoiseCashoutType1 = cbChoiseCashoutType1;
    this.cbChoiseCashoutType2 = cbChoiseCashoutType2;
    this.ivCashoutDialog1 = ivCashoutDialog1;
    this.ivCashoutDialog2 = ivCashoutDialog2;
    this.ivChoiseCashoutTypeClose = ivChoiseCashoutTypeClose;
    this.tvCashoutDialog2 = tvCashoutDialog2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiseCashoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, and the root element's layout params from the XML
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiseCashoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that only when attachToParent is true, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choise_cashout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiseCashoutTypeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block via break skips the return; id then names the lookup that came
    // back null.
    missingId: {
      id = R.id.btn_choise_cashout_type;
      Button btnChoiseCashoutType = rootView.findViewById(id);
      if (btnChoiseCashoutType == null) {
        break missingId;
      }

      id = R.id.cb_choise_cashout_type1;
      AppCompatCheckBox cbChoiseCashoutType1 = rootView.findViewById(id);
      if (cbChoiseCashoutType1 == null) {
        break missingId;
      }

      id = R.id.cb_choise_cashout_type2;
      AppCompatCheckBox cbChoiseCashoutType2 = rootView.findViewById(id);
      if (cbChoiseCashoutType2 == null) {
        break missingId;
      }

      id = R.id.iv_cashout_dialog1;
      ImageView ivCashoutDialog1 = rootView.findViewById(id);
      if (ivCashoutDialog1 == null) {
        break missingId;
      }

      id = R.id.iv_cashout_dialog2;
      ImageView ivCashoutDialog2 = rootView.findViewById(id);
      if (ivCashoutDialog2 == null) {
        break missingId;
      }

      id = R.id.iv_choise_cashout_type_close;
      ImageView ivChoiseCashoutTypeClose = rootView.findViewById(id);
      if (ivChoiseCashoutTypeClose == null) {
        break missingId;
      }

      id = R.id.tv_cashout_dialog2;
      TextView tvCashoutDialog2 = rootView.findViewById(id);
      if (tvCashoutDialog2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed, so a root of another type
      // with every child present throws ClassCastException rather than the missing-ID error.
      return new DialogChoiseCashoutTypeBinding((LinearLayout) rootView, btnChoiseCashoutType,
          cbChoiseCashoutType1, cbChoiseCashoutType2, ivCashoutDialog1, ivCashoutDialog2,
          ivChoiseCashoutTypeClose, tvCashoutDialog2);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing tv_cashout_dialog2 is
    // reported as a name ending in id/tv_cashout_dialog2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
