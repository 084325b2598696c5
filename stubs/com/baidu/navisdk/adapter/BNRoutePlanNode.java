/* Stand-in for the Baidu Navigation SDK's BNRoutePlanNode (not served): a point of a planned route, with what is known of the vehicle there. */
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode implements Cloneable {

    private double latitude;
    private double longitude;
    private String name;
    private String description;
    private int districtID;
    private float gpsAngle;
    private float gpsAccuracy;
    private float gpsSpeed;
    private double altitude;

    private BNRoutePlanNode() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getDistrictID() {
        return districtID;
    }

    public float getGPSAngle() {
        return gpsAngle;
    }

    public float getGPSAccuracy() {
        return gpsAccuracy;
    }

    public float getGPSSpeed() {
        return gpsSpeed;
    }

    public double getAltitude() {
        return altitude;
    }

    @Override
    public BNRoutePlanNode clone() {
        try {
            return (BNRoutePlanNode) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "BNRoutePlanNode{latitude=" + latitude + ", longitude=" + longitude + ", name=" + name + "}";
    }

    public static class Builder {
        private final BNRoutePlanNode node = new BNRoutePlanNode();

        public Builder latitude(double latitude) {
            node.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            node.longitude = longitude;
            return this;
        }

        public Builder name(String name) {
            node.name = name;
            return this;
        }

        public Builder description(String description) {
            node.description = description;
            return this;
        }

        public Builder districtID(int districtID) {
            node.districtID = districtID;
            return this;
        }

        public Builder gpsAngle(float gpsAngle) {
            node.gpsAngle = gpsAngle;
            return this;
        }

        public Builder gpsAccuracy(float gpsAccuracy) {
            node.gpsAccuracy = gpsAccuracy;
            return this;
        }

        public Builder gpsSpeed(float gpsSpeed) {
            node.gpsSpeed = gpsSpeed;
            return this;
        }

        public Builder altitude(double altitude) {
            node.altitude = altitude;
            return this;
        }

        public BNRoutePlanNode build() {
            return node.clone();
        }
    }
}
