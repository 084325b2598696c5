package com.quavotia.lib_common.app.utils;

import com.quavotia.common.model.requestbody.BaseRequestBodyKt;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the body of every ApiService request. The server takes the same envelope from both
 * clients: {"data": {…the caller's parameters…}, "common": {requestTime, postRequestNo,
 * loginMobileNo, currentUserId, postOsVersion, postVersion, release_version, chaCode,
 * postDeviceCode, postDeviceVersion, deviceId}}; the "common" part is the one the Kotlin client
 * sends (BaseRequestBody), built by the same function. The token travels in the "token" header
 * (BaseAppClient), not in the body.
 */
public class CommunalParamsUtils {

    public static final String KEY_DATA = "data";
    public static final String KEY_COMMON = "common";

    private CommunalParamsUtils() {
    }

    /**
     * @param params the caller's parameters; null for none
     */
    public static Map<String, Object> getHeader(Map<String, Object> params) {
        Map<String, Object> body = new HashMap<>();
        body.put(KEY_DATA, params == null ? new HashMap<String, Object>() : params);
        body.put(KEY_COMMON, BaseRequestBodyKt.createBaseRequestBodyCommon());
        return body;
    }
}
