package com.baidu.mapapi.synchronization;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

/**
 * <p>
 * 拼车途径点的样式设置类
 * </p>
 */
public class CarPoolWayPointDisplayOption {

    /**
     * These fields are protected so WayPointDisplayOption can assign them directly in its
     * overrides and still return its own type.
     */
    protected boolean mShowWayPoint = true;

    /**
     * This default descriptor is created through BitmapDescriptorFactory each time an instance is
     * constructed, even if setWayPointIcon later replaces it.
     */
    protected BitmapDescriptor mWayPointIcon = BitmapDescriptorFactory
            .fromAssetWithDpi("SDK_SYNC_Default_Way_Point_Start.png");

    protected boolean mWayPointsShowInSpan = true;

    /**
     * Order id, user id and type are null until their setters are called, and the getters then
     * return null.
     */
    protected String mOrderId;

    protected String mUserId;

    protected WayPointType mType;

    /**
     * Only values above 0 and below 7 are documented as valid, and smaller values are drawn first.
     * The setter stores any int as given.
     */
    protected int mZIndex = 5;

    /**
     * 显示或隐藏途径点，默认显示
     *
     * @param b 是否显示
     * @return 自身
     */
    public CarPoolWayPointDisplayOption showWayPoint(boolean b) {
        mShowWayPoint = b;
        return this;
    }

    /**
     * 当前途径点是否显示
     *
     * @return 是否显示
     */
    public boolean isShowWayPoint() {
        return mShowWayPoint;
    }

    /**
     * 获取途径点图标资源
     *
     * @return 途径点图标
     */
    public BitmapDescriptor getWayPointIcon() {
        return mWayPointIcon;
    }

    /**
     * 设置途经点图标
     *
     * @param BitmapDescriptor 新的资源
     * @return 自身
     */
    public CarPoolWayPointDisplayOption setWayPointIcon(BitmapDescriptor BitmapDescriptor) {
        mWayPointIcon = BitmapDescriptor;
        return this;
    }

    /**
     * 地图是否需要max-level时候途径点是否显示在span内，默认显示
     *
     * @return 是否显示
     */
    public boolean isWayPointInSpan() {
        return mWayPointsShowInSpan;
    }

    /**
     * 地图需要max-level时候途径点是否显示在span内，默认显示
     *
     * @param b 是否显示
     * @return 自身
     */
    public CarPoolWayPointDisplayOption showWayPointInSpan(boolean b) {
        mWayPointsShowInSpan = b;
        return this;
    }

    /**
     * 获取订单id
     *
     * @return 订单id
     */
    public String getOrderId() {
        return mOrderId;
    }

    /**
     * 设置订单id
     *
     * @return 自身
     */
    public CarPoolWayPointDisplayOption setOrderId(String param) {
        mOrderId = param;
        return this;
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置用户id
     */
    public CarPoolWayPointDisplayOption setUserId(String param) {
    	mUserId = param;
    	return this;
    }

    /**
     * 获取标记点的类型信息
     *
     * @return 标记点的类型信息
     */
    public WayPointType getType() {
        return mType;
    }

    /**
     * 设置标记点的类型信息
     *
     * @return 自身
     */
    public CarPoolWayPointDisplayOption setType(WayPointType type) {
        mType = type;
        return this;
    }

    /**
     * 设置途径点的绘制层级。请保证值大于0且小于7的 整型。
     * 默认值是5，先绘制小的值。
     *
     * @param z 层级值
     * @return 自身
     */
    public CarPoolWayPointDisplayOption setWayPointZIndex(int z) {
        this.mZIndex = z;
        return this;
    }

    /**
     * 得到途径点的绘制层级。请保证值大于0且小于7的 整型。默认值是5 先绘制小的值。
     *
     * @return zIndex
     */
    public int getWayPointZIndex() {
        return mZIndex;
    }

}
