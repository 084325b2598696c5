package com.quavotia.taxidriver.mvp.order.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Fare the server calculated for an order (Api.getDriverCalculateFee).
 */
public class CalculateFeeBean {

    /** 金额（元） */
    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
