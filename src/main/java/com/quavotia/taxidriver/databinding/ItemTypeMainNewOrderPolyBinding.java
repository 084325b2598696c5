/*
 * Binds the layout item_type_main_new_order_poly, whose root is a ConstraintLayout, to final
 * fields for fifteen of its descendants plus the root itself, under the androidx ViewBinding
 * contract. Both inflate overloads end in bind. bind casts the root first, then looks up each id
 * in turn and either returns a complete instance or throws with the name of the first id not
 * found. Two fields use the widget classes DeleteLineTextView and DrawableCenterTextView, so the
 * layout must declare those classes for the casts to succeed.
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
import com.quavotia.taxidriver.mvp.widget.DrawableCenterTextView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * assigned once.
 */
public final class ItemTypeMainNewOrderPolyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child view: bind sets it to the root itself, so clItemContent and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final ConstraintLayout clOrderPolyHead;

  @NonNull
  public final ImageView ivGrabbingOrder1;

  @NonNull
  public final ImageView ivGrabbingOrder2;

  @NonNull
  public final LinearLayout llCostInfo;

  @NonNull
  public final TextView tvChannelType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTime;

  /**
   * Typed as DeleteLineTextView rather than TextView, so the view with this id must be that class
   * or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final DeleteLineTextView tvFreeInfoCost1;

  @NonNull
  public final TextView tvItemGrabbingOrderStart;

  @NonNull
  public final TextView tvPassengerCost2;

  @NonNull
  public final TextView tvPlatformCost3;

  /**
   * Same rule as tvFreeInfoCost1, but with DrawableCenterTextView; tvRobCount2 beside it is a
   * plain TextView.
   */
  @NonNull
  public final DrawableCenterTextView tvRobCount;

  @NonNull
  public final TextView tvRobCount2;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final View vItemGrabbingOrder1;

  @NonNull
  public final View viewLineHead;

  /**
   * Receives views that bind has already checked; clItemContent and rootView arrive as the same
   * object.
   */
  private ItemTypeMainNewOrderPolyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull ConstraintLayout clOrderPolyHead,
      @NonNull ImageView ivGrabbingOrder1, @NonNull ImageView ivGrabbingOrder2,
      @NonNull LinearLayout llCostInfo, @NonNull TextView tvChannelType,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceTime,
      @NonNull DeleteLineTextView tvFreeInfoCost1, @NonNull TextView tvItemGrabbingOrderStart,
      @NonNull TextView tvPassengerCost2, @NonNull TextView tvPlatformCost3,
      @NonNull DrawableCenterTextView tvRobCount, @NonNull TextView tvRobCount2,
      @NonNull TextView tvStartName, @NonNull View vItemGrabbingOrder1, @NonNull View viewLineHead) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.clOrderPolyHead = clOrderPolyHead;
    this.ivGrabbingOrder1 = ivGrabbingOrder1;
    this.ivGrabbingOrder2 = ivGrabbingOrder2;
    this.llCostInfo = llCostInfo;
    this.tvChannelType = tvChannelType;
    this.tvDistance = tvDistance;
    this.tvDistanceTime = tvDistanceTime;
    this.tvFreeInfoCost1 = tvFreeInfoCost1;
    this.tvItemGrabbingOrderStart = tvItemGrabbingOrderStart;
    this.tvPassengerCost2 = tvPassengerCost2;
    this.tvPlatformCost3 = tvPlatformCost3;
    this.tvRobCount = tvRobCount;
    this.tvRobCount2 = tvRobCount2;
    this.tvStartName = tvStartName;
    this.vItemGrabbingOrder1 = vItemGrabbingOrder1;
    this.viewLineHead = viewLineHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainNewOrderPolyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeMainNewOrderPolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It always inflates with false so the returned view is the item root and not parent; passing
    // parent still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_type_main_new_order_poly, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeMainNewOrderPolyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class throws ClassCastException
      // at once, before any missing-view check. This view is the root, so it needs no null test.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      // Field names do not always mirror ids: this one is cl_order_poly_head, and ll_cost_info,
      // tv_channel_type and view_line_head are snake_case too, so search the layout by the R.id
      // name.
      id = R.id.cl_order_poly_head;
      ConstraintLayout clOrderPolyHead = (ConstraintLayout) rootView.findViewById(id);
      if (clOrderPolyHead == null) {
        break missingId;
      }

      id = R.id.ivGrabbingOrder1;
      ImageView ivGrabbingOrder1 = (ImageView) rootView.findViewById(id);
      if (ivGrabbingOrder1 == null) {
        break missingId;
      }

      id = R.id.ivGrabbingOrder2;
      ImageView ivGrabbingOrder2 = (ImageView) rootView.findViewById(id);
      if (ivGrabbingOrder2 == null) {
        break missingId;
      }

      id = R.id.ll_cost_info;
      LinearLayout llCostInfo = (LinearLayout) rootView.findViewById(id);
      if (llCostInfo == null) {
        break missingId;
      }

      id = R.id.tv_channel_type;
      TextView tvChannelType = (TextView) rootView.findViewById(id);
      if (tvChannelType == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      TextView tvDistanceTime = (TextView) rootView.findViewById(id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      // A view with this id that is only a plain TextView would fail this cast and never reach the
      // missing-view message.
      id = R.id.tvFreeInfoCost1;
      DeleteLineTextView tvFreeInfoCost1 = (DeleteLineTextView) rootView.findViewById(id);
      if (tvFreeInfoCost1 == null) {
        break missingId;
      }

      id = R.id.tvItemGrabbingOrderStart;
      TextView tvItemGrabbingOrderStart = (TextView) rootView.findViewById(id);
      if (tvItemGrabbingOrderStart == null) {
        break missingId;
      }

      id = R.id.tvPassengerCost2;
      TextView tvPassengerCost2 = (TextView) rootView.findViewById(id);
      if (tvPassengerCost2 == null) {
        break missingId;
      }

      id = R.id.tvPlatformCost3;
      TextView tvPlatformCost3 = (TextView) rootView.findViewById(id);
      if (tvPlatformCost3 == null) {
        break missingId;
      }

      id = R.id.tvRobCount;
      DrawableCenterTextView tvRobCount = (DrawableCenterTextView) rootView.findViewById(id);
      if (tvRobCount == null) {
        break missingId;
      }

      id = R.id.tvRobCount2;
      TextView tvRobCount2 = (TextView) rootView.findViewById(id);
      if (tvRobCount2 == null) {
        break missingId;
      }

      id = R.id.tvStartName;
      TextView tvStartName = (TextView) rootView.findViewById(id);
      if (tvStartName == null) {
        break missingId;
      }

      // Plain Views such as this one and view_line_head are not cast, so any view class in the
      // layout satisfies them.
      id = R.id.vItemGrabbingOrder1;
      View vItemGrabbingOrder1 = rootView.findViewById(id);
      if (vItemGrabbingOrder1 == null) {
        break missingId;
      }

      id = R.id.view_line_head;
      View viewLineHead = rootView.findViewById(id);
      if (viewLineHead == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. Every argument is then non-null.
      return new ItemTypeMainNewOrderPolyBinding((ConstraintLayout) rootView, clItemContent,
          clOrderPolyHead, ivGrabbingOrder1, ivGrabbingOrder2, llCostInfo, tvChannelType, tvDistance,
          tvDistanceTime, tvFreeInfoCost1, tvItemGrabbingOrderStart, tvPassengerCost2, tvPlatformCost3,
          tvRobCount, tvRobCount2, tvStartName, vItemGrabbingOrder1, viewLineHead);
    }
    // If tvRobCount were the first id not found, id would still hold R.id.tvRobCount here, and the
    // message would end in id/tvRobCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
