package com.baidu.mapapi.synchronization;

import com.baidu.mapapi.map.BitmapDescriptor;

/**
 * <p>
 * 途径点的样式设置类
 * </p>
 */
public class WayPointDisplayOption extends CarPoolWayPointDisplayOption {

    /**
     * 显示或隐藏途径点，默认显示
     *
     * @param b 是否显示
     * @return 自身
     */
    @Override
    public WayPointDisplayOption showWayPoint(boolean b) {
        // Each override repeats the parent assignment so it can return WayPointDisplayOption and
        // keep chained calls on this type. setUserId is not overridden, so calling it returns the
        // parent type.
        mShowWayPoint = b;
        return this;
    }

    /**
     * 设置途经点图标
     *
     * @param BitmapDescriptor 新的资源
     * @return 自身
     */
    @Override
    public WayPointDisplayOption setWayPointIcon(BitmapDescriptor BitmapDescriptor) {
        mWayPointIcon = BitmapDescriptor;
        return this;
    }

    /**
     * 地图需要max-level时候途径点是否显示在span内，默认显示
     *
     * @param b 是否显示
     * @return 自身
     */
    @Override
    public WayPointDisplayOption showWayPointInSpan(boolean b) {
        mWayPointsShowInSpan = b;
        return this;
    }

    /**
     * 设置订单id
     *
     * @return 自身
     */
    @Override
    public WayPointDisplayOption setOrderId(String param) {
        mOrderId = param;
        return this;
    }

    /**
     * 设置标记点的类型信息
     *
     * @return 自身
     */
    @Override
    public WayPointDisplayOption setType(WayPointType type) {
        mType = type;
        return this;
    }

    /**
     * 设置途径点的绘制层级。请保证值大于0且小于7的 整型。 默认值是5，先绘制小的值。
     *
     * @param z 层级值
     * @return 自身
     */
    @Override
    public WayPointDisplayOption setWayPointZIndex(int z) {
        // The same rule applies as in the parent: values above 0 and below 7, with smaller values
        // drawn first. The value is stored as given.
        mZIndex = z;
        return this;
    }

}
