/*
 * Holds one station parsed by Gson: SerializedName maps the JSON keys to fields, while the
 * selection flag and the polygon point list have no annotation and so use their field names as
 * keys. Getters replace null strings and lists with empty values. The coordinate getters turn
 * stored strings into doubles and give 0.0 when a value is missing or unparsable. The nested class
 * holds one polygon point and handles its numbers the same way.
 */
package com.quavotia.taxidriver.mvp.emptycar;

import com.google.gson.annotations.SerializedName;
import com.quavotia.lib_common.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EmptyCarsBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("stationName")
    private String stationName;
    @SerializedName("sortOrder")
    private Integer sortOrder;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("radius")
    private Double radius;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("beforeIcon")
    private String beforeIcon;
    @SerializedName("afterIcon")
    private String afterIcon;
    //是否选中
    private boolean isClick;
    //多边形坐标点
    private List<longitudeAndLatitudeClass> list;


    public List<longitudeAndLatitudeClass> getList() {
        // A missing list yields a new empty list, so callers can iterate without a null check;
        // adding to that list does not store it in the bean.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<longitudeAndLatitudeClass> list) {
        this.list = list;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Example: "116.40" gives 116.4, null gives 0.0 without parsing, and "abc" raises
     * NumberFormatException, which is printed and gives 0.0.
     */
    public double getLongitude() {

        double longitude2 = 0.0;
        if (longitude != null) {
            try {
                // Double.valueOf ignores surrounding whitespace, so " 1.5 " still parses.
                longitude2 = Double.valueOf(longitude);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return longitude2;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Parses the same way as getLongitude, with 0.0 for null or bad input.
     */
    public double getLatitude() {
        double latitude2 = 0.0;
        if (latitude != null) {
            try {
                latitude2 = Double.valueOf(latitude);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        return latitude2;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Can return null when the JSON had no radius; unlike the coordinates, no default replaces it.
     */
    public Double getRadius() {
        return radius;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters.
     */
    public EmptyCarsBean setRadius(Double radius) {
        this.radius = radius;
        return this;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getBeforeIcon() {
        return beforeIcon == null ? "" : beforeIcon;
    }

    public void setBeforeIcon(String beforeIcon) {
        this.beforeIcon = beforeIcon;
    }

    public String getAfterIcon() {
        return afterIcon == null ? "" : afterIcon;
    }

    public void setAfterIcon(String afterIcon) {
        this.afterIcon = afterIcon;
    }

    /**
     * Being a non-static inner class, creating one with new needs an enclosing EmptyCarsBean
     * instance.
     */
    public class longitudeAndLatitudeClass {
        private String longitude;
        private String latitude;
        private String station;

        public Double getLongitude() {
            // A null field is replaced with an empty string in place, so this getter writes the
            // field; StringUtils.isDoubleOrFloat decides whether to parse, and a rejected string
            // gives 0.0.
            longitude = longitude == null ? "" : longitude;
            return StringUtils.isDoubleOrFloat(longitude) ? Double.valueOf(longitude) : 0.0;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public Double getLatitude() {
            // Same in-place null replacement and checked parsing as getLongitude.
            latitude = latitude == null ? "" : latitude;
            return StringUtils.isDoubleOrFloat(latitude) ? Double.valueOf(latitude) : 0.0;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getStation() {
            return station == null ? "" : station;
        }

        public void setStation(String station) {
            this.station = station;
        }
    }
}
