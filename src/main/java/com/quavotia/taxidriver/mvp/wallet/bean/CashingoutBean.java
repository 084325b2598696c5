/*
 * Gson model of one pending withdrawal, with its amounts as text in yuan. String getters map null
 * to "", setters store values as given, and the tag list passes through untouched.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A withdrawal still in progress (Api.getCashingoutlist).
 */
public class CashingoutBean {

    /**
     * The id of the withdrawal; an absent one reads as "" through its getter.
     */
    @SerializedName("withdrawal_id")
    private String withdrawal_id;
    /** 提现金额（元） */
    @SerializedName("withdrawal")
    private String withdrawal;
    /** 手续费（元） */
    @SerializedName("charge")
    private String charge;
    /** 实际到账（元） */
    @SerializedName("amount")
    private String amount;
    /** 申请时间 */
    @SerializedName("apply_time")
    private String apply_time;
    /** 标签 */
    @SerializedName("tab")
    private List<String> tab;

    public String getWithdrawal_id() {
        return withdrawal_id == null ? "" : withdrawal_id;
    }

    public void setWithdrawal_id(String withdrawal_id) {
        this.withdrawal_id = withdrawal_id;
    }

    public String getWithdrawal() {
        return withdrawal == null ? "" : withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    public String getCharge() {
        return charge == null ? "" : charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApply_time() {
        return apply_time == null ? "" : apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    /**
     * Unlike the string getters, this returns null when the JSON has no tab, so callers must check
     * it before iterating; an empty list is also possible.
     */
    public List<String> getTab() {
        return tab;
    }

    public void setTab(List<String> tab) {
        this.tab = tab;
    }
}
