/*
 * Binds the activity_change_binding_phone layout, whose root is a ConstraintLayout, to typed
 * fields that include a CountdownView, a ClearEditText and a nested BaseTitleWhiteBinding for the
 * sub-layout at the include id. Both inflate overloads lead into bind. bind either returns a fully
 * populated instance or throws, so code holding an instance can use every field without null
 * checks.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.lib_common.wigets.ClearEditText;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.CountdownView;

public final class ActivityChangeBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView countViewVercode;

  @NonNull
  public final ClearEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etVerification;

  /**
   * Named after the include id, this field holds a binding object for that sub-layout rather than
   * a View.
   */
  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvBindJump;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvThatcarNumber;

  private ActivityChangeBindingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countViewVercode, @NonNull ClearEditText etPhoneNumber,
      @NonNull AppCompatEditText etVerification, @NonNull BaseTitleWhiteBinding include,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvBindJump, @NonNull TextView tvCurrentPhone,
      @NonNull TextView tvThatcarNumber) {
    this.rootView = rootView;
    this.countViewVercode = countViewVercode;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerification = etVerification;
    this.include = include;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.tvBindJump = tvBindJump;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvThatcarNumber = tvThatcarNumber;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout, so it can be set as the
   * screen's content or added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_binding_phone, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindingPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so whichever check breaks out leaves id pointing at
    // the view that was absent.
    missingId: {
      id = R.id.count_view_vercode;
      // The generic findViewById result is checked against the declared class on assignment, so a
      // view of another class under this id throws ClassCastException instead of yielding null.
      CountdownView countViewVercode = rootView.findViewById(id);
      if (countViewVercode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      ClearEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verification;
      AppCompatEditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Handing the found view to BaseTitleWhiteBinding.bind keeps this class unaware of the
      // included layout's children, and that call happens before linearLayout2 and the later views
      // are checked.
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_bind_jump;
      TextView tvBindJump = rootView.findViewById(id);
      if (tvBindJump == null) {
        break missingId;
      }

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = rootView.findViewById(id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_thatcar_number;
      TextView tvThatcarNumber = rootView.findViewById(id);
      if (tvThatcarNumber == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, and the root must be a ConstraintLayout for
      // this cast to pass.
      return new ActivityChangeBindingPhoneBinding((ConstraintLayout) rootView, countViewVercode,
          etPhoneNumber, etVerification, binding_include, linearLayout2, linearLayout3, tvBindJump,
          tvCurrentPhone, tvThatcarNumber);
    }
    // A missing view is turned into its resource name, for example something of the form
    // <package>:id/tv_current_phone if that TextView is absent, and the name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
