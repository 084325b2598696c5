/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): reservation and student month-card orders
 * (service-order-driver/driver/reserve/...). It keeps them in State.reservations by area: an open order is listed to
 * every driver of its area until one claims it (a second claim is refused); the claimer lists it under his orders,
 * can start it once, which makes it a trip order (State.orders, accepted, his) and finishes it (status 5), cancel it,
 * which frees it for the others,
 * and call its passenger through a virtual number (State.virtualNumbers). The platform's dispatch of an order to a
 * driver is pushed to him as TCP type 3300. Seeding: add(...), dispatch(...), or POST standin/reservation (its
 * start_lat, start_lng, end_lat, end_lng are optional).
 */
package com.quavotia.standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReserveEndpoints {

    private ReserveEndpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;
        server.route("service-order-driver/driver/reserve/query_reserve_list", call -> {
            State.Driver driver = call.driver();
            String scene = call.str("sceneValue");
            // scenes: 1/5 open reservations, 2 open month cards, 3/6 my reservations, 4 my month cards
            boolean mine = scene.equals("3") || scene.equals("4") || scene.equals("6");
            String type = scene.equals("2") || scene.equals("4") ? "1" : "2";
            String area = call.str("areaCode");
            List<State.Reservation> found = new ArrayList<>();
            for (State.Reservation reservation : state.reservations.values()) {
                if (reservation.type.equals(type) && (mine ? reservation.driverServiceNo.equals(driver.serviceNo)
                        : reservation.driverServiceNo.isEmpty() && reservation.status.equals("0")
                        && (area.isEmpty() || area.equals(reservation.areaCode)))) {
                    found.add(reservation);
                }
            }
            found.sort(Comparator.comparing((State.Reservation r) -> r.reserveDate + " " + r.reserveTime)
                    .thenComparing(r -> Long.parseLong(r.orderNo)));
            int pageNum = Math.max(1, intOf(call.str("pageNum"), 1));
            int pageSize = Math.max(1, intOf(call.str("pageSize"), 10));
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
                page.add(result2(found.get(i)));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("result", page);
            answer.put("total", found.size());
            return answer;
        });
        server.route("service-order-driver/driver/reserve/reserve_driver_claim", call -> {
            State.Driver driver = call.driver();
            synchronized (state) {
                State.Reservation reservation = find(state, call);
                if (reservation == null || !reservation.status.equals("0") && !reservation.status.equals("1")) {
                    throw new StandInServer.Failure("1001", "订单不存在或已取消");
                }
                if (!reservation.driverServiceNo.isEmpty()) {
                    throw new StandInServer.Failure("1002", "该订单已被其他司机领取");
                }
                reservation.driverServiceNo = driver.serviceNo;
                reservation.status = "1";
                return true;
            }
        });
        server.route("service-order-driver/driver/reserve/reserve_start_up", call -> {
            State.Driver driver = call.driver();
            synchronized (state) {
                State.Reservation reservation = mine(state, find(state, call), driver);
                if (!reservation.status.equals("1")) {
                    throw new StandInServer.Failure("1004", "订单已出发或已取消");
                }
                State.Order trip = new State.Order();
                trip.id = String.valueOf(System.currentTimeMillis() / 1000 * 1000 + state.next() % 1000);
                trip.status = "100";
                trip.passengerPhone = reservation.passengersMobile.isEmpty() ? reservation.mobile : reservation.passengersMobile;
                trip.startName = trip.startAddress = reservation.startPointAddress;
                trip.startLat = reservation.startPointLat;
                trip.startLng = reservation.startPointLng;
                trip.endName = trip.endAddress = reservation.endPointAddress;
                trip.endLat = reservation.endPointLat;
                trip.endLng = reservation.endPointLng;
                trip.driverServiceNo = driver.serviceNo;
                state.orders.put(trip.id, trip);
                reservation.tripOrderId = trip.id;
                reservation.status = "5";
                return trip.id;
            }
        });
        server.route("service-order-driver/driver/reserve/reserve_cancel", call -> {
            State.Driver driver = call.driver();
            String monthOrderNo = Endpoints.required(call, "monthOrderNo");
            synchronized (state) {
                State.Reservation found = null;
                for (State.Reservation reservation : state.reservations.values()) {
                    if (reservation.monthOrderNo.equals(monthOrderNo)) {
                        found = reservation;
                    }
                }
                State.Reservation reservation = mine(state, found, driver);
                reservation.driverServiceNo = "";
                reservation.status = "0";
                reservation.tripOrderId = "";
                return null;
            }
        });
        server.route("service-order-driver/driver/reserve/get_fictitious_phone", call -> {
            State.Driver driver = call.driver();
            State.Reservation reservation = mine(state, find(state, call), driver);
            String mobile = call.str("mobile");
            if (mobile.isEmpty() || !mobile.equals(reservation.mobile) && !mobile.equals(reservation.passengersMobile)) {
                throw new StandInServer.Failure("1003", "乘客号码有误");
            }
            String virtual = String.format("170%08d", state.next() % 100_000_000);
            state.virtualNumbers.put(virtual, mobile);
            return virtual;
        });
        server.route("standin/reservation", call -> {
            State.Reservation reservation = add(server, call.str("type").isEmpty() ? "2" : call.str("type"),
                    call.str("area_code"), Endpoints.required(call, "start_name"), Endpoints.required(call, "end_name"),
                    call.str("mobile"));
            if (!call.str("start_lat").isEmpty()) { // where the trip goes, as standin/order gives it
                reservation.startPointLat = Endpoints.num(call, "start_lat");
                reservation.startPointLng = Endpoints.num(call, "start_lng");
                reservation.endPointLat = Endpoints.num(call, "end_lat");
                reservation.endPointLng = Endpoints.num(call, "end_lng");
            }
            State.Driver driver = state.drivers.get(call.str("driver_phone"));
            if (driver != null) {
                dispatch(server, reservation, driver);
            }
            return result2(reservation);
        });
    }

    /** Adds an open order of a type ("1" month card, "2" reservation) in an area, for tomorrow 07:30. */
    public static State.Reservation add(StandInServer server, String type, String areaCode, String start, String end,
                                        String mobile) {
        State.Reservation reservation = new State.Reservation();
        reservation.orderNo = String.valueOf(900_000 + server.state.next());
        reservation.monthOrderNo = "M" + reservation.orderNo;
        reservation.type = type;
        reservation.areaCode = areaCode == null ? "" : areaCode;
        reservation.mobile = mobile == null ? "" : mobile;
        reservation.startPointAddress = start;
        reservation.endPointAddress = end;
        reservation.reserveDate = java.time.LocalDate.now().plusDays(1).toString();
        reservation.reserveTime = "07:30";
        reservation.travelCycle = reservation.reserveDate;
        server.state.reservations.put(reservation.orderNo, reservation);
        return reservation;
    }

    /** The platform gives an open order to a driver and tells him (TCP 3300); returns how many frames went out. */
    public static int dispatch(StandInServer server, State.Reservation reservation, State.Driver driver) {
        synchronized (server.state) {
            reservation.driverServiceNo = driver.serviceNo;
            reservation.status = "1";
        }
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("type", "3300");
        frame.put("reserve_order_type", reservation.type);
        frame.put("order_id", reservation.orderNo);
        return server.push(driver.serviceNo, frame);
    }

    private static State.Reservation find(State state, StandInServer.Call call) {
        State.Reservation reservation = state.reservations.get(call.str("orderNo"));
        return reservation != null && reservation.monthOrderNo.equals(call.str("monthOrderNo")) ? reservation : null;
    }

    /** The order if this driver has claimed it, else the server's refusal. */
    private static State.Reservation mine(State state, State.Reservation reservation, State.Driver driver)
            throws StandInServer.Failure {
        if (reservation == null || !reservation.driverServiceNo.equals(driver.serviceNo)) {
            throw new StandInServer.Failure("1001", "订单不存在或已取消");
        }
        return reservation;
    }

    /** A reservation as the app's Result2 reads it. */
    private static Map<String, Object> result2(State.Reservation reservation) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("monthOrderNo", reservation.monthOrderNo);
        item.put("orderNo", reservation.orderNo);
        item.put("mobile", reservation.mobile);
        item.put("passengersMobile", reservation.passengersMobile);
        item.put("reserveDate", reservation.reserveDate);
        item.put("reserveTime", reservation.reserveTime);
        item.put("startPointAddress", reservation.startPointAddress);
        item.put("startPointLat", String.valueOf(reservation.startPointLat));
        item.put("startPointLng", String.valueOf(reservation.startPointLng));
        item.put("endPointAddress", reservation.endPointAddress);
        item.put("endPointLat", String.valueOf(reservation.endPointLat));
        item.put("endPointLng", String.valueOf(reservation.endPointLng));
        item.put("travelType", reservation.travelType);
        item.put("status", reservation.status);
        item.put("travelCycle", reservation.travelCycle);
        item.put("totalCountNum", reservation.totalCountNum);
        return item;
    }

    private static int intOf(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
