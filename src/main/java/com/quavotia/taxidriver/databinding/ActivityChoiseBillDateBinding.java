/*
 * Maps the activity_choise_bill_date layout, rooted in a LinearLayout, onto typed fields for a
 * frame, an image, three linear layouts, a radio button, text views and plain views. Creation
 * always runs through bind, either directly on an existing view or after inflate. bind resolves
 * thirteen ids in a fixed order and returns an instance only when all are found. No nested
 * bindings are involved, so every field is a direct View subclass.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * An instance is immutable, and its thirteen public fields plus the private root are all
 * guaranteed non-null by bind.
 */
public final class ActivityChoiseBillDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmChoiseBilldateDate;

  @NonNull
  public final ImageView ivChoiseBillDateClear;

  @NonNull
  public final LinearLayout llChoiseBillDateEnddate;

  @NonNull
  public final LinearLayout llChoiseBillDateForever;

  @NonNull
  public final LinearLayout llChoiseBillDateStartdate;

  @NonNull
  public final RadioButton rbChoiseBillDateForever;

  @NonNull
  public final TextView tvChoiseAll;

  @NonNull
  public final TextView tvChoiseBillDateChange;

  @NonNull
  public final TextView tvChoiseBillDateEnddate;

  @NonNull
  public final TextView tvChoiseBillDateStartdate;

  /**
   * Declared as a TextView despite its prefix, so the view at v_choise_bill_date_date in the
   * layout must be a TextView or bind fails.
   */
  @NonNull
  public final TextView vChoiseBillDateDate;

  /**
   * Plain View fields only need to exist, so a view of any class under these ids is accepted.
   */
  @NonNull
  public final View vChoiseBillDateEnddate;

  @NonNull
  public final View vChoiseBillDateStartdate;

  /**
   * Takes the root plus one argument per field, in the same order bind passes them, and every
   * argument has already passed a null check.
   */
  private ActivityChoiseBillDateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmChoiseBilldateDate, @NonNull ImageView ivChoiseBillDateClear,
      @NonNull LinearLayout llChoiseBillDateEnddate, @NonNull LinearLayout llChoiseBillDateForever,
      @NonNull LinearLayout llChoiseBillDateStartdate,
      @NonNull RadioButton rbChoiseBillDateForever, @NonNull TextView tvChoiseAll,
      @NonNull TextView tvChoiseBillDateChange, @NonNull TextView tvChoiseBillDateEnddate,
      @NonNull TextView tvChoiseBillDateStartdate, @NonNull TextView vChoiseBillDateDate,
      @NonNull View vChoiseBillDateEnddate, @NonNull View vChoiseBillDateStartdate) {
    this.rootView = rootView;
    this.fmChoiseBilldateDate = fmChoiseBilldateDate;
    this.ivChoiseBillDateClear = ivChoiseBillDateClear;
    this.llChoiseBillDateEnddate = llChoiseBillDateEnddate;
    this.llChoiseBillDateForever = llChoiseBillDateForever;
    this.llChoiseBillDateStartdate = llChoiseBillDateStartdate;
    this.rbChoiseBillDateForever = rbChoiseBillDateForever;
    this.tvChoiseAll = tvChoiseAll;
    this.tvChoiseBillDateChange = tvChoiseBillDateChange;
    this.tvChoiseBillDateEnddate = tvChoiseBillDateEnddate;
    this.tvChoiseBillDateStartdate = tvChoiseBillDateStartdate;
    this.vChoiseBillDateDate = vChoiseBillDateDate;
    this.vChoiseBillDateEnddate = vChoiseBillDateEnddate;
    this.vChoiseBillDateStartdate = vChoiseBillDateStartdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, a narrower type than the View the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityChoiseBillDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiseBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater return the layout's own root, with params
    // generated for parent. With true it would return parent itself, and bind would then receive
    // the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_choise_bill_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiseBillDateBinding bind(@NonNull View rootView) {
    // Records which id is being resolved, so after a failed lookup it still holds that id for the
    // error message.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which missing view is reported
      // when several are absent.
      id = R.id.fm_choise_billdate_date;
      FrameLayout fmChoiseBilldateDate = rootView.findViewById(id);
      if (fmChoiseBilldateDate == null) {
        break missingId;
      }

      id = R.id.iv_choise_bill_date_clear;
      ImageView ivChoiseBillDateClear = rootView.findViewById(id);
      if (ivChoiseBillDateClear == null) {
        break missingId;
      }

      id = R.id.ll_choise_bill_date_enddate;
      LinearLayout llChoiseBillDateEnddate = rootView.findViewById(id);
      if (llChoiseBillDateEnddate == null) {
        break missingId;
      }

      id = R.id.ll_choise_bill_date_forever;
      LinearLayout llChoiseBillDateForever = rootView.findViewById(id);
      if (llChoiseBillDateForever == null) {
        break missingId;
      }

      id = R.id.ll_choise_bill_date_startdate;
      LinearLayout llChoiseBillDateStartdate = rootView.findViewById(id);
      if (llChoiseBillDateStartdate == null) {
        break missingId;
      }

      id = R.id.rb_choise_bill_date_forever;
      RadioButton rbChoiseBillDateForever = rootView.findViewById(id);
      if (rbChoiseBillDateForever == null) {
        break missingId;
      }

      id = R.id.tv_choise_all;
      TextView tvChoiseAll = rootView.findViewById(id);
      if (tvChoiseAll == null) {
        break missingId;
      }

      id = R.id.tv_choise_bill_date_change;
      TextView tvChoiseBillDateChange = rootView.findViewById(id);
      if (tvChoiseBillDateChange == null) {
        break missingId;
      }

      id = R.id.tv_choise_bill_date_enddate;
      TextView tvChoiseBillDateEnddate = rootView.findViewById(id);
      if (tvChoiseBillDateEnddate == null) {
        break missingId;
      }

      id = R.id.tv_choise_bill_date_startdate;
      TextView tvChoiseBillDateStartdate = rootView.findViewById(id);
      if (tvChoiseBillDateStartdate == null) {
        break missingId;
      }

      id = R.id.v_choise_bill_date_date;
      // Because this is assigned as a TextView, a view of another class at this id throws
      // ClassCastException on assignment.
      TextView vChoiseBillDateDate = rootView.findViewById(id);
      if (vChoiseBillDateDate == null) {
        break missingId;
      }

      id = R.id.v_choise_bill_date_enddate;
      View vChoiseBillDateEnddate = rootView.findViewById(id);
      if (vChoiseBillDateEnddate == null) {
        break missingId;
      }

      id = R.id.v_choise_bill_date_startdate;
      View vChoiseBillDateStartdate = rootView.findViewById(id);
      if (vChoiseBillDateStartdate == null) {
        break missingId;
      }

      // The LinearLayout cast fixes the layout's root type, so a different root fails here even
      // after all lookups have passed.
      return new ActivityChoiseBillDateBinding((LinearLayout) rootView, fmChoiseBilldateDate,
          ivChoiseBillDateClear, llChoiseBillDateEnddate, llChoiseBillDateForever,
          llChoiseBillDateStartdate, rbChoiseBillDateForever, tvChoiseAll, tvChoiseBillDateChange,
          tvChoiseBillDateEnddate, tvChoiseBillDateStartdate, vChoiseBillDateDate,
          vChoiseBillDateEnddate, vChoiseBillDateStartdate);
    }
    // For example, if only ll_choise_bill_date_forever is absent, the first three lookups succeed
    // and the fourth breaks out with id still set to R.id.ll_choise_bill_date_forever. The
    // resource name of that id then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
