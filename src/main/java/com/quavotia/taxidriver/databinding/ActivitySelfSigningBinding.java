/*
 * Gives typed access to the views of the activity_self_signing layout, whose root is a
 * LinearLayout. The two inflate methods build the view tree and hand its root to bind. bind looks
 * up twelve child views by ID and stops at the first one that is absent, reporting its resource
 * name in a NullPointerException; otherwise it passes all of them to the private constructor. The
 * resulting fields are final and non-null, so code using the holder needs no null checks of its
 * own.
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

public final class ActivitySelfSigningBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llNotStart;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvMerId;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvRepeatCard;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturn2;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, and only after every argument has been found.
   */
  private ActivitySelfSigningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llNotStart, @NonNull LinearLayout llProcess,
      @NonNull LinearLayout llSuccess, @NonNull TextView tvBindCard, @NonNull TextView tvFailReason,
      @NonNull TextView tvMerId, @NonNull TextView tvProcess, @NonNull TextView tvRepeatCard,
      @NonNull TextView tvReturn, @NonNull TextView tvReturn2, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llFail = llFail;
    this.llNotStart = llNotStart;
    this.llProcess = llProcess;
    this.llSuccess = llSuccess;
    this.tvBindCard = tvBindCard;
    this.tvFailReason = tvFailReason;
    this.tvMerId = tvMerId;
    this.tvProcess = tvProcess;
    this.tvRepeatCard = tvRepeatCard;
    this.tvReturn = tvReturn;
    this.tvReturn2 = tvReturn2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater from attaching, so root is the layout's own top view; the
    // optional parent just shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_self_signing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfSigningBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the break statements rely on it to carry that ID out
    // of the labeled block.
    int id;
    missingId: {
      id = R.id.ll_fail;
      // findViewById searches rootView and its descendants, so a matching ID anywhere in the tree
      // satisfies the check.
      LinearLayout llFail = rootView.findViewById(id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_not_start;
      LinearLayout llNotStart = rootView.findViewById(id);
      if (llNotStart == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayout llProcess = rootView.findViewById(id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bind_card;
      TextView tvBindCard = rootView.findViewById(id);
      if (tvBindCard == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_merId;
      TextView tvMerId = rootView.findViewById(id);
      if (tvMerId == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_repeat_card;
      TextView tvRepeatCard = rootView.findViewById(id);
      if (tvRepeatCard == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_return2;
      TextView tvReturn2 = rootView.findViewById(id);
      if (tvReturn2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast runs only after all lookups; a root that is not a LinearLayout throws
      // ClassCastException here rather than earlier.
      return new ActivitySelfSigningBinding((LinearLayout) rootView, llFail, llNotStart, llProcess,
          llSuccess, tvBindCard, tvFailReason, tvMerId, tvProcess, tvRepeatCard, tvReturn,
          tvReturn2, tvSubmit);
    }
    // Example: with ll_fail present and ll_not_start missing, the second check breaks with id
    // equal to R.id.ll_not_start, so the message names ll_not_start and the lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
