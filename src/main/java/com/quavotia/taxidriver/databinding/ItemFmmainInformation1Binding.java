/*
 * Binds one information row from item_fmmain_information1: a ConstraintLayout root with a title
 * image, a title text and a content text. inflate creates the tree and passes it to bind. bind
 * looks the three children up in order and stops at the first absent one, turning its id into a
 * resource name for the exception message. clItemMainrest is the root itself, so it and getRoot
 * return the same view.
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

public final class ItemFmmainInformation1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, filled from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout clItemMainrest;

  @NonNull
  public final ImageView ivItemFmmainTitle1;

  @NonNull
  public final TextView tvItemFmmainContent1;

  @NonNull
  public final TextView tvItemFmmainTitle1;

  private ItemFmmainInformation1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemMainrest, @NonNull ImageView ivItemFmmainTitle1,
      @NonNull TextView tvItemFmmainContent1, @NonNull TextView tvItemFmmainTitle1) {
    this.rootView = rootView;
    this.clItemMainrest = clItemMainrest;
    this.ivItemFmmainTitle1 = ivItemFmmainTitle1;
    this.tvItemFmmainContent1 = tvItemFmmainContent1;
    this.tvItemFmmainTitle1 = tvItemFmmainTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmmainInformation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmmainInformation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout parameters; the
    // later addView runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fmmain_information1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmmainInformation1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting up front means a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout clItemMainrest = (ConstraintLayout) rootView;

      // Order decides the reported id: if the image and the title text are both missing, the first
      // break fires here and the message names iv_item_fmmain_title1.
      id = R.id.iv_item_fmmain_title1;
      ImageView ivItemFmmainTitle1 = rootView.findViewById(id);
      if (ivItemFmmainTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_item_fmmain_content1;
      TextView tvItemFmmainContent1 = rootView.findViewById(id);
      if (tvItemFmmainContent1 == null) {
        break missingId;
      }

      id = R.id.tv_item_fmmain_title1;
      TextView tvItemFmmainTitle1 = rootView.findViewById(id);
      if (tvItemFmmainTitle1 == null) {
        break missingId;
      }

      return new ItemFmmainInformation1Binding((ConstraintLayout) rootView, clItemMainrest,
          ivItemFmmainTitle1, tvItemFmmainContent1, tvItemFmmainTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
