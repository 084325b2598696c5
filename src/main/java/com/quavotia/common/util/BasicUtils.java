/*
 * Both parsers trim whitespace before parsing and catch NumberFormatException instead of letting
 * it reach the caller.
 */
package com.quavotia.common.util;

import android.text.TextUtils;

/**
 * 字符串安全转数字：空串或格式不对时返回 0
 */
public class BasicUtils {

    private BasicUtils() {
    }

    public static double stringToDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Double.parseDouble also accepts forms such as "NaN" and "1e3", which come back as
            // NaN and 1000.0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int stringToInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Integer parsing is tried first; on failure the text is parsed as a double and
            // truncated toward zero, so "12.9" gives 12, "-12.9" gives -12, and "3000000000"
            // saturates to Integer.MAX_VALUE.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
