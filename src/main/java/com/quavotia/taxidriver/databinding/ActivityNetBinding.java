/*
 * Binds the activity_net layout, whose ConstraintLayout root holds one required view. inflate
 * creates the layout and calls bind, which returns the binding when that view is found and
 * otherwise throws a NullPointerException naming its ID.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the view under ID textView15 in the layout must be a Button or a subclass
   * of it for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Button textView15;

  private ActivityNetBinding(@NonNull ConstraintLayout rootView, @NonNull Button textView15) {
    this.rootView = rootView;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_net, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it after inflating
    // with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView15;
      Button textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after textView15 is found, so a missing view is
      // reported first.
      return new ActivityNetBinding((ConstraintLayout) rootView, textView15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
