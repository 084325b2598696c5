/*
 * Holds direct references to the view_home_status root and 37 views found beneath it, so screen
 * code can update them without searching the tree again. inflate loads the layout, optionally
 * attaches it to a parent and hands the root to bind. bind may also be called on a root inflated
 * elsewhere. bind looks up every view by id in a fixed order and builds the object only when all
 * are present. Otherwise it throws, naming the first absent id. Unlike the other bindings here,
 * the root has no public field and is reachable only through getRoot().
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.GradientTextView;

public final class ViewHomeStatusBinding implements ViewBinding {
  /**
   * The layout's top view. It is not looked up by id, and bind casts it to ConstraintLayout only
   * at the very end.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view at card_view_info to MaterialCardView, so the layout must use that class
   * or a subclass there.
   */
  @NonNull
  public final MaterialCardView cardViewInfo;

  @NonNull
  public final ConstraintLayout clAutoHead;

  @NonNull
  public final ConstraintLayout clAutoOnOff;

  @NonNull
  public final ConstraintLayout clHomeStatusTop;

  @NonNull
  public final ImageView ivAudioException;

  @NonNull
  public final ImageView ivAutoGif;

  @NonNull
  public final ImageView ivAutoStatus;

  @NonNull
  public final ImageView ivAutoStatus2;

  @NonNull
  public final ImageView ivCustomerServiceCenter;

  @NonNull
  public final ImageView ivHeatMap;

  @NonNull
  public final ImageView ivMyOrder;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivVStatusBg;

  @NonNull
  public final LinearLayout llStatusCarNumber;

  @NonNull
  public final LinearLayout llVHomeStatus;

  @NonNull
  public final TextView tvAutoTxt;

  @NonNull
  public final TextView tvAutoTxt2;

  @NonNull
  public final TextView tvCarDot;

  @NonNull
  public final TextView tvCustomerServiceCenter;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvHeatMap;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvQrcode;

  /**
   * Declared as GradientTextView rather than TextView. The view with id tvVStatus must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final GradientTextView tvVStatus;

  /**
   * tvVStatus1 through tvVStatus41 are eight separate text views. bind requires every one of them
   * and treats none as optional.
   */
  @NonNull
  public final TextView tvVStatus1;

  @NonNull
  public final TextView tvVStatus11;

  @NonNull
  public final TextView tvVStatus2;

  @NonNull
  public final TextView tvVStatus21;

  @NonNull
  public final TextView tvVStatus3;

  @NonNull
  public final TextView tvVStatus31;

  @NonNull
  public final TextView tvVStatus4;

  @NonNull
  public final TextView tvVStatus41;

  @NonNull
  public final TextView tvVStatusCarNumber;

  @NonNull
  public final TextView tvVStatusCustom;

  @NonNull
  public final TextView tvVStatusName;

  @NonNull
  public final TextView tvVStatusPhone;

  @NonNull
  public final TextView tvVStatusServiceNo;

  /**
   * Takes the root plus the 37 views in exactly the order bind passes them. Many parameters share
   * the TextView or ImageView type, so swapping two of the same type would compile and quietly
   * store the wrong view.
   */
  private ViewHomeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewInfo, @NonNull ConstraintLayout clAutoHead,
      @NonNull ConstraintLayout clAutoOnOff, @NonNull ConstraintLayout clHomeStatusTop,
      @NonNull ImageView ivAudioException, @NonNull ImageView ivAutoGif,
      @NonNull ImageView ivAutoStatus, @NonNull ImageView ivAutoStatus2,
      @NonNull ImageView ivCustomerServiceCenter, @NonNull ImageView ivHeatMap,
      @NonNull ImageView ivMyOrder, @NonNull ImageView ivQrCode, @NonNull ImageView ivVStatusBg,
      @NonNull LinearLayout llStatusCarNumber, @NonNull LinearLayout llVHomeStatus,
      @NonNull TextView tvAutoTxt, @NonNull TextView tvAutoTxt2, @NonNull TextView tvCarDot,
      @NonNull TextView tvCustomerServiceCenter, @NonNull TextView tvException,
      @NonNull TextView tvHeatMap, @NonNull TextView tvMyOrder, @NonNull TextView tvQrcode,
      @NonNull GradientTextView tvVStatus, @NonNull TextView tvVStatus1,
      @NonNull TextView tvVStatus11, @NonNull TextView tvVStatus2, @NonNull TextView tvVStatus21,
      @NonNull TextView tvVStatus3, @NonNull TextView tvVStatus31, @NonNull TextView tvVStatus4,
      @NonNull TextView tvVStatus41, @NonNull TextView tvVStatusCarNumber,
      @NonNull TextView tvVStatusCustom, @NonNull TextView tvVStatusName,
      @NonNull TextView tvVStatusPhone, @NonNull TextView tvVStatusServiceNo) {
    this.rootView = rootView;
    this.cardViewInfo = cardViewInfo;
    this.clAutoHead = clAutoHead;
    this.clAutoOnOff = clAutoOnOff;
    this.clHomeStatusTop = clHomeStatusTop;
    this.ivAudioException = ivAudioException;
    this.ivAutoGif = ivAutoGif;
    this.ivAutoStatus = ivAutoStatus;
    this.ivAutoStatus2 = ivAutoStatus2;
    this.ivCustomerServiceCenter = ivCustomerServiceCenter;
    this.ivHeatMap = ivHeatMap;
    this.ivMyOrder = ivMyOrder;
    this.ivQrCode = ivQrCode;
    this.ivVStatusBg = ivVStatusBg;
    this.llStatusCarNumber = llStatusCarNumber;
    this.llVHomeStatus = llVHomeStatus;
    this.tvAutoTxt = tvAutoTxt;
    this.tvAutoTxt2 = tvAutoTxt2;
    this.tvCarDot = tvCarDot;
    this.tvCustomerServiceCenter = tvCustomerServiceCenter;
    this.tvException = tvException;
    this.tvHeatMap = tvHeatMap;
    this.tvMyOrder = tvMyOrder;
    this.tvQrcode = tvQrcode;
    this.tvVStatus = tvVStatus;
    this.tvVStatus1 = tvVStatus1;
    this.tvVStatus11 = tvVStatus11;
    this.tvVStatus2 = tvVStatus2;
    this.tvVStatus21 = tvVStatus21;
    this.tvVStatus3 = tvVStatus3;
    this.tvVStatus31 = tvVStatus31;
    this.tvVStatus4 = tvVStatus4;
    this.tvVStatus41 = tvVStatus41;
    this.tvVStatusCarNumber = tvVStatusCarNumber;
    this.tvVStatusCustom = tvVStatusCustom;
    this.tvVStatusName = tvVStatusName;
    this.tvVStatusPhone = tvVStatusPhone;
    this.tvVStatusServiceNo = tvVStatusServiceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind was given, so any view not kept as a field can still be reached through
    // it.
    return rootView;
  }

  @NonNull
  public static ViewHomeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent while
    // still returning the new root. inflate would return the parent instead if asked to attach.
    View root = inflater.inflate(R.layout.view_home_status, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so bind receives the new root. A null parent here fails
      // at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all 37 ids, provided the root is a ConstraintLayout. The
   * views are found with findViewById, which searches the root and its descendants.
   */
  @NonNull
  public static ViewHomeStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups start at once. The root cast to ConstraintLayout waits until the constructor call
      // at the end.
      id = R.id.card_view_info;
      MaterialCardView cardViewInfo = (MaterialCardView) rootView.findViewById(id);
      if (cardViewInfo == null) {
        break missingId;
      }

      id = R.id.cl_auto_head;
      ConstraintLayout clAutoHead = (ConstraintLayout) rootView.findViewById(id);
      if (clAutoHead == null) {
        break missingId;
      }

      id = R.id.cl_auto_on_off;
      ConstraintLayout clAutoOnOff = (ConstraintLayout) rootView.findViewById(id);
      if (clAutoOnOff == null) {
        break missingId;
      }

      id = R.id.cl_home_status_top;
      ConstraintLayout clHomeStatusTop = (ConstraintLayout) rootView.findViewById(id);
      if (clHomeStatusTop == null) {
        break missingId;
      }

      // Each step sets id before searching. If this view is absent, the break leaves id as
      // iv_audio_exception for the message below.
      id = R.id.iv_audio_exception;
      ImageView ivAudioException = (ImageView) rootView.findViewById(id);
      if (ivAudioException == null) {
        break missingId;
      }

      id = R.id.iv_auto_gif;
      ImageView ivAutoGif = (ImageView) rootView.findViewById(id);
      if (ivAutoGif == null) {
        break missingId;
      }

      id = R.id.iv_auto_status;
      ImageView ivAutoStatus = (ImageView) rootView.findViewById(id);
      if (ivAutoStatus == null) {
        break missingId;
      }

      id = R.id.iv_auto_status2;
      ImageView ivAutoStatus2 = (ImageView) rootView.findViewById(id);
      if (ivAutoStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_customer_service_center;
      ImageView ivCustomerServiceCenter = (ImageView) rootView.findViewById(id);
      if (ivCustomerServiceCenter == null) {
        break missingId;
      }

      id = R.id.iv_heat_map;
      ImageView ivHeatMap = (ImageView) rootView.findViewById(id);
      if (ivHeatMap == null) {
        break missingId;
      }

      id = R.id.iv_my_order;
      ImageView ivMyOrder = (ImageView) rootView.findViewById(id);
      if (ivMyOrder == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Some ids here, such as ivVStatusBg and llVHomeStatus, are camel case while others use
      // underscores. Each constant must match the id exactly as written in the layout.
      id = R.id.ivVStatusBg;
      ImageView ivVStatusBg = (ImageView) rootView.findViewById(id);
      if (ivVStatusBg == null) {
        break missingId;
      }

      // A view found under this id but of another class throws ClassCastException, not the
      // missing-view exception.
      id = R.id.ll_status_car_number;
      LinearLayout llStatusCarNumber = (LinearLayout) rootView.findViewById(id);
      if (llStatusCarNumber == null) {
        break missingId;
      }

      id = R.id.llVHomeStatus;
      LinearLayout llVHomeStatus = (LinearLayout) rootView.findViewById(id);
      if (llVHomeStatus == null) {
        break missingId;
      }

      id = R.id.tv_auto_txt;
      TextView tvAutoTxt = (TextView) rootView.findViewById(id);
      if (tvAutoTxt == null) {
        break missingId;
      }

      id = R.id.tv_auto_txt2;
      TextView tvAutoTxt2 = (TextView) rootView.findViewById(id);
      if (tvAutoTxt2 == null) {
        break missingId;
      }

      // tv_car_dot is also used by other layouts. findViewById searches only this root and its
      // descendants, so a view from another layout is picked up only if it is nested here.
      id = R.id.tv_car_dot;
      TextView tvCarDot = (TextView) rootView.findViewById(id);
      if (tvCarDot == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_center;
      TextView tvCustomerServiceCenter = (TextView) rootView.findViewById(id);
      if (tvCustomerServiceCenter == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = (TextView) rootView.findViewById(id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_heat_map;
      TextView tvHeatMap = (TextView) rootView.findViewById(id);
      if (tvHeatMap == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = (TextView) rootView.findViewById(id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = (TextView) rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      // tvVStatus is the 24th lookup. If it alone is missing, the 23 views already found are
      // dropped and the exception names tvVStatus.
      id = R.id.tvVStatus;
      GradientTextView tvVStatus = (GradientTextView) rootView.findViewById(id);
      if (tvVStatus == null) {
        break missingId;
      }

      id = R.id.tvVStatus1;
      TextView tvVStatus1 = (TextView) rootView.findViewById(id);
      if (tvVStatus1 == null) {
        break missingId;
      }

      id = R.id.tvVStatus11;
      TextView tvVStatus11 = (TextView) rootView.findViewById(id);
      if (tvVStatus11 == null) {
        break missingId;
      }

      id = R.id.tvVStatus2;
      TextView tvVStatus2 = (TextView) rootView.findViewById(id);
      if (tvVStatus2 == null) {
        break missingId;
      }

      id = R.id.tvVStatus21;
      TextView tvVStatus21 = (TextView) rootView.findViewById(id);
      if (tvVStatus21 == null) {
        break missingId;
      }

      id = R.id.tvVStatus3;
      TextView tvVStatus3 = (TextView) rootView.findViewById(id);
      if (tvVStatus3 == null) {
        break missingId;
      }

      id = R.id.tvVStatus31;
      TextView tvVStatus31 = (TextView) rootView.findViewById(id);
      if (tvVStatus31 == null) {
        break missingId;
      }

      id = R.id.tvVStatus4;
      TextView tvVStatus4 = (TextView) rootView.findViewById(id);
      if (tvVStatus4 == null) {
        break missingId;
      }

      id = R.id.tvVStatus41;
      TextView tvVStatus41 = (TextView) rootView.findViewById(id);
      if (tvVStatus41 == null) {
        break missingId;
      }

      id = R.id.tvVStatusCarNumber;
      TextView tvVStatusCarNumber = (TextView) rootView.findViewById(id);
      if (tvVStatusCarNumber == null) {
        break missingId;
      }

      id = R.id.tvVStatusCustom;
      TextView tvVStatusCustom = (TextView) rootView.findViewById(id);
      if (tvVStatusCustom == null) {
        break missingId;
      }

      id = R.id.tvVStatusName;
      TextView tvVStatusName = (TextView) rootView.findViewById(id);
      if (tvVStatusName == null) {
        break missingId;
      }

      id = R.id.tvVStatusPhone;
      TextView tvVStatusPhone = (TextView) rootView.findViewById(id);
      if (tvVStatusPhone == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all 37 views were found non-null.
      id = R.id.tvVStatusServiceNo;
      TextView tvVStatusServiceNo = (TextView) rootView.findViewById(id);
      if (tvVStatusServiceNo == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root of the wrong class surfaces
      // only when every id was found; if any id is missing, the NullPointerException below is
      // thrown first.
      return new ViewHomeStatusBinding((ConstraintLayout) rootView, cardViewInfo, clAutoHead,
          clAutoOnOff, clHomeStatusTop, ivAudioException, ivAutoGif, ivAutoStatus, ivAutoStatus2,
          ivCustomerServiceCenter, ivHeatMap, ivMyOrder, ivQrCode, ivVStatusBg, llStatusCarNumber,
          llVHomeStatus, tvAutoTxt, tvAutoTxt2, tvCarDot, tvCustomerServiceCenter, tvException,
          tvHeatMap, tvMyOrder, tvQrcode, tvVStatus, tvVStatus1, tvVStatus11, tvVStatus2,
          tvVStatus21, tvVStatus3, tvVStatus31, tvVStatus4, tvVStatus41, tvVStatusCarNumber,
          tvVStatusCustom, tvVStatusName, tvVStatusPhone, tvVStatusServiceNo);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_exception, for
    // example, is reported by that entry rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
