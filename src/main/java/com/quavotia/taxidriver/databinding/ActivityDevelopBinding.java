/*
 * Binds the develop screen layout to typed view references: inflate builds the tree from
 * R.layout.activity_develop and hands its root to bind, which looks up each required child by ID
 * and calls the private constructor only after every lookup succeeds. As a result, every public
 * field of a returned instance is non-null. The references are final and set once, and the root is
 * exposed through getRoot. A failed lookup stops binding with a NullPointerException that names
 * the first missing ID.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * Holds one final reference per required child view plus the LinearLayout root. The constructor is
 * private, so instances come only from bind, directly or through inflate.
 */
public final class ActivityDevelopBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteLog;

  @NonNull
  public final Button btnFirstAccess;

  @NonNull
  public final Button btnHttp;

  @NonNull
  public final Button btnJumpSetting;

  @NonNull
  public final Button btnMouthCard;

  @NonNull
  public final Button btnNotice;

  @NonNull
  public final Button btnThermal;

  @NonNull
  public final Button btnUnzip;

  @NonNull
  public final Button btnVolume;

  @NonNull
  public final Button btnZip;

  @NonNull
  public final AppCompatCheckBox cbIfly;

  @NonNull
  public final EditText etMd5;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final EditText etXfContent;

  /**
   * Only the RecyclerView reference is stored here; this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerViewEnv;

  @NonNull
  public final Switch swichPrintLog;

  @NonNull
  public final Switch swichWriteLog;

  @NonNull
  public final TextView tvDecrypt;

  @NonNull
  public final TextView tvEncrypt;

  @NonNull
  public final TextView tvMd5Content;

  @NonNull
  public final TextView tvToWeb;

  @NonNull
  public final TextView tvXfPlay;

  private ActivityDevelopBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteLog,
      @NonNull Button btnFirstAccess, @NonNull Button btnHttp, @NonNull Button btnJumpSetting,
      @NonNull Button btnMouthCard, @NonNull Button btnNotice, @NonNull Button btnThermal,
      @NonNull Button btnUnzip, @NonNull Button btnVolume, @NonNull Button btnZip,
      @NonNull AppCompatCheckBox cbIfly, @NonNull EditText etMd5, @NonNull EditText etUrl,
      @NonNull EditText etXfContent, @NonNull RecyclerView recyclerViewEnv,
      @NonNull Switch swichPrintLog, @NonNull Switch swichWriteLog, @NonNull TextView tvDecrypt,
      @NonNull TextView tvEncrypt, @NonNull TextView tvMd5Content, @NonNull TextView tvToWeb,
      @NonNull TextView tvXfPlay) {
    // The arguments arrive in the order bind looked them up, and all 22 child views have already
    // been checked non-null.
    this.rootView = rootView;
    this.btnDeleteLog = btnDeleteLog;
    this.btnFirstAccess = btnFirstAccess;
    this.btnHttp = btnHttp;
    this.btnJumpSetting = btnJumpSetting;
    this.btnMouthCard = btnMouthCard;
    this.btnNotice = btnNotice;
    this.btnThermal = btnThermal;
    this.btnUnzip = btnUnzip;
    this.btnVolume = btnVolume;
    this.btnZip = btnZip;
    this.cbIfly = cbIfly;
    this.etMd5 = etMd5;
    this.etUrl = etUrl;
    this.etXfContent = etXfContent;
    this.recyclerViewEnv = recyclerViewEnv;
    this.swichPrintLog = swichPrintLog;
    this.swichWriteLog = swichWriteLog;
    this.tvDecrypt = tvDecrypt;
    this.tvEncrypt = tvEncrypt;
    this.tvMd5Content = tvMd5Content;
    this.tvToWeb = tvToWeb;
    this.tvXfPlay = tvXfPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout params from a container and
    // the caller must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater returns the layout's own root rather than
    // the parent, which bind needs. The parent only supplies layout params here. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_develop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this block leaves id
    // naming the first view not found, and later IDs are never searched. Example: if btn_http is
    // absent, btnDeleteLog and btnFirstAccess are found, then id becomes R.id.btn_http, the lookup
    // returns null, and control jumps past the return.
    missingId: {
      id = R.id.btn_delete_log;
      // findViewById takes its result type from this variable. A view with this ID but a class
      // other than Button therefore fails here with ClassCastException instead of returning null.
      Button btnDeleteLog = rootView.findViewById(id);
      if (btnDeleteLog == null) {
        break missingId;
      }

      id = R.id.btn_first_access;
      Button btnFirstAccess = rootView.findViewById(id);
      if (btnFirstAccess == null) {
        break missingId;
      }

      id = R.id.btn_http;
      Button btnHttp = rootView.findViewById(id);
      if (btnHttp == null) {
        break missingId;
      }

      id = R.id.btn_jump_setting;
      Button btnJumpSetting = rootView.findViewById(id);
      if (btnJumpSetting == null) {
        break missingId;
      }

      id = R.id.btn_mouth_card;
      Button btnMouthCard = rootView.findViewById(id);
      if (btnMouthCard == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      Button btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_thermal;
      Button btnThermal = rootView.findViewById(id);
      if (btnThermal == null) {
        break missingId;
      }

      id = R.id.btn_unzip;
      Button btnUnzip = rootView.findViewById(id);
      if (btnUnzip == null) {
        break missingId;
      }

      id = R.id.btn_volume;
      Button btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.btn_zip;
      Button btnZip = rootView.findViewById(id);
      if (btnZip == null) {
        break missingId;
      }

      id = R.id.cb_ifly;
      AppCompatCheckBox cbIfly = rootView.findViewById(id);
      if (cbIfly == null) {
        break missingId;
      }

      id = R.id.et_md5;
      EditText etMd5 = rootView.findViewById(id);
      if (etMd5 == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.et_xf_content;
      EditText etXfContent = rootView.findViewById(id);
      if (etXfContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewEnv;
      RecyclerView recyclerViewEnv = rootView.findViewById(id);
      if (recyclerViewEnv == null) {
        break missingId;
      }

      id = R.id.swich_print_log;
      Switch swichPrintLog = rootView.findViewById(id);
      if (swichPrintLog == null) {
        break missingId;
      }

      id = R.id.swich_write_log;
      Switch swichWriteLog = rootView.findViewById(id);
      if (swichWriteLog == null) {
        break missingId;
      }

      id = R.id.tv_decrypt;
      TextView tvDecrypt = rootView.findViewById(id);
      if (tvDecrypt == null) {
        break missingId;
      }

      id = R.id.tv_encrypt;
      TextView tvEncrypt = rootView.findViewById(id);
      if (tvEncrypt == null) {
        break missingId;
      }

      id = R.id.tv_md5_content;
      TextView tvMd5Content = rootView.findViewById(id);
      if (tvMd5Content == null) {
        break missingId;
      }

      id = R.id.tv_to_web;
      TextView tvToWeb = rootView.findViewById(id);
      if (tvToWeb == null) {
        break missingId;
      }

      id = R.id.tv_xf_play;
      TextView tvXfPlay = rootView.findViewById(id);
      if (tvXfPlay == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast requires the root itself, not a
      // child, to be a LinearLayout.
      return new ActivityDevelopBinding((LinearLayout) rootView, btnDeleteLog, btnFirstAccess,
          btnHttp, btnJumpSetting, btnMouthCard, btnNotice, btnThermal, btnUnzip, btnVolume, btnZip,
          cbIfly, etMd5, etUrl, etXfContent, recyclerViewEnv, swichPrintLog, swichWriteLog,
          tvDecrypt, tvEncrypt, tvMd5Content, tvToWeb, tvXfPlay);
    }
    // getResourceName turns the numeric ID into its package:id/entry form. In the example above,
    // the message ends in id/btn_http rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
