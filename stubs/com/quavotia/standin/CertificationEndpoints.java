/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): driver certification. It keeps each driver's
 * certification (State.registrations: the driving licence, the vehicle licence and the work data as handed in) and
 * the uploaded images (State.uploads, served at /standin/upload/<name>); the companies to choose from are
 * State.depts (seeded by tests, or POST standin/dept {id, parent_id, name, leader, phone, driver_phone} on a running
 * server; driver_phone puts that driver in the company, as add_work_info does).
 * ocr_img stores the image and answers its URL; recognition is not rebuilt, so it recognises no text. The last step
 * (add_work_info) puts the driver under review (audit status 1); get_register_info (HomeEndpoints) answers the
 * driver's record (registerInfo) with its audit status and message.
 */
package com.quavotia.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class CertificationEndpoints {

    private static final String REGISTER = "driver-auth-api/dirver/register/";

    private CertificationEndpoints() {
    }

    static void register(StandInServer server) {
        server.route(REGISTER + "ocr_img", call -> {
            call.driver();
            Map<String, Object> ocr = new LinkedHashMap<>();
            ocr.put("img_url", storeUpload(server, call));
            return ocr;
        });
        server.route(REGISTER + "add_identity_info", call -> {
            State.Driver driver = call.driver();
            State.Registration registration = registration(server, driver);
            registration.driverLastName = call.str("driver_last_name");
            registration.driverName = call.str("driver_name");
            registration.sex = call.data.has("sex") ? call.data.get("sex").getAsInt() : 3;
            registration.idNo = call.str("id_no");
            registration.driverCardGetTime = call.str("driver_card_get_time");
            registration.driverCardImgUrl = call.str("driver_card_img_url");
            registration.identityGiven = true;
            driver.name = registration.driverLastName + registration.driverName;
            return true;
        });
        server.route(REGISTER + "get_identity_info", call -> {
            State.Registration registration = registration(server, call.driver());
            if (!registration.identityGiven) {
                return null;
            }
            Map<String, Object> identity = new LinkedHashMap<>();
            identity.put("driver_last_name", registration.driverLastName);
            identity.put("driver_name", registration.driverName);
            identity.put("sex", registration.sex == 0 ? "男" : registration.sex == 1 ? "女" : "");
            identity.put("id_no", registration.idNo);
            identity.put("driver_card_get_time", registration.driverCardGetTime);
            identity.put("driver_card_img_url", registration.driverCardImgUrl);
            return identity;
        });
        server.route(REGISTER + "add_car_info", call -> {
            State.Registration registration = registration(server, call.driver());
            registration.carNumber = call.str("car_number");
            registration.carOwner = call.str("car_owner");
            registration.carRegisterTime = call.str("car_register_time");
            registration.mainDeputyType = call.data.has("main_deputy_type") ? call.data.get("main_deputy_type").getAsInt() : 0;
            registration.drivingLicensesImgUrl = call.str("driving_licenses_img_url");
            registration.carGiven = true;
            return true;
        });
        server.route(REGISTER + "get_car_info", call -> {
            State.Registration registration = registration(server, call.driver());
            if (!registration.carGiven) {
                return null;
            }
            Map<String, Object> car = new LinkedHashMap<>();
            car.put("car_number", registration.carNumber);
            car.put("car_register_time", registration.carRegisterTime);
            car.put("car_owner", registration.carOwner);
            car.put("driving_licenses_img_url", registration.drivingLicensesImgUrl);
            return car;
        });
        server.route(REGISTER + "select_dept_list", call -> {
            String name = call.str("dept_name");
            List<Map<String, Object>> depts = new ArrayList<>();
            for (State.Dept dept : server.state.depts) {
                if (dept.name.contains(name)) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("dept_id", dept.id);
                    bean.put("parent_id", dept.parentId);
                    bean.put("dept_name", dept.name);
                    bean.put("dept_description", dept.description);
                    bean.put("area", dept.area);
                    bean.put("subset", new ArrayList<>());
                    depts.add(bean);
                }
            }
            return depts;
        });
        server.route(REGISTER + "add_work_info", call -> {
            State.Driver driver = call.driver();
            State.Registration registration = registration(server, driver);
            registration.areaName = call.str("area_name");
            registration.deptDescription = call.str("dept_description");
            registration.deptName = call.str("dept_name");
            registration.groupPhotoImgUrl = call.str("group_photo_img_url");
            registration.validCard = call.str("valid_card");
            registration.validCardDate = call.str("valid_card_date");
            registration.faceImgUrl = call.str("face_img_url");
            registration.validCardImgUrl = call.str("valid_card_img_url");
            registration.auditMsg = "";
            driver.auditStatus = 1;
            return true;
        });
        server.route("standin/dept", call -> { // seeding a running server: a company or branch
            State.Dept dept = new State.Dept();
            dept.id = (int) Endpoints.num(call, "id");
            dept.parentId = call.str("parent_id").isEmpty() ? 0 : (int) Endpoints.num(call, "parent_id");
            dept.name = Endpoints.required(call, "name");
            dept.leader = call.str("leader");
            dept.phone = call.str("phone");
            server.state.depts.add(dept);
            if (!call.str("driver_phone").isEmpty()) {
                registration(server, Endpoints.driverOf(call, "driver_phone")).deptName = dept.name;
            }
            return null;
        });
    }

    static State.Registration registration(StandInServer server, State.Driver driver) {
        return server.state.registrations.computeIfAbsent(driver.serviceNo, serviceNo -> new State.Registration());
    }

    /** The AuthInfoBean of a driver: driver_info, base_driver_situation and driver_bind_car_info. */
    static Map<String, Object> registerInfo(StandInServer server, State.Driver driver) {
        State.Registration registration = registration(server, driver);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("driver_last_name", registration.driverLastName);
        info.put("driver_name", registration.driverName);
        info.put("name", driver.name);
        info.put("id_no", registration.idNo);
        info.put("car_number", registration.carNumber);
        info.put("valid_card", registration.validCard);
        info.put("area_name", registration.areaName);
        info.put("dept_name", registration.deptName);
        info.put("dept_description", registration.deptDescription);
        info.put("phone", driver.phone);
        info.put("driver_head_portrait_url", server.state.headPortraits.getOrDefault(driver.serviceNo, ""));
        info.put("company_name", registration.deptName);
        info.put("service_no", driver.serviceNo);
        Map<String, Object> situation = new LinkedHashMap<>();
        situation.put("area_name", registration.areaName);
        situation.put("audit_msg", registration.auditMsg);
        situation.put("audit_status", driver.auditStatus);
        situation.put("car_number", registration.carNumber);
        situation.put("car_owner", registration.carOwner);
        situation.put("car_register_time", registration.carRegisterTime);
        situation.put("dept_name", registration.deptName);
        situation.put("driver_card_get_time", registration.driverCardGetTime);
        situation.put("driver_card_img_url", registration.driverCardImgUrl);
        situation.put("driving_licenses_img_url", registration.drivingLicensesImgUrl);
        situation.put("group_photo_img_url", registration.groupPhotoImgUrl);
        situation.put("face_img_url", registration.faceImgUrl);
        situation.put("id_no", registration.idNo);
        situation.put("sex", registration.sex == 0 || registration.sex == 1 ? registration.sex : -1); // -1: unknown
        situation.put("main_deputy_type", registration.mainDeputyType);
        situation.put("valid_card", registration.validCard);
        situation.put("valid_card_date", registration.validCardDate);
        situation.put("valid_card_img_url", registration.validCardImgUrl);
        Map<String, Object> bindCar = new LinkedHashMap<>();
        bindCar.put("car_number", driver.carNo);
        bindCar.put("dept_name", registration.deptName);
        bindCar.put("valid_card", registration.validCard);
        Map<String, Object> authInfo = new LinkedHashMap<>();
        authInfo.put("driver_info", info);
        authInfo.put("base_driver_situation", situation);
        authInfo.put("driver_bind_car_info", bindCar);
        return authInfo;
    }

    /** Stores the upload's "file" part; answers the URL the stand-in serves it at. */
    static String storeUpload(StandInServer server, StandInServer.Call call) throws StandInServer.Failure {
        byte[] file = part(call, "file");
        if (file == null || file.length == 0) {
            throw new StandInServer.Failure("400", "缺少参数 file");
        }
        String name = server.state.next() + ".jpg";
        server.state.uploads.put(name, file);
        return "http://127.0.0.1:" + server.httpPort() + "/standin/upload/" + name;
    }

    /** The content of the multipart part of this name (a form field or a file), null when there is none. */
    static byte[] part(StandInServer.Call call, String name) {
        int at = call.contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = "--" + call.contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        for (String section : new String(call.body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd > 0 && section.substring(0, headerEnd).contains("; name=\"" + name + "\"")) {
                String content = section.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }
}
