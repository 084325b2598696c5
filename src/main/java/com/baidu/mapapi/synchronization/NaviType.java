package com.baidu.mapapi.synchronization;

/**
 * <p>
 * 导航类型
 * </p>
 */
public enum NaviType {
    /**
     * Travel modes for the trip: driving, walking, cycling and electric bike.
     */
    DRIVER, // 驾车
    WALK, // 步行
    BIKE, // 骑行
    ELECTRIC_BIKE // 电动车
}
