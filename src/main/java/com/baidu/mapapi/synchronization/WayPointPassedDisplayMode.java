package com.baidu.mapapi.synchronization;

/**
 * <p>
 * 途径点经过时显示类型
 * </p>
 */
public enum WayPointPassedDisplayMode {
    /**
     * Chooses how a passed way point is shown: its icon is removed or drawn grayed.
     */
    WAY_POINT_ERASED, // 经过后去除点的图标
    WAY_POINT_GRAYED  // 经过后点置灰
}
