/*
 * Binds the item_history_order_last row, a ConstraintLayout holding one TextView, and exposes that
 * text view as a field. inflate creates the tree, attaches it only on request, and hands it to
 * bind, which either finds the child or throws naming its id.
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

public final class ItemHistoryOrderLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemHistoryOrderLast;

  private ItemHistoryOrderLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemHistoryOrderLast) {
    this.rootView = rootView;
    this.tvItemHistoryOrderLast = tvItemHistoryOrderLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrderLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrderLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends layout parameters, and addView
    // below runs only when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_history_order_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrderLastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any break leaves id at this value, so the message can only name
      // tv_item_history_order_last.
      id = R.id.tv_item_history_order_last;
      TextView tvItemHistoryOrderLast = rootView.findViewById(id);
      if (tvItemHistoryOrderLast == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another type that does contain the text
      // view fails here with ClassCastException.
      return new ItemHistoryOrderLastBinding((ConstraintLayout) rootView, tvItemHistoryOrderLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
