package com.baidu.mapapi.synchronization;

/**
 * <p>
 * 途经点类型
 * </p>
 */
public enum WayPointType {
    /**
     * One enum tags start, end and intermediate points, both in data and in display options.
     */
    START_TYPE, // 起点
    END_TYPE, // 终点
    WAY_TYPE // 途经点
}
