/*
 * Binds the header layout R.layout.layout_top_evaluate, exposing its eight child TextViews as
 * final fields. inflate creates the tree from the layout and delegates to bind. bind looks the
 * children up in declaration order and builds the binding only when every one of them exists.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutTopEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  /**
   * 四级评值
   */
  @NonNull
  public final TextView tvBmy;

  @NonNull
  public final TextView tvCarNum;

  /**
   * 二级评值
   */
  @NonNull
  public final TextView tvJbmy;

  /**
   * 一级评值
   */
  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvOrderhistoryTitleDate;

  /**
   * Private; reached only from bind after every argument has been checked for null.
   */
  private LayoutTopEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView17,
      @NonNull TextView textView19, @NonNull TextView textView21, @NonNull TextView tvBmy,
      @NonNull TextView tvCarNum, @NonNull TextView tvJbmy, @NonNull TextView tvMy,
      @NonNull TextView tvOrderhistoryTitleDate) {
    this.rootView = rootView;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.tvBmy = tvBmy;
    this.tvCarNum = tvCarNum;
    this.tvJbmy = tvJbmy;
    this.tvMy = tvMy;
    this.tvOrderhistoryTitleDate = tvOrderhistoryTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view. When attachToParent is true the root is added to parent
   * afterwards, so parent must then be non-null or addView throws.
   */
  @NonNull
  public static LayoutTopEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopEvaluateBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump to the shared error path below. id is
    // reassigned before each lookup, so it always names the view being searched for.
    int id;
    missingId: {
      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_bmy;
      TextView tvBmy = rootView.findViewById(id);
      if (tvBmy == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_jbmy;
      TextView tvJbmy = rootView.findViewById(id);
      if (tvJbmy == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_orderhistory_title_date;
      TextView tvOrderhistoryTitleDate = rootView.findViewById(id);
      if (tvOrderhistoryTitleDate == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; rootView must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new LayoutTopEvaluateBinding((ConstraintLayout) rootView, textView17, textView19,
          textView21, tvBmy, tvCarNum, tvJbmy, tvMy, tvOrderhistoryTitleDate);
    }
    // Reports only the first missing view in lookup order; for example, if tv_bmy and tv_my are
    // both absent, the message names tv_bmy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
