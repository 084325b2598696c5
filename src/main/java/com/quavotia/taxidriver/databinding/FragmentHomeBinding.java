/*
 * Binds the fragment_home layout: a ConstraintLayout root containing an AppBarLayout, two
 * MaterialButtons, a RelativeLayout named like a button, a nested ConstraintLayout, a FrameLayout,
 * an ImageView and a TextView. Both inflate overloads inflate the layout and pass its root to
 * bind, which can also be called directly on an existing root. bind finds all eight children by id
 * before constructing the binding, so an instance exists only when the layout holds every one of
 * them with the declared types.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.quavotia.taxidriver.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablFmHome;

  @NonNull
  public final MaterialButton btnFmHomeOrder;

  /**
   * This field is typed RelativeLayout despite its button-style name, so callers reach click
   * handling through View methods and have no MaterialButton API here.
   */
  @NonNull
  public final RelativeLayout btnFmHomeOrderOnline;

  @NonNull
  public final MaterialButton btnFmHomeOrderSettings;

  @NonNull
  public final ConstraintLayout clOpenLocationRoot;

  @NonNull
  public final FrameLayout flFgHome;

  @NonNull
  public final ImageView ivHomeDown;

  @NonNull
  public final TextView tvLocationOpen;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablFmHome,
      @NonNull MaterialButton btnFmHomeOrder, @NonNull RelativeLayout btnFmHomeOrderOnline,
      @NonNull MaterialButton btnFmHomeOrderSettings,
      @NonNull ConstraintLayout clOpenLocationRoot, @NonNull FrameLayout flFgHome,
      @NonNull ImageView ivHomeDown, @NonNull TextView tvLocationOpen) {
    this.rootView = rootView;
    this.ablFmHome = ablFmHome;
    this.btnFmHomeOrder = btnFmHomeOrder;
    this.btnFmHomeOrderOnline = btnFmHomeOrderOnline;
    this.btnFmHomeOrderSettings = btnFmHomeOrderSettings;
    this.clOpenLocationRoot = clOpenLocationRoot;
    this.flFgHome = flFgHome;
    this.ivHomeDown = ivHomeDown;
    this.tvLocationOpen = tvLocationOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's ConstraintLayout root
    // instead of the parent, which bind requires for its cast; the parent still provides layout
    // params, and attaching happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before every findViewById, a break leaves it on the first view that
    // was not found, checked in this order. For example, if abl_fm_home and btn_fm_home_order
    // resolve but btn_fm_home_order_online does not, the exception names btn_fm_home_order_online
    // and the remaining five ids are skipped.
    missingId: {
      id = R.id.abl_fm_home;
      AppBarLayout ablFmHome = rootView.findViewById(id);
      if (ablFmHome == null) {
        break missingId;
      }

      id = R.id.btn_fm_home_order;
      MaterialButton btnFmHomeOrder = rootView.findViewById(id);
      if (btnFmHomeOrder == null) {
        break missingId;
      }

      id = R.id.btn_fm_home_order_online;
      RelativeLayout btnFmHomeOrderOnline = rootView.findViewById(id);
      if (btnFmHomeOrderOnline == null) {
        break missingId;
      }

      id = R.id.btn_fm_home_order_settings;
      MaterialButton btnFmHomeOrderSettings = rootView.findViewById(id);
      if (btnFmHomeOrderSettings == null) {
        break missingId;
      }

      id = R.id.cl_open_location_root;
      ConstraintLayout clOpenLocationRoot = rootView.findViewById(id);
      if (clOpenLocationRoot == null) {
        break missingId;
      }

      id = R.id.flFgHome;
      FrameLayout flFgHome = rootView.findViewById(id);
      if (flFgHome == null) {
        break missingId;
      }

      id = R.id.iv_home_down;
      ImageView ivHomeDown = rootView.findViewById(id);
      if (ivHomeDown == null) {
        break missingId;
      }

      id = R.id.tv_location_open;
      TextView tvLocationOpen = rootView.findViewById(id);
      if (tvLocationOpen == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed; a root of another
      // type then throws a ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ablFmHome, btnFmHomeOrder,
          btnFmHomeOrderOnline, btnFmHomeOrderSettings, clOpenLocationRoot, flFgHome, ivHomeDown,
          tvLocationOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
