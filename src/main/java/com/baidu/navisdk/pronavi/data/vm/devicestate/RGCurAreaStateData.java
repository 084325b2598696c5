/*
 * Mutable value holder for the current-area state. It records whether the state is shown, its
 * state type, its icon resource id, and whether it applies to simple guidance. equals and hashCode
 * cover all four fields, so two instances with the same content compare equal.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import androidx.annotation.Nullable;

public final class RGCurAreaStateData {

    // 是否展示
    private boolean isShow;

    // 区域状态类型
    private int areaState;

    // 区域状态资源文件
    private int areaIconId;

    // 是否用于简单导航
    private boolean isShowForSimpleGuide;

    public RGCurAreaStateData(boolean isShow, int areaState, int areaIconId,
                              boolean isShowForSimpleGuide) {
        this.isShow = isShow;
        this.areaState = areaState;
        this.areaIconId = areaIconId;
        this.isShowForSimpleGuide = isShowForSimpleGuide;
    }

    public final int getAreaIconId() {
        return areaIconId;
    }

    public final void setAreaIconId(int areaIconId) {
        this.areaIconId = areaIconId;
    }

    public final boolean isShowForSimpleGuideFlag() {
        return isShowForSimpleGuide;
    }

    public final void setShowForSimpleGuide(boolean isShowForSimpleGuide) {
        this.isShowForSimpleGuide = isShowForSimpleGuide;
    }

    public final int getAreaState() {
        return areaState;
    }

    /**
     * Setters change fields that equals and hashCode read, so do not mutate an instance while it
     * is a key in a hash-based collection.
     */
    public final void setAreaState(int areaState) {
        this.areaState = areaState;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof RGCurAreaStateData)) return false;
        RGCurAreaStateData that = (RGCurAreaStateData) other;
        // All four fields must match. Identity is checked first, and null or any other type gives
        // false.
        return isShow == that.isShow &&
                areaState == that.areaState &&
                areaIconId == that.areaIconId &&
                isShowForSimpleGuide == that.isShowForSimpleGuide;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0 and are folded in with factor 31. For example, shown, state 2,
        // icon 5, not simple gives 1, then 33, then 1028, then 31868.
        int result = (isShow ? 1 : 0);
        result = 31 * result + areaState;
        result = 31 * result + areaIconId;
        result = 31 * result + (isShowForSimpleGuide ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RGCurAreaStateData(" +
                "isShow=" + isShow + ", " +
                "areaState=" + areaState + ", " +
                "areaIconId=" + areaIconId + ", " +
                "isShowForSimpleGuide=" + isShowForSimpleGuide + ")";
    }

    public final boolean isShowFlag() {
        return isShow;
    }

    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }
}
