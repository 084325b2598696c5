/*
 * Gson model of one withdrawal's progress and amounts, kept as text. Getters map null to "", and
 * two checks sort the raw status code into success, failure or neither, where neither covers every
 * other code and a missing one.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

/**
 * State of one withdrawal (Api.getCashoutDetails).
 */
public class CashoutDetailsBean {

    /** 状态码：10 成功，20 失败，其余处理中 */
    @SerializedName("status_code")
    private String status_code;
    /** 状态文字 */
    @SerializedName("status")
    private String status;
    /** 失败原因 */
    @SerializedName("message")
    private String message;
    /** 银行卡号 */
    @SerializedName("card_no")
    private String card_no;
    /** 申请时间 */
    @SerializedName("apply_time")
    private String apply_time;
    /** 提现金额（元） */
    @SerializedName("withdrawal")
    private String withdrawal;
    /** 实际到账（元） */
    @SerializedName("amount")
    private String amount;
    /** 手续费（元） */
    @SerializedName("charge")
    private String charge;

    /**
     * Returns "" for a missing code, while the status checks read the raw field; either way a
     * missing code is neither success nor failure.
     */
    public String getStatus_code() {
        return status_code == null ? "" : status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCard_no() {
        return card_no == null ? "" : card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getApply_time() {
        return apply_time == null ? "" : apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getWithdrawal() {
        return withdrawal == null ? "" : withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCharge() {
        return charge == null ? "" : charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    /**
     * Codes are compared as text, so "10" matches but " 10" or "010" does not.
     */
    public static final String STATUS_SUCCESS = "10";
    public static final String STATUS_FAILED = "20";

    /** The money reached the card. */
    public boolean isStatusSuccess() {
        // The constant comes first, so a null status_code gives false instead of throwing; e.g.
        // "10" gives true, and "20" or null give false.
        return STATUS_SUCCESS.equals(status_code);
    }

    /** The withdrawal failed (see {@link #getMessage()}). */
    public boolean isStatusFailed() {
        // "20" gives true; "10", "30" or null give false, so a withdrawal still in progress
        // answers false to both checks.
        return STATUS_FAILED.equals(status_code);
    }
}
