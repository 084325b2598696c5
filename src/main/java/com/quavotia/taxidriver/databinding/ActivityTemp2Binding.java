/*
 * Binds R.layout.activity_temp2, a LinearLayout root holding a Button and a RecyclerView, and
 * exposes both as non-null final fields. Callers use inflate to build and bind in one step, or
 * bind on an existing tree. bind checks btn_click before rv_content and throws naming the first
 * one not found.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityTemp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClick;

  /**
   * The RecyclerView is only located here; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvContent;

  private ActivityTemp2Binding(@NonNull LinearLayout rootView, @NonNull Button btnClick,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_temp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemp2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_click;
      Button btnClick = rootView.findViewById(id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else ClassCastException.
      return new ActivityTemp2Binding((LinearLayout) rootView, btnClick, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
