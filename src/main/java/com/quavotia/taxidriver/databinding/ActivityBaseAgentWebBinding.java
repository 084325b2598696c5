/*
 * Turns the activity_base_agent_web layout into an object whose final fields hold its toolbar and
 * web container. Both inflate overloads end in bind. bind looks up each required id under the root
 * and throws if one is absent, so every returned instance holds non-null views.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.common.common.widgets.CustomToolBar;
import com.quavotia.taxidriver.R;

public final class ActivityBaseAgentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar toolBaseAgentWeb;

  @NonNull
  public final FrameLayout webContainer;

  private ActivityBaseAgentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBar toolBaseAgentWeb, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.toolBaseAgentWeb = toolBaseAgentWeb;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new layout root instead of the parent, so bind
    // gets the right view; attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_base_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAgentWebBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view, which skips the
    // return so the exception reports the first missing id.
    missingId: {
      id = R.id.tool_base_agent_web;
      CustomToolBar toolBaseAgentWeb = rootView.findViewById(id);
      if (toolBaseAgentWeb == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBaseAgentWebBinding((ConstraintLayout) rootView, toolBaseAgentWeb,
          webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
