/*
 * Holds one location fix as plain fields with getters and setters, so code reading a position
 * needs no SDK type. It implements Serializable, and every field takes part except the raw AMap
 * result, which is transient and comes back null after a round trip.
 */
package com.quavotia.lib_map.model;

import com.amap.api.location.AMapLocation;

import java.io.Serializable;

/**
 * A location fix of either map SDK (Baidu: LocationHelperByBDMap, AMap: LocationHelper), in one shape.
 */
public class CustomLocation implements Serializable {

    /**
     * Text fields stay null until set; no setter checks any of them or derives one from another.
     */
    private String adCode;
    /**
     * Coordinates read 0.0 when never set, so an empty fix cannot be told apart from one at 0,0 by
     * these fields alone.
     */
    private double latitude;
    private double longitude;
    private String city;
    private String province;
    private String district;
    private String address;
    private String cityCode;
    /** name of the nearby place (AOI) */
    private String addressName;
    /** direction of travel in degrees, as text */
    private String bearing;
    /** location result type code of the SDK, as text */
    private String locType;
    /**
     * Kept as text exactly as supplied; nothing in this class parses or checks these values.
     */
    private String locationId;
    private String networkLocationType;
    /** fix time, yyyy-MM-dd HH:mm:ss */
    private String time;
    /** accuracy radius in metres */
    private float acc;
    /** km/h */
    private float speed;
    /** metres */
    private double altitude;
    /** fix time in milliseconds */
    private long timeStamp;
    /** the raw AMap result (AMap helper only) */
    private transient AMapLocation aMapLocation;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getLocType() {
        return locType;
    }

    public void setLocType(String locType) {
        this.locType = locType;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getNetworkLocationType() {
        return networkLocationType;
    }

    public void setNetworkLocationType(String networkLocationType) {
        this.networkLocationType = networkLocationType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Accuracy, speed and altitude read 0 when never set, the same as a genuine zero.
     */
    public float getAcc() {
        return acc;
    }

    public void setAcc(float acc) {
        this.acc = acc;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    /**
     * time and timeStamp are set independently; nothing here keeps the text form and the
     * milliseconds in step.
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Null when never set, and after Java deserialization, because the field is transient.
     */
    public AMapLocation getAMapLocation() {
        return aMapLocation;
    }

    public void setAMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    @Override
    public String toString() {
        // Prints only coordinates, address and time; unset strings appear as the text null, e.g.
        // CustomLocation{0.0,0.0 null null}.
        return "CustomLocation{" + latitude + "," + longitude + " " + address + " " + time + "}";
    }
}
