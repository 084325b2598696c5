/*
 * Holds direct references to the views of the activity_modify_informatica layout, so callers can
 * reach its edit fields, radio buttons, upload images and title bar without repeated lookups. Both
 * inflate methods end in bind, and a caller can also pass an already inflated root view straight
 * to bind. bind looks up each required view by ID in a fixed order and wraps the included title
 * view in its own BaseTitleWhiteBinding. It then hands everything to the private constructor. The
 * first view it cannot find aborts the whole bind with a NullPointerException naming that ID, and
 * every reference in the resulting object is final.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.quavotia.taxidriver.R;

public final class ActivityModifyInformaticaBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaselineLayout baselineUploadFaceCertificate1;

  @NonNull
  public final EditText etCardCompanyValue;

  @NonNull
  public final EditText etCardNoValue;

  @NonNull
  public final EditText etCardOwnerLandValue;

  @NonNull
  public final EditText etCardOwnerValue;

  @NonNull
  public final EditText etCardRegisterTimeValue;

  @NonNull
  public final EditText etFirstGetTimeValue;

  @NonNull
  public final EditText etIdcardValue;

  @NonNull
  public final EditText etSuperviseCardNoValue;

  @NonNull
  public final EditText etSuperviseTimeValue;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupUploadFaceCertificate1;

  /**
   * A nested binding rather than a view: bind builds it from the view with ID include, and the
   * title bar's own views are reached through this object.
   */
  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final ImageView ivUploadFaceCertificate11;

  @NonNull
  public final ImageView ivUploadFaceCertificate12;

  @NonNull
  public final ImageView ivUploadFaceCertificateChange1;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final ConstraintLayout llUploadFace;

  @NonNull
  public final RadioButton rbManValue;

  @NonNull
  public final RadioButton rbWomanValue;

  @NonNull
  public final RadioGroup rgInfo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCommit;

  /**
   * Typed as EditText, as bind looks it up with that type, so its text is editable like the et
   * fields; tvUsernameValue below is the same.
   */
  @NonNull
  public final EditText tvSurnameValue;

  @NonNull
  public final TextView tvUploadFaceCertificate1;

  @NonNull
  public final TextView tvUploadFaceCertificate21;

  @NonNull
  public final TextView tvUploadFaceCertificate31;

  @NonNull
  public final TextView tvUploadFaceCertificate41;

  @NonNull
  public final EditText tvUsernameValue;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself does no checks and only stores references.
   */
  private ActivityModifyInformaticaBinding(@NonNull LinearLayout rootView,
      @NonNull BaselineLayout baselineUploadFaceCertificate1, @NonNull EditText etCardCompanyValue,
      @NonNull EditText etCardNoValue, @NonNull EditText etCardOwnerLandValue,
      @NonNull EditText etCardOwnerValue, @NonNull EditText etCardRegisterTimeValue,
      @NonNull EditText etFirstGetTimeValue, @NonNull EditText etIdcardValue,
      @NonNull EditText etSuperviseCardNoValue, @NonNull EditText etSuperviseTimeValue,
      @NonNull Group groupUploadFaceCertificate1, @NonNull BaseTitleWhiteBinding include,
      @NonNull ImageView ivUploadFaceCertificate11, @NonNull ImageView ivUploadFaceCertificate12,
      @NonNull ImageView ivUploadFaceCertificateChange1, @NonNull LinearLayout llDriver,
      @NonNull ConstraintLayout llUploadFace, @NonNull RadioButton rbManValue,
      @NonNull RadioButton rbWomanValue, @NonNull RadioGroup rgInfo, @NonNull TextView tvBack,
      @NonNull TextView tvCommit, @NonNull EditText tvSurnameValue,
      @NonNull TextView tvUploadFaceCertificate1, @NonNull TextView tvUploadFaceCertificate21,
      @NonNull TextView tvUploadFaceCertificate31, @NonNull TextView tvUploadFaceCertificate41,
      @NonNull EditText tvUsernameValue) {
    this.rootView = rootView;
    this.baselineUploadFaceCertificate1 = baselineUploadFaceCertificate1;
    this.etCardCompanyValue = etCardCompanyValue;
    this.etCardNoValue = etCardNoValue;
    this.etCardOwnerLandValue = etCardOwnerLandValue;
    this.etCardOwnerValue = etCardOwnerValue;
    this.etCardRegisterTimeValue = etCardRegisterTimeValue;
    this.etFirstGetTimeValue = etFirstGetTimeValue;
    this.etIdcardValue = etIdcardValue;
    this.etSuperviseCardNoValue = etSuperviseCardNoValue;
    this.etSuperviseTimeValue = etSuperviseTimeValue;
    this.groupUploadFaceCertificate1 = groupUploadFaceCertificate1;
    this.include = include;
    this.ivUploadFaceCertificate11 = ivUploadFaceCertificate11;
    this.ivUploadFaceCertificate12 = ivUploadFaceCertificate12;
    this.ivUploadFaceCertificateChange1 = ivUploadFaceCertificateChange1;
    this.llDriver = llDriver;
    this.llUploadFace = llUploadFace;
    this.rbManValue = rbManValue;
    this.rbWomanValue = rbWomanValue;
    this.rgInfo = rgInfo;
    this.tvBack = tvBack;
    this.tvCommit = tvCommit;
    this.tvSurnameValue = tvSurnameValue;
    this.tvUploadFaceCertificate1 = tvUploadFaceCertificate1;
    this.tvUploadFaceCertificate21 = tvUploadFaceCertificate21;
    this.tvUploadFaceCertificate31 = tvUploadFaceCertificate31;
    this.tvUploadFaceCertificate41 = tvUploadFaceCertificate41;
    this.tvUsernameValue = tvUsernameValue;
  }

  /**
   * Returns the exact LinearLayout passed to bind; the binding is not a view itself, so this is
   * what gets attached to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root and it is returned
   * detached for the caller to attach.
   */
  @NonNull
  public static ActivityModifyInformaticaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInformaticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root and not
    // the parent, while a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_modify_informatica, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInformaticaBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null and the block is left, this variable
    // still holds the ID of the view that was not found.
    int id;
    // Labeled block: any break skips the return and falls to the error path after the block, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.baselineUploadFaceCertificate1;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID; a view of a different type under that ID would fail the typed assignment with
      // ClassCastException instead.
      BaselineLayout baselineUploadFaceCertificate1 = rootView.findViewById(id);
      if (baselineUploadFaceCertificate1 == null) {
        break missingId;
      }

      id = R.id.et_card_company_value;
      EditText etCardCompanyValue = rootView.findViewById(id);
      if (etCardCompanyValue == null) {
        break missingId;
      }

      id = R.id.et_card_no_value;
      EditText etCardNoValue = rootView.findViewById(id);
      if (etCardNoValue == null) {
        break missingId;
      }

      id = R.id.et_card_owner_land_value;
      EditText etCardOwnerLandValue = rootView.findViewById(id);
      if (etCardOwnerLandValue == null) {
        break missingId;
      }

      id = R.id.et_card_owner_value;
      EditText etCardOwnerValue = rootView.findViewById(id);
      if (etCardOwnerValue == null) {
        break missingId;
      }

      id = R.id.et_card_register_time_value;
      EditText etCardRegisterTimeValue = rootView.findViewById(id);
      if (etCardRegisterTimeValue == null) {
        break missingId;
      }

      id = R.id.et_first_get_time_value;
      EditText etFirstGetTimeValue = rootView.findViewById(id);
      if (etFirstGetTimeValue == null) {
        break missingId;
      }

      id = R.id.et_idcard_value;
      EditText etIdcardValue = rootView.findViewById(id);
      if (etIdcardValue == null) {
        break missingId;
      }

      id = R.id.et_supervise_card_no_value;
      EditText etSuperviseCardNoValue = rootView.findViewById(id);
      if (etSuperviseCardNoValue == null) {
        break missingId;
      }

      id = R.id.et_supervise_time_value;
      EditText etSuperviseTimeValue = rootView.findViewById(id);
      if (etSuperviseTimeValue == null) {
        break missingId;
      }

      id = R.id.group_upload_face_certificate1;
      Group groupUploadFaceCertificate1 = rootView.findViewById(id);
      if (groupUploadFaceCertificate1 == null) {
        break missingId;
      }

      id = R.id.include;
      // The included title is fetched as a plain View, because BaseTitleWhiteBinding.bind does the
      // lookups for its inner views.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This runs before the remaining lookups below, so anything BaseTitleWhiteBinding.bind
      // throws comes out ahead of a later missing view.
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.ivUploadFaceCertificate11;
      ImageView ivUploadFaceCertificate11 = rootView.findViewById(id);
      if (ivUploadFaceCertificate11 == null) {
        break missingId;
      }

      id = R.id.ivUploadFaceCertificate12;
      ImageView ivUploadFaceCertificate12 = rootView.findViewById(id);
      if (ivUploadFaceCertificate12 == null) {
        break missingId;
      }

      id = R.id.ivUploadFaceCertificateChange1;
      ImageView ivUploadFaceCertificateChange1 = rootView.findViewById(id);
      if (ivUploadFaceCertificateChange1 == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayout llDriver = rootView.findViewById(id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_upload_face;
      ConstraintLayout llUploadFace = rootView.findViewById(id);
      if (llUploadFace == null) {
        break missingId;
      }

      id = R.id.rb_man_value;
      RadioButton rbManValue = rootView.findViewById(id);
      if (rbManValue == null) {
        break missingId;
      }

      id = R.id.rb_woman_value;
      RadioButton rbWomanValue = rootView.findViewById(id);
      if (rbWomanValue == null) {
        break missingId;
      }

      id = R.id.rg_info;
      RadioGroup rgInfo = rootView.findViewById(id);
      if (rgInfo == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_surname_value;
      EditText tvSurnameValue = rootView.findViewById(id);
      if (tvSurnameValue == null) {
        break missingId;
      }

      id = R.id.tvUploadFaceCertificate1;
      TextView tvUploadFaceCertificate1 = rootView.findViewById(id);
      if (tvUploadFaceCertificate1 == null) {
        break missingId;
      }

      id = R.id.tvUploadFaceCertificate21;
      TextView tvUploadFaceCertificate21 = rootView.findViewById(id);
      if (tvUploadFaceCertificate21 == null) {
        break missingId;
      }

      id = R.id.tvUploadFaceCertificate31;
      TextView tvUploadFaceCertificate31 = rootView.findViewById(id);
      if (tvUploadFaceCertificate31 == null) {
        break missingId;
      }

      id = R.id.tvUploadFaceCertificate41;
      TextView tvUploadFaceCertificate41 = rootView.findViewById(id);
      if (tvUploadFaceCertificate41 == null) {
        break missingId;
      }

      id = R.id.tv_username_value;
      EditText tvUsernameValue = rootView.findViewById(id);
      if (tvUsernameValue == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a missing view is
      // reported even when the root type is also wrong.
      return new ActivityModifyInformaticaBinding((LinearLayout) rootView,
          baselineUploadFaceCertificate1, etCardCompanyValue, etCardNoValue,
          etCardOwnerLandValue, etCardOwnerValue, etCardRegisterTimeValue, etFirstGetTimeValue,
          etIdcardValue, etSuperviseCardNoValue, etSuperviseTimeValue, groupUploadFaceCertificate1,
          binding_include, ivUploadFaceCertificate11, ivUploadFaceCertificate12,
          ivUploadFaceCertificateChange1, llDriver, llUploadFace, rbManValue, rbWomanValue, rgInfo,
          tvBack, tvCommit, tvSurnameValue, tvUploadFaceCertificate1, tvUploadFaceCertificate21,
          tvUploadFaceCertificate31, tvUploadFaceCertificate41, tvUsernameValue);
    }
    // Reached only by a break. The last assigned ID is resolved to its full resource name: if
    // et_card_no_value is absent, the message ends in id/et_card_no_value. Only the first missing
    // view in lookup order is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
