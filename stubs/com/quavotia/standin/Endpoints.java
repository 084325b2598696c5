/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): the HTTP endpoints, by path (the paths of the app's
 * Api interface and Kotlin *Service interfaces). Each answer is computed from the request and the State.
 * The start's endpoints are here; each job's are in its own class (LoginEndpoints, ...), registered here.
 */
package com.quavotia.standin;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Endpoints {

    /** reads a seeding body's snake_case keys into a State record's fields */
    private static final Gson SEED_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private Endpoints() {
    }

    static void register(StandInServer server) {
        start(server);
        seeding(server);
        LoginEndpoints.register(server);
        QrLoginEndpoints.register(server);
        CertificationEndpoints.register(server);
        ProfileEndpoints.register(server);
        WebEndpoints.register(server);
        RecordEndpoints.register(server);
        PaymentEndpoints.register(server);
        HistoryEndpoints.register(server);
        ReserveEndpoints.register(server);
        WalletEndpoints.register(server);
        HomeEndpoints.register(server);
        DutyEndpoints.register(server);
        TripEndpoints.register(server);
        OrderEndpoints.register(server);
    }

    /** Start of the app: the upgrade check (ApiService.upgrade, MainDatasService.upgrade). */
    private static void start(StandInServer server) {
        server.route("driver-auth-api/version/upgrade", call -> {
            State.Release latest = server.state.latestRelease();
            if (latest == null) {
                throw new StandInServer.Failure("50000", "没有版本信息");
            }
            int clientVersion;
            try {
                clientVersion = Integer.parseInt(call.commonStr("postVersion"));
            } catch (NumberFormatException e) {
                clientVersion = 0;
            }
            Map<String, Object> upgrade = new LinkedHashMap<>();
            upgrade.put("create_time", latest.createTime);
            upgrade.put("description", latest.description);
            upgrade.put("url", "http://127.0.0.1:" + server.httpPort() + "/standin/apk/" + latest.versionName + ".apk");
            upgrade.put("version_code", latest.versionCode);
            upgrade.put("version_name", latest.versionName);
            upgrade.put("flag", latest.versionCode > clientVersion ? 1 : 0);
            upgrade.put("type", latest.type);
            upgrade.put("intervalHour", latest.intervalHour);
            return upgrade;
        });
    }

    /** Seeding a running server (plain JSON bodies); the same as the Java seed API. */
    private static void seeding(StandInServer server) {
        server.route("standin/driver", call -> server.addDriver(required(call, "phone"), call.str("name")));
        server.route("standin/car", call -> server.addCar(required(call, "plate"), call.str("company")));
        server.route("standin/release", call -> server.addRelease(Integer.parseInt(required(call, "version_code")),
                required(call, "version_name"), call.str("description"), call.data.has("type") ? call.data.get("type").getAsInt() : 0));
        server.route("standin/qrkey", call -> server.addQrKey().key);
        server.route("standin/order", call -> {
            State.Order order = server.addOrder(required(call, "start_name"), num(call, "start_lat"), num(call, "start_lng"),
                    required(call, "end_name"), num(call, "end_lat"), num(call, "end_lng"), call.str("passenger_phone"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("order_id", order.id);
            return answer;
        });
    }

    /**
     * Seeding a running server with one record of State: POST path with a plain JSON body of the record's fields in
     * snake_case (e.g. car_no for carNo); absent fields keep their defaults. The record is added to list.
     */
    static <T> void seed(StandInServer server, String path, Class<T> type, List<T> list) {
        server.route(path, call -> {
            T record = SEED_GSON.fromJson(call.data, type);
            list.add(record);
            return record;
        });
    }

    /** The driver whose phone the seeding call gives under key. */
    static State.Driver driverOf(StandInServer.Call call, String key) throws StandInServer.Failure {
        State.Driver driver = call.state.drivers.get(required(call, key));
        if (driver == null) {
            throw new StandInServer.Failure("40404", "没有这个司机");
        }
        return driver;
    }

    static String required(StandInServer.Call call, String key) throws StandInServer.Failure {
        String value = call.str(key);
        if (value.isEmpty()) {
            throw new StandInServer.Failure("400", "缺少参数 " + key);
        }
        return value;
    }

    static double num(StandInServer.Call call, String key) throws StandInServer.Failure {
        try {
            return Double.parseDouble(required(call, key));
        } catch (NumberFormatException e) {
            throw new StandInServer.Failure("400", "参数 " + key + " 不是数字");
        }
    }
}
