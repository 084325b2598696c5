/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): the driver's profile and settings. It changes the
 * driver's record (State.drivers and the certification in State.registrations): modified fields, the face photo, the
 * head photo (State.headPortraits, an upload's URL), the application to quit work (State.quitApplications), the
 * push token (State.pushTokens), the phone number (after checking the code login_send_code sent to the new number)
 * and the account's cancellation. The department's manager to contact comes from State.depts.
 */
package com.quavotia.standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class ProfileEndpoints {

    private static final String BASIC = "driver-auth-api/driver/basic/";

    private ProfileEndpoints() {
    }

    static void register(StandInServer server) {
        server.route(BASIC + "head_portrait_modify", call -> {
            State.Driver driver = call.driver();
            if ("2".equals(call.query.get("type"))) { // back to the default head
                server.state.headPortraits.remove(driver.serviceNo);
                return "";
            }
            String url = CertificationEndpoints.storeUpload(server, call);
            server.state.headPortraits.put(driver.serviceNo, url);
            return url;
        });
        server.route(BASIC + "check_modify_status", call -> {
            if (call.driver().auditStatus != 2) {
                throw new StandInServer.Failure("40006", "资料审核中，暂不能修改");
            }
            return "true";
        });
        server.route(BASIC + "driver_basic_modify", call -> {
            State.Driver driver = call.driver();
            State.Registration registration = CertificationEndpoints.registration(server, driver);
            driver.name = call.str("name");
            registration.driverLastName = call.str("driverLastName");
            registration.sex = call.data.get("sex").getAsInt();
            registration.faceImgUrl = call.str("faceImgUrl");
            registration.driverCardGetTime = call.str("driverCardGetTime");
            registration.carRegisterTime = call.str("carRegisterTime");
            registration.carOwner = call.str("carOwner");
            registration.validCard = call.str("validCard");
            registration.validCardDate = call.str("validCardDate");
            return "修改成功";
        });
        server.route(BASIC + "driver_face_photo_modify", call -> {
            CertificationEndpoints.registration(server, call.driver()).faceImgUrl = Endpoints.required(call, "faceImgUrl");
            return "修改成功";
        });
        server.route(BASIC + "check_quit_work", call -> {
            State.Driver driver = call.driver();
            Map<String, Object> check = new LinkedHashMap<>();
            String refusal = server.state.quitApplications.contains(driver.serviceNo) ? "退工申请审核中，请耐心等待"
                    : inTrip(server, driver) ? "您有进行中的订单，请行程结束后再申请退工" : "";
            check.put("logout", refusal.isEmpty());
            check.put("desc", refusal);
            return check;
        });
        server.route(BASIC + "applyQuitWork", call -> server.state.quitApplications.add(call.driver().serviceNo));
        server.route("driver-auth-api/driver/bind_push_token", call -> {
            server.state.pushTokens.put(call.driver().serviceNo, call.str("pushToken"));
            return "true";
        });
        server.route(BASIC + "phone_change_binding", call -> {
            State.Driver driver = call.driver();
            String newPhone = Endpoints.required(call, "newPhone");
            Long sent = server.state.smsSentAt.get(newPhone);
            if (!call.str("verifyCode").equals(server.state.smsCodes.get(newPhone)) || sent == null
                    || System.currentTimeMillis() - sent > LoginEndpoints.CODE_LIFETIME_MS) {
                throw new StandInServer.Failure("40001", "验证码错误或已失效");
            }
            if (server.state.drivers.containsKey(newPhone)) {
                throw new StandInServer.Failure("40007", "该手机号已绑定其他账号");
            }
            server.state.smsCodes.remove(newPhone);
            String oldPhone = driver.phone;
            server.state.drivers.remove(oldPhone);
            driver.phone = newPhone;
            server.state.drivers.put(newPhone, driver);
            server.state.tokens.values().removeIf(oldPhone::equals); // logged in again with the new number
            return "true";
        });
        server.route(BASIC + "basic_check_logout", call -> {
            if (inTrip(server, call.driver())) {
                throw new StandInServer.Failure("40008", "您有进行中的订单，暂不能注销");
            }
            return new LinkedHashMap<>();
        });
        server.route(BASIC + "basic_logout", call -> {
            State.Driver driver = call.driver();
            if (inTrip(server, driver)) {
                throw new StandInServer.Failure("40008", "您有进行中的订单，暂不能注销");
            }
            server.state.drivers.remove(driver.phone);
            server.state.tokens.values().removeIf(driver.phone::equals);
            server.state.registrations.remove(driver.serviceNo);
            server.state.headPortraits.remove(driver.serviceNo);
            server.state.pushTokens.remove(driver.serviceNo);
            return new LinkedHashMap<>();
        });
        server.route(BASIC + "query_dept_manage", call -> {
            String deptName = CertificationEndpoints.registration(server, call.driver()).deptName;
            Map<String, Object> admin = new LinkedHashMap<>();
            admin.put("deptName", deptName);
            admin.put("leader", "暂无");
            admin.put("phone", "暂无");
            for (State.Dept dept : server.state.depts) {
                if (dept.name.equals(deptName)) {
                    admin.put("leader", dept.leader.isEmpty() ? "暂无" : dept.leader);
                    admin.put("phone", dept.phone.isEmpty() ? "暂无" : dept.phone);
                }
            }
            return admin;
        });
    }

    /** Whether the driver has an order in progress (accepted, not yet paid). */
    private static boolean inTrip(StandInServer server, State.Driver driver) {
        return !server.heartbeatAnswer(driver).isEmpty();
    }
}
