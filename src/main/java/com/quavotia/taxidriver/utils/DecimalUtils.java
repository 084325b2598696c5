package com.quavotia.taxidriver.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money shown to the driver: amounts (yuan) with exactly two decimals, rounded half up.
 */
public final class DecimalUtils {

    private DecimalUtils() {
    }

    /**
     * "12.345" → "12.35", "12" → "12.00", "0.005" → "0.01", "-1.005" → "-1.01"; blank → "0.00";
     * text that is not a number is returned unchanged.
     */
    public static String formatToTwoDecimalPlaces(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "0.00";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
