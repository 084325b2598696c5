/*
 * Both public methods round through one private helper that turns the double into a BigDecimal
 * with two decimals, half-up; they differ only in returning plain text or a double.
 */
package com.quavotia.lib_common.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts: two decimals, rounded half-up.
 */
public class AmtUtils {

    private AmtUtils() {
    }

    /**
     * 12.345 -> "12.35", 3 -> "3.00"
     */
    public static String double2Point2S(double amount) {
        return toScale2(amount).toPlainString();
    }

    /**
     * 12.345 -> 12.35
     */
    public static double double2Point2D(double amount) {
        return toScale2(amount).doubleValue();
    }

    private static BigDecimal toScale2(double amount) {
        // NaN and infinity cannot become a BigDecimal, so they map to zero at scale 2, giving
        // "0.00" or 0.0.
        if (Double.isNaN(amount) || Double.isInfinite(amount)) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
        // BigDecimal.valueOf uses the shortest decimal form (0.1 + 0.2 -> 0.30000000000000004 -> 0.30)
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
    }
}
