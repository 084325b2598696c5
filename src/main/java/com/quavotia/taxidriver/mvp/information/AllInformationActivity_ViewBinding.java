/*
 * Wires the views of AllInformationActivity's layout to its fields and to its click handler, and
 * later undoes that wiring. The two-argument constructor looks up each required view by id under a
 * source root. It casts the view to the field's declared type and stores it on the target. Five
 * clickable views also get a debouncing listener that forwards to target.onClick, and they are
 * kept in the view fields so unbind can detach those listeners. The one-argument constructor uses
 * the activity window's decor view as the root, and unbind may run only once.
 */
package com.quavotia.taxidriver.mvp.information;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.ExpandLayout;

/**
 * A non-null target marks the bindings as live; it and the five held views are the only state kept
 * between construction and unbind.
 */
public class AllInformationActivity_ViewBinding implements Unbinder {
  private AllInformationActivity target;

  /**
   * Held only so unbind can clear the listener on the iv_basetitle_left view; the other view
   * fields below play the same role for their own clickable views.
   */
  private View view2131298578;

  private View view2131300689;

  private View view2131298888;

  private View view2131298890;

  private View view2131298892;

  public AllInformationActivity_ViewBinding(AllInformationActivity target) {
    // Binds against the whole window, so every id looked up below must exist somewhere in the
    // activity's view tree or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  public AllInformationActivity_ViewBinding(final AllInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string is
    // what the failure message names. This view is both a field and a click target, so it is
    // fetched untyped once, then cast and kept, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft' and method 'onClick'");
    target.ivBasetitleLeft = Utils.castView(view, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    view2131298578 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been released on the main thread, so a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one call; a view of the wrong class makes the cast
    // fail with a message naming the field.
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.tvBasetitleRight = Utils.findRequiredViewAsType(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    target.cbDriver = Utils.findRequiredViewAsType(source, R.id.cb_driver, "field 'cbDriver'", CheckBox.class);
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expand_driver, "field 'expandView'", ExpandLayout.class);
    target.tvUsernameValue = Utils.findRequiredViewAsType(source, R.id.tv_username_value, "field 'tvUsernameValue'", TextView.class);
    target.tvSurnameValue = Utils.findRequiredViewAsType(source, R.id.tv_surname_value, "field 'tvSurnameValue'", TextView.class);
    target.tvSexValue = Utils.findRequiredViewAsType(source, R.id.tv_sex_value, "field 'tvSexValue'", TextView.class);
    target.tvCardnoValue = Utils.findRequiredViewAsType(source, R.id.tv_cardno_value, "field 'tvCardnoValue'", TextView.class);
    target.tvCclqTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_cclq_time_value, "field 'tvCclqTimeValue'", TextView.class);
    target.tvDriverPictureName = Utils.findRequiredViewAsType(source, R.id.tv_driver_picture_name, "field 'tvDriverPictureName'", TextView.class);
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.iv_driver, "field 'ivDriver'", ImageView.class);
    target.cbDriverLicense = Utils.findRequiredViewAsType(source, R.id.cb_driverLicense, "field 'cbDriverLicense'", CheckBox.class);
    target.tvCarNoValue = Utils.findRequiredViewAsType(source, R.id.tv_car_no_value, "field 'tvCarNoValue'", TextView.class);
    target.tvRegisterTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_register_time_value, "field 'tvRegisterTimeValue'", TextView.class);
    target.tvCarOwnerValue = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_value, "field 'tvCarOwnerValue'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_certificates_name, "field 'tvDriverName'", TextView.class);
    target.tvRchePictureName = Utils.findRequiredViewAsType(source, R.id.tv_rche_picture_name, "field 'tvRchePictureName'", TextView.class);
    target.tvFacePictureName = Utils.findRequiredViewAsType(source, R.id.tv_face_picture_name, "field 'tvFacePictureName'", TextView.class);
    target.tvFWJDKH_name = Utils.findRequiredViewAsType(source, R.id.tv_fwjdkh_picture_name, "field 'tvFWJDKH_name'", TextView.class);
    target.ivDriverCertificatesPicture = Utils.findRequiredViewAsType(source, R.id.iv_driver_certificates_picture, "field 'ivDriverCertificatesPicture'", ImageView.class);
    target.expandLicense = Utils.findRequiredViewAsType(source, R.id.expand_License, "field 'expandLicense'", ExpandLayout.class);
    target.cbDriverCyxx = Utils.findRequiredViewAsType(source, R.id.cb_driver_cyxx, "field 'cbDriverCyxx'", CheckBox.class);
    target.tvClssdValue = Utils.findRequiredViewAsType(source, R.id.tv_clssd_value, "field 'tvClssdValue'", TextView.class);
    target.tvSsgsValue = Utils.findRequiredViewAsType(source, R.id.tv_ssgs_value, "field 'tvSsgsValue'", TextView.class);
    target.tvJdkhValue = Utils.findRequiredViewAsType(source, R.id.tv_jdkh_value, "field 'tvJdkhValue'", TextView.class);
    target.tvJdkhDateValue = Utils.findRequiredViewAsType(source, R.id.tv_jdkh_date_value, "field 'tvJdkhDateValue'", TextView.class);
    target.ivJdkhPicture = Utils.findRequiredViewAsType(source, R.id.iv_fwjdkh_picture, "field 'ivJdkhPicture'", ImageView.class);
    target.ivRchePicture = Utils.findRequiredViewAsType(source, R.id.iv_rche_picture, "field 'ivRchePicture'", ImageView.class);
    target.ivFacePicture = Utils.findRequiredViewAsType(source, R.id.iv_face_picture, "field 'ivFacePicture'", ImageView.class);
    target.expandCyxx = Utils.findRequiredViewAsType(source, R.id.expand_cyxx, "field 'expandCyxx'", ExpandLayout.class);
    // These two are cast to CardView, so the layout must declare these ids with that class or a
    // subclass.
    target.llDrivingLicenseContent = Utils.findRequiredViewAsType(source, R.id.ll_drivingLicense_content, "field 'llDrivingLicenseContent'", CardView.class);
    target.llPracticeInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_practice_info_content, "field 'llPracticeInfoContent'", CardView.class);
    // tv_back has no field on the target, only a click handler, so the view itself lives only in
    // view2131300689.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view2131300689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_driver, ll_drivingLicense and ll_driving_cyxx rows all forward to the same onClick,
    // which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_driver, "method 'onClick'");
    view2131298888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drivingLicense, "method 'onClick'");
    view2131298890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driving_cyxx, "method 'onClick'");
    view2131298892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any other work makes a second call
    // fail fast with IllegalStateException instead of clearing twice.
    AllInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so a later use of any of
    // them on the target meets null.
    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.cbDriver = null;
    target.expandView = null;
    target.tvUsernameValue = null;
    target.tvSurnameValue = null;
    target.tvSexValue = null;
    target.tvCardnoValue = null;
    target.tvCclqTimeValue = null;
    target.tvDriverPictureName = null;
    target.ivDriver = null;
    target.cbDriverLicense = null;
    target.tvCarNoValue = null;
    target.tvRegisterTimeValue = null;
    target.tvCarOwnerValue = null;
    target.tvDriverName = null;
    target.tvRchePictureName = null;
    target.tvFacePictureName = null;
    target.tvFWJDKH_name = null;
    target.ivDriverCertificatesPicture = null;
    target.expandLicense = null;
    target.cbDriverCyxx = null;
    target.tvClssdValue = null;
    target.tvSsgsValue = null;
    target.tvJdkhValue = null;
    target.tvJdkhDateValue = null;
    target.ivJdkhPicture = null;
    target.ivRchePicture = null;
    target.ivFacePicture = null;
    target.expandCyxx = null;
    target.llDrivingLicenseContent = null;
    target.llPracticeInfoContent = null;

    // Each anonymous listener captures the activity, so it is removed before the held view is
    // dropped; otherwise the view would keep the target reachable.
    view2131298578.setOnClickListener(null);
    view2131298578 = null;
    view2131300689.setOnClickListener(null);
    view2131300689 = null;
    view2131298888.setOnClickListener(null);
    view2131298888 = null;
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    view2131298892.setOnClickListener(null);
    view2131298892 = null;
  }
}
