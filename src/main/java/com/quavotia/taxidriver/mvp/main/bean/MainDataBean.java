package com.quavotia.taxidriver.mvp.main.bean;

/**
 * Answer of Api.checkMainData (home data check); the app reads none of its fields.
 */
public class MainDataBean {
}
