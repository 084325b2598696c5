/*
 * Exposes the Kotlin dpToPx from DensityUtil to Java callers as a static dp2px with a float
 * result.
 */
package com.quavotia.common.util;

import com.quavotia.common.utils.DensityUtilKt;

/**
 * 单位换算（按系统屏幕密度）
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * dp 转 px（返回 float，BitmapRoundCorner 直接用作圆角半径）
     */
    public static float dp2px(final float dpValue) {
        return DensityUtilKt.dpToPx(dpValue);
    }
}
