/*
 * Gives typed access to the views of the fragment_yang_zhao layout, whose top view is a
 * ConstraintLayout. Inside are a MapView, a RadioGroup with four RadioButtons, and several image
 * and text views. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up sixteen children by id in a fixed order and hands them, with the root, to the private
 * constructor. A missing id ends binding with a NullPointerException that carries the resource
 * name of the first absent view.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quavotia.taxidriver.R;

/**
 * A view binding class for the layout file {@code fragment_yang_zhao.xml}.
 *
 * <p>Clients should use the {@code static inflate()} factory methods, rather than calling the
 * constructor.
 *
 * @see android.view.LayoutInflater
 * @see android.view.ViewGroup
 */
@SuppressWarnings("unused")
public final class FragmentYangZhaoBinding implements ViewBinding {
  /**
   * The layout's top view. Unlike constraintLayout3 it is not looked up; it is the view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivLocationCurrent;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * The binding only stores this reference and makes no calls on it; whatever setup the map view
   * needs is left to the code holding this binding.
   */
  @NonNull
  public final MapView mvThermal;

  @NonNull
  public final RadioButton rbBeforeYesterday;

  @NonNull
  public final RadioButton rbLast5minutes;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbYesterday;

  /**
   * Looked up on its own, apart from the four RadioButtons; bind does not check that those buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvDistanceKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvThatcarNumber;

  /**
   * Reached only from bind, so each argument is a non-null view of the expected class from one
   * tree.
   */
  private FragmentYangZhaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivBottomLeft,
      @NonNull ImageView ivLocationCurrent, @NonNull ImageView ivRefresh,
      @NonNull MapView mvThermal, @NonNull RadioButton rbBeforeYesterday,
      @NonNull RadioButton rbLast5minutes, @NonNull RadioButton rbToday,
      @NonNull RadioButton rbYesterday, @NonNull RadioGroup rgType, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView tvDistanceKm,
      @NonNull TextView tvName, @NonNull TextView tvThatcarNumber) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.ivBottomLeft = ivBottomLeft;
    this.ivLocationCurrent = ivLocationCurrent;
    this.ivRefresh = ivRefresh;
    this.mvThermal = mvThermal;
    this.rbBeforeYesterday = rbBeforeYesterday;
    this.rbLast5minutes = rbLast5minutes;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.rgType = rgType;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.tvDistanceKm = tvDistanceKm;
    this.tvName = tvName;
    this.tvThatcarNumber = tvThatcarNumber;
  }

  /**
   * Typed as ConstraintLayout, so callers can change constraints on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYangZhaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's own layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYangZhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root stays the layout's top
    // view instead of the parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yang_zhao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout and hold every listed id. Lookups run in the order
   * below and stop at the first one that fails.
   */
  @NonNull
  public static FragmentYangZhaoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path, so no binding is built unless
    // all sixteen views were found.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      ImageView ivBottomLeft = (ImageView) rootView.findViewById(id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_location_current;
      ImageView ivLocationCurrent = (ImageView) rootView.findViewById(id);
      if (ivLocationCurrent == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.mv_thermal;
      // A view carrying this id but of another class fails the cast with ClassCastException
      // instead of taking the missing-id path.
      MapView mvThermal = (MapView) rootView.findViewById(id);
      if (mvThermal == null) {
        break missingId;
      }

      id = R.id.rb_before_yesterday;
      RadioButton rbBeforeYesterday = (RadioButton) rootView.findViewById(id);
      if (rbBeforeYesterday == null) {
        break missingId;
      }

      id = R.id.rb_last5minutes;
      RadioButton rbLast5minutes = (RadioButton) rootView.findViewById(id);
      if (rbLast5minutes == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = (RadioButton) rootView.findViewById(id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rb_yesterday;
      RadioButton rbYesterday = (RadioButton) rootView.findViewById(id);
      if (rbYesterday == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = (RadioGroup) rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_distance_km;
      TextView tvDistanceKm = (TextView) rootView.findViewById(id);
      if (tvDistanceKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_thatcar_number;
      TextView tvThatcarNumber = (TextView) rootView.findViewById(id);
      if (tvThatcarNumber == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type therefore throws
      // ClassCastException even when every child was found.
      return new FragmentYangZhaoBinding((ConstraintLayout) rootView, constraintLayout3,
          ivBottomLeft, ivLocationCurrent, ivRefresh, mvThermal, rbBeforeYesterday,
          rbLast5minutes, rbToday, rbYesterday, rgType, textView10, textView12, textView14,
          tvDistanceKm, tvName, tvThatcarNumber);
    }
    // id still holds the value from the failed lookup, so the message names that view. For
    // example, a layout without rb_today yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
