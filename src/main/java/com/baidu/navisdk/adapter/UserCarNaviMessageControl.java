/*
 * Forwards car-navigation events to an optional listener and adds map logs and usage statistics
 * around them, while tracking which route change (start point, end point, way point or passenger
 * sync) is pending. A start method stores the change kind in `type` and its source in
 * `changeFrom`. Unless BNOrderStateManager reports the order state that needs a replan (2 for the
 * start point, 4 for the end and way points), it ends the change at once as a success. Otherwise
 * the next onRoutePlanSuccess, onRoutePlanFailed or onMainRouteChanged finishes it through the
 * matching end method, which resets `type` to INVALID. The route-revert flag set by routeRevert is
 * cleared by the next plan success or failure.
 */
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.sl.BNWayPointInfo;
import com.baidu.navisdk.adapter.sl.MapLogUtil;
import com.baidu.navisdk.adapter.sl.orderstate.BNOrderStateManager;
import com.baidu.navisdk.adapter.sl.orderstate.BNSendPassengerOrderState;
import com.baidu.navisdk.ui.routeguide.BNavigator;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

public class UserCarNaviMessageControl implements IBNCarNaviListener {

    /**
     * May be null; every forward checks it first, so events without a listener still get their
     * logging and state handling.
     */
    private BNCarNaviListener mCarNaviListener;
    //是否为路线回退
    private boolean isRouteRevert = false;
    //点位变更来源
    private int changeFrom = 0;

    public void setListener(BNCarNaviListener l) {
        mCarNaviListener = l;
    }

    public void removeListener() {
        mCarNaviListener = null;
    }

    public BNCarNaviListener getListener() {
        return mCarNaviListener;
    }


    @Override
    public void onYawingSuccess() {
        if (mCarNaviListener != null) {
            mCarNaviListener.onYawingSuccess();
        }
    }

    @Override
    public void onStartYawing() {
        if (mCarNaviListener != null) {
            mCarNaviListener.onStartYawing();
        }
    }

    @Override
    public void onRoutePlanSuccess() {
        if (mCarNaviListener != null) {
            mCarNaviListener.onRoutePlanSuccess();
        }
        // Logged on every successful plan, whatever change is pending.
        MapLogUtil.logDC2();
        // The revert flag covers only one plan result, so it is cleared here after its success
        // log.
        if (isRouteRevert) {
            MapLogUtil.logDR1();
            isRouteRevert = false;
        }
        // Finishes the pending change as a success with code 1; INVALID has no case, so nothing is
        // finished when no change is pending.
        switch (type) {
            case StartPositionChange:
                startPositionChangeEnd(true, 1);
                break;
            case EndPositionChange:
                endPositionChangeEnd(true, 1);
                break;
            case WayPositionChange:
                wayPositionChangeEnd(true, 1);
                break;
            case SyncPassengerRoute:
                syncPassengerRouteInfo(true);
                break;
        }
        // After any plan result the source is -1, so getChangeNodeOP returns its default tag until
        // a new start method sets it again.
        changeFrom = -1;
    }

    /**
     * 路径规划开始
     */
    @Override
    public void onRoutePlanStart() {
        if (mCarNaviListener != null) {
            mCarNaviListener.onRoutePlanStart();
        }
        MapLogUtil.logDC0();
        if (isRouteRevert) {
            MapLogUtil.logDR0();
        }
    }

    /**
     * 路径规划失败
     */
    public void onRoutePlanFailed(final int errcode) {
        // The flag is copied before it is cleared below, so the listener still receives 1 when the
        // failed plan was a route revert, else 0.
        boolean routeRevert = isRouteRevert;
        MapLogUtil.logDC1(errcode + "");
        if (isRouteRevert) {
            MapLogUtil.logDR2(errcode + "");
            isRouteRevert = false;
        }
        if (mCarNaviListener != null) {
            mCarNaviListener.onRoutePlanFailed(errcode, routeRevert ? 1 : 0);
        }
        switch (type) {
            case StartPositionChange:
                startPositionChangeEnd(false, errcode);
                break;
            case EndPositionChange:
                endPositionChangeEnd(false, errcode);
                break;
            case WayPositionChange:
                wayPositionChangeEnd(false, errcode);
                break;
            case SyncPassengerRoute:
                syncPassengerRouteInfo(false);
                // When the passenger sync fails while the latest order state is 4, the state
                // object from getOrderState(4) is cast to BNSendPassengerOrderState and told to
                // plan its route.
                if(BNOrderStateManager.INSTANCE.getLastestOrderStateNum() == 4){
                    ((BNSendPassengerOrderState)BNOrderStateManager.INSTANCE.getOrderState(4)).routePlan(true);
                }
                break;
        }
        changeFrom = -1;
    }

    @Override
    public void onRoutePlanFailed(final int errcode, int recalcResult) {
        // recalcResult is not used; both overloads share the same failure handling.
        onRoutePlanFailed(errcode);
    }

    @Override
    public void onRemainInfoUpdate(int distance, int timeInSecond) {
        if (mCarNaviListener != null) {
            mCarNaviListener.onRemainInfoUpdate(distance, timeInSecond);
        }
    }

    @Override
    public void onUserLocationUpdate(BNRoutePlanNode node) {
        if (mCarNaviListener != null) {
            mCarNaviListener.onUserLocationUpdate(node);
        }
    }

    @Override
    public void onArrivedWayPoin(BNWayPointInfo bnWayPointNode, int pointType) {
        if (mCarNaviListener != null) {
            mCarNaviListener.onArrivedWayPoin(bnWayPointNode, pointType);
        }
    }

    @Override
    public void onPointRemainInfoUpdate(int distance, int timeInSecond, BNWayPointInfo pointNode) {
        if (mCarNaviListener != null) {
            mCarNaviListener.onPointRemainInfoUpdate(distance, timeInSecond, pointNode);
        }
    }

    @Override
    public void onMainRouteChanged(int routeIndex) {
        if (mCarNaviListener != null) {
            mCarNaviListener.onMainRouteChanged(routeIndex);
        }
        UserOpStatistics.getInstance().add("w.1.8.3");
        // A main-route switch counts as the end of the pending change only while navigation is
        // active; unlike onRoutePlanSuccess it does not reset `changeFrom`.
        if (BNavigator.isNaviActive()) {
            switch (type) {
                case StartPositionChange:
                    startPositionChangeEnd(true, 1);
                    break;
                case EndPositionChange:
                    endPositionChangeEnd(true, 1);
                    break;
                case WayPositionChange:
                    wayPositionChangeEnd(true, 1);
                    break;
                case SyncPassengerRoute:
                    syncPassengerRouteInfo(true);
                    break;
            }
        }
    }

    @Override
    public void onArriveDest() {
        if (mCarNaviListener != null) {
            mCarNaviListener.onArriveDest();
        }
    }

    /**
     * 标记当前为路线回退
     */
    public void routeRevert() {
        isRouteRevert = true;
    }

    /**
     * 订单状态变化
     */
    public void orderStateChange(int from, int to) {
        MapLogUtil.logDS0(from + "", to + "");
    }

    /**
     * 绑定路线
     */
    public void bindRoute() {
        MapLogUtil.logDB0();
    }

    /**
     * 终点位置变化分线开启
     */
    public void endPositionChangeStart(long timestamp, BNRoutePlanNode oldRNode, BNRoutePlanNode changeNode, int changeFrom) {
        this.changeFrom = changeFrom;
        // The static field keeps the largest timestamp seen; it starts at -1, so the first
        // non-negative timestamp replaces it.
        if (UserCarNaviMessageControl.timeStamp < timestamp) {
            UserCarNaviMessageControl.timeStamp = timestamp;
        }
        MapLogUtil.logDME0(oldRNode, changeNode);
        endPositionChangeStart(oldRNode);
        // The "0" start statistic is added after the inner call, which may already have added the
        // "1" end statistic when the order state is not 4.
        UserOpStatistics.getInstance().addWithArgs(getChangeNodeOP(), "0", "4");
    }

    /**
     * 终点位置变化开始
     */
    @Override
    public void endPositionChangeStart(BNRoutePlanNode oldRNode) {
        if (mCarNaviListener != null) {
            mCarNaviListener.endPositionChangeStart(oldRNode);
        }
        type = RouteChangeType.EndPositionChange;
        // Only order state 4 waits for a replan; in any other state the end-point change ends at
        // once with success and code 1.
        if (BNOrderStateManager.INSTANCE.getLastestOrderStateNum() != 4) {
            endPositionChangeEnd(true, 1);
        }
    }

    /**
     * 终点位置变化分线结束
     */
    @Override
    public void endPositionChangeEnd(boolean success, int errcode) {
        if (mCarNaviListener != null) {
            mCarNaviListener.endPositionChangeEnd(success, errcode);
        }
        MapLogUtil.logDME1(success);
        // Cleared so a later plan result or main-route change does not finish this change a second
        // time.
        type = RouteChangeType.INVALID;
        // The last argument is empty on success and the error code on failure; "4" marks an
        // end-point change.
        UserOpStatistics.getInstance().addWithArgs(getChangeNodeOP(), success ? "1" : "2", "4", success ? "" : String.valueOf(errcode));
    }

    /**
     * A source of 1 selects the first tag; any other value, including the initial 0 and the -1 set
     * after a plan result, selects the second.
     */
    private String getChangeNodeOP() {
        if (changeFrom == 1) {
            return "32.0.20.1766";
        }
        return "32.0.20.1756";
    }

    /**
     * 起点位置变化分线开始
     */
    public void startPositionChangeStart(BNRoutePlanNode oldNode, BNRoutePlanNode changeNode, int changeFrom) {
        this.changeFrom = changeFrom;
        // Here the start statistic comes before the inner call, so it is always added before any
        // immediate end statistic.
        UserOpStatistics.getInstance().addWithArgs(getChangeNodeOP(), "0", "1");
        MapLogUtil.logDMS0(oldNode, changeNode);
        startPositionChangeStart();
    }

    /**
     * 起点位置变化开始
     */
    @Override
    public void startPositionChangeStart() {
        if (mCarNaviListener != null) {
            mCarNaviListener.startPositionChangeStart();
        }
        type = RouteChangeType.StartPositionChange;
        // For the start point the wait state is 2, not 4 as for the end and way points.
        if (BNOrderStateManager.INSTANCE.getLastestOrderStateNum() != 2) {
            startPositionChangeEnd(true, 1);
        }
    }

    /**
     * 起点位置变化分线结束
     */
    @Override
    public void startPositionChangeEnd(boolean success, int errcode) {
        if (mCarNaviListener != null) {
            mCarNaviListener.startPositionChangeEnd(success, errcode);
        }
        MapLogUtil.logDMS1(success);
        type = RouteChangeType.INVALID;
        // "1" marks a start-point change in the same statistic scheme.
        UserOpStatistics.getInstance().addWithArgs(getChangeNodeOP(), success ? "1" : "2", "1", success ? "" : String.valueOf(errcode));
    }

    /**
     * 途经点位变化分线开启
     */
    public void wayPositionChangeStart(int changeFrom) {
        this.changeFrom = changeFrom;
        wayPositionChangeStart();
        // As with the end point, an immediate end statistic can come before this start statistic.
        UserOpStatistics.getInstance().addWithArgs(getChangeNodeOP(), "0", "2");
    }

    /**
     * 途经点位变化开始
     */
    @Override
    public void wayPositionChangeStart() {
        if (mCarNaviListener != null) {
            mCarNaviListener.wayPositionChangeStart();
        }
        type = RouteChangeType.WayPositionChange;
        // Only order state 4 waits for a replan; otherwise the way-point change ends at once as a
        // success.
        if (BNOrderStateManager.INSTANCE.getLastestOrderStateNum() != 4) {
            wayPositionChangeEnd(true, 1);
        }
    }

    /**
     * 途经点位变化结束
     */
    @Override
    public void wayPositionChangeEnd(boolean success, int errcode) {
        if (mCarNaviListener != null) {
            mCarNaviListener.wayPositionChangeEnd(success, errcode);
        }
        // Unlike the start and end points, a way-point change writes no MapLogUtil end entry.
        type = RouteChangeType.INVALID;
        UserOpStatistics.getInstance().addWithArgs(getChangeNodeOP(), success ? "1" : "2", "2", success ? "" : String.valueOf(errcode));
    }

    /**
     * 与乘客同步路线开启
     */
    public void syncPassengerRouteInfoStart() {
        // Only marks the sync as pending; the listener learns of it only when the sync ends.
        type = RouteChangeType.SyncPassengerRoute;
    }

    /**
     * 与乘客同步路线结束
     */
    @Override
    public void syncPassengerRouteInfo(boolean success) {
        if (mCarNaviListener != null) {
            mCarNaviListener.syncPassengerRouteInfo(success);
        }
        // `type` is reset only when a sync is pending, so a sync result that arrives during
        // another change leaves that change pending.
        if (type == RouteChangeType.SyncPassengerRoute) {
            type = RouteChangeType.INVALID;
        }
    }

    /**
     * INVALID means no route change is pending; each other value selects which end method a plan
     * result calls.
     */
    enum RouteChangeType {
        INVALID,
        StartPositionChange,
        EndPositionChange,
        WayPositionChange,
        SyncPassengerRoute
    }

    private RouteChangeType type = RouteChangeType.INVALID;

    /**
     * Public and static, so every instance and outside code share this one value.
     */
    public static long timeStamp = -1;
}
