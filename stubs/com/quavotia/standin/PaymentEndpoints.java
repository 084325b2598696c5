/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): collecting the fare. The platform's fare of an
 * order (get_driver_calculate_fee) comes from the straight line between its start and end by the stand-in's tariff.
 * Sending an order to payment (notification_payment, at 202 arrived or 300 to pay) keeps the amount and the way it
 * is paid on the order (State.Order.amount, payType) and moves it to 300 (to pay online) or 400 (paid in cash). The
 * passenger's payment (pay: StandInServer.passengerPays from a test, or POST standin/pay {order_id}) moves it from
 * 300 to 400 and pushes the result (TCP type 400) to its driver. The wallet figures the collection screen reads
 * are WalletEndpoints'.
 */
package com.quavotia.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

final class PaymentEndpoints {

    /** the stand-in's tariff: the start fare covers the first START_KM kilometres, then FARE_PER_KM */
    static final BigDecimal START_FARE = new BigDecimal("10.00");
    static final double START_KM = 3;
    static final BigDecimal FARE_PER_KM = new BigDecimal("1.40");

    private PaymentEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("service-order-driver/order_status/get_driver_calculate_fee", call -> {
            State.Order order = HistoryEndpoints.driversOrder(server, call, "order_no");
            double km = kilometres(order.startLat, order.startLng, order.endLat, order.endLng);
            BigDecimal fare = START_FARE.add(FARE_PER_KM.multiply(BigDecimal.valueOf(Math.max(0, km - START_KM))));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("amount", fare.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return answer;
        });
        server.route("clear-settle/order/get_collection_type", call -> {
            call.driver();
            boolean ours = "1".equals(call.str("orderChannel"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("collectionType", ours ? 0 : 3);
            answer.put("desc", ours ? "司机发起收款" : "渠道方收款");
            return answer;
        });
        server.route("service-order-driver/order_status/notification_payment", call -> {
            State.Order order = HistoryEndpoints.driversOrder(server, call, "order_no");
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.str("amount")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new StandInServer.Failure("40007", "收款金额不正确");
            }
            String payType = call.str("pay_type");
            if (!payType.equals("1") && !payType.equals("2")) {
                throw new StandInServer.Failure("40007", "收款方式不正确");
            }
            synchronized (server.state) {
                if (!order.status.equals("202") && !order.status.equals("300")) {
                    throw new StandInServer.Failure("40005", "订单状态已变更，不能发起收款");
                }
                order.amount = amount.toPlainString();
                order.payType = Integer.parseInt(payType);
                order.log(order.payType == 1 ? "400" : "300");
            }
            return null;
        });
        server.route("standin/pay", call -> {
            State.Order order = server.state.orders.get(Endpoints.required(call, "order_id"));
            if (order == null || !pay(server, order)) {
                throw new StandInServer.Failure("40005", "订单不在待支付状态");
            }
            return null;
        });
    }

    /** The passenger pays an order waiting for payment (300): it is paid (400) and its driver gets the result (type 400). */
    static boolean pay(StandInServer server, State.Order order) {
        synchronized (server.state) {
            if (!order.status.equals("300")) {
                return false;
            }
            order.log("400");
        }
        server.push(order.driverServiceNo, StandInServer.orderFrame("400", order));
        return true;
    }

    static BigDecimal money(String yuan) {
        try {
            return new BigDecimal(yuan).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException | NullPointerException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    /** great-circle distance in km */
    static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
