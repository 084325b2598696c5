/*
 * Gives typed access to the three text views of the item_bigbill_details layout, whose root is a
 * RelativeLayout. inflate creates the layout and hands it to bind, which looks up the views by id
 * in a fixed order. The private constructor then only stores the references. If any id is absent,
 * bind throws a NullPointerException carrying that id's resource name.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * A view binding class for the layout file {@code item_bigbill_details.xml}.
 *
 * <p>Clients should use the {@code static inflate()} factory methods, rather than calling the
 * constructor.
 *
 * @see android.view.LayoutInflater
 * @see android.view.ViewGroup
 */
@SuppressWarnings("unused")
public final class ItemBigbillDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemBigbillDetailsAmt;

  @NonNull
  public final TextView tvItemBigbillDetailsStatus;

  @NonNull
  public final TextView tvItemBigbillDetailsTime;

  /**
   * Private, so every instance comes from bind with three non-null views from one tree.
   */
  private ItemBigbillDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemBigbillDetailsAmt,
      @NonNull TextView tvItemBigbillDetailsStatus,
      @NonNull TextView tvItemBigbillDetailsTime) {
    this.rootView = rootView;
    this.tvItemBigbillDetailsAmt = tvItemBigbillDetailsAmt;
    this.tvItemBigbillDetailsStatus = tvItemBigbillDetailsStatus;
    this.tvItemBigbillDetailsTime = tvItemBigbillDetailsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigbillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigbillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params for the root. Attaching goes through
    // addView so that bind gets the item root rather than the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_bigbill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere, as long as it is a RelativeLayout holding all three ids.
   */
  @NonNull
  public static ItemBigbillDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block at the first null, leaving id set to that view's id for the
    // message below.
    missingId: {
      id = R.id.tv_item_bigbill_details_amt;
      TextView tvItemBigbillDetailsAmt = (TextView) rootView.findViewById(id);
      if (tvItemBigbillDetailsAmt == null) {
        break missingId;
      }

      id = R.id.tv_item_bigbill_details_status;
      TextView tvItemBigbillDetailsStatus = (TextView) rootView.findViewById(id);
      if (tvItemBigbillDetailsStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_bigbill_details_time;
      TextView tvItemBigbillDetailsTime = (TextView) rootView.findViewById(id);
      if (tvItemBigbillDetailsTime == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after all lookups, so a root of another type fails here with
      // ClassCastException.
      return new ItemBigbillDetailsBinding((RelativeLayout) rootView, tvItemBigbillDetailsAmt,
          tvItemBigbillDetailsStatus, tvItemBigbillDetailsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
