/*
 * Binds the activity_authentication_commit layout, whose root must be a LinearLayout, to a button,
 * an image, two text views, an inner LinearLayout and a CustomToolBar from the com.quavotia.common
 * package. Both inflate methods finish in bind. Bind checks the six ids in field order and either
 * returns a complete binding or throws, naming the first missing one.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

public final class ActivityAuthenticationCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Typed as CustomToolBar, so the view under tool_authentication_commit must be that class or a
   * subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final CustomToolBar toolAuthenticationCommit;

  @NonNull
  public final TextView tvAuthenticationCommit;

  @NonNull
  public final TextView tvAuthenticationCommit1;

  /**
   * Private, so only bind builds instances, and every field is non-null once one exists.
   */
  private ActivityAuthenticationCommitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReturnHome, @NonNull LinearLayout cl1, @NonNull ImageView ivSuccess,
      @NonNull CustomToolBar toolAuthenticationCommit, @NonNull TextView tvAuthenticationCommit,
      @NonNull TextView tvAuthenticationCommit1) {
    this.rootView = rootView;
    this.btnReturnHome = btnReturnHome;
    this.cl1 = cl1;
    this.ivSuccess = ivSuccess;
    this.toolAuthenticationCommit = toolAuthenticationCommit;
    this.tvAuthenticationCommit = tvAuthenticationCommit;
    this.tvAuthenticationCommit1 = tvAuthenticationCommit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authentication_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationCommitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_return_home;
      Button btnReturnHome = rootView.findViewById(id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.cl1;
      LinearLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tool_authentication_commit;
      CustomToolBar toolAuthenticationCommit = rootView.findViewById(id);
      if (toolAuthenticationCommit == null) {
        break missingId;
      }

      // This id and the next are camel case, unlike the others; each lookup must use the exact
      // name the layout declares.
      id = R.id.tvAuthenticationCommit;
      TextView tvAuthenticationCommit = rootView.findViewById(id);
      if (tvAuthenticationCommit == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationCommit1;
      TextView tvAuthenticationCommit1 = rootView.findViewById(id);
      if (tvAuthenticationCommit1 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; otherwise it throws
      // ClassCastException even with all six children found.
      return new ActivityAuthenticationCommitBinding((LinearLayout) rootView, btnReturnHome, cl1,
          ivSuccess, toolAuthenticationCommit, tvAuthenticationCommit, tvAuthenticationCommit1);
    }
    // id holds the first view not found. If only iv_success is missing, btn_return_home and cl1
    // pass, the message names iv_success, and the last three ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
