/*
 * Binds the activity_thermal_map layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up seventeen child views by id, wraps the include
 * view in a BaseTitleWhiteBinding, and passes them all with the root to the private constructor.
 * The ids are checked in a fixed order, and the first one that finds nothing ends binding with a
 * NullPointerException naming that id, so every field of a returned instance is non-null.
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
 * Each public field is a final reference taken once in bind and never looked up again, so a view
 * swapped into the tree after binding is not seen through these fields.
 */
public final class ActivityThermalMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivLocationCurrent;

  @NonNull
  public final ImageView ivRefresh;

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

  private ActivityThermalMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull BaseTitleWhiteBinding include,
      @NonNull ImageView ivBottomLeft, @NonNull ImageView ivLocationCurrent,
      @NonNull ImageView ivRefresh, @NonNull MapView mvThermal,
      @NonNull RadioButton rbBeforeYesterday, @NonNull RadioButton rbLast5minutes,
      @NonNull RadioButton rbToday, @NonNull RadioButton rbYesterday, @NonNull RadioGroup rgType,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView tvDistanceKm, @NonNull TextView tvName, @NonNull TextView tvThatcarNumber) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.include = include;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThermalMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThermalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params can be built, but attachToRoot is always false, so
    // LayoutInflater returns the layout's own root rather than the parent; attaching is done by
    // hand below so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_thermal_map, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThermalMapBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so that, after a break, the code below can name the one that was
    // missing.
    int id;
    // Breaking out of this labeled block skips the return and lands on the exception; only a full
    // pass through every lookup reaches the constructor.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because the include is turned into a nested binding instead of
      // being stored directly.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.iv_bottom_left;
      // findViewById is generic, so the result is cast to the variable's type at assignment; a
      // view with this id but a different class throws ClassCastException rather than breaking
      // out.
      ImageView ivBottomLeft = rootView.findViewById(id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_location_current;
      ImageView ivLocationCurrent = rootView.findViewById(id);
      if (ivLocationCurrent == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.mv_thermal;
      MapView mvThermal = rootView.findViewById(id);
      if (mvThermal == null) {
        break missingId;
      }

      id = R.id.rb_before_yesterday;
      RadioButton rbBeforeYesterday = rootView.findViewById(id);
      if (rbBeforeYesterday == null) {
        break missingId;
      }

      id = R.id.rb_last5minutes;
      RadioButton rbLast5minutes = rootView.findViewById(id);
      if (rbLast5minutes == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = rootView.findViewById(id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rb_yesterday;
      RadioButton rbYesterday = rootView.findViewById(id);
      if (rbYesterday == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_distance_km;
      TextView tvDistanceKm = rootView.findViewById(id);
      if (tvDistanceKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_thatcar_number;
      TextView tvThatcarNumber = rootView.findViewById(id);
      if (tvThatcarNumber == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind only succeeds on a root of that type.
      return new ActivityThermalMapBinding((ConstraintLayout) rootView, constraintLayout3,
          binding_include, ivBottomLeft, ivLocationCurrent, ivRefresh, mvThermal,
          rbBeforeYesterday, rbLast5minutes, rbToday, rbYesterday, rgType, textView10, textView12,
          textView14, tvDistanceKm, tvName, tvThatcarNumber);
    }
    // For example, if iv_refresh is absent, the lookups stop at that check with id still equal to
    // R.id.iv_refresh, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
