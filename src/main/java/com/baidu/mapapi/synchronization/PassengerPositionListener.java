package com.baidu.mapapi.synchronization;

/**
 * <p>
 * 用于获取乘客当前位置的回调
 * </p>
 */
public interface PassengerPositionListener {

    /**
     * 获取乘客实时位置时，调用的方法，在获取时回调
     *
     * @return 乘客位置信息
     **/
    public PassengerPositionInfo getPassengerPositionInfo();
}
