package com.quavotia.taxidriver.mvp.main.bean;

/**
 * Answer of Api.initMainData (home buttons); the app reads none of its fields.
 */
public class InitMainDataBean {
}
