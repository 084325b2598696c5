/* Stand-in for the iFlytek MSC ResourceUtil (not served): names an offline voice resource; the stand-in's synthesizer loads none. */
package com.iflytek.cloud.util;

import android.content.Context;

public final class ResourceUtil {

    public static final String TTS_RES_PATH = "tts_res_path";

    public enum RESOURCE_TYPE { assets }

    private ResourceUtil() {
    }

    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        return "file:///android_asset/" + path;
    }
}
