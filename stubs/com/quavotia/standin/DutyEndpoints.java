/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): going on duty with a car, going off duty, and the
 * listening preferences. It keeps which driver uses which car (Car.driverServiceNo, Driver.carNo), the driver's work
 * status (Driver.status "2" listening, "1" off duty: what the TCP link's pushes read), whether a car's own terminal
 * is logged in (Car.terminalOnline), the driver's channel switches and auto-grab, and the listening distance by time
 * slot (State.listenDistances). A car another driver is using can't be taken; going off duty frees the car.
 */
package com.quavotia.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DutyEndpoints {

    private DutyEndpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;
        server.route("service-order-driver/select_vehicle/query_vehicle_status", call -> {
            State.Car car = takeable(state, call.driver(), Endpoints.required(call, "taxi_no"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("taxi_no", car.plate);
            answer.put("company_name", car.company);
            return answer;
        });
        server.route("service-order-driver/select_vehicle/confirm_vehicle_use", call -> {
            State.Driver driver = call.driver();
            synchronized (state) {
                State.Car car = takeable(state, driver, Endpoints.required(call, "taxi_no"));
                free(state, driver);
                car.driverServiceNo = driver.serviceNo;
                driver.carNo = car.plate;
                driver.status = "2";
            }
            return null;
        });
        server.route("service-order-driver/select_vehicle/driver_off_line", call -> {
            State.Driver driver = call.driver();
            synchronized (state) {
                free(state, driver);
                driver.status = "1";
            }
            return null;
        });
        // "2" the car's terminal is logged in, "1" the driver is listening, "0" off duty
        server.route("service-order-driver/driver/get_driver_work_status", call -> {
            State.Driver driver = call.driver();
            State.Car car = state.cars.get(call.str("taxi_no"));
            if (car != null && car.terminalOnline) {
                return "2";
            }
            return "2".equals(driver.status) ? "1" : "0";
        });
        server.route("driver-auth-api/driver/channel/set_channel_listen_switch", call -> {
            State.Driver driver = call.driver();
            String channel = Endpoints.required(call, "channel");
            String status = call.str("switchStatus");
            if (!channel.equals("1001") && !channel.equals("51001")) {
                throw new StandInServer.Failure("40010", "不支持的渠道");
            }
            if (!status.equals("1") && !status.equals("2")) {
                throw new StandInServer.Failure("40011", "开关状态不正确");
            }
            driver.channelSwitches.put(channel, status);
            return HomeEndpoints.channelSwitch(channel, status);
        });
        // auto-grab: operationType "1" on, "2" off
        server.route("service-order-driver/driver/switch_operation_notice", call -> {
            State.Driver driver = call.driver();
            driver.autoGrab = "1".equals(Endpoints.required(call, "operationType"));
            return true;
        });
        server.route("driver-auth-api/driver/basic/get_receiving_order_config", call -> {
            call.driver();
            List<Map<String, Object>> slots = new ArrayList<>();
            for (State.ListenDistance slot : state.listenDistances) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("id", slot.id);
                answer.put("sortOrder", slots.size());
                answer.put("title", slot.title);
                answer.put("starTime", slot.starTime);
                answer.put("endTime", slot.endTime);
                answer.put("distance", slot.distance);
                slots.add(answer);
            }
            return slots;
        });
    }

    /** The car of that plate, if no other driver is using it. */
    private static State.Car takeable(State state, State.Driver driver, String plate) throws StandInServer.Failure {
        State.Car car = state.cars.get(plate);
        if (car == null) {
            throw new StandInServer.Failure("40030", "车辆不存在，请核对车牌号");
        }
        if (!car.driverServiceNo.isEmpty() && !car.driverServiceNo.equals(driver.serviceNo)) {
            throw new StandInServer.Failure("40031", "该车辆正在被其他司机使用，不能出车");
        }
        return car;
    }

    /** Frees the car the driver is using, if any. */
    private static void free(State state, State.Driver driver) {
        State.Car car = state.cars.get(driver.carNo);
        if (car != null && car.driverServiceNo.equals(driver.serviceNo)) {
            car.driverServiceNo = "";
        }
        driver.carNo = "";
    }
}
