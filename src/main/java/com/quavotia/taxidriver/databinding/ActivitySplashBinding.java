/*
 * Binds the splash screen layout, whose root is a ConstraintLayout, and exposes its image views,
 * scroll view, agreement container, accept and refuse text views and several other text views as
 * final fields. inflate turns R.layout.activity_splash into a tree and hands it to bind. bind
 * resolves each id in a fixed order and throws on the first one absent, before constructing the
 * instance. The root is held twice: as rootView for getRoot and as the public clParent field.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a Button, matching the type bind assigns it to. A different widget
   * class under this id would throw ClassCastException at that assignment.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final LinearLayout clAgreement;

  /**
   * Same object as rootView; no separate id lookup backs this field.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent0;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSplashBeianhao;

  @NonNull
  public final TextView tvSplashName;

  @NonNull
  public final TextView tvSplashVersion;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBackground and view are held as plain View, so any widget type under those ids is accepted.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View view;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAccept,
      @NonNull LinearLayout clAgreement, @NonNull ConstraintLayout clParent,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView ivSplash,
      @NonNull ScrollView scrollView2, @NonNull TextView textView5, @NonNull TextView tvContent,
      @NonNull TextView tvContent0, @NonNull TextView tvContent2, @NonNull TextView tvRefuse,
      @NonNull TextView tvSplashBeianhao, @NonNull TextView tvSplashName,
      @NonNull TextView tvSplashVersion, @NonNull TextView tvTitle, @NonNull View vBackground,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.clAgreement = clAgreement;
    this.clParent = clParent;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivSplash = ivSplash;
    this.scrollView2 = scrollView2;
    this.textView5 = textView5;
    this.tvContent = tvContent;
    this.tvContent0 = tvContent0;
    this.tvContent2 = tvContent2;
    this.tvRefuse = tvRefuse;
    this.tvSplashBeianhao = tvSplashBeianhao;
    this.tvSplashName = tvSplashName;
    this.tvSplashVersion = tvSplashVersion;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, attachToRoot stays false so the new root is returned. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cl_agreement;
      LinearLayout clAgreement = rootView.findViewById(id);
      if (clAgreement == null) {
        break missingId;
      }

      // clParent is the root itself, cast rather than searched for, so no id check applies to it.
      // A root that is not a ConstraintLayout throws ClassCastException here, before imageView2 is
      // looked up.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content0;
      TextView tvContent0 = rootView.findViewById(id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_splash_beianhao;
      TextView tvSplashBeianhao = rootView.findViewById(id);
      if (tvSplashBeianhao == null) {
        break missingId;
      }

      id = R.id.tv_splash_name;
      TextView tvSplashName = rootView.findViewById(id);
      if (tvSplashName == null) {
        break missingId;
      }

      id = R.id.tv_splash_version;
      TextView tvSplashVersion = rootView.findViewById(id);
      if (tvSplashVersion == null) {
        break missingId;
      }

      // This id is read from the com.baidu.ocr.ui R class instead of the app's own R. The lookup
      // succeeds only if the layout's tv_title view carries that same id value.
      id = com.baidu.ocr.ui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casts the root a second time; the earlier cast at clParent has already confirmed its type.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnAccept, clAgreement,
          clParent, imageView2, imageView3, ivSplash, scrollView2, textView5, tvContent, tvContent0,
          tvContent2, tvRefuse, tvSplashBeianhao, tvSplashName, tvSplashVersion, tvTitle,
          vBackground, view);
    }
    // Resolves the failing id to its resource name, so the exception text names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
