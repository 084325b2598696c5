/*
 * Holds whether the service-subscription message is shown and its subscription count, with equals
 * and hashCode over both fields.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import androidx.annotation.Nullable;

/**
 * @describe 服务订阅消息数据
 */
public final class RGServiceSubscribeData {

    private boolean isShow;

    private int subscribeNum;

    public RGServiceSubscribeData(boolean isShow, int subscribeNum) {
        this.isShow = isShow;
        this.subscribeNum = subscribeNum;
    }

    public final int getSubscribeNum() {
        return subscribeNum;
    }

    public final boolean isShowFlag() {
        return isShow;
    }

    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Changing either field changes the hash, so avoid doing it while the object is a key in a
     * hash-based set or map.
     */
    public final void setSubscribeNum(int subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof RGServiceSubscribeData)) return false;
        RGServiceSubscribeData that = (RGServiceSubscribeData) other;
        // Equal only when both the show flag and the count match; null or another type gives
        // false.
        return isShow == that.isShow &&
                subscribeNum == that.subscribeNum;
    }

    @Override
    public int hashCode() {
        // For example, shown with count 3 hashes to 31*1+3 = 34, and hidden with count 3 hashes to
        // 3.
        int result = (isShow ? 1 : 0);
        result = 31 * result + subscribeNum;
        return result;
    }

    @Override
    public String toString() {
        return "RGServiceSubscribeData(" +
                "isShow=" + isShow + ", " +
                "subscribeNum=" + subscribeNum + ")";
    }
}
