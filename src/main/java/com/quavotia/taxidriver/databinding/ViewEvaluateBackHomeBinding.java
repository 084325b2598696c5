/*
 * Wraps the view_evaluate_back_home layout, whose root is a LinearLayout holding one TextView
 * bound as btnGoBack. bind casts the root and requires btn_go_back to be present, otherwise it
 * throws a NullPointerException with that resource name.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ViewEvaluateBackHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView and bound from the resource ID btn_go_back.
   */
  @NonNull
  public final TextView btnGoBack;

  private ViewEvaluateBackHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGoBack) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEvaluateBackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvaluateBackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true adds the root to parent afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_evaluate_back_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEvaluateBackHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_go_back;
      TextView btnGoBack = rootView.findViewById(id);
      if (btnGoBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewEvaluateBackHomeBinding((LinearLayout) rootView, btnGoBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
