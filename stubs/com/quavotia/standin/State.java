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

    // ---- certification ----
    /** each driver's certification data as handed in, by service number */
    public final Map<String, Registration> registrations = new ConcurrentHashMap<>();
    /** uploaded images by name, served at /standin/upload/<name> */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** the companies (departments) a driver can join: a tree by parentId, 0 = top */
    public final List<Dept> depts = new CopyOnWriteArrayList<>();

    // ---- profile and settings ----
    /** the driver's own head photo URL, by service number (none: the default head) */
    public final Map<String, String> headPortraits = new ConcurrentHashMap<>();
    /** the service numbers of the drivers who applied to quit work (applyQuitWork) */
    public final Set<String> quitApplications = ConcurrentHashMap.newKeySet();
    /** the push token bound for notifications, by service number */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    // ---- self-service signing and the H5 bridge's Alipay authorisation ----
    /** each driver's merchant contract, by service number (none = not started) */
    public final Map<String, Signing> signings = new ConcurrentHashMap<>();

    // ---- service records, heat map and empty-car stations ----
    /** passengers' evaluations of the cars, oldest first */
    public final List<Evaluation> evaluations = new CopyOnWriteArrayList<>();
    /** the cars' trips as their meters recorded them, oldest first */
    public final List<OperatingRecord> operatingRecords = new CopyOnWriteArrayList<>();
    /** the heat map's grid squares (none = the heat map is not configured) */
    public final List<HeatSquare> heatSquares = new CopyOnWriteArrayList<>();
    /** the heat map's thresholds by configType (1 last 5 min, 2 today, 3 past days, 5/6 street hail today/past): level1..3 */
    public final Map<Integer, int[]> heatLevels = new ConcurrentHashMap<>();
    /** counted cars (or orders) per channel and square, each at a time */
    public final List<HeatCount> heatCounts = new CopyOnWriteArrayList<>();
    /** the taxi stations, in their order */
    public final List<Station> stations = new CopyOnWriteArrayList<>();
    // ---- reservation and student month-card orders ----
    /** reservation and month-card orders by their order number */
    public final Map<String, Reservation> reservations = new ConcurrentHashMap<>();
    /** the virtual numbers handed out for calling a passenger: the number each one rings */
    public final Map<String, String> virtualNumbers = new ConcurrentHashMap<>();

    // ---- wallet: withdrawals and information-service fees ----
    /** withdrawals by serial number */
    public final Map<String, Withdrawal> withdrawals = new ConcurrentHashMap<>();
    /** the information-service fee (yuan) taken from an aggregated-channel (51001) order, by order id; none = 0 */
    public final Map<String, String> informationFees = new ConcurrentHashMap<>();
    // ---- home dashboard ----
    /** the banners, ads and home icons (common/get/banner by channel and position; config/base), in order */
    public final List<Banner> banners = new CopyOnWriteArrayList<>();
    /** the news items of the home list (order_today's news_list), in order */
    public final List<News> news = new CopyOnWriteArrayList<>();
    /** the notices to the drivers (driver/notice), in order */
    public final List<Notice> notices = new CopyOnWriteArrayList<>();

    // ---- going on and off duty, listening preferences ----
    /** the listening distance by time slot (get_receiving_order_config), in order */
    public final List<ListenDistance> listenDistances = new CopyOnWriteArrayList<>();

    // -- receiving and grabbing orders --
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
        // home dashboard
        /** the driver's title (头衔) */
        public String rank = "";
        /** the order channels' listening switches by channel (1001 Meituan, 51001 聚合): "0" never answered, "1" off, "2" on */
        public final Map<String, String> channelSwitches = new ConcurrentHashMap<>();
        // going on and off duty
        /** whether auto-grab (自动抢单) is on (switch_operation_notice) */
        public boolean autoGrab;
    }

    public static class Car {
        public String plate;
        public String company = "";
        /** service number of the driver using it, "" when free */
        public String driverServiceNo = "";
        /** whether the car's own terminal (车机) is logged in */
        public boolean terminalOnline;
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

        // ---- collection and history ----
        /** how the fare is taken: 1 the driver types the meter's fare, 2 the platform's fare (getDriverCalculateFee) */
        public int chargeType = 1;
        /** how it was collected: 0 not yet, 1 offline (cash), 2 online (the passenger pays in the app) */
        public int payType;
        /** the status changes after the order was placed, oldest first (the order's status log) */
        public final List<StatusChange> statusLog = new CopyOnWriteArrayList<>();
        /** settled (in the wallet's balance) before the end of its day */
        public boolean settled;

        // ---- the trip: pick-up and delivery ----
        /** System.currentTimeMillis() of arrived_start_point, pick_up_passenger and arrived_end_point; 0 before */
        public long arrivedStartAt;
        public long pickedUpAt;
        public long arrivedEndAt;
        /** the passenger's position as the passenger's app reports it; null while unknown */
        public Double passengerLat;
        public Double passengerLng;
        /** the virtual number made for calling the passenger, "" until one is asked for */
        public String virtualPhone = "";

        // -- receiving and grabbing orders --
        /** how the driver took it: "F" grabbed by hand, "T" grabbed automatically, "" not grabbed */
        public String autoReceived = "";
        /** the driver confirmed an automatically grabbed order (driver_order_confirm) */
        public boolean confirmed;

        /** Moves the order to a status and writes the change in its status log. */
        public void log(String status) {
            this.status = status;
            statusLog.add(new StatusChange(status, System.currentTimeMillis()));
        }
    }

    /** One line of an order's status log: the status it moved to, and when (System.currentTimeMillis()). */
    public static class StatusChange {
        public final String status;
        public final long at;

        public StatusChange(String status, long at) {
            this.status = status;
            this.at = at;
        }

        public String time() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(at));
        }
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
        // the bound card and the merchant account (a card is bound only to an opened merchant)
        public String bankName = "";
        /** "" while no card is bound */
        public String cardNo = "";
        public String phone = "";
        /** the driver's certified identity number */
        public String identityNo = "";
        public boolean merchantOpened;
    }

    /** A reservation or student month-card order, as query_reserve_list answers it (Result2). */
    public static class Reservation {
        public String orderNo;
        /** the number of the month card (or booked week) it belongs to; cancelling goes by it */
        public String monthOrderNo;
        /** "1" student month card, "2" reservation (the TCP reserve_order_type) */
        public String type = "2";
        /** the area's code, e.g. 620102 城关区 */
        public String areaCode = "";
        /** who booked it, and who rides */
        public String mobile = "";
        public String passengersMobile = "";
        /** yyyy-MM-dd, and HH:mm */
        public String reserveDate = "";
        public String reserveTime = "";
        public String startPointAddress = "";
        public double startPointLat;
        public double startPointLng;
        public String endPointAddress = "";
        public double endPointLat;
        public double endPointLng;
        /** "0" to school, else from school */
        public String travelType = "0";
        /** 0 open, 1 claimed; 3 cancelled by the passenger, 4 cancelled, 5 finished, 6 expired */
        public String status = "0";
        public String travelCycle = "";
        public int totalCountNum = 1;
        /** service number of the driver who claimed it, "" while open */
        public String driverServiceNo = "";
        /** the trip order the driver started from it, "" until started */
        public String tripOrderId = "";
    }

    /** A withdrawal: the orders it took out of the balance. */
    public static class Withdrawal {
        public String serialNo;
        public String serviceNo;
        /** the app's withdrawal channel: "1" 小兰约车, "2" Meituan and the aggregated channel */
        public String channel;
        public List<String> orderIds = new CopyOnWriteArrayList<>();
        /** yuan, two decimals */
        public String amount;
        public String cardNo = "";
        public String bankName = "";
        public String accName = "";
        /** "11" paid out */
        public String status = "11";
        public String applyTime = now();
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

    /** A driver's merchant contract (SignInfoByNew) and Alipay authorisation (DriverAnthBean). */
    public static class Signing {
        /** "1" not started, "2" to sign at url, "2.5" under review, "3" signed, "4" failed */
        public String status = "1";
        public String url = "";
        /** the merchant number once signed */
        public String merId = "";
        public String failReason;
        /** the bank-card change: "1" none asked, "2.5" under review */
        public String changeStatus = "1";
        /** the Alipay authorisation: "0" not authorised, "1" authorised with encryptionUid */
        public String authStatus = "0";
        public String encryptionUid = "";
    }

    /** One passenger's evaluation of a car (EvaluateBean.ResultDTO). */
    public static class Evaluation {
        public String carNo;
        public String mobile = "";
        /** "3" satisfied, "2" fairly satisfied, "1" not satisfied */
        public String score = "3";
        /** tags, ","-joined */
        public String content = "";
        /** 1 = given by default (the passenger did not evaluate) */
        public int scoreType;
        public String createTime = now();
    }

    /** One trip of a car from its meter (OperatingBean.ResultDTO). */
    public static class OperatingRecord {
        public String carNo;
        public String companyName = "";
        public String driverName = "";
        public String employeeId = "";
        public double latOn;
        public double lngOn;
        public String timeGetOn = now();
        public double latOff;
        public double lngOff;
        public String timeGetOff = now();
        /** km */
        public String runOdometer = "0";
        public int emptyOdometer;
        public int fuelSurcharge;
        public String timeWait = "0";
        /** yuan */
        public String income = "0";
        public String icFlag = "0";
    }

    /** A square of the heat map's grid (ThermalConfigBean.GisSquaresDTO). */
    public static class HeatSquare {
        public int index;
        public double tlLon;
        public double tlLat;
        public double brLon;
        public double brLat;
    }

    /** Cars counted in a square; channel "1" ride-hailing, "2" street hail. */
    public static class HeatCount {
        public String channel = "1";
        public int index;
        public int count;
        /** System.currentTimeMillis() of the count */
        public long time = System.currentTimeMillis();
    }

    /** A taxi station (EmptyCarsBean). */
    public static class Station {
        public int id;
        public String name;
        public double longitude;
        public double latitude;
        /** dispatch radius, km */
        public double radius = 0.5;
        public String createTime = now();
    }

    /** A banner, ad or icon of the app's home; position e.g. home_banner_broadcast, app_home_modal, home_popup. */
    public static class Banner {
        public long id;
        public String channel = "app_driver";
        public String position = "";
        public String title = "";
        public String imgUrl = "";
        /** how the app opens linkUrl (TaxiUtil.jumpArouterUrl) */
        public String linkType = "";
        public String linkUrl = "";
        public long createTime = System.currentTimeMillis();
    }

    /** A news item of the home list. */
    public static class News {
        public String imageUrl = "";
        public String link = "";
    }

    /** A notice to the drivers (DriverNoticesBean): to one driver by service number, or to all ("") */
    public static class Notice {
        public String serviceNo = "";
        public int id;
        public String title = "";
        public int sign;
        public String url = "";
    }

    /** The listening distance in metres from starTime to endTime ("HH:mm:ss"). */
    public static class ListenDistance {
        public long id;
        public String title = "";
        public String starTime = "00:00:00";
        public String endTime = "23:59:59";
        public String distance = "";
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
        /** the manager drivers contact; "" when none */
        public String leader = "";
        public String phone = "";
    }
}
