/*
 * Binds the activity_all_information layout, whose root must be a LinearLayout, to 35 typed
 * fields: checkboxes, ExpandLayout sections, images, text values, two CardViews and a nested
 * BaseTitleWhiteBinding for the included view. Either inflate method hands the new tree to bind.
 * Bind resolves every id once, in the order the fields are declared, and stops at the first one
 * missing. Only a fully resolved tree yields an instance, so code holding one can use any field
 * without null checks.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.ExpandLayout;

public final class ActivityAllInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null, since
   * bind throws before building an instance if the view is absent.
   */
  @NonNull
  public final CheckBox cbDriver;

  @NonNull
  public final CheckBox cbDriverCyxx;

  @NonNull
  public final CheckBox cbDriverLicense;

  /**
   * Typed as the app's ExpandLayout, so the view under expand_cyxx must be that class or a
   * subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandLayout expandCyxx;

  @NonNull
  public final ExpandLayout expandDriver;

  @NonNull
  public final ExpandLayout expandLicense;

  /**
   * A nested binding rather than a View, built in bind from the view with id include. The title
   * bar's children are reached through it.
   */
  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final ImageView ivDriver;

  @NonNull
  public final ImageView ivDriverCertificatesPicture;

  @NonNull
  public final ImageView ivFacePicture;

  @NonNull
  public final ImageView ivFwjdkhPicture;

  @NonNull
  public final ImageView ivRchePicture;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llDrivingCyxx;

  @NonNull
  public final LinearLayout llDrivingLicense;

  /**
   * Holds a CardView despite the ll prefix, because bind looks this id up as a CardView; the
   * layout must declare one there.
   */
  @NonNull
  public final CardView llDrivingLicenseContent;

  @NonNull
  public final CardView llPracticeInfoContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCarNoValue;

  @NonNull
  public final TextView tvCarOwnerValue;

  @NonNull
  public final TextView tvCardnoValue;

  @NonNull
  public final TextView tvCclqTimeValue;

  @NonNull
  public final TextView tvClssdValue;

  @NonNull
  public final TextView tvDriverCertificatesName;

  @NonNull
  public final TextView tvDriverPictureName;

  @NonNull
  public final TextView tvFacePictureName;

  @NonNull
  public final TextView tvFwjdkhPictureName;

  @NonNull
  public final TextView tvJdkhDateValue;

  @NonNull
  public final TextView tvJdkhValue;

  @NonNull
  public final TextView tvRchePictureName;

  @NonNull
  public final TextView tvRegisterTimeValue;

  @NonNull
  public final TextView tvSexValue;

  @NonNull
  public final TextView tvSsgsValue;

  @NonNull
  public final TextView tvSurnameValue;

  @NonNull
  public final TextView tvUsernameValue;

  /**
   * Private, so only bind creates instances. Its 36 parameters follow field order, and since 18 of
   * them are TextViews, swapping two would still compile but bind each field to the other's view.
   */
  private ActivityAllInformationBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDriver,
      @NonNull CheckBox cbDriverCyxx, @NonNull CheckBox cbDriverLicense,
      @NonNull ExpandLayout expandCyxx, @NonNull ExpandLayout expandDriver,
      @NonNull ExpandLayout expandLicense, @NonNull BaseTitleWhiteBinding include,
      @NonNull ImageView ivDriver, @NonNull ImageView ivDriverCertificatesPicture,
      @NonNull ImageView ivFacePicture, @NonNull ImageView ivFwjdkhPicture,
      @NonNull ImageView ivRchePicture, @NonNull LinearLayout llDriver,
      @NonNull LinearLayout llDrivingCyxx, @NonNull LinearLayout llDrivingLicense,
      @NonNull CardView llDrivingLicenseContent, @NonNull CardView llPracticeInfoContent,
      @NonNull TextView tvBack, @NonNull TextView tvCarNoValue, @NonNull TextView tvCarOwnerValue,
      @NonNull TextView tvCardnoValue, @NonNull TextView tvCclqTimeValue,
      @NonNull TextView tvClssdValue, @NonNull TextView tvDriverCertificatesName,
      @NonNull TextView tvDriverPictureName, @NonNull TextView tvFacePictureName,
      @NonNull TextView tvFwjdkhPictureName, @NonNull TextView tvJdkhDateValue,
      @NonNull TextView tvJdkhValue, @NonNull TextView tvRchePictureName,
      @NonNull TextView tvRegisterTimeValue, @NonNull TextView tvSexValue,
      @NonNull TextView tvSsgsValue, @NonNull TextView tvSurnameValue,
      @NonNull TextView tvUsernameValue) {
    // Stores references only. The views stay in the inflated tree, and later changes to them show
    // through these fields.
    this.rootView = rootView;
    this.cbDriver = cbDriver;
    this.cbDriverCyxx = cbDriverCyxx;
    this.cbDriverLicense = cbDriverLicense;
    this.expandCyxx = expandCyxx;
    this.expandDriver = expandDriver;
    this.expandLicense = expandLicense;
    this.include = include;
    this.ivDriver = ivDriver;
    this.ivDriverCertificatesPicture = ivDriverCertificatesPicture;
    this.ivFacePicture = ivFacePicture;
    this.ivFwjdkhPicture = ivFwjdkhPicture;
    this.ivRchePicture = ivRchePicture;
    this.llDriver = llDriver;
    this.llDrivingCyxx = llDrivingCyxx;
    this.llDrivingLicense = llDrivingLicense;
    this.llDrivingLicenseContent = llDrivingLicenseContent;
    this.llPracticeInfoContent = llPracticeInfoContent;
    this.tvBack = tvBack;
    this.tvCarNoValue = tvCarNoValue;
    this.tvCarOwnerValue = tvCarOwnerValue;
    this.tvCardnoValue = tvCardnoValue;
    this.tvCclqTimeValue = tvCclqTimeValue;
    this.tvClssdValue = tvClssdValue;
    this.tvDriverCertificatesName = tvDriverCertificatesName;
    this.tvDriverPictureName = tvDriverPictureName;
    this.tvFacePictureName = tvFacePictureName;
    this.tvFwjdkhPictureName = tvFwjdkhPictureName;
    this.tvJdkhDateValue = tvJdkhDateValue;
    this.tvJdkhValue = tvJdkhValue;
    this.tvRchePictureName = tvRchePictureName;
    this.tvRegisterTimeValue = tvRegisterTimeValue;
    this.tvSexValue = tvSexValue;
    this.tvSsgsValue = tvSsgsValue;
    this.tvSurnameValue = tvSurnameValue;
    this.tvUsernameValue = tvUsernameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, typed as the LinearLayout it was cast to there.
    return rootView;
  }

  @NonNull
  public static ActivityAllInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it. The add is done separately below.
    View root = inflater.inflate(R.layout.activity_all_information, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, so callers
      // asking to attach must supply a parent.
      parent.addView(root);
    }
    // Whichever branch ran, the tree is complete here, and bind either returns a full binding or
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActivityAllInformationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cb_driver;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. A view of another class under the id fails this assignment with ClassCastException
      // instead.
      CheckBox cbDriver = rootView.findViewById(id);
      if (cbDriver == null) {
        break missingId;
      }

      id = R.id.cb_driver_cyxx;
      CheckBox cbDriverCyxx = rootView.findViewById(id);
      if (cbDriverCyxx == null) {
        break missingId;
      }

      // Id spellings mix case and separators, as in cb_driverLicense and expand_License. Each must
      // match the layout exactly, since the R.id field takes its name from it.
      id = R.id.cb_driverLicense;
      CheckBox cbDriverLicense = rootView.findViewById(id);
      if (cbDriverLicense == null) {
        break missingId;
      }

      id = R.id.expand_cyxx;
      ExpandLayout expandCyxx = rootView.findViewById(id);
      if (expandCyxx == null) {
        break missingId;
      }

      id = R.id.expand_driver;
      ExpandLayout expandDriver = rootView.findViewById(id);
      if (expandDriver == null) {
        break missingId;
      }

      id = R.id.expand_License;
      ExpandLayout expandLicense = rootView.findViewById(id);
      if (expandLicense == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built before the 28 lookups that follow, so if any of them fails, this nested binding is
      // dropped along with the rest.
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.iv_driver;
      ImageView ivDriver = rootView.findViewById(id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.iv_driver_certificates_picture;
      ImageView ivDriverCertificatesPicture = rootView.findViewById(id);
      if (ivDriverCertificatesPicture == null) {
        break missingId;
      }

      id = R.id.iv_face_picture;
      ImageView ivFacePicture = rootView.findViewById(id);
      if (ivFacePicture == null) {
        break missingId;
      }

      id = R.id.iv_fwjdkh_picture;
      ImageView ivFwjdkhPicture = rootView.findViewById(id);
      if (ivFwjdkhPicture == null) {
        break missingId;
      }

      id = R.id.iv_rche_picture;
      ImageView ivRchePicture = rootView.findViewById(id);
      if (ivRchePicture == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayout llDriver = rootView.findViewById(id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_driving_cyxx;
      LinearLayout llDrivingCyxx = rootView.findViewById(id);
      if (llDrivingCyxx == null) {
        break missingId;
      }

      // ll_drivingLicense (a LinearLayout) and ll_drivingLicense_content (a CardView) are separate
      // ids. Renaming either in the layout renames its R.id field and breaks this lookup at
      // compile time.
      id = R.id.ll_drivingLicense;
      LinearLayout llDrivingLicense = rootView.findViewById(id);
      if (llDrivingLicense == null) {
        break missingId;
      }

      id = R.id.ll_drivingLicense_content;
      CardView llDrivingLicenseContent = rootView.findViewById(id);
      if (llDrivingLicenseContent == null) {
        break missingId;
      }

      id = R.id.ll_practice_info_content;
      CardView llPracticeInfoContent = rootView.findViewById(id);
      if (llPracticeInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_car_no_value;
      TextView tvCarNoValue = rootView.findViewById(id);
      if (tvCarNoValue == null) {
        break missingId;
      }

      id = R.id.tv_car_owner_value;
      TextView tvCarOwnerValue = rootView.findViewById(id);
      if (tvCarOwnerValue == null) {
        break missingId;
      }

      id = R.id.tv_cardno_value;
      TextView tvCardnoValue = rootView.findViewById(id);
      if (tvCardnoValue == null) {
        break missingId;
      }

      id = R.id.tv_cclq_time_value;
      TextView tvCclqTimeValue = rootView.findViewById(id);
      if (tvCclqTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_clssd_value;
      TextView tvClssdValue = rootView.findViewById(id);
      if (tvClssdValue == null) {
        break missingId;
      }

      id = R.id.tv_driver_certificates_name;
      TextView tvDriverCertificatesName = rootView.findViewById(id);
      if (tvDriverCertificatesName == null) {
        break missingId;
      }

      id = R.id.tv_driver_picture_name;
      TextView tvDriverPictureName = rootView.findViewById(id);
      if (tvDriverPictureName == null) {
        break missingId;
      }

      id = R.id.tv_face_picture_name;
      TextView tvFacePictureName = rootView.findViewById(id);
      if (tvFacePictureName == null) {
        break missingId;
      }

      id = R.id.tv_fwjdkh_picture_name;
      TextView tvFwjdkhPictureName = rootView.findViewById(id);
      if (tvFwjdkhPictureName == null) {
        break missingId;
      }

      id = R.id.tv_jdkh_date_value;
      TextView tvJdkhDateValue = rootView.findViewById(id);
      if (tvJdkhDateValue == null) {
        break missingId;
      }

      id = R.id.tv_jdkh_value;
      TextView tvJdkhValue = rootView.findViewById(id);
      if (tvJdkhValue == null) {
        break missingId;
      }

      id = R.id.tv_rche_picture_name;
      TextView tvRchePictureName = rootView.findViewById(id);
      if (tvRchePictureName == null) {
        break missingId;
      }

      id = R.id.tv_register_time_value;
      TextView tvRegisterTimeValue = rootView.findViewById(id);
      if (tvRegisterTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_sex_value;
      TextView tvSexValue = rootView.findViewById(id);
      if (tvSexValue == null) {
        break missingId;
      }

      id = R.id.tv_ssgs_value;
      TextView tvSsgsValue = rootView.findViewById(id);
      if (tvSsgsValue == null) {
        break missingId;
      }

      id = R.id.tv_surname_value;
      TextView tvSurnameValue = rootView.findViewById(id);
      if (tvSurnameValue == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 35 fields are resolved and the block returns before
      // reaching the throw.
      id = R.id.tv_username_value;
      TextView tvUsernameValue = rootView.findViewById(id);
      if (tvUsernameValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order. The cast requires the root itself to be a
      // LinearLayout and throws ClassCastException for any other root, even after every child was
      // found.
      return new ActivityAllInformationBinding((LinearLayout) rootView, cbDriver, cbDriverCyxx,
          cbDriverLicense, expandCyxx, expandDriver, expandLicense, binding_include, ivDriver,
          ivDriverCertificatesPicture, ivFacePicture, ivFwjdkhPicture, ivRchePicture, llDriver,
          llDrivingCyxx, llDrivingLicense, llDrivingLicenseContent, llPracticeInfoContent, tvBack,
          tvCarNoValue, tvCarOwnerValue, tvCardnoValue, tvCclqTimeValue, tvClssdValue,
          tvDriverCertificatesName, tvDriverPictureName, tvFacePictureName, tvFwjdkhPictureName,
          tvJdkhDateValue, tvJdkhValue, tvRchePictureName, tvRegisterTimeValue, tvSexValue,
          tvSsgsValue, tvSurnameValue, tvUsernameValue);
    }
    // Reached only through a break, so id holds the first view not found. If tv_sex_value is
    // missing, the 31 earlier lookups succeed and it fails as the 32nd. tv_ssgs_value,
    // tv_surname_value and tv_username_value are then never checked, so a second missing view
    // among them goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException whose message is the fixed prefix followed by
    // the resource name from getResourceName, so a catch must target that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
