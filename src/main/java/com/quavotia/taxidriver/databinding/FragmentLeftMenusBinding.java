/*
 * Binds the fragment_left_menus layout: a ConstraintLayout root with a header area holding a
 * CircleImageView, several TextViews, a modify ImageView and a checkbox, plus a LinearLayout, a
 * RecyclerView, a version TextView and a plain divider View. Callers inflate through either
 * overload, which hands the inflated root to bind, or call bind on an existing root. bind resolves
 * all eleven children by id before constructing the binding, so an instance exists only when every
 * view is present.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.CircleImageView;

public final class FragmentLeftMenusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbFmLeft;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CircleImageView ivFmLeftHeader;

  /**
   * ivFmLeftName, ivFmLeftPhone and ivFmLeftServiceNo are TextViews despite the iv prefix; text
   * setters work on them, while ImageView methods do not compile.
   */
  @NonNull
  public final TextView ivFmLeftName;

  @NonNull
  public final TextView ivFmLeftPhone;

  @NonNull
  public final TextView ivFmLeftServiceNo;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final LinearLayout llFmLeft;

  @NonNull
  public final RecyclerView rvFmLeft;

  @NonNull
  public final TextView tvFmLeftVersion;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vFmLeftLine2;

  private FragmentLeftMenusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbFmLeft, @NonNull ConstraintLayout clHead,
      @NonNull CircleImageView ivFmLeftHeader, @NonNull TextView ivFmLeftName,
      @NonNull TextView ivFmLeftPhone, @NonNull TextView ivFmLeftServiceNo,
      @NonNull ImageView ivModify, @NonNull LinearLayout llFmLeft, @NonNull RecyclerView rvFmLeft,
      @NonNull TextView tvFmLeftVersion, @NonNull View vFmLeftLine2) {
    this.rootView = rootView;
    this.cbFmLeft = cbFmLeft;
    this.clHead = clHead;
    this.ivFmLeftHeader = ivFmLeftHeader;
    this.ivFmLeftName = ivFmLeftName;
    this.ivFmLeftPhone = ivFmLeftPhone;
    this.ivFmLeftServiceNo = ivFmLeftServiceNo;
    this.ivModify = ivModify;
    this.llFmLeft = llFmLeft;
    this.rvFmLeft = rvFmLeft;
    this.tvFmLeftVersion = tvFmLeftVersion;
    this.vFmLeftLine2 = vFmLeftLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own ConstraintLayout, not
    // the parent; the parent still supplies layout params. Attaching is done manually below, which
    // keeps the value passed to bind the root it casts.
    View root = inflater.inflate(R.layout.fragment_left_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftMenusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the eleven lookups, so when one returns null, the break
    // leaves id pointing at that first missing view. For example, if cb_fm_left, cl_head and
    // iv_fm_left_header resolve but iv_fm_left_name does not, the exception message names
    // iv_fm_left_name and the seven later lookups never run.
    missingId: {
      id = R.id.cb_fm_left;
      AppCompatCheckBox cbFmLeft = rootView.findViewById(id);
      if (cbFmLeft == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_fm_left_header;
      CircleImageView ivFmLeftHeader = rootView.findViewById(id);
      if (ivFmLeftHeader == null) {
        break missingId;
      }

      id = R.id.iv_fm_left_name;
      TextView ivFmLeftName = rootView.findViewById(id);
      if (ivFmLeftName == null) {
        break missingId;
      }

      id = R.id.iv_fm_left_phone;
      TextView ivFmLeftPhone = rootView.findViewById(id);
      if (ivFmLeftPhone == null) {
        break missingId;
      }

      id = R.id.iv_fm_left_service_no;
      TextView ivFmLeftServiceNo = rootView.findViewById(id);
      if (ivFmLeftServiceNo == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = rootView.findViewById(id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.ll_fm_left;
      LinearLayout llFmLeft = rootView.findViewById(id);
      if (llFmLeft == null) {
        break missingId;
      }

      id = R.id.rv_fm_left;
      RecyclerView rvFmLeft = rootView.findViewById(id);
      if (rvFmLeft == null) {
        break missingId;
      }

      id = R.id.tv_fm_left_version;
      TextView tvFmLeftVersion = rootView.findViewById(id);
      if (tvFmLeftVersion == null) {
        break missingId;
      }

      id = R.id.vFmLeftLine2;
      View vFmLeftLine2 = rootView.findViewById(id);
      if (vFmLeftLine2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found; a root of another
      // type then throws a ClassCastException.
      return new FragmentLeftMenusBinding((ConstraintLayout) rootView, cbFmLeft, clHead,
          ivFmLeftHeader, ivFmLeftName, ivFmLeftPhone, ivFmLeftServiceNo, ivModify, llFmLeft, rvFmLeft,
          tvFmLeftVersion, vFmLeftLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
