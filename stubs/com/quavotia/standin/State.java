/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): its whole state, in memory. Only the maps and
 * the records they hold; the endpoints (Endpoints) read and change them. All maps are safe for the HTTP and TCP
 * threads; a record is changed under the lock of the State.
 */
package com.quavotia.standin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class State {

    /** drivers by phone number */
    public final Map<String, Driver> drivers = new ConcurrentHashMap<>();
    /** the last SMS code sent, by phone number */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** when that code was sent (System.currentTimeMillis()), by phone number */
    public final Map<String, Long> smsSentAt = new ConcurrentHashMap<>();
    /** the phone number a login token belongs to, by token */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** cars by plate */
    public final Map<String, Car> cars = new ConcurrentHashMap<>();
    /** orders by order id */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** wallets by the driver's service number */
    public final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    /** published app versions, oldest first */
    public final List<Release> releases = new CopyOnWriteArrayList<>();

    // -- receiving and grabbing orders (issue 11) --
    /** the dispatch log the drivers' apps upload (driver_order_dispatch_upload), oldest first */
    public final List<DispatchEntry> dispatchLog = new CopyOnWriteArrayList<>();

    private final AtomicLong sequence = new AtomicLong(1);

    /** A new number, unique in this server: service numbers, order ids, tokens. */
    public long next() {
        return sequence.getAndIncrement();
    }

    public Driver driverByToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : drivers.get(phone);
    }

    public Driver driverByServiceNo(String serviceNo) {
        for (Driver driver : drivers.values()) {
            if (driver.serviceNo.equals(serviceNo)) {
                return driver;
            }
        }
        return null;
    }

    public Release latestRelease() {
        Release latest = null;
        for (Release release : releases) {
            if (latest == null || release.versionCode > latest.versionCode) {
                latest = release;
            }
        }
        return latest;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static class Driver {
        public String phone;
        public String name;
        public String serviceNo;
        /** 2 = certified (the app's audit_status) */
        public int auditStatus = 2;
        /** the plate of the car in use, "" when off duty without a car */
        public String carNo = "";
        /** the heartbeat's status: "1" off duty, "2" listening */
        public String status = "1";
        public double latitude;
        public double longitude;
        /** System.currentTimeMillis() of the last heartbeat, 0 when none */
        public long lastHeartbeat;
    }

    public static class Car {
        public String plate;
        public String company = "";
        /** service number of the driver using it, "" when free */
        public String driverServiceNo = "";
    }

    public static class Order {
        public String id;
        /**
         * the app's order status codes: 000 placed, 007 dispatched to a driver who has yet to confirm, 100 accepted,
         * 110 arrived, 200 on board, 300 to pay, 400 paid, 5xx cancelled
         */
        public String status = "000";
        public String channel = "1";
        public String passengerPhone = "";
        public String startName = "";
        public String startAddress = "";
        public double startLat;
        public double startLng;
        public String endName = "";
        public String endAddress = "";
        public double endLat;
        public double endLng;
        /** fare in yuan */
        public String amount = "0";
        /** service number of the driver who has it, "" while unassigned */
        public String driverServiceNo = "";
        public String createTime = now();
        // -- receiving and grabbing orders (issue 11) --
        /** how the driver took it: "F" grabbed by hand, "T" grabbed automatically, "" not grabbed */
        public String autoReceived = "";
        /** the driver confirmed an automatically grabbed order (driver_order_confirm) */
        public boolean confirmed;
    }

    /** One line of a driver's dispatch log: what the app did with an offered order (sceneType 1 received, 2 filtered, ...). */
    public static class DispatchEntry {
        public String serviceNo;
        public String orderId;
        public String repeatTimes;
        public String sceneType;
        public String sceneReason;
        public String sceneTime;
    }

    public static class Wallet {
        public String serviceNo;
        /** balance in yuan */
        public String balance = "0";
    }

    public static class Release {
        public int versionCode;
        public String versionName;
        public String description = "";
        /** 1 forced update, 3 reminder every intervalHour hours, else an ordinary update */
        public int type;
        public int intervalHour;
        public String createTime = now();
    }
}
