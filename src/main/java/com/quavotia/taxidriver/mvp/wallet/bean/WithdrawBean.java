/*
 * Maps a flat JSON object about a money withdrawal through Gson @SerializedName keys: the amount,
 * fee, bank card and account, status, times, and batch totals with success and failure counts.
 * Every String getter replaces null with "", so missing keys read as empty text. The Integer and
 * Object getters return the stored value unchanged, and null stays null. Setters store values as
 * given.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 提现bean
 */
public class WithdrawBean {

    /**
     * withdrawal : 提现记录
     * status : 状态
     * status_code : 状态码
     * amount : 金额
     * card_no : 银行卡号
     * bank_name : 银行名字
     * acc_name : 账号名字
     * service_no :
     * charge : 手续费
     * apply_time : 申请时间
     * end_time : null
     * tab : null
     * withdrawal_id :
     * code : null
     * message :
     * successAmount :
     * failAmount :
     * serialNo : null
     * totalCount : null
     * successCount : null
     * failCount : null
     */

    @SerializedName("withdrawal")
    private String withdrawal;
    /**
     * The status and its code are kept as text, so a numeric JSON value such as 1 is stored as "1"
     * and must be compared as a string.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("status_code")
    private String statusCode;
    /**
     * Money values such as the amount, charge, successAmount and failAmount are text. A JSON
     * number like 100.5 arrives as "100.5" and is never parsed here.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("card_no")
    private String cardNo;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("acc_name")
    private String accName;
    @SerializedName("service_no")
    private String serviceNo;
    @SerializedName("charge")
    private String charge;
    @SerializedName("apply_time")
    private String applyTime;
    /**
     * The end time, tab and code are typed Object, so Gson stores its raw value. A number becomes
     * a Double and a string stays a String.
     */
    @SerializedName("end_time")
    private Object endTime;
    @SerializedName("tab")
    private Object tab;
    @SerializedName("withdrawal_id")
    private String withdrawalId;
    @SerializedName("code")
    private Object code;
    @SerializedName("message")
    private String message;
    @SerializedName("successAmount")
    private String successAmount;
    @SerializedName("failAmount")
    private String failAmount;
    @SerializedName("serialNo")
    private String serialNo;
    /**
     * The three counts are boxed Integers and have no "" or zero fallback, so a missing key gives
     * null, and unboxing it throws NullPointerException.
     */
    @SerializedName("totalCount")
    private Integer totalCount;
    @SerializedName("successCount")
    private Integer successCount;
    @SerializedName("failCount")
    private Integer failCount;

    /**
     * Like the other String getters here, this returns "" when the field is null. A missing
     * "withdrawal" key and an empty string therefore read the same, and a check for absence must
     * test for "" rather than null.
     */
    public String getWithdrawal() {
        return withdrawal == null ? "" : withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode == null ? "" : statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardNo() {
        return cardNo == null ? "" : cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccName() {
        return accName == null ? "" : accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getServiceNo() {
        return serviceNo == null ? "" : serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getCharge() {
        return charge == null ? "" : charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getApplyTime() {
        return applyTime == null ? "" : applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * This returns null when the key is absent, since Object getters get no fallback value.
     */
    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getTab() {
        return tab;
    }

    public void setTab(Object tab) {
        this.tab = tab;
    }

    public String getWithdrawalId() {
        return withdrawalId == null ? "" : withdrawalId;
    }

    public void setWithdrawalId(String withdrawalId) {
        this.withdrawalId = withdrawalId;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getSerialNo() {
        return serialNo == null ? "" : serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * This may return null. Compare it with equals or unbox it only after a null check.
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(Integer successCount) {
        this.successCount = successCount;
    }

    public Integer getFailCount() {
        return failCount;
    }

    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }
}
