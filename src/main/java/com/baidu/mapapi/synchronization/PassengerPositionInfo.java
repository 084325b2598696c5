package com.baidu.mapapi.synchronization;

import com.baidu.mapapi.model.LatLng;

/**
 * <p>
 * 乘客位置信息类
 * </p>
 */
public class PassengerPositionInfo {
    /**
     * This is null until setPassengerPoint is called. The LatLng reference is stored as given.
     */
    private LatLng passengerPoint;

    /**
     * 获取乘客所在位置点
     *
     * @return 乘客位置
     **/
    public LatLng getPassengerPoint() {
        return passengerPoint;
    }

    /**
     * 设置乘客所在位置点
     *
     * @param point
     */
    public void setPassengerPoint(LatLng point) {
        this.passengerPoint = point;
    }
}
