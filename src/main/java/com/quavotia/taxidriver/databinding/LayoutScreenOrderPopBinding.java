/*
 * Wraps the views of the order-filter popup layout so callers reach each child through a typed
 * final field instead of repeated lookups. The static inflate methods build the tree from
 * R.layout.layout_screen_order_pop and hand its root to bind. bind finds all eleven children by ID
 * and passes them to the private constructor. A binding is only ever built from a complete tree: a
 * missing child makes bind throw instead of returning a partly filled object.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * 筛选订单列表PopupWindow
 */
public final class LayoutScreenOrderPopBinding implements ViewBinding {
  /**
   * Same object that was passed to bind and cast to ConstraintLayout; getRoot returns it so it can
   * be added to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 1.订单价格区间-按钮
   */
  @NonNull
  public final Button btnScreenPop1;

  /**
   * 2.订单距离区间-按钮
   */
  @NonNull
  public final Button btnScreenPop2;

  /**
   * 主布局
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * 1.订单价格区间-输入框
   */
  @NonNull
  public final EditText etScreenPop1;

  /**
   * 2.订单距离区间-输入框
   */
  @NonNull
  public final EditText etScreenPop2;

  /**
   * 2.订单距离区间布局
   */
  @NonNull
  public final LinearLayout llScreenPop2;

  /**
   * 1.订单价格区间
   */
  @NonNull
  public final RecyclerView rvScreenPop1;

  /**
   * 3.订类型筛选列表
   */
  @NonNull
  public final RecyclerView rvScreenPop3;

  /**
   * 1.订单价格区间-单位
   */
  @NonNull
  public final TextView tvScreenPop1;

  /**
   * 2.订单距离区间-单位
   */
  @NonNull
  public final TextView tvScreenPop2;

  /**
   * 3.订类型筛选列表-单位
   */
  @NonNull
  public final TextView tvScreenPop3;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null; the constructor only stores them.
   */
  private LayoutScreenOrderPopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnScreenPop1,
      @NonNull Button btnScreenPop2, @NonNull ConstraintLayout cl, @NonNull EditText etScreenPop1,
      @NonNull EditText etScreenPop2, @NonNull LinearLayout llScreenPop2,
      @NonNull RecyclerView rvScreenPop1, @NonNull RecyclerView rvScreenPop3,
      @NonNull TextView tvScreenPop1, @NonNull TextView tvScreenPop2, @NonNull TextView tvScreenPop3) {
    this.rootView = rootView;
    this.btnScreenPop1 = btnScreenPop1;
    this.btnScreenPop2 = btnScreenPop2;
    this.cl = cl;
    this.etScreenPop1 = etScreenPop1;
    this.etScreenPop2 = etScreenPop2;
    this.llScreenPop2 = llScreenPop2;
    this.rvScreenPop1 = rvScreenPop1;
    this.rvScreenPop3 = rvScreenPop3;
    this.tvScreenPop1 = tvScreenPop1;
    this.tvScreenPop2 = tvScreenPop2;
    this.tvScreenPop3 = tvScreenPop3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static LayoutScreenOrderPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so the parent only supplies layout params,
   * and attaching is done separately by addView. With attachToParent true the parent must be
   * non-null, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutScreenOrderPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_screen_order_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each required child up by ID under rootView in a fixed order. id always holds the ID of
   * the latest lookup, so when one comes back null the break leaves the block with the first
   * missing ID still in id.
   */
  @NonNull
  public static LayoutScreenOrderPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_screen_pop1;
      Button btnScreenPop1 = rootView.findViewById(id);
      if (btnScreenPop1 == null) {
        break missingId;
      }

      id = R.id.btn_screen_pop2;
      Button btnScreenPop2 = rootView.findViewById(id);
      if (btnScreenPop2 == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_screen_pop1;
      EditText etScreenPop1 = rootView.findViewById(id);
      if (etScreenPop1 == null) {
        break missingId;
      }

      id = R.id.et_screen_pop2;
      EditText etScreenPop2 = rootView.findViewById(id);
      if (etScreenPop2 == null) {
        break missingId;
      }

      id = R.id.ll_screen_pop2;
      LinearLayout llScreenPop2 = rootView.findViewById(id);
      if (llScreenPop2 == null) {
        break missingId;
      }

      id = R.id.rv_screen_pop1;
      RecyclerView rvScreenPop1 = rootView.findViewById(id);
      if (rvScreenPop1 == null) {
        break missingId;
      }

      id = R.id.rv_screen_pop3;
      RecyclerView rvScreenPop3 = rootView.findViewById(id);
      if (rvScreenPop3 == null) {
        break missingId;
      }

      id = R.id.tv_screen_pop1;
      TextView tvScreenPop1 = rootView.findViewById(id);
      if (tvScreenPop1 == null) {
        break missingId;
      }

      id = R.id.tv_screen_pop2;
      TextView tvScreenPop2 = rootView.findViewById(id);
      if (tvScreenPop2 == null) {
        break missingId;
      }

      id = R.id.tv_screen_pop3;
      TextView tvScreenPop3 = rootView.findViewById(id);
      if (tvScreenPop3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutScreenOrderPopBinding((ConstraintLayout) rootView, btnScreenPop1,
          btnScreenPop2, cl, etScreenPop1, etScreenPop2, llScreenPop2, rvScreenPop1, rvScreenPop3,
          tvScreenPop1, tvScreenPop2, tvScreenPop3);
    }
    // Turns the numeric ID into its resource name for the message. For example, a layout without
    // btn_screen_pop2 fails here naming that ID even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
