/*
 * Binds the item_history_orders_title layout, whose root is a ConstraintLayout, to one ImageView
 * and one TextView. inflate builds the layout and hands its root to bind. bind looks up both
 * children by id and constructs the binding only when both exist; otherwise it throws, naming the
 * first id it could not find.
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

public final class ItemHistoryOrdersTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemHistoryOrderTitle1;

  @NonNull
  public final TextView tvItemHistoryOrderTitle1;

  private ItemHistoryOrdersTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemHistoryOrderTitle1, @NonNull TextView tvItemHistoryOrderTitle1) {
    this.rootView = rootView;
    this.ivItemHistoryOrderTitle1 = ivItemHistoryOrderTitle1;
    this.tvItemHistoryOrderTitle1 = tvItemHistoryOrderTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrdersTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrdersTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, is what bind receives; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_history_orders_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrdersTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so after a break it names the view that was not
    // found; the image view is checked before the text view.
    missingId: {
      id = R.id.iv_item_history_order_title1;
      ImageView ivItemHistoryOrderTitle1 = (ImageView) rootView.findViewById(id);
      if (ivItemHistoryOrderTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_title1;
      TextView tvItemHistoryOrderTitle1 = (TextView) rootView.findViewById(id);
      if (tvItemHistoryOrderTitle1 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of any other type throws ClassCastException here
      // even though both children were found.
      return new ItemHistoryOrdersTitleBinding((ConstraintLayout) rootView, ivItemHistoryOrderTitle1,
          tvItemHistoryOrderTitle1);
    }
    // Example: if only tv_item_history_order_title1 is absent, id was last set to it, so the
    // exception message ends with id/tv_item_history_order_title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
