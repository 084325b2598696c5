package com.quavotia.taxidriver.mvp.information.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the driver may stop working now (Api.checkQuitWork), and why not.
 */
public class CheckQuitBean {

    @SerializedName("logout")
    private boolean logout;
    @SerializedName("desc")
    private String desc;

    public boolean getLogout() {
        return logout;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
