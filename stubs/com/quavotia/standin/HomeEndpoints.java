/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): the main screen's home dashboard. Today's figures
 * are counted from the driver's orders of today (State.orders), the register info is the driver's record with the car
 * in use, the banners, ads and news are State.banners and State.news, the channel switches are the driver's
 * (Driver.channelSwitches), the driver's notices State.notices, the counts of reservation and month-card orders
 * State.reservations. The stand-in publishes no voice pack: the app keeps its built-in sounds.
 * Seeding: POST standin/banner, standin/notice (Endpoints.seed).
 */
package com.quavotia.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;
        server.route("service-order-query/driver/order_today", call -> today(state, call.driver()));
        server.route("driver-auth-api/dirver/register/get_register_info", call -> registerInfo(server, call.driver()));
        Endpoints.seed(server, "standin/banner", State.Banner.class, state.banners);
        Endpoints.seed(server, "standin/notice", State.Notice.class, state.notices);
        // one path, two answers: the home pop-up (position home_popup) is one banner (an empty one when there is
        // none: the app reads it as an object), any other position a list
        server.route("service-order-driver/common/get/banner", call -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (State.Banner banner : state.banners) {
                if (banner.channel.equals(call.str("channel")) && banner.position.equals(call.str("position"))) {
                    banners.add(banner(banner));
                }
            }
            if ("home_popup".equals(call.str("position"))) {
                return banners.isEmpty() ? new LinkedHashMap<>() : banners.get(0);
            }
            return banners;
        });
        // the ads of the base configuration: the banners under position "config_base"
        server.route("service-order-driver/config/base", call -> {
            List<Map<String, Object>> ads = new ArrayList<>();
            for (State.Banner banner : state.banners) {
                if (banner.position.equals("config_base")) {
                    Map<String, Object> ad = new LinkedHashMap<>();
                    ad.put("index", ads.size());
                    ad.put("link", banner.linkUrl);
                    ad.put("title", banner.title);
                    ad.put("url", banner.imgUrl);
                    ads.add(ad);
                }
            }
            Map<String, Object> base = new LinkedHashMap<>();
            base.put("list", ads);
            base.put("seconds", null);
            base.put("serviceHallLink", null);
            return base;
        });
        server.route("service-order-driver/audio/notice/detail", call -> null);
        server.route("service-order-driver/driver/notice", call -> {
            State.Driver driver = call.driver();
            List<Map<String, Object>> notices = new ArrayList<>();
            for (State.Notice notice : state.notices) {
                if (notice.serviceNo.isEmpty() || notice.serviceNo.equals(driver.serviceNo)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", notice.id);
                    item.put("title", notice.title);
                    item.put("sign", notice.sign);
                    item.put("url", notice.url);
                    notices.add(item);
                }
            }
            return notices;
        });
        server.route("service-order-driver/select_vehicle/get_driver_work_bind_car_info", call -> {
            State.Driver driver = call.driver();
            if (driver.carNo.isEmpty()) {
                return null;
            }
            Map<String, Object> binding = new LinkedHashMap<>();
            binding.put("taxi_no", driver.carNo);
            return binding;
        });
        server.route("driver-auth-api/driver/channel/get_channel_listen_switch", call -> {
            State.Driver driver = call.driver();
            String channel = Endpoints.required(call, "channel");
            return channelSwitch(channel, driver.channelSwitches.getOrDefault(channel, "0"));
        });
    }

    /** The ChannelSwitchBean of a channel. */
    static Map<String, Object> channelSwitch(String channel, String status) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("channel", channel);
        answer.put("switchStatus", status);
        answer.put("check", "2".equals(status));
        return answer;
    }

    /** OrderTodayBean: today's paid and cancelled orders of the driver, the orders still to be paid, the news. */
    private static Map<String, Object> today(State state, State.Driver driver) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        int confirmed = 0;
        int cancelled = 0;
        int toPay = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (State.Order order : state.orders.values()) {
            if (!order.driverServiceNo.equals(driver.serviceNo)) {
                continue;
            }
            if (order.status.equals("202") || order.status.equals("300") || order.status.equals("302")) {
                toPay++;
            }
            if (order.createTime.startsWith(today)) {
                if (order.status.equals("400")) {
                    confirmed++;
                    amount = amount.add(new BigDecimal(order.amount));
                } else if (order.status.startsWith("5")) {
                    cancelled++;
                }
            }
        }
        List<Map<String, Object>> news = new ArrayList<>();
        for (State.News item : state.news) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("imageUrl", item.imageUrl);
            entry.put("link", item.link);
            news.add(entry);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("driver_rank", driver.rank);
        answer.put("needPayCount", toPay);
        answer.put("news_list", news);
        answer.put("today_amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        answer.put("today_cancel_order", cancelled);
        answer.put("today_confirm_order", confirmed);
        return answer;
    }

    /**
     * The certification record (CertificationEndpoints) with the home screen's counters: the open reservation and
     * month-card orders, and the tripPattern of those the driver claimed and has yet to start (1 reservations,
     * 2 month cards, 3 both).
     */
    private static Map<String, Object> registerInfo(StandInServer server, State.Driver driver) {
        Map<String, Object> answer = CertificationEndpoints.registerInfo(server, driver);
        answer.put("new_evaluate_num", "0");
        int[] open = new int[2];
        boolean[] toStart = new boolean[2];
        for (State.Reservation reservation : server.state.reservations.values()) {
            int card = reservation.type.equals("1") ? 1 : 0;
            if (reservation.status.equals("0") && reservation.driverServiceNo.isEmpty()) {
                open[card]++;
            } else if (reservation.status.equals("1") && reservation.driverServiceNo.equals(driver.serviceNo)) {
                toStart[card] = true;
            }
        }
        answer.put("reserve_order_num", open[0]);
        answer.put("month_card_num", open[1]);
        answer.put("tripPattern", toStart[0] && toStart[1] ? "3" : toStart[1] ? "2" : toStart[0] ? "1" : "");
        answer.put("automatic_switch_lock", "0");
        answer.put("order_confirm_time", "");
        answer.put("driver_service_score", "");
        return answer;
    }

    private static Map<String, Object> banner(State.Banner banner) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", banner.id);
        answer.put("channel", banner.channel);
        answer.put("position", banner.position);
        answer.put("title", banner.title);
        answer.put("imgUrl", banner.imgUrl);
        answer.put("linkType", banner.linkType);
        answer.put("linkUrl", banner.linkUrl);
        answer.put("createTime", banner.createTime);
        answer.put("status", "1");
        return answer;
    }
}
