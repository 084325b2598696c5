/*
 * Gson writes its four fields under the keys uid, status, code and type. The strings stay null
 * until set, and both ints start at 0, so a type that is never set is neither of the listed
 * values.
 */
package com.quavotia.taxidriver.mvp.web.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The authorisation state handed to the H5 page (JSON argument of appCallJsStatus).
 */
public class DriverAnthH5Bean {

    @SerializedName("uid")
    private String uid;
    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private int code;
    /** 1 = authorisation was called, 3 = state was read */
    @SerializedName("type")
    private int type;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
