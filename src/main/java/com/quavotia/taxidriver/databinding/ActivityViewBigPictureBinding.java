/*
 * Binds the activity_view_big_picture layout, whose only bound child is the include view, wrapped
 * as a BaseTitleWhiteBinding. inflate creates the tree from that layout and delegates to bind,
 * which throws if the include id is not found.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityViewBigPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleWhiteBinding include;

  private ActivityViewBigPictureBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleWhiteBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBigPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // The include view is found as a plain View and wrapped below, so the field holds the nested
      // binding, not the view.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      // Succeeds only when the root is a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityViewBigPictureBinding((LinearLayout) rootView, binding_include);
    }
    // With a single lookup, the message can only name R.id.include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
