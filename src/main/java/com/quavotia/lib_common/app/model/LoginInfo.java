/*
 * Serializable data holder for the login response: each field has a plain getter and setter with
 * no checks or conversions, so values read back exactly as set or deserialized, and unset
 * reference fields read back null.
 */
package com.quavotia.lib_common.app.model;

import java.io.Serializable;

/**
 * Login response (loginSendCode / loginByCode / loginByPwd).
 */
public class LoginInfo implements Serializable {

    private String id;
    private String im_nick_name;
    private String im_password;
    private String im_user_name;
    private String name;
    private String phone;
    private String service_card_no;
    private String token;
    /** 0 not submitted, 1 pending, 2 approved, 3 refused, 4 no car bound */
    private Integer auth_status;
    /** 0 online, 1 offline */
    private String mode;
    private String car_no;
    private String valid_card;
    /** 0 not certified, 1 under review, 2 approved, 3 refused */
    private int audit_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIm_nick_name() {
        return im_nick_name;
    }

    public void setIm_nick_name(String im_nick_name) {
        this.im_nick_name = im_nick_name;
    }

    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }

    public String getIm_user_name() {
        return im_user_name;
    }

    public void setIm_user_name(String im_user_name) {
        this.im_user_name = im_user_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getService_card_no() {
        return service_card_no;
    }

    public void setService_card_no(String service_card_no) {
        this.service_card_no = service_card_no;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * auth_status is a boxed Integer, so this returns null when the field was never set; unboxing
     * it into an int, as in a switch or a comparison with 0, throws NullPointerException.
     */
    public Integer getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(Integer auth_status) {
        this.auth_status = auth_status;
    }

    /**
     * mode holds its codes as text, so a check must compare strings, such as
     * "0".equals(getMode()), not numbers; it is null when unset.
     */
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getValid_card() {
        return valid_card;
    }

    public void setValid_card(String valid_card) {
        this.valid_card = valid_card;
    }

    /**
     * audit_status is a primitive int, so an unset value reads as 0, which the field's comment
     * lists as not certified; an absent value cannot be told apart from a real 0.
     */
    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }
}
