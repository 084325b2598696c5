/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): the driver's orders looked back on. History
 * (get_order_history_new) lists the logged-in driver's orders from State.orders, newest first, by month (yyyy-MM of
 * createTime, this month when none is given) or by a range of days, by channel, amount and quick filter, 20 a page;
 * each row carries the totals of its month (the sum and count of that month's paid orders, 400). The filter's
 * choices are the channels of the driver's orders and the quick filters below. Order details and the status log
 * are read from the order's record and its State.Order.statusLog (also the trip screen's order_detail); the
 * driver's cancel is TripEndpoints'.
 */
package com.quavotia.standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HistoryEndpoints {

    /** the platform's information service fee per order; channel 5001 (聚合) is spared it */
    static final String SERVICE_FEE = "1.00";

    static final Map<String, String> CHANNEL_NAMES = new LinkedHashMap<>();
    static final Map<String, String> STATUS_TEXTS = new LinkedHashMap<>();
    /** quick filters: code → description */
    static final Map<String, String> FILTERS = new LinkedHashMap<>();

    static {
        CHANNEL_NAMES.put("1", "小兰约车");
        CHANNEL_NAMES.put("1001", "美团");
        CHANNEL_NAMES.put("1004", "微信");
        CHANNEL_NAMES.put("1005", "滴滴");
        CHANNEL_NAMES.put("1009", "支付宝");
        CHANNEL_NAMES.put("4001", "12123");
        CHANNEL_NAMES.put("5001", "聚合");
        CHANNEL_NAMES.put("51001", "聚合");
        STATUS_TEXTS.put("000", "乘客下单");
        STATUS_TEXTS.put("007", "待司机确认");
        STATUS_TEXTS.put("100", "司机接单");
        STATUS_TEXTS.put("110", "到达上车点");
        STATUS_TEXTS.put("200", "乘客上车");
        STATUS_TEXTS.put("202", "到达目的地");
        STATUS_TEXTS.put("300", "发起收款");
        STATUS_TEXTS.put("302", "乘客支付失败");
        STATUS_TEXTS.put("400", "乘客已支付");
        STATUS_TEXTS.put("520", "乘客取消");
        STATUS_TEXTS.put("521", "乘客取消");
        STATUS_TEXTS.put("530", "司机无责取消");
        STATUS_TEXTS.put("531", "司机有责取消");
        STATUS_TEXTS.put("540", "系统取消");
        STATUS_TEXTS.put("550", "客服取消");
        FILTERS.put("1", "待支付");
        FILTERS.put("2", "已完成");
        FILTERS.put("3", "已取消");
    }

    private HistoryEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("service-order-query/driver/get_order_filter", call -> {
            State.Driver driver = call.driver();
            List<Map<String, Object>> channels = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (State.Order order : server.state.orders.values()) {
                if (order.driverServiceNo.equals(driver.serviceNo) && !seen.contains(order.channel)) {
                    seen.add(order.channel);
                }
            }
            seen.sort(Comparator.comparingLong(HistoryEndpoints::number));
            for (String channel : seen) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("channel", number(channel));
                row.put("name", CHANNEL_NAMES.getOrDefault(channel, "渠道" + channel));
                channels.add(row);
            }
            List<Map<String, Object>> filters = new ArrayList<>();
            for (Map.Entry<String, String> filter : FILTERS.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("filter", filter.getKey());
                row.put("description", filter.getValue());
                filters.add(row);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("channels", channels);
            answer.put("filters", filters);
            return answer;
        });
        server.route("service-order-query/driver/get_order_history_new", call -> {
            State.Driver driver = call.driver();
            String byType = call.str("time_query_type");
            String month = call.str("query_month").isEmpty()
                    ? new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()) : call.str("query_month");
            String channel = call.str("channels");
            List<String> filters = new ArrayList<>(Arrays.asList(call.str("filters").split(",")));
            filters.removeIf(String::isEmpty);
            List<State.Order> found = new ArrayList<>();
            for (State.Order order : server.state.orders.values()) {
                String day = order.createTime.substring(0, 10);
                if (!order.driverServiceNo.equals(driver.serviceNo)
                        || (byType.equals("2") ? day.compareTo(call.str("start_date")) < 0 || day.compareTo(call.str("end_date")) > 0
                        : !byType.equals("3") && !order.createTime.startsWith(month))
                        || (!channel.isEmpty() && !channel.equals("0") && !channel.equals(order.channel))
                        || (!call.str("min_amount").isEmpty() && PaymentEndpoints.money(order.amount).compareTo(new BigDecimal(call.str("min_amount"))) < 0)
                        || (!call.str("max_amount").isEmpty() && PaymentEndpoints.money(order.amount).compareTo(new BigDecimal(call.str("max_amount"))) > 0)
                        || (!filters.isEmpty() && filters.stream().noneMatch(filter -> matches(filter, order)))) {
                    continue;
                }
                found.add(order);
            }
            found.sort(Comparator.comparing((State.Order order) -> order.createTime).thenComparing(order -> order.id).reversed());
            int limit = call.str("limit").isEmpty() ? 20 : Integer.parseInt(call.str("limit"));
            int page = call.str("page").isEmpty() ? 1 : Integer.parseInt(call.str("page"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Order order : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit))) {
                String orderMonth = order.createTime.substring(0, 7);
                BigDecimal monthAmount = BigDecimal.ZERO.setScale(2);
                int monthCount = 0;
                for (State.Order other : server.state.orders.values()) {
                    if (other.driverServiceNo.equals(driver.serviceNo) && other.createTime.startsWith(orderMonth) && other.status.equals("400")) {
                        monthAmount = monthAmount.add(PaymentEndpoints.money(other.amount));
                        monthCount++;
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("order_id", order.id);
                row.put("status", order.status);
                row.put("status_msg", "");
                row.put("start_point_name", order.startName);
                row.put("end_point_name", order.endName);
                row.put("end_point_address", order.endAddress);
                row.put("pay_amount", PaymentEndpoints.money(order.amount).toPlainString());
                row.put("pay_type", order.payType);
                row.put("paymentStatus", order.status.equals("400") ? "1" : "0");
                row.put("create_date", order.createTime);
                row.put("query_month", orderMonth);
                row.put("month_amount", monthAmount.toPlainString());
                row.put("month_complete_count", String.valueOf(monthCount));
                rows.add(row);
            }
            return rows;
        });
        server.route("service-order-query/driver/order_detail", call -> details(driversOrder(server, call, "order_id")));
        server.route("service-order-query/driver/order_status_log", call -> {
            State.Order order = driversOrder(server, call, "order_id");
            List<Map<String, Object>> lines = new ArrayList<>();
            lines.add(logLine("000", order.createTime));
            for (State.StatusChange change : order.statusLog) {
                lines.add(logLine(change.status, change.time()));
            }
            Map<String, Object> answer = new LinkedHashMap<>(lines.get(lines.size() - 1));
            answer.put("status_log", lines);
            return answer;
        });
    }

    /** The order named by the call's key, which must be the logged-in driver's. */
    static State.Order driversOrder(StandInServer server, StandInServer.Call call, String key) throws StandInServer.Failure {
        State.Driver driver = call.driver();
        State.Order order = server.state.orders.get(call.str(key));
        if (order == null || !order.driverServiceNo.equals(driver.serviceNo)) {
            throw new StandInServer.Failure("40004", "订单不存在");
        }
        return order;
    }

    /** An order as the app's OrderDetailsBean (taxidriver.mvp.order.bean and common.model.bean) reads it. */
    static Map<String, Object> details(State.Order order) {
        String amount = PaymentEndpoints.money(order.amount).toPlainString();
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("order_id", order.id);
        status.put("status", order.status);
        status.put("status_msg", StandInServer.statusMsg(order.status));
        Map<String, Object> charge = new LinkedHashMap<>();
        charge.put("order_id", order.id);
        charge.put("service_no", order.driverServiceNo);
        charge.put("amount", amount);
        charge.put("total_price", amount);
        charge.put("pay_type", order.payType);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("order_id", order.id);
        details.put("channel", order.channel);
        details.put("channel_display", CHANNEL_NAMES.getOrDefault(order.channel, "渠道" + order.channel));
        details.put("mobile", order.passengerPhone);
        details.put("virtual_mobile", order.virtualPhone);
        details.put("passenger_tail_number", order.passengerPhone.length() > 4
                ? order.passengerPhone.substring(order.passengerPhone.length() - 4) : order.passengerPhone);
        details.put("start_point_name", order.startName);
        details.put("start_point_address", order.startAddress);
        details.put("start_point_lat", String.valueOf(order.startLat));
        details.put("start_point_lng", String.valueOf(order.startLng));
        details.put("end_point_name", order.endName);
        details.put("end_point_address", order.endAddress);
        details.put("end_point_lat", String.valueOf(order.endLat));
        details.put("end_point_lng", String.valueOf(order.endLng));
        details.put("create_date", order.createTime);
        details.put("create_time", order.createTime);
        details.put("order_status", status);
        details.put("order_charge", charge);
        details.put("chargeType", order.chargeType);
        details.put("online_pay", true);
        details.put("offline_pay", true);
        details.put("paymentStatus", order.status.equals("400") ? "1" : "0");
        details.put("serviceAmount", order.channel.equals("5001") ? "0.00" : SERVICE_FEE);
        return details;
    }

    private static boolean matches(String filter, State.Order order) {
        switch (filter) {
            case "1":
                return order.status.equals("300");
            case "2":
                return order.status.equals("400");
            case "3":
                return order.status.startsWith("5");
            default:
                return false;
        }
    }

    private static Map<String, Object> logLine(String status, String time) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("status_display", STATUS_TEXTS.getOrDefault(status, status));
        line.put("date_display", time);
        return line;
    }

    private static long number(String code) {
        try {
            return Long.parseLong(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
