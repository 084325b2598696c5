/*
 * Gives typed access to the views of the activity_initiate_collection layout. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by id and passes them
 * all, with the root cast to RelativeLayout, to the private constructor. Every field is final and
 * set once, so a binding stays tied to one view tree. Lookups run in a fixed order, and the first
 * id not found ends binding with a NullPointerException naming it, so a returned instance never
 * holds a null view.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityInitiateCollectionBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be that type or bind fails with a ClassCastException once the child lookups
   * have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a view found under rootView by id in bind and is never null once
   * the binding exists.
   */
  @NonNull
  public final Button btnInitiateApp;

  @NonNull
  public final Button btnInitiateCash;

  @NonNull
  public final Button btnInitiateCash2;

  @NonNull
  public final Button btnInitiateCashOnline;

  @NonNull
  public final Button btnInitiateCode;

  /**
   * These fields store the EditText widgets, not their contents, so an amount has to be read from
   * the widget's current text at the moment it is needed.
   */
  @NonNull
  public final EditText etHighSpeedAmt;

  @NonNull
  public final EditText etInitiateAmt;

  @NonNull
  public final EditText etOtherFeeAmt;

  @NonNull
  public final EditText etParkingFeeAmt;

  @NonNull
  public final EditText etRoadFeeAmt;

  /**
   * findViewById's generic result is cast to the declared field type on assignment, so a layout
   * element of another widget type surfaces as a ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llInitiate;

  @NonNull
  public final LinearLayout llInitiate2;

  @NonNull
  public final LinearLayout llInitiateOnline;

  @NonNull
  public final ConstraintLayout llOffline;

  @NonNull
  public final ConstraintLayout llOnline;

  @NonNull
  public final LinearLayout llOnline1;

  @NonNull
  public final TextView tvDoubt;

  @NonNull
  public final TextView tvFailHint;

  @NonNull
  public final TextView tvInitiateDis;

  @NonNull
  public final TextView tvInitiateDisOnline;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView txUnitAmt;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself just stores the references.
   */
  private ActivityInitiateCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInitiateApp, @NonNull Button btnInitiateCash,
      @NonNull Button btnInitiateCash2, @NonNull Button btnInitiateCashOnline,
      @NonNull Button btnInitiateCode, @NonNull EditText etHighSpeedAmt,
      @NonNull EditText etInitiateAmt, @NonNull EditText etOtherFeeAmt,
      @NonNull EditText etParkingFeeAmt, @NonNull EditText etRoadFeeAmt, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llInitiate,
      @NonNull LinearLayout llInitiate2, @NonNull LinearLayout llInitiateOnline,
      @NonNull ConstraintLayout llOffline, @NonNull ConstraintLayout llOnline,
      @NonNull LinearLayout llOnline1, @NonNull TextView tvDoubt, @NonNull TextView tvFailHint,
      @NonNull TextView tvInitiateDis, @NonNull TextView tvInitiateDisOnline,
      @NonNull TextView tvMore, @NonNull TextView txUnitAmt) {
    this.rootView = rootView;
    this.btnInitiateApp = btnInitiateApp;
    this.btnInitiateCash = btnInitiateCash;
    this.btnInitiateCash2 = btnInitiateCash2;
    this.btnInitiateCashOnline = btnInitiateCashOnline;
    this.btnInitiateCode = btnInitiateCode;
    this.etHighSpeedAmt = etHighSpeedAmt;
    this.etInitiateAmt = etInitiateAmt;
    this.etOtherFeeAmt = etOtherFeeAmt;
    this.etParkingFeeAmt = etParkingFeeAmt;
    this.etRoadFeeAmt = etRoadFeeAmt;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llHint = llHint;
    this.llInitiate = llInitiate;
    this.llInitiate2 = llInitiate2;
    this.llInitiateOnline = llInitiateOnline;
    this.llOffline = llOffline;
    this.llOnline = llOnline;
    this.llOnline1 = llOnline1;
    this.tvDoubt = tvDoubt;
    this.tvFailHint = tvFailHint;
    this.tvInitiateDis = tvInitiateDis;
    this.tvInitiateDisOnline = tvInitiateDisOnline;
    this.tvMore = tvMore;
    this.txUnitAmt = txUnitAmt;
  }

  /**
   * Returns the same view that bind was given, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must attach the root itself, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityInitiateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityInitiateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs that root. Passing parent still lets the
    // inflater build layout params for the root, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_initiate_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one from inflate. Every failed
   * lookup jumps out of the labelled block to the single error path after it.
   */
  @NonNull
  public static ActivityInitiateCollectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before calling findViewById, so
    // after a break it names exactly the missing view.
    int id;
    // Lookups stop at the first absent view. For example, if btn_initiate_cash is missing,
    // btn_initiate_app is found, the second lookup returns null, and no later id is checked.
    missingId: {
      id = R.id.btn_initiate_app;
      Button btnInitiateApp = rootView.findViewById(id);
      if (btnInitiateApp == null) {
        break missingId;
      }

      id = R.id.btn_initiate_cash;
      Button btnInitiateCash = rootView.findViewById(id);
      if (btnInitiateCash == null) {
        break missingId;
      }

      id = R.id.btn_initiate_cash2;
      Button btnInitiateCash2 = rootView.findViewById(id);
      if (btnInitiateCash2 == null) {
        break missingId;
      }

      id = R.id.btn_initiate_cash_online;
      Button btnInitiateCashOnline = rootView.findViewById(id);
      if (btnInitiateCashOnline == null) {
        break missingId;
      }

      id = R.id.btn_initiate_code;
      Button btnInitiateCode = rootView.findViewById(id);
      if (btnInitiateCode == null) {
        break missingId;
      }

      id = R.id.et_high_speed_amt;
      EditText etHighSpeedAmt = rootView.findViewById(id);
      if (etHighSpeedAmt == null) {
        break missingId;
      }

      id = R.id.et_initiate_amt;
      EditText etInitiateAmt = rootView.findViewById(id);
      if (etInitiateAmt == null) {
        break missingId;
      }

      id = R.id.et_other_fee_amt;
      EditText etOtherFeeAmt = rootView.findViewById(id);
      if (etOtherFeeAmt == null) {
        break missingId;
      }

      id = R.id.et_parking_fee_amt;
      EditText etParkingFeeAmt = rootView.findViewById(id);
      if (etParkingFeeAmt == null) {
        break missingId;
      }

      id = R.id.et_road_fee_amt;
      EditText etRoadFeeAmt = rootView.findViewById(id);
      if (etRoadFeeAmt == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_initiate;
      LinearLayout llInitiate = rootView.findViewById(id);
      if (llInitiate == null) {
        break missingId;
      }

      id = R.id.ll_initiate2;
      LinearLayout llInitiate2 = rootView.findViewById(id);
      if (llInitiate2 == null) {
        break missingId;
      }

      id = R.id.ll_initiate_online;
      LinearLayout llInitiateOnline = rootView.findViewById(id);
      if (llInitiateOnline == null) {
        break missingId;
      }

      id = R.id.ll_offline;
      ConstraintLayout llOffline = rootView.findViewById(id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.ll_online;
      ConstraintLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_online1;
      LinearLayout llOnline1 = rootView.findViewById(id);
      if (llOnline1 == null) {
        break missingId;
      }

      id = R.id.tv_doubt;
      TextView tvDoubt = rootView.findViewById(id);
      if (tvDoubt == null) {
        break missingId;
      }

      id = R.id.tv_fail_hint;
      TextView tvFailHint = rootView.findViewById(id);
      if (tvFailHint == null) {
        break missingId;
      }

      id = R.id.tv_initiate_dis;
      TextView tvInitiateDis = rootView.findViewById(id);
      if (tvInitiateDis == null) {
        break missingId;
      }

      id = R.id.tv_initiate_dis_online;
      TextView tvInitiateDisOnline = rootView.findViewById(id);
      if (tvInitiateDisOnline == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tx_unit_amt;
      TextView txUnitAmt = rootView.findViewById(id);
      if (txUnitAmt == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the root cast happens here, after the
      // children.
      return new ActivityInitiateCollectionBinding((RelativeLayout) rootView, btnInitiateApp,
          btnInitiateCash, btnInitiateCash2, btnInitiateCashOnline, btnInitiateCode,
          etHighSpeedAmt, etInitiateAmt, etOtherFeeAmt, etParkingFeeAmt, etRoadFeeAmt, ll1, ll2,
          ll3, ll4, llHint, llInitiate, llInitiate2, llInitiateOnline, llOffline, llOnline, llOnline1,
          tvDoubt, tvFailHint, tvInitiateDis, tvInitiateDisOnline, tvMore, txUnitAmt);
    }
    // Turns the numeric id into its full resource name; getResourceName throws its own exception
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_more produces this prefix followed by a name ending in
    // "id/tv_more".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
