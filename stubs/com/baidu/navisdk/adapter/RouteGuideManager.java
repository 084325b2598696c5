/*
 * Part of the Baidu Navigation SDK stand-in (not served): professional guidance along the route last planned by
 * BaiduNaviManagerFactory.getRoutePlanManager().routePlan(...). Its view is an empty FrameLayout holding the app's
 * added bottom view. With each position it reports the distance and time left, the arrival at a via point and at the
 * destination, after which guidance ends.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;

import java.util.ArrayList;
import java.util.List;

final class RouteGuideManager implements IBNRouteGuideManager, PositionFeed.Sink {

    static final RouteGuideManager INSTANCE = new RouteGuideManager();

    private List<BNRoutePlanNode> plannedNodes;
    private NaviRoute route;
    private FrameLayout view;
    private IBNaviListener naviListener;
    private IBNaviViewListener naviViewListener;

    private RouteGuideManager() {
    }

    void setPlannedRoute(List<BNRoutePlanNode> nodes) {
        plannedNodes = new ArrayList<>(nodes);
    }

    @Override
    public View onCreate(Activity activity, BNGuideConfig config) {
        view = new FrameLayout(activity);
        if (config != null && config.getBelowBottomView() != null) {
            View added = config.getBelowBottomView().getAddedView();
            if (added != null) {
                ViewGroup.LayoutParams lp = added.getLayoutParams();
                FrameLayout.LayoutParams params = lp instanceof ViewGroup.MarginLayoutParams
                        ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                        : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                view.addView(added, params);
            }
        }
        route = plannedNodes == null ? null : NaviRoute.of(plannedNodes);
        if (route != null) {
            PositionFeed.add(this);
        }
        return view;
    }

    @Override
    public void onPosition(LatLng position) {
        NaviRoute r = route;
        if (r == null) {
            return;
        }
        int reached = r.arrive(position);
        double left = r.remaining(position);
        IBNaviListener l = naviListener;
        if (l != null) {
            if (reached > 0 && !r.finished()) {
                l.onArrivedWayPoint(reached - 1);
            }
            l.onRemainInfoUpdate((int) Math.round(left), NaviRoute.seconds(left));
            if (r.finished()) {
                l.onArriveDestination();
            }
        }
        if (r.finished()) {
            stopNavi();
        }
    }

    @Override
    public void stopNavi() {
        if (route != null) {
            route = null;
            PositionFeed.remove(this);
            if (naviListener != null) {
                naviListener.onNaviGuideEnd();
            }
        }
    }

    @Override
    public void onDestroy(boolean isSwitchToLightNavi) {
        route = null;
        PositionFeed.remove(this);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    @Override
    public void setNaviListener(IBNaviListener listener) {
        naviListener = listener;
    }

    @Override
    public void setNaviViewListener(IBNaviViewListener listener) {
        naviViewListener = listener;
    }

    /**
     * These activity lifecycle calls do nothing in this stub, unlike the SDK's guidance page,
     * which is driven by them.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
