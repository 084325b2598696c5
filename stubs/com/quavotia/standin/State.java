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
import java.util.Set;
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
    /** the in-car terminals' QR login keys, by key (QR sign-in) */
    public final Map<String, QrKey> qrKeys = new ConcurrentHashMap<>();
    /** published app versions, oldest first */
    public final List<Release> releases = new CopyOnWriteArrayList<>();

    // ---- certification (issue 16) ----
    /** each driver's certification data as handed in, by service number */
    public final Map<String, Registration> registrations = new ConcurrentHashMap<>();
    /** uploaded images by name, served at /standin/upload/<name> */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** the companies (departments) a driver can join: a tree by parentId, 0 = top */
    public final List<Dept> depts = new CopyOnWriteArrayList<>();

    // ---- profile and settings (issue 18) ----
    /** the driver's own head photo URL, by service number (none: the default head) */
    public final Map<String, String> headPortraits = new ConcurrentHashMap<>();
    /** the service numbers of the drivers who applied to quit work (applyQuitWork) */
    public final Set<String> quitApplications = ConcurrentHashMap.newKeySet();
    /** the push token bound for notifications, by service number */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();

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
        /** the app's order status codes: 000 placed, 100 accepted, 110 arrived, 200 on board, 300 to pay, 400 paid, 5xx cancelled */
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
    }

    public static class Wallet {
        public String serviceNo;
        /** balance in yuan */
        public String balance = "0";
    }

    /** A QR login key that an in-car terminal shows (machine_login_page&<key>). */
    public static class QrKey {
        public String key;
        /** created, scanned, confirmed, cancelled or expired */
        public String status = "created";
        /** the phone of the driver who scanned it */
        public String phone = "";
        public long createdAt = System.currentTimeMillis();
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

    /** A driver's certification: the three steps (add_identity_info, add_car_info, add_work_info). */
    public static class Registration {
        public boolean identityGiven;
        public String driverLastName = "";
        public String driverName = "";
        /** 0 男, 1 女, 3 unknown */
        public int sex = 3;
        public String idNo = "";
        public String driverCardGetTime = "";
        public String driverCardImgUrl = "";
        public boolean carGiven;
        public String carNumber = "";
        public String carOwner = "";
        public String carRegisterTime = "";
        /** 1 main, 2 deputy */
        public int mainDeputyType;
        public String drivingLicensesImgUrl = "";
        public String areaName = "";
        public String deptName = "";
        public String deptDescription = "";
        public String validCard = "";
        public String validCardDate = "";
        public String validCardImgUrl = "";
        public String groupPhotoImgUrl = "";
        public String faceImgUrl = "";
        /** the auditor's message (audit_msg) */
        public String auditMsg = "";
    }

    public static class Dept {
        public int id;
        public int parentId;
        public String name = "";
        public String description = "";
        public String area = "";
        /** the manager drivers contact (issue 18); "" when none */
        public String leader = "";
        public String phone = "";
    }
}
