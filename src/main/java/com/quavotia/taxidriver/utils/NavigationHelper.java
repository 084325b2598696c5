package com.quavotia.taxidriver.utils;

public class NavigationHelper {

    public static NavigationHelper getInstance() {
        return SingleHolder.INSTANCE;
    }

    private String currentSegmentIndex;
    private String currentLinkIndex;
    private String currentPointIndex;
    private String driverAngle;
    private String driverLongitude;
    private String driverLatitude;
    private String driverPath;
    private String driverDuration;

    public String getCurrentSegmentIndex() {
        return currentSegmentIndex == null ? "" : currentSegmentIndex;
    }

    public void setCurrentSegmentIndex(String currentSegmentIndex) {
        this.currentSegmentIndex = currentSegmentIndex;
    }

    public String getCurrentLinkIndex() {
        return currentLinkIndex == null ? "" : currentLinkIndex;
    }

    public void setCurrentLinkIndex(String currentLinkIndex) {
        this.currentLinkIndex = currentLinkIndex;
    }

    public String getCurrentPointIndex() {
        return currentPointIndex == null ? "" : currentPointIndex;
    }

    public void setCurrentPointIndex(String currentPointIndex) {
        this.currentPointIndex = currentPointIndex;
    }

    public void clean() {
        this.driverAngle = "";
        this.driverLongitude = "";
        this.driverLatitude = "";
        this.driverPath = "";
        this.driverDuration = "";
        this.currentSegmentIndex = "";
        this.currentLinkIndex = "";
        this.currentPointIndex = "";
    }

    public String getDriverAngle() {
        return driverAngle == null ? "" : driverAngle;
    }

    public void setDriverAngle(String driverAngle) {
        this.driverAngle = driverAngle;
    }

    public String getDriverLongitude() {
        return driverLongitude == null ? "" : driverLongitude;
    }

    public void setDriverLongitude(String driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    public String getDriverLatitude() {
        return driverLatitude == null ? "" : driverLatitude;
    }

    public void setDriverLatitude(String driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public String getDriverPath() {
        return driverPath == null ? "" : driverPath;
    }

    public void setDriverPath(String driverPath) {
        this.driverPath = driverPath;
    }

    public String getDriverDuration() {
        return driverDuration == null ? "" : driverDuration;
    }

    public void setDriverDuration(String driverDuration) {
        this.driverDuration = driverDuration;
    }

    private static class SingleHolder {
        private final static NavigationHelper INSTANCE = new NavigationHelper();
    }
}
