/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): logging in with an SMS code, and out. The SMS
 * gateway is stood in for by State.smsCodes: the code sent to a phone is kept there (tests and the start command
 * read it), and a code is good for one login within five minutes.
 */
package com.quavotia.standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

final class LoginEndpoints {

    /** how long a sent code stays good */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private static final Random RANDOM = new Random();

    private LoginEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("driver-auth-api/driver/login_send_code", call -> {
            String phone = Endpoints.required(call, "phone");
            if (!phone.matches("1\\d{10}")) {
                throw new StandInServer.Failure("40002", "手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            server.state.smsCodes.put(phone, code);
            server.state.smsSentAt.put(phone, System.currentTimeMillis());
            System.out.println("stand-in SMS to " + phone + ": " + code);
            return null;
        });
        server.route("driver-auth-api/driver/login_by_code", call -> {
            String phone = Endpoints.required(call, "phone");
            String code = call.str("verify_code");
            Long sent = server.state.smsSentAt.get(phone);
            if (!code.equals(server.state.smsCodes.get(phone)) || sent == null
                    || System.currentTimeMillis() - sent > CODE_LIFETIME_MS) {
                throw new StandInServer.Failure("40001", "验证码错误或已失效");
            }
            server.state.smsCodes.remove(phone);
            State.Driver driver = server.state.drivers.get(phone);
            if (driver == null) {
                // first login: a new driver who has yet to hand in the certification data
                driver = server.addDriver(phone, "");
                driver.auditStatus = 4;
            }
            return loginInfo(driver, server.logIn(driver));
        });
        server.route("driver-auth-api/driver/logout", call -> {
            call.driver();
            server.state.tokens.remove(call.token);
            return null;
        });
        server.route("driver-auth-api/driver/unbind_push_token", call -> {
            server.state.pushTokens.remove(call.str("serviceNo"));
            return null;
        });
    }

    /** The LoginInfo the app stores (UserInfoStore), from the driver's record. */
    static Map<String, Object> loginInfo(State.Driver driver, String token) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", driver.serviceNo);
        info.put("name", driver.name);
        info.put("phone", driver.phone);
        info.put("service_card_no", driver.serviceNo);
        info.put("token", token);
        info.put("auth_status", driver.auditStatus == 2 ? 2 : 0);
        info.put("mode", "0");
        info.put("car_no", driver.carNo);
        info.put("valid_card", "");
        info.put("audit_status", driver.auditStatus);
        return info;
    }
}
