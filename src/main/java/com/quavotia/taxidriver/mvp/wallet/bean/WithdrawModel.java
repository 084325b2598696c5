/*
 * Holds one withdrawal record as plain string fields with getters and setters. Every getter turns
 * a null field into an empty string, so callers can display or compare values without null checks.
 * Setters store whatever they are given, including null.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

public class WithdrawModel {

    /**
     * All amounts and codes are kept as strings. No parsing or number checks happen here, so a
     * caller must convert amount, successAmount and failAmount itself before doing arithmetic.
     */
    private String appTime;
    private String status_code;
    private String service_no;
    private String bank_username;
    private String bank_name;
    private String bank_code;
    private String amount;
    private String successAmount;
    private String failAmount;

    /**
     * Returns "" rather than null when the field was never set or was set to null; each getter
     * below does the same.
     */
    public String getAppTime() {
        return appTime == null ? "" : appTime;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public String getStatus_code() {
        return status_code == null ? "" : status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getService_no() {
        return service_no == null ? "" : service_no;
    }

    public void setService_no(String service_no) {
        this.service_no = service_no;
    }

    public String getBank_username() {
        return bank_username == null ? "" : bank_username;
    }

    public void setBank_username(String bank_username) {
        this.bank_username = bank_username;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_code() {
        return bank_code == null ? "" : bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSuccessAmount() {
        return successAmount == null ? "" : successAmount;
    }

    public void setSuccessAmount(String successAmount) {
        this.successAmount = successAmount;
    }

    public String getFailAmount() {
        return failAmount == null ? "" : failAmount;
    }

    public void setFailAmount(String failAmount) {
        this.failAmount = failAmount;
    }
}
