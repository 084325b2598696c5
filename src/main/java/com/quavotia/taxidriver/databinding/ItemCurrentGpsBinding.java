/*
 * Gives typed access to the item_current_gps row, a LinearLayout root holding one ImageView, so
 * callers reach the marker image through a field instead of a lookup. Both inflate overloads end
 * in bind, which finds the child once, throws if it is absent and otherwise builds the immutable
 * holder.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ItemCurrentGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarker;

  private ItemCurrentGpsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMarker) {
    this.rootView = rootView;
    this.imgMarker = imgMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout parameters to give the root, so the root
    // element's own layout attributes are not turned into layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; attaching happens
    // below only on request, so a true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_current_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentGpsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_marker;
      ImageView imgMarker = rootView.findViewById(id);
      if (imgMarker == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the marker was found, so a root of another type
      // fails here with ClassCastException.
      return new ItemCurrentGpsBinding((LinearLayout) rootView, imgMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
