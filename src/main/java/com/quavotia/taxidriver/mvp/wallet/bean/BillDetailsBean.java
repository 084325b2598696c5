/*
 * Carries one bill's detail record as plain get/set properties, with no validation or conversion.
 * Each getter returns exactly what was last set, including null. Because the class is
 * Serializable, an instance can go through Java serialization only while every value held in its
 * fields is itself serializable.
 */
package com.quavotia.taxidriver.mvp.wallet.bean;

import java.io.Serializable;
import java.util.List;

public class BillDetailsBean implements Serializable {

    private String income_type;
    private String service_type;
    private String amount;
    private String acc_amount;
    private String on_the_way_time;
    private String acc_time;
    private String status;
    private String status_code;
    private String expect_time;
    /**
     * item_id and charge are typed as Object, so callers must check or cast the runtime type
     * before using either value. This also means charge is not guaranteed to be a String the way
     * amount is.
     */
    private Object item_id;
    private Object charge;
    /**
     * Holds the bill's tag labels. It stays null until setTab is called.
     */
    private List<String> tab;

    public String getIncome_type() {
        return income_type;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAcc_amount() {
        return acc_amount;
    }

    public void setAcc_amount(String acc_amount) {
        this.acc_amount = acc_amount;
    }

    public String getOn_the_way_time() {
        return on_the_way_time;
    }

    public void setOn_the_way_time(String on_the_way_time) {
        this.on_the_way_time = on_the_way_time;
    }

    public String getAcc_time() {
        return acc_time;
    }

    public void setAcc_time(String acc_time) {
        this.acc_time = acc_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getExpect_time() {
        return expect_time;
    }

    public void setExpect_time(String expect_time) {
        this.expect_time = expect_time;
    }

    public Object getItem_id() {
        return item_id;
    }

    public void setItem_id(Object item_id) {
        this.item_id = item_id;
    }

    public Object getCharge() {
        return charge;
    }

    public void setCharge(Object charge) {
        this.charge = charge;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result also change
     * this bean.
     */
    public List<String> getTab() {
        return tab;
    }

    public void setTab(List<String> tab) {
        this.tab = tab;
    }
}
