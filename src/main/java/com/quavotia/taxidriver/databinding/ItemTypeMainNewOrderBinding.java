/*
 * Wraps the view tree of layout item_type_main_new_order in an object whose final fields point
 * straight at its four ImageViews, eleven TextViews and three plain Views, under the androidx
 * ViewBinding contract. Both inflate overloads end in bind, so callers can either inflate through
 * this class or pass bind a tree they inflated themselves. bind looks up each id once, in a fixed
 * order, and either returns a fully populated instance or throws, so no field of a returned
 * instance is ever null. The instance holds no other state, and getRoot returns the
 * ConstraintLayout the lookups started from.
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

/**
 * The constructor is private, so instances come only from bind, and every public field is final
 * and set exactly once.
 */
public final class ItemTypeMainNewOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivNewOrder and tvNewOrder run from index 0 to 3, while the Fee and vItemNewOrder fields run
   * from 1 to 3; the suffixes follow the layout ids, not positions in any list.
   */
  @NonNull
  public final ImageView ivNewOrder0;

  @NonNull
  public final ImageView ivNewOrder1;

  @NonNull
  public final ImageView ivNewOrder2;

  @NonNull
  public final ImageView ivNewOrder3;

  @NonNull
  public final TextView tvItemNewOrderNavi;

  @NonNull
  public final TextView tvItemNewOrderPickup;

  @NonNull
  public final TextView tvItemNewOrderStart;

  @NonNull
  public final TextView tvItemNewOrderTime;

  @NonNull
  public final TextView tvNewOrder0;

  @NonNull
  public final TextView tvNewOrder1;

  @NonNull
  public final TextView tvNewOrder2;

  @NonNull
  public final TextView tvNewOrder3;

  @NonNull
  public final TextView tvNewOrderFee1;

  @NonNull
  public final TextView tvNewOrderFee2;

  @NonNull
  public final TextView tvNewOrderFee3;

  @NonNull
  public final View vItemNewOrder1;

  @NonNull
  public final View vItemNewOrder2;

  @NonNull
  public final View vItemNewOrder3;

  /**
   * Stores the views as given without checking them again; bind is the only caller and passes only
   * non-null views.
   */
  private ItemTypeMainNewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewOrder0, @NonNull ImageView ivNewOrder1,
      @NonNull ImageView ivNewOrder2, @NonNull ImageView ivNewOrder3,
      @NonNull TextView tvItemNewOrderNavi, @NonNull TextView tvItemNewOrderPickup,
      @NonNull TextView tvItemNewOrderStart, @NonNull TextView tvItemNewOrderTime,
      @NonNull TextView tvNewOrder0, @NonNull TextView tvNewOrder1, @NonNull TextView tvNewOrder2,
      @NonNull TextView tvNewOrder3, @NonNull TextView tvNewOrderFee1,
      @NonNull TextView tvNewOrderFee2, @NonNull TextView tvNewOrderFee3, @NonNull View vItemNewOrder1,
      @NonNull View vItemNewOrder2, @NonNull View vItemNewOrder3) {
    this.rootView = rootView;
    this.ivNewOrder0 = ivNewOrder0;
    this.ivNewOrder1 = ivNewOrder1;
    this.ivNewOrder2 = ivNewOrder2;
    this.ivNewOrder3 = ivNewOrder3;
    this.tvItemNewOrderNavi = tvItemNewOrderNavi;
    this.tvItemNewOrderPickup = tvItemNewOrderPickup;
    this.tvItemNewOrderStart = tvItemNewOrderStart;
    this.tvItemNewOrderTime = tvItemNewOrderTime;
    this.tvNewOrder0 = tvNewOrder0;
    this.tvNewOrder1 = tvNewOrder1;
    this.tvNewOrder2 = tvNewOrder2;
    this.tvNewOrder3 = tvNewOrder3;
    this.tvNewOrderFee1 = tvNewOrderFee1;
    this.tvNewOrderFee2 = tvNewOrderFee2;
    this.tvNewOrderFee3 = tvNewOrderFee3;
    this.vItemNewOrder1 = vItemNewOrder1;
    this.vItemNewOrder2 = vItemNewOrder2;
    this.vItemNewOrder3 = vItemNewOrder3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeMainNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes parent but always uses false, so the inflater can build LayoutParams from
    // parent without attaching; attaching here would make inflate return parent, and bind would
    // then search the wrong root.
    View root = inflater.inflate(R.layout.item_type_main_new_order, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants by id. A view whose class differs from the
   * cast throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemTypeMainNewOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first is
      // reported: if ivNewOrder2 and tvNewOrderFee1 are both missing, the block breaks at
      // ivNewOrder2 and id still holds R.id.ivNewOrder2.
      id = R.id.ivNewOrder0;
      ImageView ivNewOrder0 = (ImageView) rootView.findViewById(id);
      if (ivNewOrder0 == null) {
        break missingId;
      }

      id = R.id.ivNewOrder1;
      ImageView ivNewOrder1 = (ImageView) rootView.findViewById(id);
      if (ivNewOrder1 == null) {
        break missingId;
      }

      id = R.id.ivNewOrder2;
      ImageView ivNewOrder2 = (ImageView) rootView.findViewById(id);
      if (ivNewOrder2 == null) {
        break missingId;
      }

      id = R.id.ivNewOrder3;
      ImageView ivNewOrder3 = (ImageView) rootView.findViewById(id);
      if (ivNewOrder3 == null) {
        break missingId;
      }

      id = R.id.tvItemNewOrderNavi;
      TextView tvItemNewOrderNavi = (TextView) rootView.findViewById(id);
      if (tvItemNewOrderNavi == null) {
        break missingId;
      }

      id = R.id.tvItemNewOrderPickup;
      TextView tvItemNewOrderPickup = (TextView) rootView.findViewById(id);
      if (tvItemNewOrderPickup == null) {
        break missingId;
      }

      id = R.id.tvItemNewOrderStart;
      TextView tvItemNewOrderStart = (TextView) rootView.findViewById(id);
      if (tvItemNewOrderStart == null) {
        break missingId;
      }

      id = R.id.tvItemNewOrderTime;
      TextView tvItemNewOrderTime = (TextView) rootView.findViewById(id);
      if (tvItemNewOrderTime == null) {
        break missingId;
      }

      id = R.id.tvNewOrder0;
      TextView tvNewOrder0 = (TextView) rootView.findViewById(id);
      if (tvNewOrder0 == null) {
        break missingId;
      }

      id = R.id.tvNewOrder1;
      TextView tvNewOrder1 = (TextView) rootView.findViewById(id);
      if (tvNewOrder1 == null) {
        break missingId;
      }

      id = R.id.tvNewOrder2;
      TextView tvNewOrder2 = (TextView) rootView.findViewById(id);
      if (tvNewOrder2 == null) {
        break missingId;
      }

      id = R.id.tvNewOrder3;
      TextView tvNewOrder3 = (TextView) rootView.findViewById(id);
      if (tvNewOrder3 == null) {
        break missingId;
      }

      id = R.id.tvNewOrderFee1;
      TextView tvNewOrderFee1 = (TextView) rootView.findViewById(id);
      if (tvNewOrderFee1 == null) {
        break missingId;
      }

      id = R.id.tvNewOrderFee2;
      TextView tvNewOrderFee2 = (TextView) rootView.findViewById(id);
      if (tvNewOrderFee2 == null) {
        break missingId;
      }

      id = R.id.tvNewOrderFee3;
      TextView tvNewOrderFee3 = (TextView) rootView.findViewById(id);
      if (tvNewOrderFee3 == null) {
        break missingId;
      }

      id = R.id.vItemNewOrder1;
      View vItemNewOrder1 = rootView.findViewById(id);
      if (vItemNewOrder1 == null) {
        break missingId;
      }

      id = R.id.vItemNewOrder2;
      View vItemNewOrder2 = rootView.findViewById(id);
      if (vItemNewOrder2 == null) {
        break missingId;
      }

      id = R.id.vItemNewOrder3;
      View vItemNewOrder3 = rootView.findViewById(id);
      if (vItemNewOrder3 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root is cast only here, so a root
      // that is not a ConstraintLayout fails with ClassCastException after its children have been
      // found.
      return new ItemTypeMainNewOrderBinding((ConstraintLayout) rootView, ivNewOrder0, ivNewOrder1,
          ivNewOrder2, ivNewOrder3, tvItemNewOrderNavi, tvItemNewOrderPickup, tvItemNewOrderStart,
          tvItemNewOrderTime, tvNewOrder0, tvNewOrder1, tvNewOrder2, tvNewOrder3, tvNewOrderFee1,
          tvNewOrderFee2, tvNewOrderFee3, vItemNewOrder1, vItemNewOrder2, vItemNewOrder3);
    }
    // getResourceName turns the int back into its package:type/entry name, so a missing
    // tvNewOrderFee3 gives a message ending in id/tvNewOrderFee3 instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
