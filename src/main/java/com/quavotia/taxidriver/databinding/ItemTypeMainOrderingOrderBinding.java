/*
 * Binds the layout item_type_main_ordering_order, rooted at a ConstraintLayout, to final fields
 * for seven TextViews and two plain Views, under the androidx ViewBinding contract. Both inflate
 * overloads end in bind. bind looks up each id in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * The constructor is private and only bind calls it, so the fields are set once and never null.
 */
public final class ItemTypeMainOrderingOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemOrderingAddr;

  @NonNull
  public final TextView tvItemOrderingCall;

  @NonNull
  public final TextView tvItemOrderingChangeAddr;

  @NonNull
  public final TextView tvItemOrderingNavi;

  @NonNull
  public final TextView tvItemOrderingPassager;

  @NonNull
  public final TextView tvItemOrderingScan;

  @NonNull
  public final TextView tvItemOrderingStatus;

  /**
   * vItemOrdering1 and vItemOrdering2 are typed as plain View, and bind does not cast them, so any
   * view class with these ids satisfies them.
   */
  @NonNull
  public final View vItemOrdering1;

  @NonNull
  public final View vItemOrdering2;

  /**
   * Stores the arguments as given, in the same order as the fields.
   */
  private ItemTypeMainOrderingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemOrderingAddr, @NonNull TextView tvItemOrderingCall,
      @NonNull TextView tvItemOrderingChangeAddr, @NonNull TextView tvItemOrderingNavi,
      @NonNull TextView tvItemOrderingPassager, @NonNull TextView tvItemOrderingScan,
      @NonNull TextView tvItemOrderingStatus, @NonNull View vItemOrdering1,
      @NonNull View vItemOrdering2) {
    this.rootView = rootView;
    this.tvItemOrderingAddr = tvItemOrderingAddr;
    this.tvItemOrderingCall = tvItemOrderingCall;
    this.tvItemOrderingChangeAddr = tvItemOrderingChangeAddr;
    this.tvItemOrderingNavi = tvItemOrderingNavi;
    this.tvItemOrderingPassager = tvItemOrderingPassager;
    this.tvItemOrderingScan = tvItemOrderingScan;
    this.tvItemOrderingStatus = tvItemOrderingStatus;
    this.vItemOrdering1 = vItemOrdering1;
    this.vItemOrdering2 = vItemOrdering2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainOrderingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeMainOrderingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It inflates with false and attaches below, so the returned view is the item root rather than
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_type_main_ordering_order, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeMainOrderingOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups follow the field order. If tvItemOrderingNavi and tvItemOrderingScan were both
      // missing, the block would stop at tvItemOrderingNavi and report only that one.
      id = R.id.tvItemOrderingAddr;
      TextView tvItemOrderingAddr = (TextView) rootView.findViewById(id);
      if (tvItemOrderingAddr == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingCall;
      TextView tvItemOrderingCall = (TextView) rootView.findViewById(id);
      if (tvItemOrderingCall == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingChangeAddr;
      TextView tvItemOrderingChangeAddr = (TextView) rootView.findViewById(id);
      if (tvItemOrderingChangeAddr == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingNavi;
      TextView tvItemOrderingNavi = (TextView) rootView.findViewById(id);
      if (tvItemOrderingNavi == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingPassager;
      TextView tvItemOrderingPassager = (TextView) rootView.findViewById(id);
      if (tvItemOrderingPassager == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingScan;
      TextView tvItemOrderingScan = (TextView) rootView.findViewById(id);
      if (tvItemOrderingScan == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingStatus;
      TextView tvItemOrderingStatus = (TextView) rootView.findViewById(id);
      if (tvItemOrderingStatus == null) {
        break missingId;
      }

      id = R.id.vItemOrdering1;
      View vItemOrdering1 = rootView.findViewById(id);
      if (vItemOrdering1 == null) {
        break missingId;
      }

      id = R.id.vItemOrdering2;
      View vItemOrdering2 = rootView.findViewById(id);
      if (vItemOrdering2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast here throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemTypeMainOrderingOrderBinding((ConstraintLayout) rootView, tvItemOrderingAddr,
          tvItemOrderingCall, tvItemOrderingChangeAddr, tvItemOrderingNavi, tvItemOrderingPassager,
          tvItemOrderingScan, tvItemOrderingStatus, vItemOrdering1, vItemOrdering2);
    }
    // The id left from the failed step becomes its package:type/entry name, for example ending in
    // id/tvItemOrderingScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
