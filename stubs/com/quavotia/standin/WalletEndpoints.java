/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): the driver's wallet (clear-settle/...). Income is
 * computed from the driver's paid orders (State.orders, status 400) per channel: 小兰约车 (wallet channel "1"),
 * Meituan (order channel 1001, wallet "2") and the aggregated channel (51001, wallet "3", whose orders lose the
 * information-service fee of State.informationFees). An order paid today is in transit; from the next day (or the
 * platform's settlement run, POST standin/settle {phone}) it is settled and in the balance until a withdrawal
 * (State.withdrawals) takes it out. The bound card and the merchant account are kept in State.Wallet (opened by POST
 * standin/merchant {phone, identity_no}); the card info is answered AES-encrypted (AES/ECB/PKCS5Padding, URL-safe
 * Base64, the app's key: com.quavotia.common.utils.encrypt.AES) as the app decrypts it.
 */
package com.quavotia.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class WalletEndpoints {

    /** the app's AES key (AES.DEFAULT_KEY, the placeholder it uses until setKey) */
    static final String AES_KEY = "quavotiaTaxiAES1";

    private WalletEndpoints() {
    }

    static void register(StandInServer server) {
        State state = server.state;
        server.route("clear-settle/acc/get_wallet_details", call -> {
            State.Driver driver = call.driver();
            State.Wallet wallet = wallet(state, driver);
            Map<String, Object> answer = new LinkedHashMap<>();
            List<Map<String, Object>> transit = new ArrayList<>();
            List<Map<String, Object>> balance = new ArrayList<>();
            BigDecimal transitSum = BigDecimal.ZERO;
            BigDecimal balanceSum = BigDecimal.ZERO;
            for (String channel : new String[]{"1", "2", "3"}) {
                BigDecimal inTransit = entrySum(state, orders(state, driver, channel, "1"));
                BigDecimal settled = entrySum(state, orders(state, driver, channel, "2"));
                transit.add(channelAmount(channel, inTransit));
                balance.add(channelAmount(channel, settled));
                transitSum = transitSum.add(inTransit);
                balanceSum = balanceSum.add(settled);
            }
            BigDecimal withdrawn = BigDecimal.ZERO;
            int times = 0;
            for (State.Withdrawal withdrawal : state.withdrawals.values()) {
                if (withdrawal.serviceNo.equals(driver.serviceNo)) {
                    withdrawn = withdrawn.add(new BigDecimal(withdrawal.amount));
                    times++;
                }
            }
            answer.put("income_in_transit", yuan(transitSum));
            answer.put("balance", yuan(balanceSum));
            answer.put("bank_name", wallet.bankName);
            answer.put("card_no", wallet.cardNo);
            answer.put("bid", wallet.cardNo.isEmpty() ? "" : wallet.serviceNo);
            answer.put("withdrawal_times", times);
            answer.put("withdrawal", yuan(withdrawn));
            answer.put("transitChannels", transit);
            answer.put("balanceChannels", balance);
            return answer;
        });
        server.route("clear-settle/order/get_order_list", call -> orderPage(state, call, "1"));
        server.route("clear-settle/citic/get_channel_orders",
                call -> orderPage(state, call, call.str("channel").equals("51001") ? "3" : "2"));
        server.route("clear-settle/withdraw/with_drawal", call -> {
            State.Driver driver = call.driver();
            State.Wallet wallet = wallet(state, driver);
            synchronized (state) {
                if (wallet.cardNo.isEmpty() || !wallet.cardNo.equals(call.str("card_no"))) {
                    throw new StandInServer.Failure("2001", "请先绑定提现账户");
                }
                String channel = call.str("channel").equals("1") ? "1" : "2";
                List<State.Order> settled = new ArrayList<>(orders(state, driver, channel, "2"));
                if (channel.equals("2")) {
                    settled.addAll(orders(state, driver, "3", "2"));
                }
                List<State.Order> taken = new ArrayList<>();
                if (call.str("isWhole").equals("1")) {
                    taken.addAll(settled);
                } else if (call.data.has("orders") && call.data.get("orders").isJsonArray()) {
                    for (com.google.gson.JsonElement id : call.data.getAsJsonArray("orders")) {
                        State.Order order = state.orders.get(id.getAsString());
                        if (order == null || !settled.contains(order)) {
                            throw new StandInServer.Failure("2002", "订单" + id.getAsString() + "不可提现");
                        }
                        taken.add(order);
                    }
                }
                if (taken.isEmpty()) {
                    throw new StandInServer.Failure("2003", "请选择提现内容");
                }
                State.Withdrawal withdrawal = new State.Withdrawal();
                withdrawal.serialNo = "W" + System.currentTimeMillis() + state.next();
                withdrawal.serviceNo = driver.serviceNo;
                withdrawal.channel = channel;
                for (State.Order order : taken) {
                    withdrawal.orderIds.add(order.id);
                }
                withdrawal.amount = yuan(entrySum(state, taken));
                withdrawal.cardNo = wallet.cardNo;
                withdrawal.bankName = wallet.bankName;
                withdrawal.accName = driver.name;
                state.withdrawals.put(withdrawal.serialNo, withdrawal);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("withdrawal", withdrawal.amount);
                answer.put("status", withdrawal.status);
                answer.put("status_code", withdrawal.status);
                answer.put("amount", withdrawal.amount);
                answer.put("card_no", withdrawal.cardNo);
                answer.put("bank_name", withdrawal.bankName);
                answer.put("acc_name", withdrawal.accName);
                answer.put("service_no", driver.serviceNo);
                answer.put("charge", "0.00");
                answer.put("apply_time", withdrawal.applyTime);
                answer.put("successAmount", withdrawal.amount);
                answer.put("failAmount", "0.00");
                answer.put("serialNo", withdrawal.serialNo);
                answer.put("totalCount", taken.size());
                answer.put("successCount", taken.size());
                answer.put("failCount", 0);
                return answer;
            }
        });
        server.route("clear-settle/withdraw/get_withdraw_record", call -> {
            State.Driver driver = call.driver();
            String month = call.str("queryMonth");
            String from = call.str("starTime");
            String to = call.str("endTime");
            List<State.Withdrawal> found = new ArrayList<>();
            for (State.Withdrawal withdrawal : state.withdrawals.values()) {
                String day = withdrawal.applyTime.substring(0, 10);
                if (withdrawal.serviceNo.equals(driver.serviceNo) && (month.isEmpty() || day.startsWith(month))
                        && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                    found.add(withdrawal);
                }
            }
            found.sort((a, b) -> b.applyTime.compareTo(a.applyTime));
            BigDecimal total = BigDecimal.ZERO;
            List<Map<String, Object>> result = new ArrayList<>();
            for (State.Withdrawal withdrawal : page(found, call)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("serialNo", withdrawal.serialNo);
                item.put("status", withdrawal.status);
                item.put("channel", withdrawal.channel);
                item.put("appTime", utc(withdrawal.applyTime));
                item.put("userName", withdrawal.accName);
                item.put("bankName", withdrawal.bankName);
                item.put("cardNo", withdrawal.cardNo);
                // the records count in fen
                item.put("amount", fen(withdrawal.amount));
                item.put("successAmount", fen(withdrawal.amount));
                item.put("failAmount", 0);
                result.add(item);
            }
            for (State.Withdrawal withdrawal : found) {
                total = total.add(new BigDecimal(withdrawal.amount));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("totalAmount", String.valueOf(fen(yuan(total))));
            answer.put("result", result);
            return answer;
        });
        server.route("clear-settle/withdraw/get_withdraw_detail", call -> {
            State.Driver driver = call.driver();
            State.Withdrawal withdrawal = state.withdrawals.get(call.str("serialNo"));
            if (withdrawal == null || !withdrawal.serviceNo.equals(driver.serviceNo)) {
                throw new StandInServer.Failure("2004", "提现记录不存在");
            }
            // every order of a paid-out withdrawal succeeded; status "2" asks for the failed ones
            List<State.Order> orders = new ArrayList<>();
            if (!call.str("status").equals("2")) {
                for (String id : withdrawal.orderIds) {
                    orders.add(state.orders.get(id));
                }
            }
            List<Map<String, Object>> result = new ArrayList<>();
            for (State.Order order : page(orders, call)) {
                result.add(orderItem(state, driver, order, true));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("result", result);
            answer.put("total", orders.size());
            answer.put("totalAmount", yuan(entrySum(state, orders)));
            return answer;
        });
        server.route("clear-settle/order/get_cost_order_relation", call -> {
            State.Driver driver = call.driver();
            List<Map<String, Object>> result = new ArrayList<>();
            for (String type : new String[]{"1", "2"}) {
                for (State.Order order : orders(state, driver, "3", type)) {
                    if (fee(state, order).signum() > 0) {
                        Map<String, Object> item = orderItem(state, driver, order, false);
                        // PolyOrderInfoBean reads order_id as an int: the id goes in order_charge.order_id only
                        item.remove("order_id");
                        result.add(item);
                    }
                }
            }
            return result;
        });
        server.route("clear-settle/acc/get_bind_card_info", call -> {
            State.Wallet wallet = wallet(state, call.driver());
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("card_no", wallet.cardNo);
            info.put("phone", wallet.phone);
            info.put("identity_no", wallet.cardNo.isEmpty() ? "" : wallet.identityNo);
            info.put("auth_identity_no", wallet.identityNo);
            return encrypt(server.gson().toJson(info));
        });
        server.route("clear-settle/acc/checkOpenMerchant", call -> wallet(state, call.driver()).merchantOpened);
        server.route("standin/merchant", call -> { // the driver's merchant account is opened, for that identity number
            State.Driver driver = Endpoints.driverOf(call, "phone");
            State.Wallet wallet = wallet(state, driver);
            synchronized (state) {
                wallet.merchantOpened = true;
                wallet.identityNo = call.str("identity_no").isEmpty()
                        ? CertificationEndpoints.registration(server, driver).idNo : call.str("identity_no");
                // the account is opened by the signed merchant contract (自助签约), numbered as the wallet's bid
                State.Signing signing = WebEndpoints.signing(server, driver);
                signing.status = "3";
                signing.merId = signing.merId.isEmpty() ? driver.serviceNo : signing.merId;
            }
            return null;
        });
        server.route("standin/settle", call -> { // the platform settles the driver's paid orders now
            State.Driver driver = Endpoints.driverOf(call, "phone");
            int settled = 0;
            synchronized (state) {
                for (String channel : new String[]{"1", "2", "3"}) {
                    for (State.Order order : orders(state, driver, channel, "1")) {
                        order.settled = true;
                        settled++;
                    }
                }
            }
            return settled;
        });
        server.route("clear-settle/acc/bind_card", call -> {
            State.Wallet wallet = wallet(state, call.driver());
            String cardNo = call.str("card_no");
            String phone = call.str("phone");
            if (!wallet.merchantOpened) {
                throw new StandInServer.Failure("2005", "商户未开通，暂不能绑定提现账户");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new StandInServer.Failure("2006", "手机号格式不正确");
            }
            if (!cardNo.matches("\\d{12,19}")) {
                throw new StandInServer.Failure("2007", "银行卡号格式不正确");
            }
            if (!call.str("identity_no").equals(wallet.identityNo)) {
                throw new StandInServer.Failure("2008", "身份证号与认证信息不一致");
            }
            synchronized (state) {
                wallet.cardNo = cardNo;
                wallet.phone = phone;
                wallet.bankName = "中国银行"; // the stand-in's bank for every card number
            }
            return "提交成功";
        });
    }

    /** The wallet channel ("1" 小兰约车, "2" Meituan, "3" aggregated) of an order's channel. */
    static String walletChannel(State.Order order) {
        return order.channel.equals("1001") ? "2" : order.channel.equals("51001") ? "3" : "1";
    }

    /**
     * The driver's paid orders of a wallet channel, newest first: type "1" in transit (paid today), "2" settled and
     * not yet withdrawn.
     */
    static List<State.Order> orders(State state, State.Driver driver, String channel, String type) {
        Set<String> withdrawn = new HashSet<>();
        for (State.Withdrawal withdrawal : state.withdrawals.values()) {
            if (withdrawal.serviceNo.equals(driver.serviceNo)) {
                withdrawn.addAll(withdrawal.orderIds);
            }
        }
        String today = LocalDate.now().toString();
        List<State.Order> found = new ArrayList<>();
        for (State.Order order : state.orders.values()) {
            boolean inTransit = !order.settled && order.createTime.startsWith(today);
            if (order.driverServiceNo.equals(driver.serviceNo) && order.status.equals("400")
                    && walletChannel(order).equals(channel) && !withdrawn.contains(order.id)
                    && inTransit == type.equals("1")) {
                found.add(order);
            }
        }
        found.sort((a, b) -> b.createTime.compareTo(a.createTime) != 0 ? b.createTime.compareTo(a.createTime)
                : b.id.compareTo(a.id));
        return found;
    }

    private static Map<String, Object> orderPage(State state, StandInServer.Call call, String channel)
            throws StandInServer.Failure {
        State.Driver driver = call.driver();
        List<State.Order> orders = orders(state, driver, channel, call.str("orderType").equals("1") ? "1" : "2");
        List<Map<String, Object>> result = new ArrayList<>();
        for (State.Order order : page(orders, call)) {
            result.add(orderItem(state, driver, order, false));
        }
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal fees = BigDecimal.ZERO;
        for (State.Order order : orders) {
            amount = amount.add(new BigDecimal(order.amount));
            fees = fees.add(fee(state, order));
        }
        int limit = Math.max(1, intOf(call.str("limit"), 10));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("pageNum", Math.max(1, intOf(call.str("page"), 1)));
        answer.put("pageSize", limit);
        answer.put("total", orders.size());
        answer.put("pages", (orders.size() + limit - 1) / limit);
        answer.put("totalAmount", yuan(amount));
        answer.put("totalEntryAmount", yuan(amount.subtract(fees)));
        answer.put("arrearsAmount", yuan(fees));
        answer.put("result", result);
        return answer;
    }

    /** An order as the wallet's beans read it (WalletIncomeOrderBean.ResultDTO and its twins). */
    private static Map<String, Object> orderItem(State state, State.Driver driver, State.Order order, boolean withdrawn) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("channel", order.channel);
        item.put("order_id", order.id);
        item.put("mobile", order.passengerPhone);
        item.put("start_point_name", order.startName);
        item.put("start_point_address", order.startAddress);
        item.put("end_point_name", order.endName);
        item.put("end_point_address", order.endAddress);
        item.put("create_time", order.createTime);
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("status", order.status);
        item.put("order_status", status);
        Map<String, Object> charge = new LinkedHashMap<>();
        charge.put("order_id", order.id);
        charge.put("amount", yuan(new BigDecimal(order.amount)));
        charge.put("pay_type", order.payType);
        item.put("order_charge", charge);
        item.put("serviceAmount", yuan(fee(state, order)));
        item.put("entryAmount", yuan(new BigDecimal(order.amount).subtract(fee(state, order))));
        item.put("withdrawalStatus", withdrawn ? "1" : "0");
        item.put("carNo", driver.carNo);
        return item;
    }

    private static <T> List<T> page(List<T> all, StandInServer.Call call) {
        int page = Math.max(1, intOf(call.str("page"), 1));
        int limit = Math.max(1, intOf(call.str("limit"), 10));
        return all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
    }

    private static State.Wallet wallet(State state, State.Driver driver) {
        return state.wallets.computeIfAbsent(driver.serviceNo, serviceNo -> {
            State.Wallet wallet = new State.Wallet();
            wallet.serviceNo = serviceNo;
            return wallet;
        });
    }

    private static BigDecimal fee(State state, State.Order order) {
        return order.channel.equals("51001") ? new BigDecimal(state.informationFees.getOrDefault(order.id, "0")) : BigDecimal.ZERO;
    }

    private static BigDecimal entrySum(State state, List<State.Order> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (State.Order order : orders) {
            sum = sum.add(new BigDecimal(order.amount)).subtract(fee(state, order));
        }
        return sum;
    }

    private static Map<String, Object> channelAmount(String channel, BigDecimal amount) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("channel", channel);
        item.put("amount", yuan(amount));
        return item;
    }

    static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int fen(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).intValue();
    }

    /** "yyyy-MM-dd HH:mm:ss" local time as the UTC form the records carry */
    private static String utc(String local) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(local);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(date);
        } catch (java.text.ParseException e) {
            return local;
        }
    }

    /** Encrypted as the app's AES.encryptToAES: AES/ECB/PKCS5Padding, URL-safe Base64. */
    static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getUrlEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int intOf(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
