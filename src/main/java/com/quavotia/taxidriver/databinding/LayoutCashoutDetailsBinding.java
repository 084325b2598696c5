/*
 * Holds typed references to the root LinearLayout and four TextViews of the cashout-details
 * layout, so callers do not repeat view lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up the four views by ID in turn and builds the holder only
 * when all of them are found. Otherwise it throws, naming the resource of the first missing ID.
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

public final class LayoutCashoutDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutTvConfirmCashout1;

  @NonNull
  public final TextView layoutTvConfirmCashout2;

  @NonNull
  public final TextView layoutTvConfirmCashout3;

  @NonNull
  public final TextView layoutTvConfirmCashout4;

  private LayoutCashoutDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutTvConfirmCashout1, @NonNull TextView layoutTvConfirmCashout2,
      @NonNull TextView layoutTvConfirmCashout3, @NonNull TextView layoutTvConfirmCashout4) {
    this.rootView = rootView;
    this.layoutTvConfirmCashout1 = layoutTvConfirmCashout1;
    this.layoutTvConfirmCashout2 = layoutTvConfirmCashout2;
    this.layoutTvConfirmCashout3 = layoutTvConfirmCashout3;
    this.layoutTvConfirmCashout4 = layoutTvConfirmCashout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, which makes addView below the single place the
    // root joins the parent. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.layout_cashout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashoutDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break to one shared error path, with id still
    // holding the ID that failed. For example, if the third view is absent, id is
    // layout_tv_confirm_cashout3 when the block exits.
    missingId: {
      id = R.id.layout_tv_confirm_cashout1;
      TextView layoutTvConfirmCashout1 = rootView.findViewById(id);
      if (layoutTvConfirmCashout1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_confirm_cashout2;
      TextView layoutTvConfirmCashout2 = rootView.findViewById(id);
      if (layoutTvConfirmCashout2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_confirm_cashout3;
      TextView layoutTvConfirmCashout3 = rootView.findViewById(id);
      if (layoutTvConfirmCashout3 == null) {
        break missingId;
      }

      id = R.id.layout_tv_confirm_cashout4;
      TextView layoutTvConfirmCashout4 = rootView.findViewById(id);
      if (layoutTvConfirmCashout4 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast expects the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutCashoutDetailsBinding((LinearLayout) rootView, layoutTvConfirmCashout1,
          layoutTvConfirmCashout2, layoutTvConfirmCashout3, layoutTvConfirmCashout4);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
