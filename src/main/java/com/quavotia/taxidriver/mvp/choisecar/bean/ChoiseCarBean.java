package com.quavotia.taxidriver.mvp.choisecar.bean;

/**
 * Answer of Api.queryVehicleStatus (state of the vehicles the driver may choose); no screen reads its fields yet.
 */
public class ChoiseCarBean {
}
