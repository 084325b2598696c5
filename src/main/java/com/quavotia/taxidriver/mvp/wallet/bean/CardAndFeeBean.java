/*
 * Gson model read before a withdrawal; amounts stay text and are not parsed here. Each getter maps
 * null to "", and setters store values as given.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Withdrawable balance, fee and card of a withdrawal (Api.checkCardAndFee).
 */
public class CardAndFeeBean {

    /** 可提现金额（元） */
    @SerializedName("balance")
    private String balance;
    /** 提现手续费（元） */
    @SerializedName("charge")
    private String charge;
    /** 银行名称 */
    @SerializedName("bank_name")
    private String bank_name;
    /** 银行卡号 */
    @SerializedName("card_no")
    private String card_no;

    /**
     * A balance sent as "88.50" comes back unchanged and an absent one as "", so any arithmetic
     * with charge must parse both and handle "".
     */
    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCharge() {
        return charge == null ? "" : charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getBank_name() {
        return bank_name == null ? "" : bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_no() {
        return card_no == null ? "" : card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }
}
