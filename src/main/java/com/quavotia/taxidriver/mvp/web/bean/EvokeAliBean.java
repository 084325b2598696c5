package com.quavotia.taxidriver.mvp.web.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Told to the H5 page after the Alipay authorisation page returned (JSON argument of appCallJsStatus).
 */
public class EvokeAliBean {

    @SerializedName("code")
    private int code;
    /** 1 = authorisation was called, 3 = state was read */
    @SerializedName("type")
    private int type;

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
