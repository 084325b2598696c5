/*
 * Declares the abstract data-binding class for the fragment_month_card layout, exposing 22 view
 * fields, among them a CalendarView, a TaxiFlexboxLayout, three divider Views and a set of
 * TextViews. Callers never construct it directly: the static inflate and bind methods hand
 * R.layout.fragment_month_card to ViewDataBinding, which creates the bound object. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), and those with one
 * are deprecated.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.CalendarView;
import com.quavotia.taxidriver.mvp.widget.TaxiFlexboxLayout;

public abstract class FragmentMonthCardBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llDepartCount;

  @NonNull
  public final LinearLayout llDepartInfo;

  @NonNull
  public final TaxiFlexboxLayout taxiFlexbox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final View viewVertical;

  /**
   * Receives views the library has already resolved, together with the binding component and the
   * count of local observable fields, which the ViewDataBinding superclass uses to track observed
   * data before the view fields are stored.
   */
  protected FragmentMonthCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ConstraintLayout clCalendar, View line, View line2, View line3,
      LinearLayout llAddressInfo, LinearLayout llDepartCount, LinearLayout llDepartInfo,
      TaxiFlexboxLayout taxiFlexbox, TextView tvCancel, TextView tvConfirm, TextView tvDepartTime,
      TextView tvDistance, TextView tvEndAddress, TextView tvFinishCount, TextView tvPhone,
      TextView tvStartAddress, TextView tvTips, TextView tvTitle, TextView tvTotalCount,
      TextView tvValidTime, View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llAddressInfo = llAddressInfo;
    this.llDepartCount = llDepartCount;
    this.llDepartInfo = llDepartInfo;
    this.taxiFlexbox = taxiFlexbox;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDepartTime = tvDepartTime;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvFinishCount = tvFinishCount;
    this.tvPhone = tvPhone;
    this.tvStartAddress = tvStartAddress;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvValidTime = tvValidTime;
    this.viewVertical = viewVertical;
  }

  @NonNull
  public static FragmentMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component keeps every inflate path going through the single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_month_card into root, attaching it according to
    // attachToRoot, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentMonthCardBinding>inflateInternal(inflater, R.layout.fragment_month_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and no attachment, so the result stands alone, and
    // layout attributes that need a parent are not applied.
    return ViewDataBinding.<FragmentMonthCardBinding>inflateInternal(inflater, R.layout.fragment_month_card, null, false, component);
  }

  public static FragmentMonthCardBinding bind(@NonNull View view) {
    // bind on an existing view uses the default component, the same one the non-deprecated inflate
    // overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general ViewDataBinding type for this layout id,
    // so the result is cast to FragmentMonthCardBinding.
    return (FragmentMonthCardBinding)bind(component, view, R.layout.fragment_month_card);
  }
}
