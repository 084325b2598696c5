/*
 * Holds a passenger's latitude and longitude as strings; the constructor sets both, and the
 * setters store any later value as given, including null.
 */
package com.quavotia.taxidriver.mvp.upgps.bean;

public class PassagerLocationBean {

    private String passage_lat;
    private String passage_lon;

    public PassagerLocationBean(String passage_lat,String passage_lon){
        this.passage_lat = passage_lat;
        this.passage_lon = passage_lon;
    }

    public String getPassage_lat() {
        return passage_lat;
    }

    public void setPassage_lat(String passage_lat) {
        this.passage_lat = passage_lat;
    }

    public String getPassage_lon() {
        return passage_lon;
    }

    public void setPassage_lon(String passage_lon) {
        this.passage_lon = passage_lon;
    }
}
