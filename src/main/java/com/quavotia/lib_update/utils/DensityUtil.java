package com.quavotia.lib_update.utils;

import android.content.Context;

import com.quavotia.lib_common.app.utils.DensityUtils;

/**
 * dp to pixels (same conversion as lib_common DensityUtils.dp2px).
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }
}
