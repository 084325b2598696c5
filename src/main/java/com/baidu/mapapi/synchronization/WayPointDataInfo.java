/*
 * Plain mutable holder for one way point's data: index, position, name, optional POI id, type,
 * passed flag, and remaining distance and time kept as strings. Each field is private and has a
 * getter and setter that read or assign it directly, with no validation or conversion. Fields
 * start at Java defaults (null or false) except index, which starts at -1.
 */
package com.baidu.mapapi.synchronization;

import com.baidu.mapapi.model.LatLng;

/**
 * <p>
 * 途径点信息类
 * </p>
 */
public class WayPointDataInfo {

    /**
     * -1 until setIndex is called, so it marks a point with no index assigned.
     */
    private int index = -1;

    private LatLng location;

    private String name;

    private String poiId;

    private WayPointType type;

    /**
     * Defaults to false, so a new point counts as not yet passed.
     */
    private boolean passed;

    /**
     * Kept as free text; no unit or format is enforced here.
     */
    private String remainDistance;

    /**
     * Like remainDistance, this is an unparsed string that may be null.
     */
    private String remainTime;

    /**
     * 获取经纬度坐标
     *
     * @return 经纬度坐标
     */
    public LatLng getLocation() {
        return location;
    }

    /**
     * 设置途经点位置
     *
     * @param location 经纬度坐标
     */
    public void setLocation(LatLng location) {
        this.location = location;
    }

    /**
     * 获取途经点名称
     */
    public String getName() {
        return name;
    }

    /**
     * 设置途经点名称
     *
     * @param name 名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取POI点id 非必选
     */
    public String getPOIId() {
        return poiId;
    }

    /**
     * 设置POI点id，
     *
     * @param id poiId
     */
    public void setPOIId(String id) {
        this.poiId = id;
    }

    /**
     * 获取类型
     */
    public WayPointType getType() {
        return type;
    }

    /**
     * 设置途经点类型
     */
    public void setType(WayPointType type) {
        this.type = type;
    }

    /**
     * 获取是否经过
     */
    public boolean isPassed() {
        return passed;
    }

    /**
     * 设置是否经过
     */
    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    /**
     * 获取剩余路程
     */
    public String getRemainDistance() {
        return remainDistance;
    }

    /**
     * 设置剩余路程
     */
    public void setRemainDistance(String remain) {
        this.remainDistance = remain;
    }

    /**
     * 获取剩余时间
     */
    public String getRemainTime() {
        return remainTime;
    }

    /**
     * 设置剩余时间
     */
    public void setRemainTime(String remain) {
        this.remainTime = remain;
    }

    /**
     * 获取wayPoint的index
     */
    public int getIndex() {
        return index;
    }

    /**
     * 设置wayPoint的index
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
