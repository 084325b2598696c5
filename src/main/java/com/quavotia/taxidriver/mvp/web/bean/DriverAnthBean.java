/*
 * Gson fills its two strings from the encryptionUid and authStatus keys of the reply; the getters
 * pass them through unchanged, so a missing key reads as null rather than an empty string.
 */
package com.quavotia.taxidriver.mvp.web.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The driver's Alipay authorisation state (Api.getDriverAuth).
 */
public class DriverAnthBean {

    @SerializedName("encryptionUid")
    private String encryptionUid;
    @SerializedName("authStatus")
    private String authStatus;

    public String getEncryptionUid() {
        return encryptionUid;
    }

    public void setEncryptionUid(String encryptionUid) {
        this.encryptionUid = encryptionUid;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }
}
