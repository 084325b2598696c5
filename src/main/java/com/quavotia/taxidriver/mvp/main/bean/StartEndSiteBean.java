/*
 * Carries an order's pick-up and drop-off points between screens as one Serializable object, each
 * point given by latitude, longitude, name and detailed address, plus an award distance. Every
 * field is a String with a plain getter and setter, so coordinates arrive as text and must be
 * parsed before they can be placed on a map, and any field left unset reads back as null.
 */
package com.quavotia.taxidriver.mvp.main.bean;

import java.io.Serializable;

/**
 * Start and end point of an order, handed to ViewMapActivity (extra "StartEndSiteBean") to show them and the
 * route between them.
 */
public class StartEndSiteBean implements Serializable {

    /**
     * Fixed so that an instance written into an Intent extra still reads back after compatible
     * field changes; changing it makes copies serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** 起点纬度 */
    private String start_point_lat;
    /** 起点经度 */
    private String start_point_ln;
    /** 起点名称 */
    private String start_point_name;
    /** 起点详细地址 */
    private String start_point_address;
    /** 终点纬度 */
    private String end_point_lat;
    /** 终点经度 */
    private String end_point_ln;
    /** 终点名称 */
    private String end_point_name;
    /** 终点详细地址 */
    private String end_point_address;
    /** 奖励距离 */
    private String award_distance;

    /**
     * Returns the raw text, null when never set; unlike several other beans in this package there
     * is no empty-string fallback.
     */
    public String getStart_point_lat() {
        return start_point_lat;
    }

    public void setStart_point_lat(String start_point_lat) {
        this.start_point_lat = start_point_lat;
    }

    public String getStart_point_ln() {
        return start_point_ln;
    }

    public void setStart_point_ln(String start_point_ln) {
        this.start_point_ln = start_point_ln;
    }

    public String getStart_point_name() {
        return start_point_name;
    }

    public void setStart_point_name(String start_point_name) {
        this.start_point_name = start_point_name;
    }

    public String getStart_point_address() {
        return start_point_address;
    }

    public void setStart_point_address(String start_point_address) {
        this.start_point_address = start_point_address;
    }

    public String getEnd_point_lat() {
        return end_point_lat;
    }

    public void setEnd_point_lat(String end_point_lat) {
        this.end_point_lat = end_point_lat;
    }

    public String getEnd_point_ln() {
        return end_point_ln;
    }

    public void setEnd_point_ln(String end_point_ln) {
        this.end_point_ln = end_point_ln;
    }

    public String getEnd_point_name() {
        return end_point_name;
    }

    public void setEnd_point_name(String end_point_name) {
        this.end_point_name = end_point_name;
    }

    public String getEnd_point_address() {
        return end_point_address;
    }

    public void setEnd_point_address(String end_point_address) {
        this.end_point_address = end_point_address;
    }

    /**
     * Kept as text like the coordinates; no unit or format is enforced here.
     */
    public String getAward_distance() {
        return award_distance;
    }

    public void setAward_distance(String award_distance) {
        this.award_distance = award_distance;
    }
}
