/*
 * Holds the mutable display settings for way point markers: visibility, separate icons for passed
 * and not-yet-passed points, whether points stay inside the map span, a way point type, an index
 * and a drawing z-index. Most setters return this so calls can be chained, but setIndex returns
 * void and cannot be chained. The copy method builds a new instance from another one's getters.
 * Both icons get default bitmaps from assets when each instance is created, and a setter can
 * replace them later.
 */
package com.baidu.mapapi.synchronization;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

/**
 * <p>
 * 途径点的样式设置类
 * </p>
 */
public class NormalWayPointDisplayOption {

    /**
     * Visibility defaults to shown until showWayPoint(false) is called.
     */
    protected boolean mShowWayPoint = true;

    /**
     * Each new instance, including each one built by copy, loads this asset bitmap when it is
     * created.
     */
    protected BitmapDescriptor mPassedWayPointIcon = BitmapDescriptorFactory
            .fromAssetWithDpi("SDK_SYNC_Default_Way_Point_Passed.png");

    protected BitmapDescriptor mNoPassWayPointIcon = BitmapDescriptorFactory
            .fromAssetWithDpi("SDK_SYNC_Default_Way_Point_No_Pass.png");

    protected boolean mWayPointsShowInSpan = true;

    /**
     * Starts as null, because no default type is assigned.
     */
    private WayPointType type;

    /**
     * Stays at -1 until setIndex is called; no value is checked.
     */
    private int index = -1;

    /**
     * Defaults to 5. The setter docs ask for 1 to 6 and say lower values draw first, but
     * setWayPointZIndex stores any int without checking it.
     */
    protected int mZIndex = 5;

    /**
     * 显示或隐藏途径点，默认显示
     *
     * @param b 是否显示
     * @return 自身
     */
    public NormalWayPointDisplayOption showWayPoint(boolean b) {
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
     * 获取未经过时的途径点图标资源
     *
     * @return 未经过时的途径点图标
     */
    public BitmapDescriptor getNoPassWayPointIcon() {
        return mNoPassWayPointIcon;
    }
    
    /**
     * 获取经过时的途径点图标资源
     *
     * @return 经过时的途径点图标
     */
    public BitmapDescriptor getPassedWayPointIcon() {
        return mPassedWayPointIcon;
    }

    /**
     * 设置未经过时的途经点图标
     *
     * @param BitmapDescriptor 新的资源
     * @return 自身
     */
    public NormalWayPointDisplayOption setNoPassWayPointIcon(BitmapDescriptor BitmapDescriptor) {
        mNoPassWayPointIcon = BitmapDescriptor;
        return this;
    }
    
    /**
     * 设置经过时的途径点图标
     *
     * @param bitmapDes 新的资源
     * @return 自身
     */
    public NormalWayPointDisplayOption setPassedWayPointIcon(BitmapDescriptor bitmapDes) {
        mPassedWayPointIcon = bitmapDes;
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
    public NormalWayPointDisplayOption showWayPointInSpan(boolean b) {
        mWayPointsShowInSpan = b;
        return this;
    }

    /**
     * 获取标记点的类型信息
     *
     * @return 标记点的类型信息
     */
    public WayPointType getType() {
        return type;
    }

    /**
     * 设置标记点的类型信息
     *
     * @return 自身
     */
    public NormalWayPointDisplayOption setType(WayPointType type) {
        this.type = type;
        return this;
    }

    /**
     * 获取路点的index
     */
    public int getIndex() {
        return index;
    }

    /**
     * 设置路点的index
     */
    public void setIndex(int index) {
        // Unlike the other setters, this returns void, so it cannot be part of a chain.
        this.index = index;
    }

    /**
     * 设置途径点的绘制层级。请保证值大于0且小于7的 整型。
     * 默认值是5，先绘制小的值。
     *
     * @param z 层级值
     * @return 自身
     */
    public NormalWayPointDisplayOption setWayPointZIndex(int z) {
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

    /**
     * Returns a new object filled from param's getters, and the receiver's own fields are never
     * read. The icon references are shared with param, not duplicated. A null param throws
     * NullPointerException at the first getter.
     */
    public NormalWayPointDisplayOption copy(NormalWayPointDisplayOption param) {
        // The new object's field initializers load both default icons, and the setters below then
        // replace them with param's icons.
        NormalWayPointDisplayOption option = new NormalWayPointDisplayOption();
        option.setIndex(param.getIndex());
        option.setNoPassWayPointIcon(param.getNoPassWayPointIcon());
        option.setPassedWayPointIcon(param.getPassedWayPointIcon());
        option.setType(param.getType());
        option.setWayPointZIndex(param.getWayPointZIndex());
        option.showWayPoint(param.isShowWayPoint());
        option.showWayPointInSpan(param.isWayPointInSpan());

        return option;
    }
}
