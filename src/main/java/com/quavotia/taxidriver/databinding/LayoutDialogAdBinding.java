/*
 * Gives typed access to the four required views of layout_dialog_ad: a Banner, an inner
 * ConstraintLayout, an ImageView and a TextView. Callers either inflate, which creates the tree
 * and forwards it to bind, or call bind on an existing tree. bind finds each child by id in a
 * fixed order and fails fast on the first one that is absent. The root must be a ConstraintLayout.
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
import com.youth.banner.Banner;

public final class LayoutDialogAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerDialogAd;

  @NonNull
  public final ConstraintLayout clBannerDialogAd;

  @NonNull
  public final ImageView ivBannerDialogAdClose;

  @NonNull
  public final TextView tvBannerDialogTime;

  private LayoutDialogAdBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerDialogAd,
      @NonNull ConstraintLayout clBannerDialogAd, @NonNull ImageView ivBannerDialogAdClose,
      @NonNull TextView tvBannerDialogTime) {
    this.rootView = rootView;
    this.bannerDialogAd = bannerDialogAd;
    this.clBannerDialogAd = clBannerDialogAd;
    this.ivBannerDialogAdClose = ivBannerDialogAdClose;
    this.tvBannerDialogTime = tvBannerDialogTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root rather than the parent comes back for bind, and
    // adding it to the parent happens below when requested.
    View root = inflater.inflate(R.layout.layout_dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAdBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's id, and the code after the block
    // turns it into the error message.
    missingId: {
      id = R.id.banner_dialog_ad;
      Banner bannerDialogAd = rootView.findViewById(id);
      if (bannerDialogAd == null) {
        break missingId;
      }

      id = R.id.cl_banner_dialog_ad;
      ConstraintLayout clBannerDialogAd = rootView.findViewById(id);
      if (clBannerDialogAd == null) {
        break missingId;
      }

      id = R.id.iv_banner_dialog_ad_close;
      ImageView ivBannerDialogAdClose = rootView.findViewById(id);
      if (ivBannerDialogAdClose == null) {
        break missingId;
      }

      id = R.id.tv_banner_dialog_time;
      TextView tvBannerDialogTime = rootView.findViewById(id);
      if (tvBannerDialogTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutDialogAdBinding((ConstraintLayout) rootView, bannerDialogAd, clBannerDialogAd,
          ivBannerDialogAdClose, tvBannerDialogTime);
    }
    // This line is reached only through a break, so id always names a view that findViewById could
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
