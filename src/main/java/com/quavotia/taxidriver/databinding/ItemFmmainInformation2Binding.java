/*
 * Binds the second information row, item_fmmain_information2, with a title image, a content text
 * and a title text under a ConstraintLayout root. Unlike the first information row it keeps no
 * separate field aliasing the root. bind resolves the three children in order, and only when all
 * are found does it cast the root and build the holder; otherwise it throws, naming the first
 * missing id.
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

public final class ItemFmmainInformation2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemFmmainTitle2;

  @NonNull
  public final TextView tvItemFmmainContent2;

  @NonNull
  public final TextView tvItemFmmainTitle2;

  private ItemFmmainInformation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemFmmainTitle2, @NonNull TextView tvItemFmmainContent2,
      @NonNull TextView tvItemFmmainTitle2) {
    this.rootView = rootView;
    this.ivItemFmmainTitle2 = ivItemFmmainTitle2;
    this.tvItemFmmainContent2 = tvItemFmmainContent2;
    this.tvItemFmmainTitle2 = tvItemFmmainTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmmainInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmmainInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fmmain_information2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmmainInformation2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No cast comes before the lookups, so with a missing child and a wrong root type the
      // missing-view NullPointerException is thrown rather than ClassCastException.
      id = R.id.iv_item_fmmain_title2;
      ImageView ivItemFmmainTitle2 = rootView.findViewById(id);
      if (ivItemFmmainTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_item_fmmain_content2;
      TextView tvItemFmmainContent2 = rootView.findViewById(id);
      if (tvItemFmmainContent2 == null) {
        break missingId;
      }

      id = R.id.tv_item_fmmain_title2;
      TextView tvItemFmmainTitle2 = rootView.findViewById(id);
      if (tvItemFmmainTitle2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children were found.
      return new ItemFmmainInformation2Binding((ConstraintLayout) rootView, ivItemFmmainTitle2,
          tvItemFmmainContent2, tvItemFmmainTitle2);
    }
    // If only tv_item_fmmain_title2 is missing, the first two lookups succeed, id is left as
    // R.id.tv_item_fmmain_title2, and the message carries its name of the form
    // package:id/tv_item_fmmain_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
