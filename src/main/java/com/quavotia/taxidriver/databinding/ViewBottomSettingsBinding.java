/*
 * Wraps the view_bottom_settings layout, a LinearLayout root holding 22 required views: three
 * ImageViews, four RadioButtons and their RadioGroup, two RelativeLayout containers, seven
 * Switches, four TextViews and one plain View. Both inflate overloads create the tree and hand it
 * to bind, which looks the ids up one at a time in field order and stops at the first absent one.
 * The private constructor runs only when all 22 are found, so callers can use every field without
 * null checks.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ViewBottomSettingsBinding implements ViewBinding {
  /**
   * Held so getRoot() returns the tree's top view; unlike the other fields it is not searched by
   * id but is the cast argument of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopSettingArear;

  @NonNull
  public final ImageView ivPopSettingHot;

  @NonNull
  public final ImageView ivPopsettings;

  /**
   * Four RadioButtons; they and rgPopsettings are each found independently from rootView, so bind
   * does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbPopsettings1;

  @NonNull
  public final RadioButton rbPopsettings2;

  @NonNull
  public final RadioButton rbPopsettings3;

  @NonNull
  public final RadioButton rbPopsettings4;

  @NonNull
  public final RadioGroup rgPopsettings;

  @NonNull
  public final RelativeLayout rlAggregationContent;

  @NonNull
  public final RelativeLayout rlMeituanContent;

  /**
   * Seven Switch fields follow; each is typed as the platform android.widget.Switch, so the layout
   * must use that class or a subclass for the casts in bind to succeed.
   */
  @NonNull
  public final Switch switchAutoGrab;

  @NonNull
  public final Switch switchPopsettings1;

  @NonNull
  public final Switch switchPopsettings2;

  @NonNull
  public final Switch switchPopsettings3;

  @NonNull
  public final Switch switchPopsettings4;

  @NonNull
  public final Switch switchPopsettingsMeituan;

  @NonNull
  public final Switch switchPopsettingsPoly;

  @NonNull
  public final TextView tvAutoGrabTxt;

  @NonNull
  public final TextView tvPooSetting3;

  @NonNull
  public final TextView tvPooSetting4;

  @NonNull
  public final TextView tvSpeechTxt;

  /**
   * Typed as plain View, so bind does no cast for it and any view class with this id is accepted.
   */
  @NonNull
  public final View viewMeituan;

  /**
   * Private: instances come only from bind, which passes the root plus 22 views it has already
   * checked are non-null.
   */
  private ViewBottomSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPopSettingArear, @NonNull ImageView ivPopSettingHot,
      @NonNull ImageView ivPopsettings, @NonNull RadioButton rbPopsettings1,
      @NonNull RadioButton rbPopsettings2, @NonNull RadioButton rbPopsettings3,
      @NonNull RadioButton rbPopsettings4, @NonNull RadioGroup rgPopsettings,
      @NonNull RelativeLayout rlAggregationContent, @NonNull RelativeLayout rlMeituanContent,
      @NonNull Switch switchAutoGrab, @NonNull Switch switchPopsettings1,
      @NonNull Switch switchPopsettings2, @NonNull Switch switchPopsettings3,
      @NonNull Switch switchPopsettings4, @NonNull Switch switchPopsettingsMeituan,
      @NonNull Switch switchPopsettingsPoly, @NonNull TextView tvAutoGrabTxt,
      @NonNull TextView tvPooSetting3, @NonNull TextView tvPooSetting4,
      @NonNull TextView tvSpeechTxt, @NonNull View viewMeituan) {
    this.rootView = rootView;
    this.ivPopSettingArear = ivPopSettingArear;
    this.ivPopSettingHot = ivPopSettingHot;
    this.ivPopsettings = ivPopsettings;
    this.rbPopsettings1 = rbPopsettings1;
    this.rbPopsettings2 = rbPopsettings2;
    this.rbPopsettings3 = rbPopsettings3;
    this.rbPopsettings4 = rbPopsettings4;
    this.rgPopsettings = rgPopsettings;
    this.rlAggregationContent = rlAggregationContent;
    this.rlMeituanContent = rlMeituanContent;
    this.switchAutoGrab = switchAutoGrab;
    this.switchPopsettings1 = switchPopsettings1;
    this.switchPopsettings2 = switchPopsettings2;
    this.switchPopsettings3 = switchPopsettings3;
    this.switchPopsettings4 = switchPopsettings4;
    this.switchPopsettingsMeituan = switchPopsettingsMeituan;
    this.switchPopsettingsPoly = switchPopsettingsPoly;
    this.tvAutoGrabTxt = tvAutoGrabTxt;
    this.tvPooSetting3 = tvPooSetting3;
    this.tvPooSetting4 = tvPooSetting4;
    this.tvSpeechTxt = tvSpeechTxt;
    this.viewMeituan = viewMeituan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and the caller attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but false lets the root take its layout params from parent while the
    // return value stays the root, which bind needs.
    View root = inflater.inflate(R.layout.view_bottom_settings, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // First check in the chain; each later step reassigns id, so when a lookup fails id holds
      // exactly the id that was not found.
      id = R.id.iv_pop_setting_arear;
      ImageView ivPopSettingArear = (ImageView) rootView.findViewById(id);
      if (ivPopSettingArear == null) {
        break missingId;
      }

      id = R.id.iv_pop_setting_hot;
      ImageView ivPopSettingHot = (ImageView) rootView.findViewById(id);
      if (ivPopSettingHot == null) {
        break missingId;
      }

      id = R.id.iv_popsettings;
      ImageView ivPopsettings = (ImageView) rootView.findViewById(id);
      if (ivPopsettings == null) {
        break missingId;
      }

      id = R.id.rb_popsettings1;
      // A view with this id that is not a RadioButton makes the cast throw ClassCastException
      // instead of reaching the missing-view message.
      RadioButton rbPopsettings1 = (RadioButton) rootView.findViewById(id);
      if (rbPopsettings1 == null) {
        break missingId;
      }

      id = R.id.rb_popsettings2;
      RadioButton rbPopsettings2 = (RadioButton) rootView.findViewById(id);
      if (rbPopsettings2 == null) {
        break missingId;
      }

      id = R.id.rb_popsettings3;
      RadioButton rbPopsettings3 = (RadioButton) rootView.findViewById(id);
      if (rbPopsettings3 == null) {
        break missingId;
      }

      id = R.id.rb_popsettings4;
      RadioButton rbPopsettings4 = (RadioButton) rootView.findViewById(id);
      if (rbPopsettings4 == null) {
        break missingId;
      }

      // The group is looked up after its buttons; the order matters only for which id is named
      // when several are absent.
      id = R.id.rg_popsettings;
      RadioGroup rgPopsettings = (RadioGroup) rootView.findViewById(id);
      if (rgPopsettings == null) {
        break missingId;
      }

      id = R.id.rl_aggregation_content;
      RelativeLayout rlAggregationContent = (RelativeLayout) rootView.findViewById(id);
      if (rlAggregationContent == null) {
        break missingId;
      }

      id = R.id.rl_meituan_content;
      RelativeLayout rlMeituanContent = (RelativeLayout) rootView.findViewById(id);
      if (rlMeituanContent == null) {
        break missingId;
      }

      id = R.id.switch_auto_grab;
      // Example: if switch_auto_grab and tv_speech_txt are both missing, the break happens here
      // and the message names switch_auto_grab only; once that view is restored, bind reports
      // tv_speech_txt on the next run.
      Switch switchAutoGrab = (Switch) rootView.findViewById(id);
      if (switchAutoGrab == null) {
        break missingId;
      }

      id = R.id.switch_popsettings1;
      Switch switchPopsettings1 = (Switch) rootView.findViewById(id);
      if (switchPopsettings1 == null) {
        break missingId;
      }

      id = R.id.switch_popsettings2;
      Switch switchPopsettings2 = (Switch) rootView.findViewById(id);
      if (switchPopsettings2 == null) {
        break missingId;
      }

      id = R.id.switch_popsettings3;
      Switch switchPopsettings3 = (Switch) rootView.findViewById(id);
      if (switchPopsettings3 == null) {
        break missingId;
      }

      id = R.id.switch_popsettings4;
      Switch switchPopsettings4 = (Switch) rootView.findViewById(id);
      if (switchPopsettings4 == null) {
        break missingId;
      }

      id = R.id.switch_popsettings_meituan;
      Switch switchPopsettingsMeituan = (Switch) rootView.findViewById(id);
      if (switchPopsettingsMeituan == null) {
        break missingId;
      }

      id = R.id.switch_popsettings_poly;
      Switch switchPopsettingsPoly = (Switch) rootView.findViewById(id);
      if (switchPopsettingsPoly == null) {
        break missingId;
      }

      id = R.id.tv_auto_grab_txt;
      TextView tvAutoGrabTxt = (TextView) rootView.findViewById(id);
      if (tvAutoGrabTxt == null) {
        break missingId;
      }

      id = R.id.tv_poo_setting3;
      TextView tvPooSetting3 = (TextView) rootView.findViewById(id);
      if (tvPooSetting3 == null) {
        break missingId;
      }

      id = R.id.tv_poo_setting4;
      TextView tvPooSetting4 = (TextView) rootView.findViewById(id);
      if (tvPooSetting4 == null) {
        break missingId;
      }

      id = R.id.tv_speech_txt;
      TextView tvSpeechTxt = (TextView) rootView.findViewById(id);
      if (tvSpeechTxt == null) {
        break missingId;
      }

      id = R.id.view_meituan;
      // No cast: findViewById already returns View, so only absence can fail this step.
      View viewMeituan = rootView.findViewById(id);
      if (viewMeituan == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new ViewBottomSettingsBinding((LinearLayout) rootView, ivPopSettingArear,
          ivPopSettingHot, ivPopsettings, rbPopsettings1, rbPopsettings2, rbPopsettings3,
          rbPopsettings4, rgPopsettings, rlAggregationContent, rlMeituanContent, switchAutoGrab,
          switchPopsettings1, switchPopsettings2, switchPopsettings3, switchPopsettings4,
          switchPopsettingsMeituan, switchPopsettingsPoly, tvAutoGrabTxt, tvPooSetting3,
          tvPooSetting4, tvSpeechTxt, viewMeituan);
    }
    // Resolves the failing id to its package:type/entry name, so the message ends in :id/ followed
    // by the missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
