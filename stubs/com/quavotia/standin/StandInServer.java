/*
 * Stand-in for the 小兰约车 server, which the app can't reach here: one small program that serves on this machine
 *  - the HTTP API the driver app calls: POST <path>, body {"data": {...}, "common": {...}} (CommunalParamsUtils,
 *    BaseRequestBody), login token in the "token" header; answered, plain and not encrypted, with the envelope the
 *    app reads (BaseBean, ApiResult): {"result": 0, "error_code": "", "message": "...", "data": ...} on success,
 *    result 1 with error_code and message on failure (4010 = not logged in); an unknown path answers
 *    error_code "404";
 *  - the TCP link that NettyClient keeps (TcpLink): UTF-8 JSON frames ended by '&', heartbeats in, pushes out.
 * It keeps its state in memory (State) and computes each answer from the request and that state. The endpoints are
 * registered by path in Endpoints. Seeding: addDriver, addCar, addOrder (pushed to the drivers on duty), assignOrder,
 * cancelOrder, changeDestination, addRelease, addQrKey, from tests, or POST standin/... with a plain JSON body on a
 * running server (driver, car, order, release, qrkey here; each job's in its class); the passenger's side:
 * passengerPays (POST standin/pay). GET standin/... serves files (file()), or HTTP 404.
 *
 * Run alone:  java -cp <test classpath> com.quavotia.standin.StandInServer [httpPort [tcpPort]]  (default 8000 8010,
 * 0 = any free port); the app is pointed at it by the system properties taxidriver.host=127.0.0.1:<httpPort> and
 * taxidriver.tcp.port=<tcpPort> (Hosts), which pointAppHere() sets in the same JVM.
 */
package com.quavotia.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    /** The current app version (the one this tree builds), the release a new server knows. */
    public static final int APP_VERSION_CODE = 257;
    public static final String APP_VERSION_NAME = "2.5.7";

    /** Answers one path: returns the envelope's data, or throws Failure. */
    public interface Endpoint {
        Object answer(Call call) throws Failure;
    }

    /** A failed call: the envelope's error_code and message (and data, e.g. an UpgradeBean for 40240). */
    public static class Failure extends Exception {
        public final String code;
        public final Object data;

        public Failure(String code, String message) {
            this(code, message, null);
        }

        public Failure(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One HTTP request, parsed. */
    public static class Call {
        public final String path;
        /** the "token" header, "" when absent */
        public final String token;
        /** the request's "data" object (or the whole JSON body when it has no "data"); never null */
        public final JsonObject data;
        /** the request's "common" object; never null */
        public final JsonObject common;
        /** query parameters */
        public final Map<String, String> query;
        /** the raw body and its content type (multipart uploads) */
        public final byte[] body;
        public final String contentType;
        final State state;

        Call(String path, String token, JsonObject data, JsonObject common, Map<String, String> query,
             byte[] body, String contentType, State state) {
            this.path = path;
            this.token = token;
            this.data = data;
            this.common = common;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
            this.state = state;
        }

        /** data[key] as text, "" when absent or null */
        public String str(String key) {
            return text(data, key);
        }

        /** common[key] as text, "" when absent or null */
        public String commonStr(String key) {
            return text(common, key);
        }

        /** The logged-in driver of the token header; else the call fails with 4010 as the server's would. */
        public State.Driver driver() throws Failure {
            State.Driver driver = state.driverByToken(token);
            if (driver == null) {
                throw new Failure("4010", "登录已失效，请重新登录");
            }
            return driver;
        }

        private static String text(JsonObject object, String key) {
            JsonElement element = object.get(key);
            return element == null || element.isJsonNull() ? "" : element.getAsString();
        }
    }

    public final State state = new State();
    /** every path called, in order (tests read it) */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    private ExecutorService httpThreads;
    private TcpLink tcp;

    public StandInServer() {
        addRelease(APP_VERSION_CODE, APP_VERSION_NAME, "", 0);
        Endpoints.register(this);
    }

    /** Registers (or replaces) the endpoint of a path, e.g. "driver-auth-api/version/upgrade". */
    public void route(String path, Endpoint endpoint) {
        endpoints.put(trimSlashes(path), endpoint);
    }

    /** Starts HTTP and TCP on 127.0.0.1; a port 0 takes any free port. */
    public synchronized StandInServer start(int httpPort, int tcpPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        httpThreads = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "standin-http");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(httpThreads);
        http.createContext("/", this::handle);
        http.start();
        tcp = new TcpLink(this, tcpPort);
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            httpThreads.shutdownNow();
            http = null;
        }
        if (tcp != null) {
            tcp.close();
            tcp = null;
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int tcpPort() {
        return tcp.port();
    }

    /** Points the app (Hosts) in this JVM at this server. */
    public StandInServer pointAppHere() {
        System.setProperty("taxidriver.host", "127.0.0.1:" + httpPort());
        System.setProperty("taxidriver.tcp.port", String.valueOf(tcpPort()));
        // Netty's defaults on Android (no Unsafe, unpooled heap buffers), which ClientDecoder's ByteBuf.array() relies on
        System.setProperty("io.netty.noUnsafe", "true");
        System.setProperty("io.netty.allocator.type", "unpooled");
        return this;
    }

    // ---- seeding ----

    public State.Driver addDriver(String phone, String name) {
        State.Driver driver = new State.Driver();
        driver.phone = phone;
        driver.name = name;
        driver.serviceNo = String.valueOf(100000 + state.next());
        state.drivers.put(phone, driver);
        State.Wallet wallet = new State.Wallet();
        wallet.serviceNo = driver.serviceNo;
        state.wallets.put(driver.serviceNo, wallet);
        return driver;
    }

    /** Logs a driver in as login_by_code does: a new token for the driver; returns it. */
    public String logIn(State.Driver driver) {
        String token = "token-" + driver.serviceNo + "-" + state.next();
        state.tokens.put(token, driver.phone);
        return token;
    }

    public State.Car addCar(String plate, String company) {
        State.Car car = new State.Car();
        car.plate = plate;
        car.company = company == null ? "" : company;
        state.cars.put(plate, car);
        return car;
    }

    /** Adds a placed order and pushes it (TCP type 100) to the connected drivers on duty; see pushOrder. */
    public State.Order addOrder(String startName, double startLat, double startLng,
                                String endName, double endLat, double endLng, String passengerPhone) {
        State.Order order = new State.Order();
        order.id = String.valueOf(System.currentTimeMillis() / 1000 * 1000 + state.next() % 1000);
        order.startName = order.startAddress = startName;
        order.startLat = startLat;
        order.startLng = startLng;
        order.endName = order.endAddress = endName;
        order.endLat = endLat;
        order.endLng = endLng;
        order.passengerPhone = passengerPhone == null ? "" : passengerPhone;
        state.orders.put(order.id, order);
        pushOrder(order);
        return order;
    }

    /** A new QR login key, as an in-car terminal shows it; the QR code's text is "machine_login_page&" + key. */
    public State.QrKey addQrKey() {
        State.QrKey qrKey = new State.QrKey();
        qrKey.key = "qr" + state.next();
        state.qrKeys.put(qrKey.key, qrKey);
        return qrKey;
    }

    public State.Release addRelease(int versionCode, String versionName, String description, int type) {
        State.Release release = new State.Release();
        release.versionCode = versionCode;
        release.versionName = versionName;
        release.description = description == null ? "" : description;
        release.type = type;
        state.releases.add(release);
        return release;
    }

    /** The passenger pays an order waiting for payment (300): it is paid (400) and its driver is pushed the result. */
    public boolean passengerPays(State.Order order) {
        return PaymentEndpoints.pay(this, order);
    }

    // ---- pushes (TCP) ----

    /** Sends a frame to the driver with this service number (null: every connected driver); returns how many got it. */
    public int push(String serviceNo, Map<String, Object> frame) {
        return tcp == null ? 0 : tcp.send(serviceNo, gson.toJson(frame));
    }

    /** Offers a placed order (type 100, the grab card) to every connected driver who is listening. */
    public int pushOrder(State.Order order) {
        int sent = 0;
        for (State.Driver driver : state.drivers.values()) {
            if ("2".equals(driver.status)) {
                Map<String, Object> frame = orderFrame("100", order);
                frame.put("count_down_time", 60);
                sent += push(driver.serviceNo, frame);
            }
        }
        return sent;
    }

    /**
     * Gives a placed order to a driver as the platform's dispatcher does: status 007, pushed to that driver (type 200),
     * who takes it with confirm_accept_order; the offer is withdrawn from the other drivers.
     */
    public void assignOrder(State.Order order, State.Driver driver) {
        synchronized (state) {
            order.driverServiceNo = driver.serviceNo;
            order.status = "007";
        }
        push(driver.serviceNo, orderFrame("200", order));
        withdrawOffer(order);
    }

    /**
     * Cancels an order with a 5xx status (520/521 the passenger, 540/550 the system or customer service): the offer of
     * an order nobody has is withdrawn (type 3000); the driver who has it is told (type 500).
     */
    public void cancelOrder(State.Order order, String status) {
        String driverServiceNo;
        synchronized (state) {
            driverServiceNo = order.driverServiceNo;
            order.log(status);
        }
        if (driverServiceNo.isEmpty()) {
            withdrawOffer(order);
        } else {
            push(driverServiceNo, orderFrame("500", order));
        }
    }

    /** Withdraws an order's offer (type 3000) from the listening drivers other than the one who has it. */
    int withdrawOffer(State.Order order) {
        int sent = 0;
        for (State.Driver driver : state.drivers.values()) {
            if ("2".equals(driver.status) && !driver.serviceNo.equals(order.driverServiceNo)) {
                sent += push(driver.serviceNo, orderFrame("3000", order));
            }
        }
        return sent;
    }

    /** The text of an order status, as the app shows it beside the code. */
    public static String statusMsg(String status) {
        switch (status) {
            case "000": return "待接单";
            case "007": return "待确认";
            case "100": return "接乘客";
            case "110": return "到达上车点";
            case "200": return "行程中";
            case "202": return "待支付";
            case "300": return "待乘客支付";
            case "400": return "已完成";
            default: return status.startsWith("5") ? "已取消" : "";
        }
    }

    /** An order as the app's HartBackBean reads it. */
    public static Map<String, Object> orderFrame(String type, State.Order order) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("type", type);
        frame.put("order_id", order.id);
        frame.put("order_status", order.status);
        frame.put("status_msg", statusMsg(order.status));
        frame.put("order_channel", order.channel);
        frame.put("service_no", order.driverServiceNo);
        frame.put("start_point_name", order.startName);
        frame.put("start_point_address", order.startAddress);
        frame.put("start_point_lat", String.valueOf(order.startLat));
        frame.put("start_point_ln", String.valueOf(order.startLng));
        frame.put("end_point_name", order.endName);
        frame.put("end_point_address", order.endAddress);
        frame.put("end_point_lat", String.valueOf(order.endLat));
        frame.put("end_point_ln", String.valueOf(order.endLng));
        frame.put("meter_fee", order.amount);
        return frame;
    }

    /** The passenger changes the destination of an order: kept, and type 820 to its driver. */
    public int changeDestination(State.Order order, String name, double lat, double lng) {
        return TripEndpoints.changeDestination(this, order, name, lat, lng);
    }

    /** The answer to a heartbeat: the driver's order in progress (type 300), or {} when there is none. */
    Map<String, Object> heartbeatAnswer(State.Driver driver) {
        if (driver != null) {
            for (State.Order order : state.orders.values()) {
                if (order.driverServiceNo.equals(driver.serviceNo) && order.status.compareTo("100") >= 0
                        && order.status.compareTo("400") < 0) {
                    return orderFrame("300", order);
                }
            }
        }
        return new HashMap<>();
    }

    Gson gson() {
        return gson;
    }

    // ---- HTTP frame ----

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            String path = trimSlashes(exchange.getRequestURI().getPath());
            calls.add(path);
            if (path.startsWith("standin/") && exchange.getRequestMethod().equals("GET")) { // a file, or HTTP 404
                byte[] file = file(path);
                exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
                try (OutputStream stream = exchange.getResponseBody()) {
                    stream.write(file == null ? new byte[0] : file);
                }
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = new JsonObject();
            if (!contentType.startsWith("multipart/") && body.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    json = parsed.getAsJsonObject();
                }
            }
            JsonObject data = json.has("data") && json.get("data").isJsonObject() ? json.getAsJsonObject("data") : json;
            JsonObject common = json.has("common") && json.get("common").isJsonObject() ? json.getAsJsonObject("common") : new JsonObject();
            String token = exchange.getRequestHeaders().getFirst("token");
            Call call = new Call(path, token == null ? "" : token, data, common,
                    query(exchange.getRequestURI().getRawQuery()), body, contentType, state);
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                throw new Failure("404", "没有这个接口: " + path);
            }
            Object answer = endpoint.answer(call);
            envelope.put("result", 0);
            envelope.put("error_code", "");
            envelope.put("message", "成功");
            envelope.put("data", answer);
        } catch (Failure failure) {
            envelope.put("result", 1);
            envelope.put("error_code", failure.code);
            envelope.put("message", failure.getMessage());
            envelope.put("data", failure.data);
        } catch (RuntimeException e) {
            envelope.put("result", 1);
            envelope.put("error_code", "50000");
            envelope.put("message", "服务器错误: " + e);
            envelope.put("data", null);
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /**
     * The files served: the uploaded images (CertificationEndpoints), standin/upload/<name>, and the drivers' 聚客宝
     * QR codes (QrLoginEndpoints), standin/qrcode/<service number>.png; null for any other path (the update's APK,
     * standin/apk/..., is not made here).
     */
    private byte[] file(String path) {
        if (path.startsWith("standin/upload/")) {
            return state.uploads.get(path.substring(15));
        }
        String serviceNo = path.replaceFirst("^standin/qrcode/(\\d+)\\.png$", "$1");
        return serviceNo.equals(path) || state.driverByServiceNo(serviceNo) == null ? null : QrLoginEndpoints.qrCode(serviceNo);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String trimSlashes(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8000;
        int tcpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8010;
        StandInServer server = new StandInServer().start(httpPort, tcpPort);
        System.out.println("stand-in server: http://127.0.0.1:" + server.httpPort() + "/  tcp 127.0.0.1:" + server.tcpPort()
                + "  (app: -Dtaxidriver.host=127.0.0.1:" + server.httpPort() + " -Dtaxidriver.tcp.port=" + server.tcpPort() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
