/*
 * Holds the passenger position payload that Gson fills from the keys available, latitude and
 * longitude. Every value stays a String, so callers compare the flag and parse the coordinates
 * themselves.
 */
package com.quavotia.taxidriver.mvp.order.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The passenger's live position (Api.getPassengerPosition); only meaningful when available is "true".
 */
public class PassengerPositionBean {

    @SerializedName("available")
    private String available;
    /**
     * Kept as the text received; a missing key leaves it null.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
