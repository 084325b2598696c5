/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): the service records of a car (passengers'
 * evaluations and the meter's trips), the heat map (its grid and thresholds, and the cars counted per square and
 * channel) and the taxi stations for the empty-car map. It keeps them in State (evaluations, operatingRecords,
 * heatSquares, heatLevels, heatCounts, stations) and answers by car, month or date range, channel and day.
 * Seeding: POST standin/evaluation, standin/meter_trip, standin/heat/square, standin/heat/count, standin/station
 * (Endpoints.seed) and standin/heat/levels {config_type, level1, level2, level3}.
 */
package com.quavotia.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class RecordEndpoints {

    private static final long FIVE_MINUTES_MS = 5 * 60 * 1000;

    private RecordEndpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;
        Endpoints.seed(server, "standin/evaluation", State.Evaluation.class, state.evaluations);
        Endpoints.seed(server, "standin/meter_trip", State.OperatingRecord.class, state.operatingRecords);
        Endpoints.seed(server, "standin/heat/square", State.HeatSquare.class, state.heatSquares);
        Endpoints.seed(server, "standin/heat/count", State.HeatCount.class, state.heatCounts);
        Endpoints.seed(server, "standin/station", State.Station.class, state.stations);
        server.route("standin/heat/levels", call -> {
            state.heatLevels.put((int) Endpoints.num(call, "config_type"), new int[]{(int) Endpoints.num(call, "level1"),
                    (int) Endpoints.num(call, "level2"), (int) Endpoints.num(call, "level3")});
            return null;
        });
        server.route("driver-auth-api/driver/basic/get_evaluate_list", call -> {
            call.driver();
            String car = call.str("carNumber");
            String star = call.str("starNum");
            List<State.Evaluation> found = new ArrayList<>();
            int[] byScore = new int[4];
            for (State.Evaluation evaluation : server.state.evaluations) {
                if (evaluation.carNo.equals(car) && inPeriod(call, evaluation.createTime, "evaluateStartTime", "evaluateEndTime")
                        && (star.isEmpty() || star.equals(evaluation.score))) {
                    found.add(0, evaluation);
                    byScore[Integer.parseInt(evaluation.score)]++;
                }
            }
            Map<String, Object> answer = page(call, found, evaluation -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("mobile", evaluation.mobile);
                row.put("createTime", evaluation.createTime);
                row.put("evaluateScore", evaluation.score);
                row.put("evaluateContent", evaluation.content);
                row.put("evaluateScoreType", evaluation.scoreType);
                return row;
            });
            answer.put("oneValue", String.valueOf(byScore[3]));
            answer.put("twoValue", String.valueOf(byScore[2]));
            answer.put("threeValue", String.valueOf(byScore[1]));
            return answer;
        });
        server.route("service-order-driver/station/get_car_operate_record", call -> {
            call.driver();
            List<State.OperatingRecord> found = new ArrayList<>();
            double income = 0;
            for (State.OperatingRecord record : server.state.operatingRecords) {
                if (record.carNo.equals(call.str("taxiNo")) && inRange(record.timeGetOn, call.str("startTime"), call.str("endTime"))) {
                    found.add(0, record);
                    income += Double.parseDouble(record.income);
                }
            }
            Map<String, Object> answer = page(call, found, record -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("companyName", record.companyName);
                row.put("carNo", record.carNo);
                row.put("latOn", record.latOn);
                row.put("lngOn", record.lngOn);
                row.put("timeGetOn", record.timeGetOn);
                row.put("latOff", record.latOff);
                row.put("lngOff", record.lngOff);
                row.put("timeGetOff", record.timeGetOff);
                row.put("employeeId", record.employeeId);
                row.put("driverName", record.driverName);
                row.put("runOdometer", record.runOdometer);
                row.put("emptyOdometer", record.emptyOdometer);
                row.put("fuelSurcharge", record.fuelSurcharge);
                row.put("timeWait", record.timeWait);
                row.put("income", record.income);
                row.put("icFlag", record.icFlag);
                return row;
            });
            answer.put("total", String.valueOf(found.size()));
            answer.put("totalAmount", String.format(Locale.ROOT, "%.2f", income));
            return answer;
        });
        server.route("service-order-driver/gis/get_gis_config", call -> {
            call.driver();
            List<Map<String, Object>> configs = new ArrayList<>();
            for (Map.Entry<Integer, int[]> levels : new TreeMap<>(server.state.heatLevels).entrySet()) {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("configType", levels.getKey());
                // the server sends the levels as a JSON text
                config.put("levels", String.format(Locale.ROOT, "{\"level1\":%d,\"level2\":%d,\"level3\":%d}",
                        levels.getValue()[0], levels.getValue()[1], levels.getValue()[2]));
                configs.add(config);
            }
            List<Map<String, Object>> squares = new ArrayList<>();
            for (State.HeatSquare square : server.state.heatSquares) {
                Map<String, Object> row = square(square);
                row.put("id", square.index);
                squares.add(row);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("gisConfigs", configs);
            answer.put("gisSquares", squares);
            return answer;
        });
        server.route("service-order-driver/gis/get_gis_data", call -> {
            call.driver();
            boolean lastFiveMinutes = "1".equals(call.str("type"));
            String day = call.str("dt");
            Map<Integer, Integer> counted = new TreeMap<>();
            long now = System.currentTimeMillis();
            for (State.HeatCount count : server.state.heatCounts) {
                if (count.channel.equals(call.str("channel")) && (lastFiveMinutes ? now - count.time <= FIVE_MINUTES_MS
                        : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(count.time)).equals(day))) {
                    counted.merge(count.index, count.count, Integer::sum);
                }
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (State.HeatSquare square : server.state.heatSquares) {
                Integer count = counted.get(square.index);
                if (count != null && count > 0) {
                    Map<String, Object> row = square(square);
                    row.put("squareNum", count);
                    data.add(row);
                }
            }
            return data;
        });
        server.route("service-order-driver/station/get_station_list", call -> {
            call.driver();
            List<Map<String, Object>> stations = new ArrayList<>();
            for (State.Station station : server.state.stations) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", station.id);
                row.put("stationName", station.name);
                row.put("sortOrder", stations.size() + 1);
                row.put("longitude", String.valueOf(station.longitude));
                row.put("latitude", String.valueOf(station.latitude));
                row.put("radius", station.radius);
                row.put("createTime", station.createTime);
                stations.add(row);
            }
            return stations;
        });
    }

    /** queryType "1": the month of the start day; "0": from the start day to the end day. */
    private static boolean inPeriod(StandInServer.Call call, String time, String startKey, String endKey) {
        String start = call.str(startKey);
        if ("1".equals(call.str("queryType"))) {
            return start.length() >= 7 && time.startsWith(start.substring(0, 7));
        }
        return inRange(time, start, call.str(endKey));
    }

    /** time's day within [start, end] (yyyy-MM-dd; an empty end has no bound). */
    private static boolean inRange(String time, String start, String end) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return day.compareTo(start) >= 0 && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    private static <T> Map<String, Object> page(StandInServer.Call call, List<T> rows, java.util.function.Function<T, Map<String, Object>> row) {
        int pageNum = Math.max(1, parse(call.str("pageNum"), 1));
        int pageSize = Math.max(1, parse(call.str("pageSize"), 10));
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(rows.size(), pageNum * pageSize); i++) {
            result.add(row.apply(rows.get(i)));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("pageSize", pageSize);
        answer.put("pages", (rows.size() + pageSize - 1) / pageSize);
        answer.put("pageNum", pageNum);
        answer.put("total", rows.size());
        answer.put("result", result);
        return answer;
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Map<String, Object> square(State.HeatSquare square) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("tlLon", square.tlLon);
        row.put("tlLat", square.tlLat);
        row.put("brLon", square.brLon);
        row.put("brLat", square.brLat);
        row.put("index", square.index);
        return row;
    }
}
