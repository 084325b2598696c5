/*
 * Holds direct references to the views of the activity_my_information2 layout, which has a
 * RelativeLayout root, a card, status and tuigong sections, a check box and a title bar included
 * through BaseTitleWhiteBinding. The inflate methods create the view tree and pass its root to
 * bind. bind resolves each required ID in a fixed order and builds the immutable binding through
 * the private constructor. If any ID resolves to no view, it throws a NullPointerException
 * carrying that ID's resource name instead of returning a partly filled binding.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.widget.CircleImageView;

public final class ActivityMyInformation2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Nested binding built from the view with ID include, so the title bar's inner views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final BaseTitleWhiteBinding include;

  /**
   * Declared with the project's own CircleImageView type, so the layout must use that exact class
   * under iv_fm_left_header or the typed lookup in bind fails.
   */
  @NonNull
  public final CircleImageView ivFmLeftHeader;

  @NonNull
  public final CardView llCardInfo;

  @NonNull
  public final LinearLayout llStatusContent;

  @NonNull
  public final LinearLayout llTuigong;

  /**
   * Typed as CheckBox, so its checked state is read and set through the CompoundButton methods.
   */
  @NonNull
  public final CheckBox rbSelectAll;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAllView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBingCarValue;

  @NonNull
  public final TextView tvHelloName;

  @NonNull
  public final TextView tvJdCardnoValue;

  @NonNull
  public final TextView tvOwrnDepValue;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTuigong;

  /**
   * Private, so a binding can only come from bind, which has checked every argument for null; the
   * constructor itself only stores the references.
   */
  private ActivityMyInformation2Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull BaseTitleWhiteBinding include,
      @NonNull CircleImageView ivFmLeftHeader, @NonNull CardView llCardInfo,
      @NonNull LinearLayout llStatusContent, @NonNull LinearLayout llTuigong,
      @NonNull CheckBox rbSelectAll, @NonNull TextView textView6, @NonNull TextView textView9,
      @NonNull TextView tvAllView, @NonNull TextView tvBack, @NonNull TextView tvBingCarValue,
      @NonNull TextView tvHelloName, @NonNull TextView tvJdCardnoValue,
      @NonNull TextView tvOwrnDepValue, @NonNull TextView tvRealname, @NonNull TextView tvStatus,
      @NonNull TextView tvTuigong) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.include = include;
    this.ivFmLeftHeader = ivFmLeftHeader;
    this.llCardInfo = llCardInfo;
    this.llStatusContent = llStatusContent;
    this.llTuigong = llTuigong;
    this.rbSelectAll = rbSelectAll;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.tvAllView = tvAllView;
    this.tvBack = tvBack;
    this.tvBingCarValue = tvBingCarValue;
    this.tvHelloName = tvHelloName;
    this.tvJdCardnoValue = tvJdCardnoValue;
    this.tvOwrnDepValue = tvOwrnDepValue;
    this.tvRealname = tvRealname;
    this.tvStatus = tvStatus;
    this.tvTuigong = tvTuigong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout instance bind received, not a copy; attaching it to a window or
    // parent is left to the caller.
    return rootView;
  }

  @NonNull
  public static ActivityMyInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root and
    // not the parent; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_my_information2, parent, false);
    // attachToParent true with a null parent throws on addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformation2Binding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path after the block can name whichever
    // view was missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // after it.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because BaseTitleWhiteBinding.bind looks up the title's inner
      // views itself.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This nested bind runs before the lookups below, so its outcome comes first in the overall
      // lookup order.
      BaseTitleWhiteBinding binding_include = BaseTitleWhiteBinding.bind(include);

      id = R.id.iv_fm_left_header;
      CircleImageView ivFmLeftHeader = rootView.findViewById(id);
      if (ivFmLeftHeader == null) {
        break missingId;
      }

      id = R.id.ll_card_info;
      CardView llCardInfo = rootView.findViewById(id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.ll_status_content;
      LinearLayout llStatusContent = rootView.findViewById(id);
      if (llStatusContent == null) {
        break missingId;
      }

      id = R.id.ll_tuigong;
      LinearLayout llTuigong = rootView.findViewById(id);
      if (llTuigong == null) {
        break missingId;
      }

      id = R.id.rb_select_all;
      CheckBox rbSelectAll = rootView.findViewById(id);
      if (rbSelectAll == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_all_view;
      TextView tvAllView = rootView.findViewById(id);
      if (tvAllView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bing_car_value;
      TextView tvBingCarValue = rootView.findViewById(id);
      if (tvBingCarValue == null) {
        break missingId;
      }

      id = R.id.tv_hello_name;
      TextView tvHelloName = rootView.findViewById(id);
      if (tvHelloName == null) {
        break missingId;
      }

      id = R.id.tv_jd_cardno_value;
      TextView tvJdCardnoValue = rootView.findViewById(id);
      if (tvJdCardnoValue == null) {
        break missingId;
      }

      id = R.id.tv_owrn_dep_value;
      TextView tvOwrnDepValue = rootView.findViewById(id);
      if (tvOwrnDepValue == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tuigong;
      TextView tvTuigong = rootView.findViewById(id);
      if (tvTuigong == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded.
      return new ActivityMyInformation2Binding((RelativeLayout) rootView, constraintLayout2,
          binding_include, ivFmLeftHeader, llCardInfo, llStatusContent, llTuigong, rbSelectAll,
          textView6, textView9, tvAllView, tvBack, tvBingCarValue, tvHelloName, tvJdCardnoValue,
          tvOwrnDepValue, tvRealname, tvStatus, tvTuigong);
    }
    // Resolves the ID of the first failed lookup to its resource name: a missing tv_status gives a
    // message ending in id/tv_status, and views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
