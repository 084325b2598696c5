/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): receiving and grabbing orders. An order offered
 * over the TCP link (StandInServer.addOrder, type 100) goes to the first driver who grabs it (driver_grab_order:
 * status 100, type 200 to that driver, the offer withdrawn from the others with type 3000); a later grab is refused.
 * An order the platform gave a driver (StandInServer.assignOrder, status 007) becomes 100 when the driver takes it
 * (confirm_accept_order); an automatically grabbed one is also put to the driver once more (type 3200), answered by
 * driver_order_confirm (order_detail is HistoryEndpoints'). The apps' dispatch logs are kept in
 * State.dispatchLog. A running server is seeded by POST standin/order/assign {order_id, phone} and
 * standin/order/cancel {order_id, status (default 520)}.
 */
package com.quavotia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("service-order-driver/driver/driver_grab_order", call -> {
            State.Driver driver = call.driver();
            State.Order order = order(server, Endpoints.required(call, "order_id"));
            String auto = "T".equals(call.str("autoReceived")) ? "T" : "F";
            synchronized (server.state) {
                if (order.status.startsWith("5")) {
                    throw new StandInServer.Failure("40302", "订单已取消");
                }
                if (!order.driverServiceNo.isEmpty() || !"000".equals(order.status)) {
                    throw new StandInServer.Failure("40301", "手慢了，订单已被其他司机抢走");
                }
                order.driverServiceNo = driver.serviceNo;
                order.log("100");
                order.autoReceived = auto;
            }
            server.push(driver.serviceNo, StandInServer.orderFrame("200", order));
            if ("T".equals(auto)) {
                server.push(driver.serviceNo, StandInServer.orderFrame("3200", order));
            }
            server.withdrawOffer(order);
            return true;
        });
        server.route("service-order-driver/order_status/confirm_accept_order", call -> {
            State.Order order = ownOrder(server, call, "order_id");
            synchronized (server.state) {
                if (!"007".equals(order.status)) {
                    throw new StandInServer.Failure("40303", "订单状态已变更");
                }
                order.log("100");
            }
            return true;
        });
        server.route("service-order-driver/driver/driver_order_confirm", call -> {
            ownOrder(server, call, "orderId").confirmed = true;
            return true;
        });
        // seeding a running server, as StandInServer.assignOrder / cancelOrder do
        server.route("standin/order/assign", call -> {
            server.assignOrder(order(server, Endpoints.required(call, "order_id")), Endpoints.driverOf(call, "phone"));
            return null;
        });
        server.route("standin/order/cancel", call -> {
            String status = call.str("status").isEmpty() ? "520" : call.str("status");
            server.cancelOrder(order(server, Endpoints.required(call, "order_id")), status);
            return null;
        });
        server.route("service-order-driver/driver/driver_order_dispatch_upload", call -> {
            State.Driver driver = call.driver();
            JsonElement details = call.data.get("dispatchDetails");
            if (details != null && details.isJsonArray()) {
                for (JsonElement element : (JsonArray) details) {
                    JsonObject line = element.getAsJsonObject();
                    State.DispatchEntry entry = new State.DispatchEntry();
                    entry.serviceNo = driver.serviceNo;
                    entry.orderId = text(line, "orderId");
                    entry.repeatTimes = text(line, "repeatTimes");
                    entry.sceneType = text(line, "sceneType");
                    entry.sceneReason = text(line, "sceneReason");
                    entry.sceneTime = text(line, "sceneTime");
                    server.state.dispatchLog.add(entry);
                }
            }
            return true;
        });
    }

    private static State.Order order(StandInServer server, String id) throws StandInServer.Failure {
        State.Order order = server.state.orders.get(id);
        if (order == null) {
            throw new StandInServer.Failure("40404", "订单不存在");
        }
        return order;
    }

    /** The order named by data[key], which must be the calling driver's. */
    private static State.Order ownOrder(StandInServer server, StandInServer.Call call, String key) throws StandInServer.Failure {
        State.Driver driver = call.driver();
        State.Order order = order(server, Endpoints.required(call, key));
        if (!driver.serviceNo.equals(order.driverServiceNo)) {
            throw new StandInServer.Failure("40404", "订单不存在");
        }
        return order;
    }

    /** The order as the app's OrderDetailsBean reads it (common.model.bean and mvp.order.bean). */
    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
