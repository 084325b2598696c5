/*
 * One heat-map data row returned by the data request, parsed by field name. The activity reads
 * only index, to find the configured square with the same index, and squareNum, which it copies
 * onto that square to choose its fill color.
 */
package com.quavotia.taxidriver.mvp.thermal;

import com.google.gson.annotations.SerializedName;

public class ThermalDataBean {

    @SerializedName("tlLon")
    private double tlLon;
    @SerializedName("tlLat")
    private double tlLat;
    @SerializedName("brLon")
    private double brLon;
    @SerializedName("brLat")
    private double brLat;
    @SerializedName("index")
    private int index;
    /**
     * Compared in drawColor against the level1 and level2 thresholds; a higher value selects a
     * more opaque color.
     */
    @SerializedName("squareNum")
    private int squareNum;

    public double getTlLon() {
        return tlLon;
    }

    public void setTlLon(double tlLon) {
        this.tlLon = tlLon;
    }

    public double getTlLat() {
        return tlLat;
    }

    public void setTlLat(double tlLat) {
        this.tlLat = tlLat;
    }

    public double getBrLon() {
        return brLon;
    }

    public void setBrLon(double brLon) {
        this.brLon = brLon;
    }

    public double getBrLat() {
        return brLat;
    }

    public void setBrLat(double brLat) {
        this.brLat = brLat;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSquareNum() {
        return squareNum;
    }

    public void setSquareNum(int squareNum) {
        this.squareNum = squareNum;
    }
}
