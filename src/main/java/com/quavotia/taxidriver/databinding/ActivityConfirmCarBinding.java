/*
 * Binds the activity_confirm_car layout to typed view references: inflate loads the layout,
 * optionally attaches it, and passes the root to bind. bind looks up nine views by ID and stores
 * them in final fields. Callers use getRoot as the content view and reach the children through the
 * public fields, which are set once in the private constructor and never reassigned.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityConfirmCarBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmcar;

  @NonNull
  public final Button btnConfirmcar1;

  @NonNull
  public final Button btnConfirmcar2;

  /**
   * Found under R.id.cb_confirmcar and typed as the AppCompat checkbox. findViewById casts to this
   * type, so the view in the layout must be that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox cbConfirmcar;

  @NonNull
  public final ConstraintLayout clConfirmcar1;

  @NonNull
  public final LinearLayout llConfirmCar;

  @NonNull
  public final TextView tvConfirmcar1;

  @NonNull
  public final TextView tvConfirmcar2;

  @NonNull
  public final TextView tvConfirmcarNumber;

  private ActivityConfirmCarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmcar, @NonNull Button btnConfirmcar1, @NonNull Button btnConfirmcar2,
      @NonNull AppCompatCheckBox cbConfirmcar, @NonNull ConstraintLayout clConfirmcar1,
      @NonNull LinearLayout llConfirmCar, @NonNull TextView tvConfirmcar1,
      @NonNull TextView tvConfirmcar2, @NonNull TextView tvConfirmcarNumber) {
    this.rootView = rootView;
    this.btnConfirmcar = btnConfirmcar;
    this.btnConfirmcar1 = btnConfirmcar1;
    this.btnConfirmcar2 = btnConfirmcar2;
    this.cbConfirmcar = cbConfirmcar;
    this.clConfirmcar1 = clConfirmcar1;
    this.llConfirmCar = llConfirmCar;
    this.tvConfirmcar1 = tvConfirmcar1;
    this.tvConfirmcar2 = tvConfirmcar2;
    this.tvConfirmcarNumber = tvConfirmcarNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached; the caller must add it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is the literal false, so the inflater only uses parent to build layout
    // params. Attaching is done by the explicit addView below, and a true flag with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_confirm_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is declared outside the block so that, after a break, it still holds the ID of the first
    // view that was not found; the views after it are never looked up.
    missingId: {
      id = R.id.btn_confirmcar;
      Button btnConfirmcar = rootView.findViewById(id);
      if (btnConfirmcar == null) {
        break missingId;
      }

      id = R.id.btn_confirmcar1;
      Button btnConfirmcar1 = rootView.findViewById(id);
      if (btnConfirmcar1 == null) {
        break missingId;
      }

      id = R.id.btn_confirmcar2;
      Button btnConfirmcar2 = rootView.findViewById(id);
      if (btnConfirmcar2 == null) {
        break missingId;
      }

      id = R.id.cb_confirmcar;
      AppCompatCheckBox cbConfirmcar = rootView.findViewById(id);
      if (cbConfirmcar == null) {
        break missingId;
      }

      id = R.id.cl_confirmcar1;
      ConstraintLayout clConfirmcar1 = rootView.findViewById(id);
      if (clConfirmcar1 == null) {
        break missingId;
      }

      id = R.id.llConfirmCar;
      LinearLayout llConfirmCar = rootView.findViewById(id);
      if (llConfirmCar == null) {
        break missingId;
      }

      id = R.id.tv_confirmcar1;
      TextView tvConfirmcar1 = rootView.findViewById(id);
      if (tvConfirmcar1 == null) {
        break missingId;
      }

      id = R.id.tv_confirmcar2;
      TextView tvConfirmcar2 = rootView.findViewById(id);
      if (tvConfirmcar2 == null) {
        break missingId;
      }

      id = R.id.tv_confirmcar_number;
      TextView tvConfirmcarNumber = rootView.findViewById(id);
      if (tvConfirmcarNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityConfirmCarBinding((RelativeLayout) rootView, btnConfirmcar,
          btnConfirmcar1, btnConfirmcar2, cbConfirmcar, clConfirmcar1, llConfirmCar, tvConfirmcar1,
          tvConfirmcar2, tvConfirmcarNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing second
    // button yields a message ending in id/btn_confirmcar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
