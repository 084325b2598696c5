/*
 * Inflates the service fragment layout and holds its ConstraintLayout root together with a Banner,
 * a RecyclerView and a TextView. bind looks up each child by id and throws as soon as one is
 * absent, so a binding is never built with a null field. inflate creates the view tree, optionally
 * attaches it, then calls bind.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.youth.banner.Banner;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerServiceAd;

  @NonNull
  public final RecyclerView rvServiceContent;

  @NonNull
  public final TextView textView16;

  private FragmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerServiceAd, @NonNull RecyclerView rvServiceContent,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.bannerServiceAd = bannerServiceAd;
    this.rvServiceContent = rvServiceContent;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflate, so a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the labelled block it still holds
    // the id that was not found. The first missing view in lookup order is the one reported.
    int id;
    missingId: {
      id = R.id.banner_service_ad;
      // findViewById searches rootView itself and all its descendants.
      Banner bannerServiceAd = rootView.findViewById(id);
      if (bannerServiceAd == null) {
        break missingId;
      }

      id = R.id.rv_service_content;
      RecyclerView rvServiceContent = rootView.findViewById(id);
      if (rvServiceContent == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      return new FragmentServiceBinding((ConstraintLayout) rootView, bannerServiceAd,
          rvServiceContent, textView16);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing banner
    // is reported by the name banner_service_ad rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
