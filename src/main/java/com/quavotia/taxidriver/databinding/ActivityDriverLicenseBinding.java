/*
 * Binds the driver license screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_driver_license and passes the root to bind. bind looks up 40 required children
 * by ID in a fixed order and calls the private constructor only after all are found, so a returned
 * instance never holds a null field. Callers reach the views through the public final fields and
 * reach the root through getRoot. A missing view aborts binding with a NullPointerException naming
 * the first absent ID in lookup order.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

/**
 * One final reference per required child, mixing widgets, a ConstraintLayout Group pair, a scroll
 * container, a toolbar and plain View fields. Field names follow the layout IDs: snake_case IDs
 * become camel case (tool_title to toolTitle), and camelCase IDs are kept as written (tvVStep1),
 * so renaming an ID in the layout changes the field that callers use.
 */
public final class ActivityDriverLicenseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BaselineLayout from the material library's internal package, so the view under this
   * ID must be that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final BaselineLayout baselineDriverlicense1;

  @NonNull
  public final Button btnDriverlicense;

  /**
   * A LinearLayout child distinct from rootView, found by R.id.cl1. Calls on it do not affect the
   * root layout.
   */
  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final EditText etDriverLicense1;

  @NonNull
  public final EditText etDriverLicense11;

  @NonNull
  public final EditText etDriverLicense2;

  @NonNull
  public final EditText etDriverLicense3;

  @NonNull
  public final EditText etDriverLicense4;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing these two
   * fields' visibility can show or hide several views at once.
   */
  @NonNull
  public final Group groupDriverlicense1;

  @NonNull
  public final Group groupDriverlicense2;

  @NonNull
  public final ImageView ivDriverLicenseChange;

  @NonNull
  public final ImageView ivDriverlicense;

  @NonNull
  public final ImageView ivDriverlicense1;

  @NonNull
  public final ImageView ivDriverlicense2;

  @NonNull
  public final LinearLayout llDriverlicense;

  /**
   * The scroll container is bound so callers can scroll or query it. This class sets no scroll
   * position.
   */
  @NonNull
  public final NestedScrollView nsvDriverLicense;

  @NonNull
  public final CustomToolBar toolTitle;

  @NonNull
  public final TextView tvDriverLicense1;

  @NonNull
  public final TextView tvDriverLicense2;

  @NonNull
  public final TextView tvDriverLicense3;

  @NonNull
  public final TextView tvDriverLicense4;

  @NonNull
  public final TextView tvDriverLicense5;

  @NonNull
  public final TextView tvDriverLicense6;

  @NonNull
  public final TextView tvDriverLicense61;

  @NonNull
  public final TextView tvDriverLicense7;

  @NonNull
  public final TextView tvDriverLicense8;

  @NonNull
  public final TextView tvDriverLicense9;

  @NonNull
  public final TextView tvVStep1;

  @NonNull
  public final TextView tvVStep11;

  @NonNull
  public final TextView tvVStep2;

  @NonNull
  public final TextView tvVStep21;

  @NonNull
  public final TextView tvVStep3;

  @NonNull
  public final TextView tvVStep31;

  /**
   * The seven v_driver_license fields are typed as plain View, so any view class under those IDs
   * is accepted, and only an absent ID fails binding.
   */
  @NonNull
  public final View vDriverLicense1;

  @NonNull
  public final View vDriverLicense2;

  @NonNull
  public final View vDriverLicense3;

  @NonNull
  public final View vDriverLicense31;

  @NonNull
  public final View vDriverLicense4;

  @NonNull
  public final View vDriverLicense5;

  @NonNull
  public final View vDriverLicense6;

  /**
   * Receives the 40 children plus the root in the same order bind found them, after every one was
   * checked non-null.
   */
  private ActivityDriverLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull BaselineLayout baselineDriverlicense1, @NonNull Button btnDriverlicense,
      @NonNull LinearLayout cl1, @NonNull EditText etDriverLicense1,
      @NonNull EditText etDriverLicense11, @NonNull EditText etDriverLicense2,
      @NonNull EditText etDriverLicense3, @NonNull EditText etDriverLicense4,
      @NonNull Group groupDriverlicense1, @NonNull Group groupDriverlicense2,
      @NonNull ImageView ivDriverLicenseChange, @NonNull ImageView ivDriverlicense,
      @NonNull ImageView ivDriverlicense1, @NonNull ImageView ivDriverlicense2,
      @NonNull LinearLayout llDriverlicense, @NonNull NestedScrollView nsvDriverLicense,
      @NonNull CustomToolBar toolTitle, @NonNull TextView tvDriverLicense1,
      @NonNull TextView tvDriverLicense2, @NonNull TextView tvDriverLicense3,
      @NonNull TextView tvDriverLicense4, @NonNull TextView tvDriverLicense5,
      @NonNull TextView tvDriverLicense6, @NonNull TextView tvDriverLicense61,
      @NonNull TextView tvDriverLicense7, @NonNull TextView tvDriverLicense8,
      @NonNull TextView tvDriverLicense9, @NonNull TextView tvVStep1, @NonNull TextView tvVStep11,
      @NonNull TextView tvVStep2, @NonNull TextView tvVStep21, @NonNull TextView tvVStep3,
      @NonNull TextView tvVStep31, @NonNull View vDriverLicense1, @NonNull View vDriverLicense2,
      @NonNull View vDriverLicense3, @NonNull View vDriverLicense31, @NonNull View vDriverLicense4,
      @NonNull View vDriverLicense5, @NonNull View vDriverLicense6) {
    this.rootView = rootView;
    this.baselineDriverlicense1 = baselineDriverlicense1;
    this.btnDriverlicense = btnDriverlicense;
    this.cl1 = cl1;
    this.etDriverLicense1 = etDriverLicense1;
    this.etDriverLicense11 = etDriverLicense11;
    this.etDriverLicense2 = etDriverLicense2;
    this.etDriverLicense3 = etDriverLicense3;
    this.etDriverLicense4 = etDriverLicense4;
    this.groupDriverlicense1 = groupDriverlicense1;
    this.groupDriverlicense2 = groupDriverlicense2;
    this.ivDriverLicenseChange = ivDriverLicenseChange;
    this.ivDriverlicense = ivDriverlicense;
    this.ivDriverlicense1 = ivDriverlicense1;
    this.ivDriverlicense2 = ivDriverlicense2;
    this.llDriverlicense = llDriverlicense;
    this.nsvDriverLicense = nsvDriverLicense;
    this.toolTitle = toolTitle;
    this.tvDriverLicense1 = tvDriverLicense1;
    this.tvDriverLicense2 = tvDriverLicense2;
    this.tvDriverLicense3 = tvDriverLicense3;
    this.tvDriverLicense4 = tvDriverLicense4;
    this.tvDriverLicense5 = tvDriverLicense5;
    this.tvDriverLicense6 = tvDriverLicense6;
    this.tvDriverLicense61 = tvDriverLicense61;
    this.tvDriverLicense7 = tvDriverLicense7;
    this.tvDriverLicense8 = tvDriverLicense8;
    this.tvDriverLicense9 = tvDriverLicense9;
    this.tvVStep1 = tvVStep1;
    this.tvVStep11 = tvVStep11;
    this.tvVStep2 = tvVStep2;
    this.tvVStep21 = tvVStep21;
    this.tvVStep3 = tvVStep3;
    this.tvVStep31 = tvVStep31;
    this.vDriverLicense1 = vDriverLicense1;
    this.vDriverLicense2 = vDriverLicense2;
    this.vDriverLicense3 = vDriverLicense3;
    this.vDriverLicense31 = vDriverLicense31;
    this.vDriverLicense4 = vDriverLicense4;
    this.vDriverLicense5 = vDriverLicense5;
    this.vDriverLicense6 = vDriverLicense6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, which an activity would typically
    // hand to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container
    // until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout's root and not the parent, which bind requires. The parent is used only for layout
    // params. attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_driver_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDriverLicenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before searching, so a break leaves id pointing at the first
    // view not found, and no later IDs are searched. Example: if both tvVStep3 and
    // v_driver_license6 are absent, the block breaks at tvVStep3 and the exception names only that
    // ID.
    missingId: {
      id = R.id.baselineDriverlicense1;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID. The inferred result type casts to this variable's class, so a mismatched class
      // throws ClassCastException instead.
      BaselineLayout baselineDriverlicense1 = rootView.findViewById(id);
      if (baselineDriverlicense1 == null) {
        break missingId;
      }

      id = R.id.btn_driverlicense;
      Button btnDriverlicense = rootView.findViewById(id);
      if (btnDriverlicense == null) {
        break missingId;
      }

      id = R.id.cl1;
      // Found by ID under the root. The root is also a LinearLayout but is not matched unless it
      // carries R.id.cl1.
      LinearLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.et_driver_license1;
      EditText etDriverLicense1 = rootView.findViewById(id);
      if (etDriverLicense1 == null) {
        break missingId;
      }

      id = R.id.et_driver_license11;
      EditText etDriverLicense11 = rootView.findViewById(id);
      if (etDriverLicense11 == null) {
        break missingId;
      }

      id = R.id.et_driver_license2;
      EditText etDriverLicense2 = rootView.findViewById(id);
      if (etDriverLicense2 == null) {
        break missingId;
      }

      id = R.id.et_driver_license3;
      EditText etDriverLicense3 = rootView.findViewById(id);
      if (etDriverLicense3 == null) {
        break missingId;
      }

      id = R.id.et_driver_license4;
      EditText etDriverLicense4 = rootView.findViewById(id);
      if (etDriverLicense4 == null) {
        break missingId;
      }

      id = R.id.groupDriverlicense1;
      // The Group is looked up like any other view, so it must have its own ID in the layout tree
      // to be found.
      Group groupDriverlicense1 = rootView.findViewById(id);
      if (groupDriverlicense1 == null) {
        break missingId;
      }

      id = R.id.groupDriverlicense2;
      Group groupDriverlicense2 = rootView.findViewById(id);
      if (groupDriverlicense2 == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_change;
      ImageView ivDriverLicenseChange = rootView.findViewById(id);
      if (ivDriverLicenseChange == null) {
        break missingId;
      }

      id = R.id.iv_driverlicense;
      ImageView ivDriverlicense = rootView.findViewById(id);
      if (ivDriverlicense == null) {
        break missingId;
      }

      id = R.id.ivDriverlicense1;
      ImageView ivDriverlicense1 = rootView.findViewById(id);
      if (ivDriverlicense1 == null) {
        break missingId;
      }

      id = R.id.ivDriverlicense2;
      ImageView ivDriverlicense2 = rootView.findViewById(id);
      if (ivDriverlicense2 == null) {
        break missingId;
      }

      id = R.id.llDriverlicense;
      LinearLayout llDriverlicense = rootView.findViewById(id);
      if (llDriverlicense == null) {
        break missingId;
      }

      id = R.id.nsvDriverLicense;
      // Declared NestedScrollView, so this ID must belong to that class or a subclass.
      NestedScrollView nsvDriverLicense = rootView.findViewById(id);
      if (nsvDriverLicense == null) {
        break missingId;
      }

      id = R.id.tool_title;
      // The view under tool_title must be a CustomToolBar or a subclass for this assignment to
      // succeed.
      CustomToolBar toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense1;
      TextView tvDriverLicense1 = rootView.findViewById(id);
      if (tvDriverLicense1 == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense2;
      TextView tvDriverLicense2 = rootView.findViewById(id);
      if (tvDriverLicense2 == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense3;
      TextView tvDriverLicense3 = rootView.findViewById(id);
      if (tvDriverLicense3 == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense4;
      TextView tvDriverLicense4 = rootView.findViewById(id);
      if (tvDriverLicense4 == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense5;
      TextView tvDriverLicense5 = rootView.findViewById(id);
      if (tvDriverLicense5 == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense6;
      TextView tvDriverLicense6 = rootView.findViewById(id);
      if (tvDriverLicense6 == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense61;
      TextView tvDriverLicense61 = rootView.findViewById(id);
      if (tvDriverLicense61 == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense7;
      TextView tvDriverLicense7 = rootView.findViewById(id);
      if (tvDriverLicense7 == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense8;
      TextView tvDriverLicense8 = rootView.findViewById(id);
      if (tvDriverLicense8 == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense9;
      TextView tvDriverLicense9 = rootView.findViewById(id);
      if (tvDriverLicense9 == null) {
        break missingId;
      }

      id = R.id.tvVStep1;
      TextView tvVStep1 = rootView.findViewById(id);
      if (tvVStep1 == null) {
        break missingId;
      }

      id = R.id.tvVStep11;
      TextView tvVStep11 = rootView.findViewById(id);
      if (tvVStep11 == null) {
        break missingId;
      }

      id = R.id.tvVStep2;
      TextView tvVStep2 = rootView.findViewById(id);
      if (tvVStep2 == null) {
        break missingId;
      }

      id = R.id.tvVStep21;
      TextView tvVStep21 = rootView.findViewById(id);
      if (tvVStep21 == null) {
        break missingId;
      }

      id = R.id.tvVStep3;
      TextView tvVStep3 = rootView.findViewById(id);
      if (tvVStep3 == null) {
        break missingId;
      }

      id = R.id.tvVStep31;
      TextView tvVStep31 = rootView.findViewById(id);
      if (tvVStep31 == null) {
        break missingId;
      }

      id = R.id.v_driver_license1;
      // The declared type is View, so no narrower cast is involved; only a null result ends
      // binding here.
      View vDriverLicense1 = rootView.findViewById(id);
      if (vDriverLicense1 == null) {
        break missingId;
      }

      id = R.id.v_driver_license2;
      View vDriverLicense2 = rootView.findViewById(id);
      if (vDriverLicense2 == null) {
        break missingId;
      }

      id = R.id.v_driver_license3;
      View vDriverLicense3 = rootView.findViewById(id);
      if (vDriverLicense3 == null) {
        break missingId;
      }

      id = R.id.v_driver_license31;
      View vDriverLicense31 = rootView.findViewById(id);
      if (vDriverLicense31 == null) {
        break missingId;
      }

      id = R.id.v_driver_license4;
      View vDriverLicense4 = rootView.findViewById(id);
      if (vDriverLicense4 == null) {
        break missingId;
      }

      id = R.id.v_driver_license5;
      View vDriverLicense5 = rootView.findViewById(id);
      if (vDriverLicense5 == null) {
        break missingId;
      }

      id = R.id.v_driver_license6;
      View vDriverLicense6 = rootView.findViewById(id);
      if (vDriverLicense6 == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned non-null. The cast of rootView requires the root
      // itself to be a LinearLayout.
      return new ActivityDriverLicenseBinding((LinearLayout) rootView, baselineDriverlicense1,
          btnDriverlicense, cl1, etDriverLicense1, etDriverLicense11, etDriverLicense2,
          etDriverLicense3, etDriverLicense4, groupDriverlicense1, groupDriverlicense2,
          ivDriverLicenseChange, ivDriverlicense, ivDriverlicense1, ivDriverlicense2,
          llDriverlicense, nsvDriverLicense, toolTitle, tvDriverLicense1, tvDriverLicense2,
          tvDriverLicense3, tvDriverLicense4, tvDriverLicense5, tvDriverLicense6, tvDriverLicense61,
          tvDriverLicense7, tvDriverLicense8, tvDriverLicense9, tvVStep1, tvVStep11, tvVStep2,
          tvVStep21, tvVStep3, tvVStep31, vDriverLicense1, vDriverLicense2, vDriverLicense3,
          vDriverLicense31, vDriverLicense4, vDriverLicense5, vDriverLicense6);
    }
    // Converts the stored numeric ID to its package:id/entry name. In the earlier example the
    // message ends with id/tvVStep3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
