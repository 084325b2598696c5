/*
 * Binds the header layout R.layout.layout_top_take_order, whose only child field is
 * tvOrderhistoryTitleDate. inflate builds the tree, and bind checks that this view exists under
 * the ConstraintLayout root before the private constructor stores both.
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

public final class LayoutTopTakeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderhistoryTitleDate;

  private LayoutTopTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderhistoryTitleDate) {
    this.rootView = rootView;
    this.tvOrderhistoryTitleDate = tvOrderhistoryTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached. The root is added to parent only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static LayoutTopTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_take_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTakeOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_orderhistory_title_date;
      TextView tvOrderhistoryTitleDate = rootView.findViewById(id);
      if (tvOrderhistoryTitleDate == null) {
        break missingId;
      }

      return new LayoutTopTakeOrderBinding((ConstraintLayout) rootView, tvOrderhistoryTitleDate);
    }
    // With a single lookup, id can only be R.id.tv_orderhistory_title_date here, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
