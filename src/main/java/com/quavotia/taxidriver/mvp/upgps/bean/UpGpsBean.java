/*
 * Collects one driver position report as a Serializable value. The location is kept both as double
 * longitude and latitude and as the separate string fields driver_latitude and driver_longitude.
 * The report also carries identity fields (token, car and order numbers, mobile), the
 * administrative area, navigation progress indices and locating details. Several fields start with
 * defaults: is_forgrond "1", business_type "0", autoReceived "F" and listenPattern "N". Some
 * getters turn null into "" while others return the raw value, so callers must not assume every
 * getter is null-free.
 */
package com.quavotia.taxidriver.mvp.upgps.bean;

import java.io.Serializable;

/**
 * 司机上传位置
 */
public class UpGpsBean implements Serializable {

    /**
     * Defaults to "1", so a new report carries this unless setIs_forgrond changes it;
     * getIs_forgrond returns the raw field, so a null set here reads back as null.
     */
    private String is_forgrond = "1";
    /**
     * Defaults to "0"; like is_forgrond, its getter returns whatever was last set, null included.
     */
    private String business_type= "0";
    private String bearing; //方向
    private String driver_duration;
    private String driver_path;
    private String driver_latitude;
    private String driver_longitude;
    private String driver_angle;

    private String token;
    private String car_no;
    private String order_no;
    private String service_no;
    private String mobile;

    /**
     * Primitive doubles, so an unset position reads as 0.0, 0.0 rather than null; nothing here
     * derives the string driver coordinates from them.
     */
    private double longitude;
    private double latitude;

    private String ad_code;
    private String province;
    private String city;
    private String district;
    private String address;
    private String address_name;
    private String city_code;
    private String accept;

    private String status;

    /**
     * Navigation progress indices kept as strings; their getters return "" when unset, so an unset
     * index cannot be told apart from one explicitly set to "".
     */
    private String currentSegmentIndex;
    private String currentLinkIndex;
    private String currentPointIndex;

    private String autoReceived = "F"; //T表示自动接单,F表示不自动接单
    /**
     * Defaults to "N"; getListenPattern returns "" only if null is later passed to the setter.
     */
    private String listenPattern = "N";
    private String locationId;//位置ID

    /**
     * Stored exactly as given, with no format check; getTime returns null until it is set.
     */
    private String time;
    private String locType; //定位类型

    private String networkLocationType;//用于标示网络定位结果来源

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getListenPattern() {
        return listenPattern == null ? "" : listenPattern;
    }

    public void setListenPattern(String listenPattern) {
        this.listenPattern = listenPattern;
    }

    /**
     * Returns the default "F" unless it is changed; a null passed to the setter reads back as "",
     * which matches neither "T" nor "F".
     */
    public String getAutoReceived() {
        return autoReceived == null ? "" : autoReceived;
    }

    public void setAutoReceived(String autoReceived) {
        this.autoReceived = autoReceived;
    }

    public String getCurrentSegmentIndex() {
        return currentSegmentIndex == null ? "" : currentSegmentIndex;
    }

    public void setCurrentSegmentIndex(String currentSegmentIndex) {
        this.currentSegmentIndex = currentSegmentIndex;
    }

    public String getCurrentLinkIndex() {
        return currentLinkIndex == null ? "" : currentLinkIndex;
    }

    public void setCurrentLinkIndex(String currentLinkIndex) {
        this.currentLinkIndex = currentLinkIndex;
    }

    public String getCurrentPointIndex() {
        return currentPointIndex == null ? "" : currentPointIndex;
    }

    public void setCurrentPointIndex(String currentPointIndex) {
        this.currentPointIndex = currentPointIndex;
    }

    /**
     * Null-safe like the index getters: the driver path, duration, coordinates and angle all read
     * back as "" when unset.
     */
    public String getDriver_path() {
        return driver_path == null ? "" : driver_path;
    }

    public void setDriver_path(String driver_path) {
        this.driver_path = driver_path;
    }

    public String getDriver_duration() {
        return driver_duration == null ? "" : driver_duration;
    }

    public void setDriver_duration(String driver_duration) {
        this.driver_duration = driver_duration;
    }

    public String getDriver_latitude() {
        return driver_latitude == null ? "" : driver_latitude;
    }

    public void setDriver_latitude(String driver_latitude) {
        this.driver_latitude = driver_latitude;
    }

    public String getDriver_longitude() {
        return driver_longitude == null ? "" : driver_longitude;
    }

    public void setDriver_longitude(String driver_longitude) {
        this.driver_longitude = driver_longitude;
    }

    public String getDriver_angle() {
        return driver_angle == null ? "" : driver_angle;
    }

    public void setDriver_angle(String driver_angle) {
        this.driver_angle = driver_angle;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getIs_forgrond() {
        return is_forgrond;
    }

    public void setIs_forgrond(String is_forgrond) {
        this.is_forgrond = is_forgrond;
    }

    /**
     * From here to the end, like getBusiness_type and getIs_forgrond, getters return fields
     * unchanged, so any unset string reads back as null.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getService_no() {
        return service_no;
    }

    public void setService_no(String service_no) {
        this.service_no = service_no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAd_code() {
        return ad_code;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getAccept() {
        return accept;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stored as given; no set of allowed status values is enforced here.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
