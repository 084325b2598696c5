/*
 * Wraps an inflated order card whose root is a CardView and holds typed references to the card and
 * its named child views, so callers avoid repeated findViewById calls. Both inflate overloads
 * build the tree from R.layout.item_take_order and pass it to bind. bind resolves every child and
 * calls the private constructor, and it can also be used on a tree inflated elsewhere. The object
 * keeps no state beyond these final references, and once built none of them is null.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ItemTakeOrderBinding implements ViewBinding {
  /**
   * Holds the same object as cvMyTrip, because bind passes the root for both arguments.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTakeOrders;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this field and getRoot
   * return one card.
   */
  @NonNull
  public final CardView cvMyTrip;

  @NonNull
  public final LinearLayout llBottonInfo;

  @NonNull
  public final LinearLayout llCancelType;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llTakeOrdersViewMap;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCancelContent;

  @NonNull
  public final TextView tvCompetName;

  @NonNull
  public final TextView tvCompetValue;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTotalCountNum;

  @NonNull
  public final TextView tvTravelCycle;

  @NonNull
  public final TextView tvTravelType;

  @NonNull
  public final View viewVertical;

  private ItemTakeOrderBinding(@NonNull CardView rootView, @NonNull Button btnTakeOrders,
      @NonNull CardView cvMyTrip, @NonNull LinearLayout llBottonInfo,
      @NonNull LinearLayout llCancelType, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart,
      @NonNull LinearLayout llTakeOrdersViewMap, @NonNull LinearLayout llTime,
      @NonNull TextView tvCancelContent, @NonNull TextView tvCompetName,
      @NonNull TextView tvCompetValue, @NonNull TextView tvEndPoint,
      @NonNull TextView tvReserveTime, @NonNull TextView tvStartPoint, @NonNull TextView tvSwitch,
      @NonNull TextView tvTotalCountNum, @NonNull TextView tvTravelCycle,
      @NonNull TextView tvTravelType, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.btnTakeOrders = btnTakeOrders;
    this.cvMyTrip = cvMyTrip;
    this.llBottonInfo = llBottonInfo;
    this.llCancelType = llCancelType;
    this.llContact = llContact;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.llTakeOrdersViewMap = llTakeOrdersViewMap;
    this.llTime = llTime;
    this.tvCancelContent = tvCancelContent;
    this.tvCompetName = tvCompetName;
    this.tvCompetValue = tvCompetValue;
    this.tvEndPoint = tvEndPoint;
    this.tvReserveTime = tvReserveTime;
    this.tvStartPoint = tvStartPoint;
    this.tvSwitch = tvSwitch;
    this.tvTotalCountNum = tvTotalCountNum;
    this.tvTravelCycle = tvTravelCycle;
    this.tvTravelType = tvTravelType;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout params are built from it.
   * Attaching is done separately by addView, so attachToParent set to true requires a non-null
   * parent.
   */
  @NonNull
  public static ItemTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_take_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree of rootView for each id. On success it returns a binding; otherwise
   * it reports the first id that came back null. For example, a layout holding every view up to
   * tvEndPoint but lacking tvReserveTime reports tvReserveTime's resource name. A view found under
   * an id but of another class, such as a plain TextView under btnTakeOrders, fails with
   * ClassCastException instead.
   */
  @NonNull
  public static ItemTakeOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnTakeOrders;
      Button btnTakeOrders = rootView.findViewById(id);
      if (btnTakeOrders == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a CardView throws
      // ClassCastException here, after btnTakeOrders has already been checked.
      CardView cvMyTrip = (CardView) rootView;

      id = R.id.llBottonInfo;
      LinearLayout llBottonInfo = rootView.findViewById(id);
      if (llBottonInfo == null) {
        break missingId;
      }

      id = R.id.llCancelType;
      LinearLayout llCancelType = rootView.findViewById(id);
      if (llCancelType == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      // These layout ids use underscores while the fields are camel-cased, so renaming ll_end or
      // ll_start in the layout means changing the lookup here as well.
      id = R.id.ll_end;
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.llTakeOrdersViewMap;
      LinearLayout llTakeOrdersViewMap = rootView.findViewById(id);
      if (llTakeOrdersViewMap == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvCancelContent;
      TextView tvCancelContent = rootView.findViewById(id);
      if (tvCancelContent == null) {
        break missingId;
      }

      // The same underscore naming applies to tv_compet_name, tv_compet_value and tv_switch below.
      id = R.id.tv_compet_name;
      TextView tvCompetName = rootView.findViewById(id);
      if (tvCompetName == null) {
        break missingId;
      }

      id = R.id.tv_compet_value;
      TextView tvCompetValue = rootView.findViewById(id);
      if (tvCompetValue == null) {
        break missingId;
      }

      id = R.id.tvEndPoint;
      TextView tvEndPoint = rootView.findViewById(id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tvReserveTime;
      TextView tvReserveTime = rootView.findViewById(id);
      if (tvReserveTime == null) {
        break missingId;
      }

      id = R.id.tvStartPoint;
      TextView tvStartPoint = rootView.findViewById(id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvTotalCountNum;
      TextView tvTotalCountNum = rootView.findViewById(id);
      if (tvTotalCountNum == null) {
        break missingId;
      }

      id = R.id.tvTravelCycle;
      TextView tvTravelCycle = rootView.findViewById(id);
      if (tvTravelCycle == null) {
        break missingId;
      }

      id = R.id.tvTravelType;
      TextView tvTravelType = rootView.findViewById(id);
      if (tvTravelType == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View viewVertical = rootView.findViewById(id);
      if (viewVertical == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and cvMyTrip end up
      // as one object.
      return new ItemTakeOrderBinding((CardView) rootView, btnTakeOrders, cvMyTrip, llBottonInfo,
          llCancelType, llContact, llEnd, llStart, llTakeOrdersViewMap, llTime, tvCancelContent,
          tvCompetName, tvCompetValue, tvEndPoint, tvReserveTime, tvStartPoint, tvSwitch,
          tvTotalCountNum, tvTravelCycle, tvTravelType, viewVertical);
    }
    // Reached only through a break, when id still holds the resource id of the failed lookup.
    // getResourceName turns it into the package:type/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
