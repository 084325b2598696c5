/*
 * Gson model of one flat order-history row: order fields and, alongside them, the month label,
 * month amount and completed-order count of that month. Only getStatus turns null into an empty
 * string; every other getter returns the field as parsed, null when absent, and amounts and counts
 * stay as text.
 */
package com.quavotia.taxidriver.mvp.order.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the order history (Api.getOrderHistoryNew), with the totals of its month.
 */
public class HistoryOrdersNewBean {

    /** 订单号 */
    @SerializedName("order_id")
    private String order_id;
    /** 订单状态（100 接乘客 … 400 已完成，5xx 已取消） */
    @SerializedName("status")
    private String status;
    /** 状态文字 */
    @SerializedName("status_msg")
    private String status_msg;
    /** 上车点 */
    @SerializedName("start_point_name")
    private String start_point_name;
    /** 下车点名称 */
    @SerializedName("end_point_name")
    private String end_point_name;
    /** 下车点地址 */
    @SerializedName("end_point_address")
    private String end_point_address;
    /** 订单金额 */
    @SerializedName("pay_amount")
    private String pay_amount;
    /** 用户付款方式，1：现金，2：APP */
    @SerializedName("pay_type")
    private int pay_type;
    /** 支付状态，"0" 为待支付 */
    @SerializedName("paymentStatus")
    private String paymentStatus;
    /** 下单时间 */
    @SerializedName("create_date")
    private String create_date;
    /** 所属月份 */
    @SerializedName("query_month")
    private String query_month;
    /** 当月订单金额 */
    @SerializedName("month_amount")
    private String month_amount;
    /** 当月完成订单数 */
    @SerializedName("month_complete_count")
    private String month_complete_count;

    /**
     * May be null; no fallback.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * The empty-string fallback lets callers compare the code with equals without a null check.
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

    public String getEnd_point_address() {
        return end_point_address;
    }

    public void setEnd_point_address(String end_point_address) {
        this.end_point_address = end_point_address;
    }

    /**
     * Unlike HistoryOrdersBean's getPay_amount, this returns null when the field is missing, so
     * check before display.
     */
    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    /**
     * An absent pay_type leaves the int at its default 0, matching neither 1 (cash) nor 2 (app).
     */
    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * Null when absent, so compare as "0".equals(getPaymentStatus()).
     */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Order time text as sent, with no formatting here.
     */
    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    /**
     * Month label as sent, null when absent.
     */
    public String getQuery_month() {
        return query_month;
    }

    public void setQuery_month(String query_month) {
        this.query_month = query_month;
    }

    /**
     * Month total as text, possibly null; parse it before any arithmetic.
     */
    public String getMonth_amount() {
        return month_amount;
    }

    public void setMonth_amount(String month_amount) {
        this.month_amount = month_amount;
    }

    /**
     * A count delivered as a String, so Integer.parseInt is needed for numeric use and throws on
     * null or non-digits.
     */
    public String getMonth_complete_count() {
        return month_complete_count;
    }

    public void setMonth_complete_count(String month_complete_count) {
        this.month_complete_count = month_complete_count;
    }
}
