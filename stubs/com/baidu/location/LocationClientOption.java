/* Stand-in for the Baidu Location SDK's LocationClientOption (not served): the request settings; the stand-in honours scanSpan. */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy }

    public enum BDLocationPurpose { Sport }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private BDLocationPurpose purpose;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean openGnss;
    private boolean enableBeidouMode;
    private boolean locationNotify;
    private boolean ignoreKillProcess = true;
    private boolean ignoreCacheException = true;
    private boolean needAddress;
    private boolean needNewVersionRgc;
    private boolean enableSimulateGnss;

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setLocationPurpose(BDLocationPurpose purpose) {
        this.purpose = purpose;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Interval between reports in ms; below 1000 the client reports once per start(). */
    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public boolean isOpenGnss() {
        return openGnss;
    }

    public void setOpenGnss(boolean open) {
        this.openGnss = open;
    }

    public void setOpenGps(boolean open) {
        this.openGnss = open;
    }

    public boolean isEnableBeidouMode() {
        return enableBeidouMode;
    }

    public void setEnableBeidouMode(boolean enable) {
        this.enableBeidouMode = enable;
    }

    public boolean isLocationNotify() {
        return locationNotify;
    }

    public void setLocationNotify(boolean notify) {
        this.locationNotify = notify;
    }

    public boolean isIgnoreKillProcess() {
        return ignoreKillProcess;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        this.ignoreKillProcess = ignore;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        this.ignoreCacheException = ignore;
    }

    public void setIsNeedAddress(boolean need) {
        this.needAddress = need;
    }

    public void setNeedNewVersionRgc(boolean need) {
        this.needNewVersionRgc = need;
    }

    public boolean isEnableSimulateGnss() {
        return enableSimulateGnss;
    }

    public void setEnableSimulateGnss(boolean enable) {
        this.enableSimulateGnss = enable;
    }
}
