/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): the trip of an accepted order, from the driver's
 * side. The order (State.Order) moves 100 accepted → 110 at the start point → 200 passenger on board → 202 at the end
 * point only in that order; each step keeps its time (arrivedStartAt, pickedUpAt, arrivedEndAt), and the seconds
 * waited at the start point are computed from arrivedStartAt. The driver may cancel before the passenger is on board
 * (530 without liability after 180 s of waiting, else 531). The order keeps the passenger's phone, the position the
 * passenger's app reports (passengerLat/Lng) and the virtual number made for calling the passenger. Cancelling or
 * changing the destination from outside the driver's app (StandInServer.cancelOrder, changeDestination) pushes TCP
 * type 500 / 820 to the order's driver.
 */
package com.quavotia.standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class TripEndpoints {

    /** seconds of waiting at the start point after which the driver may cancel without liability */
    static final long FREE_CANCEL_SECONDS = 180;

    private TripEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("service-order-query/driver/get_passenger_position", call -> {
            State.Order order = order(call, Endpoints.required(call, "orderNo"));
            Map<String, Object> position = new LinkedHashMap<>();
            boolean known = order.passengerLat != null && order.passengerLng != null;
            position.put("available", String.valueOf(known));
            position.put("latitude", known ? String.valueOf(order.passengerLat) : "");
            position.put("longitude", known ? String.valueOf(order.passengerLng) : "");
            return position;
        });
        server.route("service-order-driver/order_status/arrived_start_point", call -> {
            State.Order order = order(call);
            synchronized (server.state) {
                if ("100".equals(order.status)) {
                    order.log("110");
                    order.arrivedStartAt = System.currentTimeMillis();
                } else if (!"110".equals(order.status)) {
                    throw wrongStatus();
                }
                return waitedSeconds(order);
            }
        });
        server.route("service-order-driver/order_status/pick_up_passenger", call -> {
            State.Order order = order(call);
            synchronized (server.state) {
                step(order, "110", "200");
                order.pickedUpAt = System.currentTimeMillis();
            }
            return null;
        });
        server.route("service-order-driver/order_status/arrived_end_point", call -> {
            State.Order order = order(call);
            synchronized (server.state) {
                step(order, "200", "202");
                order.arrivedEndAt = System.currentTimeMillis();
                setEnd(order, call);
            }
            return null;
        });
        server.route("service-order-driver/driver/modify/destination", call -> {
            State.Order order = order(call);
            synchronized (server.state) {
                if (!"100".equals(order.status) && !"110".equals(order.status) && !"200".equals(order.status)) {
                    throw wrongStatus();
                }
                Endpoints.required(call, "end_point_name");
                setEnd(order, call);
            }
            return null;
        });
        server.route("service-order-driver/order_status/cancel_order", call -> {
            State.Order order = order(call);
            synchronized (server.state) {
                if ("100".equals(order.status)) {
                    order.log("531");
                } else if ("110".equals(order.status)) {
                    order.log(waitedSeconds(order) >= FREE_CANCEL_SECONDS ? "530" : "531");
                } else {
                    throw new StandInServer.Failure("40020", "乘客已上车，不能取消订单");
                }
            }
            return null;
        });
        server.route("service-order-driver/virtual/generate", call -> {
            State.Order order = order(call);
            synchronized (server.state) {
                if (order.passengerPhone.isEmpty()) {
                    throw new StandInServer.Failure("40022", "乘客未留电话");
                }
                if (order.virtualPhone.isEmpty()) {
                    order.virtualPhone = "170" + String.format("%08d", Math.abs(order.id.hashCode()) % 100_000_000);
                }
            }
            Map<String, Object> phone = new LinkedHashMap<>();
            phone.put("phone", order.virtualPhone);
            return phone;
        });
    }

    /** The passenger changes the destination: kept, and pushed (type 820) to the driver. */
    static int changeDestination(StandInServer server, State.Order order, String name, double lat, double lng) {
        synchronized (server.state) {
            order.endName = order.endAddress = name;
            order.endLat = lat;
            order.endLng = lng;
        }
        return order.driverServiceNo.isEmpty() ? 0
                : server.push(order.driverServiceNo, StandInServer.orderFrame("820", order));
    }

    /** The order of the call's order_id, which must be the calling driver's. */
    private static State.Order order(StandInServer.Call call) throws StandInServer.Failure {
        return order(call, Endpoints.required(call, "order_id"));
    }

    private static State.Order order(StandInServer.Call call, String orderId) throws StandInServer.Failure {
        State.Driver driver = call.driver();
        State.Order order = call.state.orders.get(orderId);
        if (order == null || !order.driverServiceNo.equals(driver.serviceNo)) {
            throw new StandInServer.Failure("40021", "订单不存在");
        }
        return order;
    }

    private static void step(State.Order order, String from, String to) throws StandInServer.Failure {
        if (!from.equals(order.status)) {
            throw wrongStatus();
        }
        order.log(to);
    }

    private static StandInServer.Failure wrongStatus() {
        return new StandInServer.Failure("40020", "订单状态已变更，请刷新后重试");
    }

    private static long waitedSeconds(State.Order order) {
        return (System.currentTimeMillis() - order.arrivedStartAt) / 1000;
    }

    /**
     * The end point the call gives (end_point_lat/lng), where it gives one; its name and address only where it names
     * one (the position at arrival may have none): the order keeps its destination's name.
     */
    private static void setEnd(State.Order order, StandInServer.Call call) {
        if (call.str("end_point_lat").isEmpty() || call.str("end_point_lng").isEmpty()) {
            return;
        }
        order.endLat = Double.parseDouble(call.str("end_point_lat"));
        order.endLng = Double.parseDouble(call.str("end_point_lng"));
        if (!call.str("end_point_name").isEmpty()) {
            order.endName = call.str("end_point_name");
            order.endAddress = call.str("end_point_address");
        }
    }
}
