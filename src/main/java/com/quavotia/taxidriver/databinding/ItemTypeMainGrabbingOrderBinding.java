/*
 * Holds typed references into the R.layout.item_type_main_grabbing_order tree, whose root is a
 * ConstraintLayout. The references cover three numbered sets of image, fee text and plain View,
 * plus type icon, distance, time and start-name labels. Callers reach it through inflate, which
 * builds the tree and forwards it to bind, or through bind directly on an existing tree. bind
 * resolves every child by id and passes them all to the private constructor. No field aliases the
 * root, so getRoot is the only way to reach the ConstraintLayout itself.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ItemTypeMainGrabbingOrderBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrabbingOrder1;

  @NonNull
  public final ImageView ivGrabbingOrder2;

  @NonNull
  public final ImageView ivGrabbingOrder3;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvGrabbingOrder3;

  @NonNull
  public final TextView tvGrabbingOrderFee1;

  @NonNull
  public final TextView tvGrabbingOrderFee2;

  @NonNull
  public final TextView tvGrabbingOrderFee3;

  @NonNull
  public final TextView tvItemGrabbingOrder;

  @NonNull
  public final TextView tvItemGrabbingOrderStart;

  @NonNull
  public final TextView tvItemGrabbingOrderTime;

  @NonNull
  public final TextView tvStartName;

  /**
   * Typed only as View, so any view class under this id passes bind. The image and fee fields
   * instead require ImageView or TextView.
   */
  @NonNull
  public final View vItemGrabbingOrder1;

  @NonNull
  public final View vItemGrabbingOrder2;

  @NonNull
  public final View vItemGrabbingOrder3;

  /**
   * Reached only from bind once all sixteen lookups have returned non-null views.
   */
  private ItemTypeMainGrabbingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGrabbingOrder1, @NonNull ImageView ivGrabbingOrder2,
      @NonNull ImageView ivGrabbingOrder3, @NonNull ImageView ivItemType,
      @NonNull TextView tvDistanceTime, @NonNull TextView tvGrabbingOrder3,
      @NonNull TextView tvGrabbingOrderFee1, @NonNull TextView tvGrabbingOrderFee2,
      @NonNull TextView tvGrabbingOrderFee3, @NonNull TextView tvItemGrabbingOrder,
      @NonNull TextView tvItemGrabbingOrderStart, @NonNull TextView tvItemGrabbingOrderTime,
      @NonNull TextView tvStartName, @NonNull View vItemGrabbingOrder1,
      @NonNull View vItemGrabbingOrder2, @NonNull View vItemGrabbingOrder3) {
    this.rootView = rootView;
    this.ivGrabbingOrder1 = ivGrabbingOrder1;
    this.ivGrabbingOrder2 = ivGrabbingOrder2;
    this.ivGrabbingOrder3 = ivGrabbingOrder3;
    this.ivItemType = ivItemType;
    this.tvDistanceTime = tvDistanceTime;
    this.tvGrabbingOrder3 = tvGrabbingOrder3;
    this.tvGrabbingOrderFee1 = tvGrabbingOrderFee1;
    this.tvGrabbingOrderFee2 = tvGrabbingOrderFee2;
    this.tvGrabbingOrderFee3 = tvGrabbingOrderFee3;
    this.tvItemGrabbingOrder = tvItemGrabbingOrder;
    this.tvItemGrabbingOrderStart = tvItemGrabbingOrderStart;
    this.tvItemGrabbingOrderTime = tvItemGrabbingOrderTime;
    this.tvStartName = tvStartName;
    this.vItemGrabbingOrder1 = vItemGrabbingOrder1;
    this.vItemGrabbingOrder2 = vItemGrabbingOrder2;
    this.vItemGrabbingOrder3 = vItemGrabbingOrder3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainGrabbingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the view is added with addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static ItemTypeMainGrabbingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_main_grabbing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and that order decides which id is reported when several are
   * absent. For example, if both ivGrabbingOrder3 and tvStartName are missing, only
   * ivGrabbingOrder3 is named in the exception.
   */
  @NonNull
  public static ItemTypeMainGrabbingOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivGrabbingOrder1;
      ImageView ivGrabbingOrder1 = rootView.findViewById(id);
      if (ivGrabbingOrder1 == null) {
        break missingId;
      }

      id = R.id.ivGrabbingOrder2;
      ImageView ivGrabbingOrder2 = rootView.findViewById(id);
      if (ivGrabbingOrder2 == null) {
        break missingId;
      }

      id = R.id.ivGrabbingOrder3;
      ImageView ivGrabbingOrder3 = rootView.findViewById(id);
      if (ivGrabbingOrder3 == null) {
        break missingId;
      }

      // This layout id is underscored while the field is camel-cased, so a rename must be matched
      // in both places.
      id = R.id.iv_item_type;
      ImageView ivItemType = rootView.findViewById(id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      TextView tvDistanceTime = rootView.findViewById(id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tvGrabbingOrder3;
      TextView tvGrabbingOrder3 = rootView.findViewById(id);
      if (tvGrabbingOrder3 == null) {
        break missingId;
      }

      id = R.id.tvGrabbingOrderFee1;
      TextView tvGrabbingOrderFee1 = rootView.findViewById(id);
      if (tvGrabbingOrderFee1 == null) {
        break missingId;
      }

      id = R.id.tvGrabbingOrderFee2;
      TextView tvGrabbingOrderFee2 = rootView.findViewById(id);
      if (tvGrabbingOrderFee2 == null) {
        break missingId;
      }

      id = R.id.tvGrabbingOrderFee3;
      TextView tvGrabbingOrderFee3 = rootView.findViewById(id);
      if (tvGrabbingOrderFee3 == null) {
        break missingId;
      }

      id = R.id.tvItemGrabbingOrder;
      TextView tvItemGrabbingOrder = rootView.findViewById(id);
      if (tvItemGrabbingOrder == null) {
        break missingId;
      }

      id = R.id.tvItemGrabbingOrderStart;
      TextView tvItemGrabbingOrderStart = rootView.findViewById(id);
      if (tvItemGrabbingOrderStart == null) {
        break missingId;
      }

      id = R.id.tvItemGrabbingOrderTime;
      TextView tvItemGrabbingOrderTime = rootView.findViewById(id);
      if (tvItemGrabbingOrderTime == null) {
        break missingId;
      }

      id = R.id.tvStartName;
      TextView tvStartName = rootView.findViewById(id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.vItemGrabbingOrder1;
      View vItemGrabbingOrder1 = rootView.findViewById(id);
      if (vItemGrabbingOrder1 == null) {
        break missingId;
      }

      id = R.id.vItemGrabbingOrder2;
      View vItemGrabbingOrder2 = rootView.findViewById(id);
      if (vItemGrabbingOrder2 == null) {
        break missingId;
      }

      id = R.id.vItemGrabbingOrder3;
      View vItemGrabbingOrder3 = rootView.findViewById(id);
      if (vItemGrabbingOrder3 == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed. A root of the wrong class with
      // every child present therefore throws ClassCastException here, not the
      // NullPointerException.
      return new ItemTypeMainGrabbingOrderBinding((ConstraintLayout) rootView, ivGrabbingOrder1,
          ivGrabbingOrder2, ivGrabbingOrder3, ivItemType, tvDistanceTime, tvGrabbingOrder3,
          tvGrabbingOrderFee1, tvGrabbingOrderFee2, tvGrabbingOrderFee3, tvItemGrabbingOrder,
          tvItemGrabbingOrderStart, tvItemGrabbingOrderTime, tvStartName, vItemGrabbingOrder1,
          vItemGrabbingOrder2, vItemGrabbingOrder3);
    }
    // id still holds the lookup that failed, because every break happens right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
