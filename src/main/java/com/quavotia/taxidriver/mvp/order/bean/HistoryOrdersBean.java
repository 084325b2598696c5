/*
 * Gson model of the grouped order history: the response holds a list of groups, each with a title
 * date and its own list of orders. The list getters and several string getters replace a missing
 * JSON value with an empty list or empty string, so callers can iterate and compare without null
 * checks, while the remaining getters return the raw field, possibly null.
 */
package com.quavotia.taxidriver.mvp.order.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Order history grouped by period (Api.getOrderHistory): groups, each with its orders.
 */
public class HistoryOrdersBean {

    @SerializedName("history_order")
    private List<HistoryOrderBean> history_order;

    /**
     * Returns a new empty list when the field is null, so items added to that list are not kept;
     * use the setter to store a list.
     */
    public List<HistoryOrderBean> getHistory_order() {
        return history_order == null ? new ArrayList<>() : history_order;
    }

    public void setHistory_order(List<HistoryOrderBean> history_order) {
        this.history_order = history_order;
    }

    /** One group (period) of orders. */
    public static class HistoryOrderBean {

        /** title of the group */
        @SerializedName("date")
        private String date;
        @SerializedName("date_orders")
        private List<DateOrdersBean> date_orders;

        /**
         * Used as the group title row's text; never null.
         */
        public String getDate() {
            return date == null ? "" : date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Same rule as the outer list: an absent order list yields a fresh empty list on each
         * call.
         */
        public List<DateOrdersBean> getDate_orders() {
            return date_orders == null ? new ArrayList<>() : date_orders;
        }

        public void setDate_orders(List<DateOrdersBean> date_orders) {
            this.date_orders = date_orders;
        }

        /** One order of the group. */
        public static class DateOrdersBean {
            /**
             * order_id has no fallback and may be null.
             */
            @SerializedName("order_id")
            private String order_id;
            /** 订单状态: 100 接乘客, 110 到达上车点, 200 行程中, 202 到达目的地, 300 待支付, 400 已支付, 5xx 取消 */
            @SerializedName("status")
            private String status;
            @SerializedName("status_msg")
            private String status_msg;
            /** 用户付款方式，1：现金，2：APP */
            @SerializedName("pay_type")
            private int pay_type;
            @SerializedName("pay_amount")
            private String pay_amount;
            /** "0" = not paid yet */
            @SerializedName("paymentStatus")
            private String paymentStatus;
            @SerializedName("create_time")
            private String create_time;
            @SerializedName("start_point_name")
            private String start_point_name;
            @SerializedName("end_point_name")
            private String end_point_name;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            /**
             * Returns "" for null so comparisons against the status codes above need no null
             * check.
             */
            public String getStatus() {
                return status == null ? "" : status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_msg() {
                return status_msg;
            }

            public void setStatus_msg(String status_msg) {
                this.status_msg = status_msg;
            }

            /**
             * A pay_type absent from the JSON leaves the int at 0, which is neither cash nor app.
             */
            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            /**
             * Text as sent by the server, "" when missing; it is not parsed or formatted here.
             */
            public String getPay_amount() {
                return pay_amount == null ? "" : pay_amount;
            }

            public void setPay_amount(String pay_amount) {
                this.pay_amount = pay_amount;
            }

            /**
             * May be null when the field is missing, unlike status and pay_amount.
             */
            public String getPaymentStatus() {
                return paymentStatus;
            }

            public void setPaymentStatus(String paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            /**
             * Raw time text, null when absent; no format is applied here.
             */
            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getStart_point_name() {
                return start_point_name;
            }

            public void setStart_point_name(String start_point_name) {
                this.start_point_name = start_point_name;
            }

            public String getEnd_point_name() {
                return end_point_name;
            }

            public void setEnd_point_name(String end_point_name) {
                this.end_point_name = end_point_name;
            }
        }
    }
}
