/*
 * Wraps the view_history_order_title layout and keeps direct references to its root and two text
 * views, so callers need no repeated lookups. Both inflate forms load the layout and pass the root
 * to bind. bind can also be called on a view inflated elsewhere. bind finds each child by id and
 * builds the object through the private constructor. Because bind casts the root itself to
 * ConstraintLayout, clHistoryOrderTitle and getRoot() return the same object.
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

public final class ViewHistoryOrderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistoryOrderTitle;

  @NonNull
  public final TextView tvOrderhistoryTitleConst;

  @NonNull
  public final TextView tvOrderhistoryTitleDate;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the views
   * is null.
   */
  private ViewHistoryOrderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistoryOrderTitle,
      @NonNull TextView tvOrderhistoryTitleConst, @NonNull TextView tvOrderhistoryTitleDate) {
    this.rootView = rootView;
    this.clHistoryOrderTitle = clHistoryOrderTitle;
    this.tvOrderhistoryTitleConst = tvOrderhistoryTitleConst;
    this.tvOrderhistoryTitleDate = tvOrderhistoryTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done below, so bind gets the new view rather than the parent, which inflate
    // returns when asked to attach. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_history_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryOrderTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is this layout. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before any child lookup.
      ConstraintLayout clHistoryOrderTitle = (ConstraintLayout) rootView;

      id = R.id.tv_orderhistory_title_const;
      TextView tvOrderhistoryTitleConst = (TextView) rootView.findViewById(id);
      if (tvOrderhistoryTitleConst == null) {
        break missingId;
      }

      id = R.id.tv_orderhistory_title_date;
      TextView tvOrderhistoryTitleDate = (TextView) rootView.findViewById(id);
      if (tvOrderhistoryTitleDate == null) {
        break missingId;
      }

      return new ViewHistoryOrderTitleBinding((ConstraintLayout) rootView, clHistoryOrderTitle,
          tvOrderhistoryTitleConst, tvOrderhistoryTitleDate);
    }
    // Turns the integer id into a resource name in package:type/entry form. For example, a missing
    // date view is reported by its tv_orderhistory_title_date entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
