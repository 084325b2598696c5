/*
 * Holds whether the volume icon is shown and which icon resource id it uses, compared by value
 * over both fields.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import androidx.annotation.Nullable;

public final class RGVolumeIconData {

    private boolean isShow;

    private int volumeIconId;

    public RGVolumeIconData(boolean isShow, int volumeIconId) {
        this.isShow = isShow;
        this.volumeIconId = volumeIconId;
    }

    public final int getVolumeIconId() {
        return volumeIconId;
    }

    public final boolean isShowFlag() {
        return isShow;
    }

    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Setters change the object in place, which also changes its equals and hashCode results.
     */
    public final void setVolumeIconId(int volumeIconId) {
        this.volumeIconId = volumeIconId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof RGVolumeIconData)) return false;
        RGVolumeIconData that = (RGVolumeIconData) other;
        // Both the flag and the icon id must match, so a new icon with the same visibility still
        // counts as a different value.
        return isShow == that.isShow &&
                volumeIconId == that.volumeIconId;
    }

    @Override
    public int hashCode() {
        // For example, hidden with id 7 gives 31*0+7 = 7.
        int result = (isShow ? 1 : 0);
        result = 31 * result + volumeIconId;
        return result;
    }

    @Override
    public String toString() {
        return "RGVolumeIconData(" +
                "isShow=" + isShow + ", " +
                "volumeIconId=" + volumeIconId + ")";
    }
}
