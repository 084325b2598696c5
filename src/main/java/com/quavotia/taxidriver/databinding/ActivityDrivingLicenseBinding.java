/*
 * Holds typed references to the views of the driving-license screen so callers can reach them
 * without looking each one up again. Every instance is built through bind: inflate builds the view
 * tree from R.layout.activity_driving_license, may attach it to a parent, and then hands the root
 * to bind. bind finds each required view by id inside that tree and passes them all to the private
 * constructor, which stores each one in a final field. If any id is not found, binding fails with
 * a NullPointerException that names that id, so a returned instance never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

/**
 * Every field is final and set once in the constructor. Removing or renaming a layout id used here
 * stops the matching R.id reference from compiling. Adding a view means adding a field, a
 * constructor parameter and a lookup in bind, all in step.
 */
public final class ActivityDrivingLicenseBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. It is returned by getRoot and is the view
   * whose subtree every other field was found in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaselineLayout baselineDrivingLicense1;

  @NonNull
  public final Button btnDrivingLicense;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final EditText etDrivingLicense1;

  @NonNull
  public final EditText etDrivingLicense11;

  @NonNull
  public final EditText etDrivingLicense2;

  @NonNull
  public final EditText etDrivingLicense3;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides several views together.
   */
  @NonNull
  public final Group groupDrivingLicense1;

  @NonNull
  public final Group groupDrivingLicense2;

  @NonNull
  public final ImageView ivDrivingLicense;

  @NonNull
  public final ImageView ivDrivingLicense1;

  @NonNull
  public final ImageView ivDrivingLicense11;

  @NonNull
  public final ImageView ivDrivingLicenseChange;

  @NonNull
  public final LinearLayout llDrivingLicense;

  @NonNull
  public final NestedScrollView nsvDrivingLicense;

  @NonNull
  public final CustomToolBar toolDrivingLicense;

  @NonNull
  public final TextView tvDrivingLicense1;

  @NonNull
  public final TextView tvDrivingLicense16;

  @NonNull
  public final TextView tvDrivingLicense2;

  @NonNull
  public final TextView tvDrivingLicense3;

  @NonNull
  public final TextView tvDrivingLicense4;

  @NonNull
  public final TextView tvDrivingLicense5;

  @NonNull
  public final TextView tvDrivingLicense6;

  @NonNull
  public final TextView tvDrivingLicense7;

  @NonNull
  public final TextView tvDrivingLicense8;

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

  @NonNull
  public final View vDriverLicense1;

  @NonNull
  public final View vDriverLicense2;

  @NonNull
  public final View vDrivingLicense13;

  @NonNull
  public final View vDrivingLicense3;

  @NonNull
  public final View vDrivingLicense4;

  @NonNull
  public final View vDrivingLicense5;

  /**
   * Private, so an instance can only come from bind after every argument has been checked
   * non-null. The argument order must match the call in bind exactly. Many parameters share a type
   * (15 TextViews, 6 Views, 4 EditTexts, 4 ImageViews), so swapping two of them would still
   * compile but would bind the wrong views.
   */
  private ActivityDrivingLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baselineDrivingLicense1, @NonNull Button btnDrivingLicense,
      @NonNull ConstraintLayout cl1, @NonNull EditText etDrivingLicense1,
      @NonNull EditText etDrivingLicense11, @NonNull EditText etDrivingLicense2,
      @NonNull EditText etDrivingLicense3, @NonNull Group groupDrivingLicense1,
      @NonNull Group groupDrivingLicense2, @NonNull ImageView ivDrivingLicense,
      @NonNull ImageView ivDrivingLicense1, @NonNull ImageView ivDrivingLicense11,
      @NonNull ImageView ivDrivingLicenseChange, @NonNull LinearLayout llDrivingLicense,
      @NonNull NestedScrollView nsvDrivingLicense, @NonNull CustomToolBar toolDrivingLicense,
      @NonNull TextView tvDrivingLicense1, @NonNull TextView tvDrivingLicense16,
      @NonNull TextView tvDrivingLicense2, @NonNull TextView tvDrivingLicense3,
      @NonNull TextView tvDrivingLicense4, @NonNull TextView tvDrivingLicense5,
      @NonNull TextView tvDrivingLicense6, @NonNull TextView tvDrivingLicense7,
      @NonNull TextView tvDrivingLicense8, @NonNull TextView tvVStep1, @NonNull TextView tvVStep11,
      @NonNull TextView tvVStep2, @NonNull TextView tvVStep21, @NonNull TextView tvVStep3,
      @NonNull TextView tvVStep31, @NonNull View vDriverLicense1, @NonNull View vDriverLicense2,
      @NonNull View vDrivingLicense13, @NonNull View vDrivingLicense3,
      @NonNull View vDrivingLicense4, @NonNull View vDrivingLicense5) {
    this.rootView = rootView;
    this.baselineDrivingLicense1 = baselineDrivingLicense1;
    this.btnDrivingLicense = btnDrivingLicense;
    this.cl1 = cl1;
    this.etDrivingLicense1 = etDrivingLicense1;
    this.etDrivingLicense11 = etDrivingLicense11;
    this.etDrivingLicense2 = etDrivingLicense2;
    this.etDrivingLicense3 = etDrivingLicense3;
    this.groupDrivingLicense1 = groupDrivingLicense1;
    this.groupDrivingLicense2 = groupDrivingLicense2;
    this.ivDrivingLicense = ivDrivingLicense;
    this.ivDrivingLicense1 = ivDrivingLicense1;
    this.ivDrivingLicense11 = ivDrivingLicense11;
    this.ivDrivingLicenseChange = ivDrivingLicenseChange;
    this.llDrivingLicense = llDrivingLicense;
    this.nsvDrivingLicense = nsvDrivingLicense;
    this.toolDrivingLicense = toolDrivingLicense;
    this.tvDrivingLicense1 = tvDrivingLicense1;
    this.tvDrivingLicense16 = tvDrivingLicense16;
    this.tvDrivingLicense2 = tvDrivingLicense2;
    this.tvDrivingLicense3 = tvDrivingLicense3;
    this.tvDrivingLicense4 = tvDrivingLicense4;
    this.tvDrivingLicense5 = tvDrivingLicense5;
    this.tvDrivingLicense6 = tvDrivingLicense6;
    this.tvDrivingLicense7 = tvDrivingLicense7;
    this.tvDrivingLicense8 = tvDrivingLicense8;
    this.tvVStep1 = tvVStep1;
    this.tvVStep11 = tvVStep11;
    this.tvVStep2 = tvVStep2;
    this.tvVStep21 = tvVStep21;
    this.tvVStep3 = tvVStep3;
    this.tvVStep31 = tvVStep31;
    this.vDriverLicense1 = vDriverLicense1;
    this.vDriverLicense2 = vDriverLicense2;
    this.vDrivingLicense13 = vDrivingLicense13;
    this.vDrivingLicense3 = vDrivingLicense3;
    this.vDrivingLicense4 = vDrivingLicense4;
    this.vDrivingLicense5 = vDrivingLicense5;
  }

  /**
   * Returns the root stored at construction, the view to pass to setContentView or add to a
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot take layout params from one, and nothing is attached.
   */
  @NonNull
  public static ActivityDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent is used only to create layout params for the root. If
    // inflate attached the tree, it would return the parent instead, and bind would then receive
    // the wrong root.
    View root = inflater.inflate(R.layout.activity_driving_license, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if an id is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks 37 ids in a fixed order and stops at the first one not found in rootView's subtree.
   * findViewById also matches rootView itself. The binding is built only when every lookup
   * succeeds.
   */
  @NonNull
  public static ActivityDrivingLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Labeled block: each break skips the return and jumps to the error code after the block, so
    // getting through every lookup is the only way to return normally. Example: if
    // R.id.ivDrivingLicense1 is absent, the ten lookups before it succeed, the break fires there,
    // and id still holds R.id.ivDrivingLicense1 for the message.
    missingId: {
      id = R.id.baselineDrivingLicense1;
      // findViewById is generic, so its result is cast to the local's declared type here. A view
      // that has this id but a different class throws ClassCastException at this line instead of
      // reaching the null check.
      BaselineLayout baselineDrivingLicense1 = rootView.findViewById(id);
      if (baselineDrivingLicense1 == null) {
        break missingId;
      }

      id = R.id.btnDrivingLicense;
      Button btnDrivingLicense = rootView.findViewById(id);
      if (btnDrivingLicense == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.etDrivingLicense1;
      EditText etDrivingLicense1 = rootView.findViewById(id);
      if (etDrivingLicense1 == null) {
        break missingId;
      }

      id = R.id.etDrivingLicense11;
      EditText etDrivingLicense11 = rootView.findViewById(id);
      if (etDrivingLicense11 == null) {
        break missingId;
      }

      id = R.id.etDrivingLicense2;
      EditText etDrivingLicense2 = rootView.findViewById(id);
      if (etDrivingLicense2 == null) {
        break missingId;
      }

      id = R.id.etDrivingLicense3;
      EditText etDrivingLicense3 = rootView.findViewById(id);
      if (etDrivingLicense3 == null) {
        break missingId;
      }

      id = R.id.groupDrivingLicense1;
      Group groupDrivingLicense1 = rootView.findViewById(id);
      if (groupDrivingLicense1 == null) {
        break missingId;
      }

      id = R.id.groupDrivingLicense2;
      Group groupDrivingLicense2 = rootView.findViewById(id);
      if (groupDrivingLicense2 == null) {
        break missingId;
      }

      id = R.id.ivDrivingLicense;
      ImageView ivDrivingLicense = rootView.findViewById(id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = R.id.ivDrivingLicense1;
      ImageView ivDrivingLicense1 = rootView.findViewById(id);
      if (ivDrivingLicense1 == null) {
        break missingId;
      }

      id = R.id.ivDrivingLicense11;
      ImageView ivDrivingLicense11 = rootView.findViewById(id);
      if (ivDrivingLicense11 == null) {
        break missingId;
      }

      id = R.id.ivDrivingLicenseChange;
      ImageView ivDrivingLicenseChange = rootView.findViewById(id);
      if (ivDrivingLicenseChange == null) {
        break missingId;
      }

      id = R.id.llDrivingLicense;
      LinearLayout llDrivingLicense = rootView.findViewById(id);
      if (llDrivingLicense == null) {
        break missingId;
      }

      id = R.id.nsvDrivingLicense;
      NestedScrollView nsvDrivingLicense = rootView.findViewById(id);
      if (nsvDrivingLicense == null) {
        break missingId;
      }

      id = R.id.toolDrivingLicense;
      CustomToolBar toolDrivingLicense = rootView.findViewById(id);
      if (toolDrivingLicense == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicense1;
      TextView tvDrivingLicense1 = rootView.findViewById(id);
      if (tvDrivingLicense1 == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicense16;
      TextView tvDrivingLicense16 = rootView.findViewById(id);
      if (tvDrivingLicense16 == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicense2;
      TextView tvDrivingLicense2 = rootView.findViewById(id);
      if (tvDrivingLicense2 == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicense3;
      TextView tvDrivingLicense3 = rootView.findViewById(id);
      if (tvDrivingLicense3 == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicense4;
      TextView tvDrivingLicense4 = rootView.findViewById(id);
      if (tvDrivingLicense4 == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicense5;
      TextView tvDrivingLicense5 = rootView.findViewById(id);
      if (tvDrivingLicense5 == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicense6;
      TextView tvDrivingLicense6 = rootView.findViewById(id);
      if (tvDrivingLicense6 == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicense7;
      TextView tvDrivingLicense7 = rootView.findViewById(id);
      if (tvDrivingLicense7 == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicense8;
      TextView tvDrivingLicense8 = rootView.findViewById(id);
      if (tvDrivingLicense8 == null) {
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

      id = R.id.vDriverLicense1;
      View vDriverLicense1 = rootView.findViewById(id);
      if (vDriverLicense1 == null) {
        break missingId;
      }

      id = R.id.vDriverLicense2;
      View vDriverLicense2 = rootView.findViewById(id);
      if (vDriverLicense2 == null) {
        break missingId;
      }

      id = R.id.vDrivingLicense13;
      View vDrivingLicense13 = rootView.findViewById(id);
      if (vDrivingLicense13 == null) {
        break missingId;
      }

      id = R.id.vDrivingLicense3;
      View vDrivingLicense3 = rootView.findViewById(id);
      if (vDrivingLicense3 == null) {
        break missingId;
      }

      id = R.id.vDrivingLicense4;
      View vDrivingLicense4 = rootView.findViewById(id);
      if (vDrivingLicense4 == null) {
        break missingId;
      }

      id = R.id.vDrivingLicense5;
      View vDrivingLicense5 = rootView.findViewById(id);
      if (vDrivingLicense5 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, or ClassCastException
      // is thrown here, after all lookups have already succeeded. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityDrivingLicenseBinding((ConstraintLayout) rootView,
          baselineDrivingLicense1, btnDrivingLicense, cl1, etDrivingLicense1, etDrivingLicense11,
          etDrivingLicense2, etDrivingLicense3, groupDrivingLicense1, groupDrivingLicense2,
          ivDrivingLicense, ivDrivingLicense1, ivDrivingLicense11, ivDrivingLicenseChange,
          llDrivingLicense, nsvDrivingLicense, toolDrivingLicense, tvDrivingLicense1,
          tvDrivingLicense16, tvDrivingLicense2, tvDrivingLicense3, tvDrivingLicense4,
          tvDrivingLicense5, tvDrivingLicense6, tvDrivingLicense7, tvDrivingLicense8, tvVStep1,
          tvVStep11, tvVStep2, tvVStep21, tvVStep3, tvVStep31, vDriverLicense1, vDriverLicense2,
          vDrivingLicense13, vDrivingLicense3, vDrivingLicense4, vDrivingLicense5);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the missing view. It throws Resources.NotFoundException if the id is not
    // in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure shows up at inflate or bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
