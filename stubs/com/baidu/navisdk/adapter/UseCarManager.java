/*
 * Part of the Baidu Navigation SDK stand-in (not served): navigation of the driver's order. While the order goes to the
 * passenger (state <= 2) the route runs from the car to the pick-up point; while it goes to the destination (state 4)
 * from the car through the pass nodes to the end. With each position it reports the car's place, the distance and time
 * left (to the end, and to the next way point) and the arrival at a way point or at the destination. An order added
 * while another runs becomes the connection order and starts when the first one finishes (state 5).
 */
package com.baidu.navisdk.adapter;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.sl.BNOrderInfo;
import com.baidu.navisdk.adapter.sl.BNWayPointInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class UseCarManager implements IBNUseCarManager, PositionFeed.Sink {

    static final UseCarManager INSTANCE = new UseCarManager();

    private static final int ERROR_NO_ROUTE = 1;
    private static final int ERROR_NO_ORDER = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BNCarNaviListener> listeners = new CopyOnWriteArrayList<>();
    private BNOrderInfo order;
    private List<BNRoutePlanNode> passNodes = new ArrayList<>();
    private BNOrderInfo connectionOrder;
    private List<BNRoutePlanNode> connectionPassNodes;
    private NaviRoute route;

    private UseCarManager() {
    }

    @Override
    public void addOrder(BNOrderInfo orderInfo, ArrayList<BNRoutePlanNode> passNodes) {
        if (orderInfo == null || !orderInfo.isValid()) {
            return;
        }
        List<BNRoutePlanNode> pass = passNodes == null ? new ArrayList<>() : new ArrayList<>(passNodes);
        if (order != null && !sameOrder(order.getOrderId(), orderInfo) && order.orderState < 5) {
            connectionOrder = orderInfo;
            connectionPassNodes = pass;
            return;
        }
        order = orderInfo;
        this.passNodes = pass;
        plan();
    }

    @Override
    public void updateOrder(String orderId, int orderState) {
        if (order == null || !sameOrder(orderId, order)) {
            return;
        }
        int previous = order.orderState;
        order.orderState = orderState;
        if (orderState >= 5) {
            finishOrder();
        } else if (orderState == 3) {
            stopRoute();
        } else if (orderState != previous) {
            plan();
        }
    }

    @Override
    public BNOrderInfo getConnectionOrder() {
        return connectionOrder;
    }

    @Override
    public void addEndPoint(BNRoutePlanNode endNode) {
        changeEnd(order == null ? null : order.getOrderId(), endNode);
    }

    @Override
    public void updateOrderEndPosition(String orderId, BNRoutePlanNode endNode) {
        changeEnd(orderId, endNode);
    }

    @Override
    public void registerCarNaviListener(BNCarNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unRegisterCarNaviListener(BNCarNaviListener listener) {
        listeners.remove(listener);
    }

    /** Nothing registers handlers with the stand-in, so there is nothing to remove. */
    @Override
    public void unregisterUseCarHandler(Handler handler) {
    }

    private void changeEnd(final String orderId, final BNRoutePlanNode endNode) {
        handler.post(() -> {
            for (BNCarNaviListener l : listeners) {
                l.endPositionChangeStart(endNode);
            }
            boolean ok = order != null && sameOrder(orderId, order) && NaviRoute.usable(endNode);
            if (ok) {
                order.endNode = endNode;
                if (order.orderState == 4) {
                    plan();
                }
            }
            for (BNCarNaviListener l : listeners) {
                l.endPositionChangeEnd(ok, ok ? 0 : ERROR_NO_ORDER);
            }
        });
    }

    private void plan() {
        handler.post(() -> {
            if (order == null) {
                return;
            }
            for (BNCarNaviListener l : listeners) {
                l.onRoutePlanStart();
            }
            NaviRoute planned = buildRoute();
            route = planned;
            if (planned == null) {
                PositionFeed.remove(this);
                for (BNCarNaviListener l : listeners) {
                    l.onRoutePlanFailed(ERROR_NO_ROUTE, 0);
                }
                return;
            }
            for (BNCarNaviListener l : listeners) {
                l.onRoutePlanSuccess();
            }
            PositionFeed.add(this);
            onPosition(NaviRoute.at(planned.nodes.get(0))); // a listener may have stopped the route meanwhile
        });
    }

    private NaviRoute buildRoute() {
        LatLng car = PositionFeed.last();
        BNRoutePlanNode start = car != null
                ? new BNRoutePlanNode.Builder().latitude(car.latitude).longitude(car.longitude).build()
                : (order.curLocationNode != null ? order.curLocationNode : order.startNode);
        List<BNRoutePlanNode> nodes = new ArrayList<>();
        List<BNWayPointInfo> infos = new ArrayList<>();
        nodes.add(start);
        infos.add(null);
        String id = order.getOrderId();
        if (order.orderState <= 2) {
            nodes.add(order.pickupNode);
            infos.add(new BNWayPointInfo(id, BNWayPointInfo.WayPointType.START_TYPE, order.pickupNode));
        } else {
            for (BNRoutePlanNode pass : passNodes) {
                nodes.add(pass);
                infos.add(new BNWayPointInfo(id, BNWayPointInfo.WayPointType.WAYP_TYPE, pass));
            }
            nodes.add(order.endNode);
            infos.add(new BNWayPointInfo(id, BNWayPointInfo.WayPointType.END_TYPE, order.endNode));
        }
        return NaviRoute.of(nodes, infos);
    }

    @Override
    public void onPosition(LatLng position) {
        NaviRoute r = route;
        if (r == null) {
            return;
        }
        BNRoutePlanNode here = new BNRoutePlanNode.Builder().latitude(position.latitude).longitude(position.longitude).build();
        for (BNCarNaviListener l : listeners) {
            l.onUserLocationUpdate(here);
        }
        int reached = r.arrive(position);
        if (reached > 0) {
            BNWayPointInfo info = r.wayPoints.get(reached);
            info.setArrive(true);
            boolean destination = BNWayPointInfo.WayPointType.END_TYPE.equals(info.getType());
            for (BNCarNaviListener l : listeners) {
                if (destination) {
                    l.onArriveDest();
                } else {
                    l.onArrivedWayPoin(info, reached - 1);
                }
            }
        }
        double left = r.remaining(position);
        double toNext = r.distanceToNext(position);
        BNWayPointInfo next = r.nextWayPoint();
        for (BNCarNaviListener l : listeners) {
            l.onRemainInfoUpdate((int) Math.round(left), NaviRoute.seconds(left));
            if (next != null) {
                l.onPointRemainInfoUpdate((int) Math.round(toNext), NaviRoute.seconds(toNext), next);
            }
        }
        if (r.finished()) {
            stopRoute();
        }
    }

    private void stopRoute() {
        route = null;
        PositionFeed.remove(this);
    }

    private void finishOrder() {
        stopRoute();
        order = connectionOrder;
        passNodes = connectionPassNodes == null ? new ArrayList<>() : connectionPassNodes;
        connectionOrder = null;
        connectionPassNodes = null;
        if (order != null) {
            plan();
        }
    }

    private static boolean sameOrder(String orderId, BNOrderInfo info) {
        return orderId != null && orderId.equals(info.getOrderId());
    }
}
