/*
 * Holds typed references to the views of one row of item_evaluate_list: a FlexboxLayout, two
 * images, four text views and a divider under a ConstraintLayout root. inflate builds the view
 * tree and hands it to bind, which resolves each child in a fixed order. bind then either returns
 * a holder with every field set or throws, naming the first id it could not find. The root is
 * reachable twice, through getRoot and clEvaluateItem, which hold the same object.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quavotia.taxidriver.R;

public final class ItemEvaluateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clEvaluateItem;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEvaluateScore;

  @NonNull
  public final TextView tvEvaluateScoreType;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final View viewLine;

  private ItemEvaluateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEvaluateItem, @NonNull FlexboxLayout flexLayout,
      @NonNull ImageView ivHead, @NonNull ImageView ivTag, @NonNull TextView tvCreateTime,
      @NonNull TextView tvEvaluateScore, @NonNull TextView tvEvaluateScoreType,
      @NonNull TextView tvMobile, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clEvaluateItem = clEvaluateItem;
    this.flexLayout = flexLayout;
    this.ivHead = ivHead;
    this.ivTag = ivTag;
    this.tvCreateTime = tvCreateTime;
    this.tvEvaluateScore = tvEvaluateScore;
    this.tvEvaluateScoreType = tvEvaluateScoreType;
    this.tvMobile = tvMobile;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attaching is left to addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are also missing, instead of with the missing-view
      // message.
      ConstraintLayout clEvaluateItem = (ConstraintLayout) rootView;

      // Lookups follow the field order, and id always holds the one being tried; if both iv_tag
      // and tv_mobile are absent, the break at iv_tag fires first and only iv_tag is reported.
      id = R.id.flexLayout;
      FlexboxLayout flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_evaluateScore;
      TextView tvEvaluateScore = rootView.findViewById(id);
      if (tvEvaluateScore == null) {
        break missingId;
      }

      id = R.id.tv_evaluateScoreType;
      TextView tvEvaluateScoreType = rootView.findViewById(id);
      if (tvEvaluateScoreType == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemEvaluateListBinding((ConstraintLayout) rootView, clEvaluateItem, flexLayout,
          ivHead, ivTag, tvCreateTime, tvEvaluateScore, tvEvaluateScoreType, tvMobile, viewLine);
    }
    // getResourceName turns the remembered id into a qualified name of the form package:id/entry,
    // such as one ending in id/iv_tag, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
