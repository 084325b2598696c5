package com.quavotia.taxidriver.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a withdrawal request (Api.withdrawal): the id to follow it with.
 */
public class CashoutBean {

    @SerializedName("withdrawal_id")
    private String withdrawal_id;

    public String getWithdrawal_id() {
        return withdrawal_id == null ? "" : withdrawal_id;
    }

    public void setWithdrawal_id(String withdrawal_id) {
        this.withdrawal_id = withdrawal_id;
    }
}
