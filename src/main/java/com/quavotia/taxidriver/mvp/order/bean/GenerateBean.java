package com.quavotia.taxidriver.mvp.order.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Privacy (virtual) number to call the passenger with (Api.getGenerate).
 */
public class GenerateBean {

    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
