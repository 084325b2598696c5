/*
 * Gson model of the bound card. Each getter turns an absent or null field into "", so callers can
 * show or test values without null checks; setters store what they get, null included.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The bound withdrawal bank card (Api.getBindCardInfo, decrypted JSON).
 */
public class BindCardInfoBean {

    /** 银行卡号 */
    @SerializedName("card_no")
    private String card_no;
    /** 预留手机号 */
    @SerializedName("phone")
    private String phone;
    /** 身份证号 */
    @SerializedName("identity_no")
    private String identity_no;
    /** 实名认证的身份证号（identity_no 为空时显示） */
    @SerializedName("auth_identity_no")
    private String auth_identity_no;

    public String getCard_no() {
        return card_no == null ? "" : card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Because null reads as "", one isEmpty() test covers both a missing and a blank identity
     * number when choosing it or auth_identity_no.
     */
    public String getIdentity_no() {
        return identity_no == null ? "" : identity_no;
    }

    public void setIdentity_no(String identity_no) {
        this.identity_no = identity_no;
    }

    public String getAuth_identity_no() {
        return auth_identity_no == null ? "" : auth_identity_no;
    }

    public void setAuth_identity_no(String auth_identity_no) {
        this.auth_identity_no = auth_identity_no;
    }
}
