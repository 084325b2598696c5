package com.quavotia.taxidriver.mvp.emptycar;

/**
 * An empty taxi near a station (Api.getStationNearByCar); the empty-car screen reads none of its fields yet.
 */
public class NearByCarBean {
}
