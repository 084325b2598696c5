/*
 * Binds the R.layout.item_type_main_grabbing_order_new tree, whose root is a ConstraintLayout,
 * exposing its cost, distance, countdown, tip, count and start/end name views as typed fields.
 * inflate creates the tree and forwards it to bind. bind casts the root, resolves eighteen
 * children by id in declaration order, and constructs the binding only when all of them are
 * present. One child, tvFreeInfoCost1, has the app's own DeleteLineTextView type, so the layout
 * must declare that class under its id.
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

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.DeleteLineTextView;

public final class ItemTypeMainGrabbingOrderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root into it instead of searching by
   * id.
   */
  @NonNull
  public final ConstraintLayout clItemContent;

  /**
   * Despite the cl prefix this is a LinearLayout, matching the type bind assigns from
   * findViewById. Changing the element type in the layout means changing this declaration too.
   */
  @NonNull
  public final LinearLayout clOrderPolyHead;

  @NonNull
  public final ImageView ivGrabbingOrder1;

  @NonNull
  public final ImageView ivGrabbingOrderEnd;

  @NonNull
  public final LinearLayout llCostInfo;

  @NonNull
  public final LinearLayout llDistanceRoot;

  @NonNull
  public final LinearLayout llGrabOrder;

  @NonNull
  public final LinearLayout llViewMap;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTime;

  /**
   * The view under this id must be a DeleteLineTextView or a subclass, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final DeleteLineTextView tvFreeInfoCost1;

  @NonNull
  public final TextView tvItemGrabbingOrderStart;

  @NonNull
  public final TextView tvItemTips;

  @NonNull
  public final TextView tvPassengerCost2;

  @NonNull
  public final TextView tvPlatformCost3;

  @NonNull
  public final TextView tvRobCount;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartNameEnd;

  /**
   * Called only by bind, with clItemContent and rootView being the same ConstraintLayout.
   */
  private ItemTypeMainGrabbingOrderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull LinearLayout clOrderPolyHead,
      @NonNull ImageView ivGrabbingOrder1, @NonNull ImageView ivGrabbingOrderEnd,
      @NonNull LinearLayout llCostInfo, @NonNull LinearLayout llDistanceRoot,
      @NonNull LinearLayout llGrabOrder, @NonNull LinearLayout llViewMap,
      @NonNull TextView tvCountdown, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTime, @NonNull DeleteLineTextView tvFreeInfoCost1,
      @NonNull TextView tvItemGrabbingOrderStart, @NonNull TextView tvItemTips,
      @NonNull TextView tvPassengerCost2, @NonNull TextView tvPlatformCost3,
      @NonNull TextView tvRobCount, @NonNull TextView tvStartName, @NonNull TextView tvStartNameEnd) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.clOrderPolyHead = clOrderPolyHead;
    this.ivGrabbingOrder1 = ivGrabbingOrder1;
    this.ivGrabbingOrderEnd = ivGrabbingOrderEnd;
    this.llCostInfo = llCostInfo;
    this.llDistanceRoot = llDistanceRoot;
    this.llGrabOrder = llGrabOrder;
    this.llViewMap = llViewMap;
    this.tvCountdown = tvCountdown;
    this.tvDistance = tvDistance;
    this.tvDistanceTime = tvDistanceTime;
    this.tvFreeInfoCost1 = tvFreeInfoCost1;
    this.tvItemGrabbingOrderStart = tvItemGrabbingOrderStart;
    this.tvItemTips = tvItemTips;
    this.tvPassengerCost2 = tvPassengerCost2;
    this.tvPlatformCost3 = tvPlatformCost3;
    this.tvRobCount = tvRobCount;
    this.tvStartName = tvStartName;
    this.tvStartNameEnd = tvStartNameEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainGrabbingOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. Attaching happens through addView, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemTypeMainGrabbingOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_main_grabbing_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every lookup is non-null; otherwise it throws a NullPointerException
   * naming the first missing id in declaration order. For example, a layout lacking tv_countdown
   * and tvRobCount reports tv_countdown.
   */
  @NonNull
  public static ItemTypeMainGrabbingOrderNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root cast runs first, before any id is checked, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      // Several ids here are underscored (cl_order_poly_head, ll_cost_info, ll_distance_root,
      // ll_grab_order, ll_view_map, tv_countdown) while their fields are camel-cased. Layout
      // renames must be matched in these lookups.
      id = R.id.cl_order_poly_head;
      LinearLayout clOrderPolyHead = rootView.findViewById(id);
      if (clOrderPolyHead == null) {
        break missingId;
      }

      id = R.id.ivGrabbingOrder1;
      ImageView ivGrabbingOrder1 = rootView.findViewById(id);
      if (ivGrabbingOrder1 == null) {
        break missingId;
      }

      id = R.id.ivGrabbingOrderEnd;
      ImageView ivGrabbingOrderEnd = rootView.findViewById(id);
      if (ivGrabbingOrderEnd == null) {
        break missingId;
      }

      id = R.id.ll_cost_info;
      LinearLayout llCostInfo = rootView.findViewById(id);
      if (llCostInfo == null) {
        break missingId;
      }

      id = R.id.ll_distance_root;
      LinearLayout llDistanceRoot = rootView.findViewById(id);
      if (llDistanceRoot == null) {
        break missingId;
      }

      id = R.id.ll_grab_order;
      LinearLayout llGrabOrder = rootView.findViewById(id);
      if (llGrabOrder == null) {
        break missingId;
      }

      id = R.id.ll_view_map;
      LinearLayout llViewMap = rootView.findViewById(id);
      if (llViewMap == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      TextView tvDistanceTime = rootView.findViewById(id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      // findViewById infers DeleteLineTextView from the declaration, so a plain TextView under
      // this id fails with ClassCastException rather than reaching the null check.
      id = R.id.tvFreeInfoCost1;
      DeleteLineTextView tvFreeInfoCost1 = rootView.findViewById(id);
      if (tvFreeInfoCost1 == null) {
        break missingId;
      }

      id = R.id.tvItemGrabbingOrderStart;
      TextView tvItemGrabbingOrderStart = rootView.findViewById(id);
      if (tvItemGrabbingOrderStart == null) {
        break missingId;
      }

      id = R.id.tvItemTips;
      TextView tvItemTips = rootView.findViewById(id);
      if (tvItemTips == null) {
        break missingId;
      }

      id = R.id.tvPassengerCost2;
      TextView tvPassengerCost2 = rootView.findViewById(id);
      if (tvPassengerCost2 == null) {
        break missingId;
      }

      id = R.id.tvPlatformCost3;
      TextView tvPlatformCost3 = rootView.findViewById(id);
      if (tvPlatformCost3 == null) {
        break missingId;
      }

      id = R.id.tvRobCount;
      TextView tvRobCount = rootView.findViewById(id);
      if (tvRobCount == null) {
        break missingId;
      }

      id = R.id.tvStartName;
      TextView tvStartName = rootView.findViewById(id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tvStartNameEnd;
      TextView tvStartNameEnd = rootView.findViewById(id);
      if (tvStartNameEnd == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, giving the same reference already held
      // in clItemContent.
      return new ItemTypeMainGrabbingOrderNewBinding((ConstraintLayout) rootView, clItemContent,
          clOrderPolyHead, ivGrabbingOrder1, ivGrabbingOrderEnd, llCostInfo, llDistanceRoot,
          llGrabOrder, llViewMap, tvCountdown, tvDistance, tvDistanceTime, tvFreeInfoCost1,
          tvItemGrabbingOrderStart, tvItemTips, tvPassengerCost2, tvPlatformCost3, tvRobCount,
          tvStartName, tvStartNameEnd);
    }
    // Reached only by a break, with id set to the lookup that returned null. The resource name in
    // the message identifies that view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
