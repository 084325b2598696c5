package com.quavotia.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.quavotia.common";
  public static final String BUILD_TYPE = "release";
  public static final boolean isRelease = false;
  public static final String speech = "SPEECH_APP_ID_PLACEHOLDER";
  public static final String bugly_key = "BUGLY_APP_ID_PLACEHOLDER";
  public static final String HOST = "release";
  public static final String INTENT_ACTION_LOGIN = "com.quavotia.taxidriver.login";
  public static final int VERSION_CODE = 257;
  public static final String VERSION_NAME = "2.5.7";
}
