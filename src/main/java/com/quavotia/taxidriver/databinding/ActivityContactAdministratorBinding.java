/*
 * Binds the activity_contact_administrator layout. bind finds an included title bar and five text
 * views under the LinearLayout root, and wraps the title bar in its own BaseTitleWhiteBinding so
 * callers reach its children through the include field. The lookups run in a fixed order and stop
 * at the first missing ID, which is reported by resource name.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityContactAdministratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout rather than a plain View; it is built from the view
   * found under R.id.include.
   */
  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final TextView tvAontactStart;

  @NonNull
  public final TextView tvCompanyValue;

  @NonNull
  public final TextView tvContactKefu;

  @NonNull
  public final TextView tvDeptNameValue;

  @NonNull
  public final TextView tvDeptPersonValue;

  private ActivityContactAdministratorBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleWhiteBinding include, @NonNull TextView tvAontactStart,
      @NonNull TextView tvCompanyValue, @NonNull TextView tvContactKefu,
      @NonNull TextView tvDeptNameValue, @NonNull TextView tvDeptPersonValue) {
    this.rootView = rootView;
    this.include = include;
    this.tvAontactStart = tvAontactStart;
    this.tvCompanyValue = tvCompanyValue;
    this.tvContactKefu = tvContactKefu;
    this.tvDeptNameValue = tvDeptNameValue;
    this.tvDeptPersonValue = tvDeptPersonValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_administrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAdministratorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.include;
      // Looked up as a plain View, since BaseTitleWhiteBinding.bind, not this class, resolves the
      // views inside it.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so it is called even if a later text view turns out to
      // be missing and the whole bind fails.
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.tv_aontact_start;
      TextView tvAontactStart = rootView.findViewById(id);
      if (tvAontactStart == null) {
        break missingId;
      }

      id = R.id.tv_company_value;
      TextView tvCompanyValue = rootView.findViewById(id);
      if (tvCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_contact_kefu;
      TextView tvContactKefu = rootView.findViewById(id);
      if (tvContactKefu == null) {
        break missingId;
      }

      id = R.id.tv_dept_name_value;
      TextView tvDeptNameValue = rootView.findViewById(id);
      if (tvDeptNameValue == null) {
        break missingId;
      }

      id = R.id.tv_dept_person_value;
      TextView tvDeptPersonValue = rootView.findViewById(id);
      if (tvDeptPersonValue == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the root passed in to be that type; otherwise
      // ClassCastException is thrown before any field is set.
      return new ActivityContactAdministratorBinding((LinearLayout) rootView, binding_include,
          tvAontactStart, tvCompanyValue, tvContactKefu, tvDeptNameValue, tvDeptPersonValue);
    }
    // If the included view is absent, id is still R.id.include and the message names it;
    // BaseTitleWhiteBinding.bind is then never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
