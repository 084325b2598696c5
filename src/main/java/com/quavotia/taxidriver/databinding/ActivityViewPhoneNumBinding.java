/*
 * Binds the activity_view_phone_num layout under a ConstraintLayout root: the include view becomes
 * a nested BaseTitleWhiteBinding, and three TextViews are looked up by id. inflate builds the tree
 * and hands its root to bind, which checks the ids in order and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class ActivityViewPhoneNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; the include's children are reached through it.
   */
  @NonNull
  public final BaseTitleWhiteBinding include;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvBindJump;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityViewPhoneNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleWhiteBinding include, @NonNull TextView textView11,
      @NonNull TextView tvBindJump, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.include = include;
    this.textView11 = textView11;
    this.tvBindJump = tvBindJump;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPhoneNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the text views are checked, so it is invoked even when a later
      // lookup below fails.
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_bind_jump;
      TextView tvBindJump = rootView.findViewById(id);
      if (tvBindJump == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // All four lookups succeeded to get here; the root is cast to ConstraintLayout, and the cast
      // throws ClassCastException if it is another type.
      return new ActivityViewPhoneNumBinding((ConstraintLayout) rootView, binding_include,
          textView11, tvBindJump, tvPhoneNumber);
    }
    // id holds whichever lookup failed, for example R.id.tv_bind_jump when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
