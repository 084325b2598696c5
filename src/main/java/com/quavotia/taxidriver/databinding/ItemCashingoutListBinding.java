/*
 * Gives typed access to the views of the item_cashingout_list layout: a CardView root holding a
 * LinearLayout and eight text views. Each inflate overload inflates the layout and hands the root
 * to bind. bind finds the nine children by id in a fixed order and passes them, with the root, to
 * the private constructor. bind stops at the first absent id and throws a NullPointerException
 * that names it, so no instance exists with a missing view.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * A view binding class for the layout file {@code item_cashingout_list.xml}.
 *
 * <p>Clients should use the {@code static inflate()} factory methods, rather than calling the
 * constructor.
 *
 * @see android.view.LayoutInflater
 * @see android.view.ViewGroup
 */
@SuppressWarnings("unused")
public final class ItemCashingoutListBinding implements ViewBinding {
  /**
   * Top view of the item, returned by getRoot with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind does not check where in the tree this layout or the text views sit; it only requires that
   * each id occurs somewhere under the root.
   */
  @NonNull
  public final LinearLayout llCashingout;

  @NonNull
  public final TextView tvCashingout1;

  @NonNull
  public final TextView tvCashingout2;

  @NonNull
  public final TextView tvCashingout3;

  @NonNull
  public final TextView tvCashingout4;

  @NonNull
  public final TextView tvCashingoutAmt;

  @NonNull
  public final TextView tvItemCashingoutTab1;

  @NonNull
  public final TextView tvItemCashingoutTab2;

  @NonNull
  public final TextView tvItemCashingoutTab3;

  /**
   * Only bind calls this, so each argument is non-null; the constructor stores the references
   * without further checks.
   */
  private ItemCashingoutListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCashingout, @NonNull TextView tvCashingout1,
      @NonNull TextView tvCashingout2, @NonNull TextView tvCashingout3,
      @NonNull TextView tvCashingout4, @NonNull TextView tvCashingoutAmt,
      @NonNull TextView tvItemCashingoutTab1, @NonNull TextView tvItemCashingoutTab2,
      @NonNull TextView tvItemCashingoutTab3) {
    this.rootView = rootView;
    this.llCashingout = llCashingout;
    this.tvCashingout1 = tvCashingout1;
    this.tvCashingout2 = tvCashingout2;
    this.tvCashingout3 = tvCashingout3;
    this.tvCashingout4 = tvCashingout4;
    this.tvCashingoutAmt = tvCashingoutAmt;
    this.tvItemCashingoutTab1 = tvItemCashingoutTab1;
    this.tvItemCashingoutTab2 = tvItemCashingoutTab2;
    this.tvItemCashingoutTab3 = tvItemCashingoutTab3;
  }

  /**
   * Returns the CardView type so card properties can be set on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashingoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied during inflation; the
    // three-argument form lets a container supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashingoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An inflater that attaches returns the parent, so attaching is left to addView and root stays
    // the card. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cashingout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView containing all nine ids. findViewById also matches rootView
   * itself, so an id set on the root counts as found.
   */
  @NonNull
  public static ItemCashingoutListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that view's id. For example, if
    // tv_cashingout3 is absent, the lookups for ll_cashingout, tv_cashingout1 and tv_cashingout2
    // succeed, the block exits, and the remaining lookups never run.
    missingId: {
      id = R.id.ll_cashingout;
      LinearLayout llCashingout = (LinearLayout) rootView.findViewById(id);
      if (llCashingout == null) {
        break missingId;
      }

      id = R.id.tv_cashingout1;
      TextView tvCashingout1 = (TextView) rootView.findViewById(id);
      if (tvCashingout1 == null) {
        break missingId;
      }

      id = R.id.tv_cashingout2;
      TextView tvCashingout2 = (TextView) rootView.findViewById(id);
      if (tvCashingout2 == null) {
        break missingId;
      }

      id = R.id.tv_cashingout3;
      TextView tvCashingout3 = (TextView) rootView.findViewById(id);
      if (tvCashingout3 == null) {
        break missingId;
      }

      id = R.id.tv_cashingout4;
      TextView tvCashingout4 = (TextView) rootView.findViewById(id);
      if (tvCashingout4 == null) {
        break missingId;
      }

      id = R.id.tv_cashingout_amt;
      TextView tvCashingoutAmt = (TextView) rootView.findViewById(id);
      if (tvCashingoutAmt == null) {
        break missingId;
      }

      id = R.id.tv_item_cashingout_tab1;
      TextView tvItemCashingoutTab1 = (TextView) rootView.findViewById(id);
      if (tvItemCashingoutTab1 == null) {
        break missingId;
      }

      id = R.id.tv_item_cashingout_tab2;
      TextView tvItemCashingoutTab2 = (TextView) rootView.findViewById(id);
      if (tvItemCashingoutTab2 == null) {
        break missingId;
      }

      id = R.id.tv_item_cashingout_tab3;
      TextView tvItemCashingoutTab3 = (TextView) rootView.findViewById(id);
      if (tvItemCashingoutTab3 == null) {
        break missingId;
      }

      return new ItemCashingoutListBinding((CardView) rootView, llCashingout, tvCashingout1,
          tvCashingout2, tvCashingout3, tvCashingout4, tvCashingoutAmt, tvItemCashingoutTab1,
          tvItemCashingoutTab2, tvItemCashingoutTab3);
    }
    // Maps the missing id to its package:type/entry name and throws, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
