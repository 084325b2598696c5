/*
 * Binds the activity_delivery_passager layout, which holds a map view alongside image, text and
 * layout views, to eighteen typed fields under a ConstraintLayout root. inflate loads the layout,
 * attaches it only on request, and passes the root to bind. bind resolves each ID in a fixed
 * order, stops at the first one it cannot find, and throws NullPointerException naming it. Every
 * field is final and set once in the private constructor, so a binding never holds a partial set
 * of views.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quavotia.taxidriver.R;

public final class ActivityDeliveryPassagerBinding implements ViewBinding {
  /**
   * Root passed to bind, stored after the cast to ConstraintLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeliveryPassager;

  @NonNull
  public final ConstraintLayout clDeliveryPassagerNomoal;

  /**
   * Declared as RelativeLayout, not ConstraintLayout. findViewById casts to the field's type, so
   * the view under R.id.cl_slide must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clSlide;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivDeliverypassIcon;

  @NonNull
  public final ImageView ivDeliverypassLocation;

  @NonNull
  public final ImageView ivDeliverypassPhone;

  @NonNull
  public final ImageView ivEndSiteIcon;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final LinearLayout llDeliverypassChange;

  @NonNull
  public final LinearLayout llDeliverypassNavigation;

  /**
   * The map SDK's MapView; this class only stores the reference and calls none of its methods.
   */
  @NonNull
  public final MapView mvDeliverypass;

  @NonNull
  public final TextView tvArriveUp;

  @NonNull
  public final TextView tvDeliverypassAdd;

  @NonNull
  public final TextView tvDeliverypassChooseAddress;

  @NonNull
  public final TextView tvDeliverypassTime;

  @NonNull
  public final TextView tvDeliverypassTimeDisc;

  /**
   * Takes the root first and then the views in the same order bind looks them up in. The argument
   * list at the call in bind must match this order, since several neighbours share a type and a
   * swap would still compile.
   */
  private ActivityDeliveryPassagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeliveryPassager,
      @NonNull ConstraintLayout clDeliveryPassagerNomoal, @NonNull RelativeLayout clSlide,
      @NonNull ImageView ivAnimation, @NonNull ImageView ivDeliverypassIcon,
      @NonNull ImageView ivDeliverypassLocation, @NonNull ImageView ivDeliverypassPhone,
      @NonNull ImageView ivEndSiteIcon, @NonNull ImageView ivSearchIcon,
      @NonNull ConstraintLayout layoutPhone, @NonNull LinearLayout llDeliverypassChange,
      @NonNull LinearLayout llDeliverypassNavigation, @NonNull MapView mvDeliverypass,
      @NonNull TextView tvArriveUp, @NonNull TextView tvDeliverypassAdd,
      @NonNull TextView tvDeliverypassChooseAddress, @NonNull TextView tvDeliverypassTime,
      @NonNull TextView tvDeliverypassTimeDisc) {
    this.rootView = rootView;
    this.clDeliveryPassager = clDeliveryPassager;
    this.clDeliveryPassagerNomoal = clDeliveryPassagerNomoal;
    this.clSlide = clSlide;
    this.ivAnimation = ivAnimation;
    this.ivDeliverypassIcon = ivDeliverypassIcon;
    this.ivDeliverypassLocation = ivDeliverypassLocation;
    this.ivDeliverypassPhone = ivDeliverypassPhone;
    this.ivEndSiteIcon = ivEndSiteIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutPhone = layoutPhone;
    this.llDeliverypassChange = llDeliverypassChange;
    this.llDeliverypassNavigation = llDeliverypassNavigation;
    this.mvDeliverypass = mvDeliverypass;
    this.tvArriveUp = tvArriveUp;
    this.tvDeliverypassAdd = tvDeliverypassAdd;
    this.tvDeliverypassChooseAddress = tvDeliverypassChooseAddress;
    this.tvDeliverypassTime = tvDeliverypassTime;
    this.tvDeliverypassTimeDisc = tvDeliverypassTimeDisc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryPassagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryPassagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_delivery_passager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryPassagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight past the return, and id keeps the
    // last ID tried. For example, a failure at the map view leaves id at R.id.mv_deliverypass, and
    // the twelve views found before it are discarded.
    missingId: {
      id = R.id.cl_delivery_passager;
      ConstraintLayout clDeliveryPassager = rootView.findViewById(id);
      if (clDeliveryPassager == null) {
        break missingId;
      }

      id = R.id.cl_delivery_passager_nomoal;
      ConstraintLayout clDeliveryPassagerNomoal = rootView.findViewById(id);
      if (clDeliveryPassagerNomoal == null) {
        break missingId;
      }

      id = R.id.cl_slide;
      // Assigning to RelativeLayout casts the result, so a view of another class under this ID
      // throws ClassCastException rather than taking the missing-ID path.
      RelativeLayout clSlide = rootView.findViewById(id);
      if (clSlide == null) {
        break missingId;
      }

      id = R.id.iv_animation;
      ImageView ivAnimation = rootView.findViewById(id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.iv_deliverypass_icon;
      ImageView ivDeliverypassIcon = rootView.findViewById(id);
      if (ivDeliverypassIcon == null) {
        break missingId;
      }

      id = R.id.iv_deliverypass_location;
      ImageView ivDeliverypassLocation = rootView.findViewById(id);
      if (ivDeliverypassLocation == null) {
        break missingId;
      }

      id = R.id.iv_deliverypass_phone;
      ImageView ivDeliverypassPhone = rootView.findViewById(id);
      if (ivDeliverypassPhone == null) {
        break missingId;
      }

      id = R.id.iv_end_site_icon;
      ImageView ivEndSiteIcon = rootView.findViewById(id);
      if (ivEndSiteIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      ConstraintLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.ll_deliverypass_change;
      LinearLayout llDeliverypassChange = rootView.findViewById(id);
      if (llDeliverypassChange == null) {
        break missingId;
      }

      id = R.id.ll_deliverypass_navigation;
      LinearLayout llDeliverypassNavigation = rootView.findViewById(id);
      if (llDeliverypassNavigation == null) {
        break missingId;
      }

      id = R.id.mv_deliverypass;
      // findViewById returns the first matching view in the hierarchy, so if two views share
      // R.id.mv_deliverypass only one is bound.
      MapView mvDeliverypass = rootView.findViewById(id);
      if (mvDeliverypass == null) {
        break missingId;
      }

      id = R.id.tv_arrive_up;
      TextView tvArriveUp = rootView.findViewById(id);
      if (tvArriveUp == null) {
        break missingId;
      }

      id = R.id.tv_deliverypass_add;
      TextView tvDeliverypassAdd = rootView.findViewById(id);
      if (tvDeliverypassAdd == null) {
        break missingId;
      }

      id = R.id.tv_deliverypass_choose_address;
      TextView tvDeliverypassChooseAddress = rootView.findViewById(id);
      if (tvDeliverypassChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_deliverypass_time;
      TextView tvDeliverypassTime = rootView.findViewById(id);
      if (tvDeliverypassTime == null) {
        break missingId;
      }

      id = R.id.tv_deliverypass_time_disc;
      TextView tvDeliverypassTimeDisc = rootView.findViewById(id);
      if (tvDeliverypassTimeDisc == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views; the root cast to
      // ConstraintLayout is the last check that can fail.
      return new ActivityDeliveryPassagerBinding((ConstraintLayout) rootView, clDeliveryPassager,
          clDeliveryPassagerNomoal, clSlide, ivAnimation, ivDeliverypassIcon,
          ivDeliverypassLocation, ivDeliverypassPhone, ivEndSiteIcon, ivSearchIcon, layoutPhone,
          llDeliverypassChange, llDeliverypassNavigation, mvDeliverypass, tvArriveUp,
          tvDeliverypassAdd, tvDeliverypassChooseAddress, tvDeliverypassTime,
          tvDeliverypassTimeDisc);
    }
    // Converts the saved numeric ID to its package:type/entry name so the exception text
    // identifies which view is absent, such as one ending in id/tv_deliverypass_time_disc when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
