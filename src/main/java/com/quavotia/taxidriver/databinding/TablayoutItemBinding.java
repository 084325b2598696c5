/*
 * Wraps the tablayout_item layout: a LinearLayout root holding three TextViews. inflate creates
 * the tree and delegates to bind. bind looks the three up in a fixed order and stops at the first
 * absent one, so the exception names only one id even when several are gone.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class TablayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this is final and set only by the constructor, which bind calls
   * after every lookup has succeeded.
   */
  @NonNull
  public final TextView tablayoutItemInd;

  @NonNull
  public final TextView tablayoutItemTxt;

  @NonNull
  public final TextView tablayoutItemTxt2;

  private TablayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tablayoutItemInd,
      @NonNull TextView tablayoutItemTxt, @NonNull TextView tablayoutItemTxt2) {
    this.rootView = rootView;
    this.tablayoutItemInd = tablayoutItemInd;
    this.tablayoutItemTxt = tablayoutItemTxt;
    this.tablayoutItemTxt2 = tablayoutItemTxt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params while
    // still returning the root rather than the parent.
    View root = inflater.inflate(R.layout.tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tablayout_item_ind;
      TextView tablayoutItemInd = (TextView) rootView.findViewById(id);
      if (tablayoutItemInd == null) {
        break missingId;
      }

      // Example: if both tablayout_item_txt and tablayout_item_txt2 are absent, execution breaks
      // here with id still holding tablayout_item_txt, so only that name reaches the message.
      id = R.id.tablayout_item_txt;
      TextView tablayoutItemTxt = (TextView) rootView.findViewById(id);
      if (tablayoutItemTxt == null) {
        break missingId;
      }

      id = R.id.tablayout_item_txt2;
      TextView tablayoutItemTxt2 = (TextView) rootView.findViewById(id);
      if (tablayoutItemTxt2 == null) {
        break missingId;
      }

      return new TablayoutItemBinding((LinearLayout) rootView, tablayoutItemInd, tablayoutItemTxt,
          tablayoutItemTxt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
