/*
 * Binds R.layout.item_type_main_ads, whose whole tree is a single ImageView, and exposes that
 * image both as the root and as ivItemNews.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ItemTypeMainAdsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivItemNews;

  private ItemTypeMainAdsBinding(@NonNull ImageView rootView, @NonNull ImageView ivItemNews) {
    this.rootView = rootView;
    this.ivItemNews = ivItemNews;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeMainAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_main_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeMainAdsBinding bind(@NonNull View rootView) {
    // No child ids are searched, so apart from a root of the wrong class, a null argument is the
    // only failure. It is reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here. The same reference then
    // fills both constructor arguments.
    ImageView ivItemNews = (ImageView) rootView;

    return new ItemTypeMainAdsBinding((ImageView) rootView, ivItemNews);
  }
}
