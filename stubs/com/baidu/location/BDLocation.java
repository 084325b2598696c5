/* Stand-in for the Baidu Location SDK's BDLocation (not served): one position fix as LocationClient reports it. */
package com.baidu.location;

public class BDLocation {

    /** Result codes used by the stand-in: a satellite fix, or no position could be had. */
    static final int TYPE_GPS = 61;
    static final int TYPE_NO_POSITION = 62;

    double latitude;
    double longitude;
    float radius;
    float direction;
    float speed;
    double altitude;
    int locType = TYPE_NO_POSITION;
    String time;
    long timeStamp;
    String locationID;
    String networkLocationType = "";
    String adCode;
    String city;
    String cityCode;
    String province;
    String district;
    String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getAcc() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    /** Speed in km/h, computed from the distance to the previous fix. */
    public float getSpeed() {
        return speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public int getLocType() {
        return locType;
    }

    public String getTime() {
        return time;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getLocationID() {
        return locationID;
    }

    public String getNetworkLocationType() {
        return networkLocationType;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
