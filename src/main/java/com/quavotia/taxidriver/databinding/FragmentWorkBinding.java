/*
 * Gives typed access to the views of the fragment_work layout, whose top view is a
 * SmartRefreshLayout. Either inflate overload inflates the layout, attaches it to a parent if
 * asked, and hands the root to bind. bind looks up each required child by id in a fixed order and
 * passes them all to the private constructor. The object then only holds final references to views
 * in that one tree and does no further work. bind stops at the first id it cannot find and throws
 * a NullPointerException naming that resource, so a layout that lacks any listed id cannot be
 * bound.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavotia.common.common.statusview.BaseLoadingView;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.HomeStatusView;
import com.quavotia.taxidriver.mvp.widget.TaxiGrabASingleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout file {@code fragment_work.xml}.
 *
 * <p>Clients should use the {@code static inflate()} factory methods, rather than calling the
 * constructor.
 *
 * @see android.view.LayoutInflater
 * @see android.view.ViewGroup
 */
@SuppressWarnings("unused")
public final class FragmentWorkBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. It is the same object as srlWork, because
   * bind casts the root itself to SmartRefreshLayout for both.
   */
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final Banner bannerWorkAd;

  @NonNull
  public final ConstraintLayout clWorkBottomContent;

  @NonNull
  public final Button diid;

  @NonNull
  public final HomeStatusView hsvFmWork;

  @NonNull
  public final ImageView ivAnimation1;

  @NonNull
  public final ImageView ivAnimation2;

  @NonNull
  public final LinearLayout llActionRoot;

  @NonNull
  public final LinearLayout llFmWorkOrdering;

  @NonNull
  public final LinearLayout llGrabExceptionRoot;

  @NonNull
  public final BaseLoadingView loadingFmWork;

  @NonNull
  public final NestedScrollView nsvFmWork;

  @NonNull
  public final RecyclerView rvFmWorkNews;

  @NonNull
  public final RecyclerView rvFmWorkRush;

  /**
   * Not found by a child lookup: bind fills it from the root view itself. Since only bind can
   * reach the private constructor, srlWork == getRoot() holds for every instance.
   */
  @NonNull
  public final SmartRefreshLayout srlWork;

  @NonNull
  public final TaxiGrabASingleView taxiGrab;

  @NonNull
  public final TextView tvExceptionContent;

  @NonNull
  public final TextView tvFmWorkOrderingHandle;

  @NonNull
  public final TextView tvFmWorkRealName;

  @NonNull
  public final TextView tvGoDetails;

  @NonNull
  public final TextView tvHomeOrderInfo;

  @NonNull
  public final Button updateTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view from the same tree; this constructor only stores the references.
   */
  private FragmentWorkBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner bannerWorkAd,
      @NonNull ConstraintLayout clWorkBottomContent, @NonNull Button diid,
      @NonNull HomeStatusView hsvFmWork, @NonNull ImageView ivAnimation1,
      @NonNull ImageView ivAnimation2, @NonNull LinearLayout llActionRoot,
      @NonNull LinearLayout llFmWorkOrdering, @NonNull LinearLayout llGrabExceptionRoot,
      @NonNull BaseLoadingView loadingFmWork, @NonNull NestedScrollView nsvFmWork,
      @NonNull RecyclerView rvFmWorkNews, @NonNull RecyclerView rvFmWorkRush,
      @NonNull SmartRefreshLayout srlWork, @NonNull TaxiGrabASingleView taxiGrab,
      @NonNull TextView tvExceptionContent, @NonNull TextView tvFmWorkOrderingHandle,
      @NonNull TextView tvFmWorkRealName, @NonNull TextView tvGoDetails,
      @NonNull TextView tvHomeOrderInfo, @NonNull Button updateTime) {
    this.rootView = rootView;
    this.bannerWorkAd = bannerWorkAd;
    this.clWorkBottomContent = clWorkBottomContent;
    this.diid = diid;
    this.hsvFmWork = hsvFmWork;
    this.ivAnimation1 = ivAnimation1;
    this.ivAnimation2 = ivAnimation2;
    this.llActionRoot = llActionRoot;
    this.llFmWorkOrdering = llFmWorkOrdering;
    this.llGrabExceptionRoot = llGrabExceptionRoot;
    this.loadingFmWork = loadingFmWork;
    this.nsvFmWork = nsvFmWork;
    this.rvFmWorkNews = rvFmWorkNews;
    this.rvFmWorkRush = rvFmWorkRush;
    this.srlWork = srlWork;
    this.taxiGrab = taxiGrab;
    this.tvExceptionContent = tvExceptionContent;
    this.tvFmWorkOrderingHandle = tvFmWorkOrderingHandle;
    this.tvFmWorkRealName = tvFmWorkRealName;
    this.tvGoDetails = tvGoDetails;
    this.tvHomeOrderInfo = tvHomeOrderInfo;
    this.updateTime = updateTime;
  }

  /**
   * Returns the root with its concrete SmartRefreshLayout type rather than plain View, so callers
   * can use refresh-layout methods without a cast.
   */
  @Override
  @NonNull
  public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes; use the three-argument
    // form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to addView because an inflater that attaches returns the parent, while
    // bind needs the layout's own top view. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a view inflated elsewhere. rootView must be a SmartRefreshLayout and must contain
   * every listed id, or the call fails.
   */
  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit. A failed lookup breaks to the error path below with id
    // still set to the view that was missing, skipping the constructor, so a partly bound object
    // is never built.
    missingId: {
      id = R.id.banner_work_ad;
      // findViewById checks the root and its descendants. A view with this id but another class
      // throws ClassCastException here, not the NullPointerException below.
      Banner bannerWorkAd = (Banner) rootView.findViewById(id);
      if (bannerWorkAd == null) {
        break missingId;
      }

      id = R.id.cl_work_bottom_content;
      ConstraintLayout clWorkBottomContent = (ConstraintLayout) rootView.findViewById(id);
      if (clWorkBottomContent == null) {
        break missingId;
      }

      id = R.id.diid;
      Button diid = (Button) rootView.findViewById(id);
      if (diid == null) {
        break missingId;
      }

      id = R.id.hsv_fm_work;
      HomeStatusView hsvFmWork = (HomeStatusView) rootView.findViewById(id);
      if (hsvFmWork == null) {
        break missingId;
      }

      id = R.id.iv_animation_1;
      ImageView ivAnimation1 = (ImageView) rootView.findViewById(id);
      if (ivAnimation1 == null) {
        break missingId;
      }

      id = R.id.iv_animation_2;
      ImageView ivAnimation2 = (ImageView) rootView.findViewById(id);
      if (ivAnimation2 == null) {
        break missingId;
      }

      id = R.id.ll_action_root;
      LinearLayout llActionRoot = (LinearLayout) rootView.findViewById(id);
      if (llActionRoot == null) {
        break missingId;
      }

      id = R.id.ll_fm_work_ordering;
      LinearLayout llFmWorkOrdering = (LinearLayout) rootView.findViewById(id);
      if (llFmWorkOrdering == null) {
        break missingId;
      }

      id = R.id.ll_grab_exception_root;
      LinearLayout llGrabExceptionRoot = (LinearLayout) rootView.findViewById(id);
      if (llGrabExceptionRoot == null) {
        break missingId;
      }

      id = R.id.loading_fm_work;
      BaseLoadingView loadingFmWork = (BaseLoadingView) rootView.findViewById(id);
      if (loadingFmWork == null) {
        break missingId;
      }

      id = R.id.nsvFmWork;
      NestedScrollView nsvFmWork = (NestedScrollView) rootView.findViewById(id);
      if (nsvFmWork == null) {
        break missingId;
      }

      id = R.id.rv_fm_work_news;
      RecyclerView rvFmWorkNews = (RecyclerView) rootView.findViewById(id);
      if (rvFmWorkNews == null) {
        break missingId;
      }

      id = R.id.rv_fm_work_rush;
      RecyclerView rvFmWorkRush = (RecyclerView) rootView.findViewById(id);
      if (rvFmWorkRush == null) {
        break missingId;
      }

      // The root is only cast, not looked up, and id is not changed here. A root of another type
      // therefore throws ClassCastException at this point, before taxiGrab is searched.
      SmartRefreshLayout srlWork = (SmartRefreshLayout) rootView;

      id = R.id.taxiGrab;
      TaxiGrabASingleView taxiGrab = (TaxiGrabASingleView) rootView.findViewById(id);
      if (taxiGrab == null) {
        break missingId;
      }

      id = R.id.tv_exception_content;
      TextView tvExceptionContent = (TextView) rootView.findViewById(id);
      if (tvExceptionContent == null) {
        break missingId;
      }

      id = R.id.tv_fm_work_ordering_handle;
      TextView tvFmWorkOrderingHandle = (TextView) rootView.findViewById(id);
      if (tvFmWorkOrderingHandle == null) {
        break missingId;
      }

      id = R.id.tv_fm_work_real_name;
      TextView tvFmWorkRealName = (TextView) rootView.findViewById(id);
      if (tvFmWorkRealName == null) {
        break missingId;
      }

      id = R.id.tv_go_details;
      TextView tvGoDetails = (TextView) rootView.findViewById(id);
      if (tvGoDetails == null) {
        break missingId;
      }

      id = R.id.tv_home_order_info;
      TextView tvHomeOrderInfo = (TextView) rootView.findViewById(id);
      if (tvHomeOrderInfo == null) {
        break missingId;
      }

      id = R.id.updateTime;
      Button updateTime = (Button) rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups have returned non-null views.
      return new FragmentWorkBinding((SmartRefreshLayout) rootView, bannerWorkAd,
          clWorkBottomContent, diid, hsvFmWork, ivAnimation1, ivAnimation2, llActionRoot,
          llFmWorkOrdering, llGrabExceptionRoot, loadingFmWork, nsvFmWork, rvFmWorkNews,
          rvFmWorkRush, srlWork, taxiGrab, tvExceptionContent, tvFmWorkOrderingHandle,
          tvFmWorkRealName, tvGoDetails, tvHomeOrderInfo, updateTime);
    }
    // Turns the numeric id of the failed lookup into its full package:type/entry name. For
    // example, a layout without tv_go_details yields a message ending in that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
