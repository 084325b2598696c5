package com.quavotia.lib_common.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String / number helpers.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern DECIMAL = Pattern.compile("^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$");

    private StringUtils() {
    }

    /**
     * A money amount with two decimals, rounded half-up ("12.5" -> "12.50"); "0.00" for an empty or
     * non-numeric value.
     */
    public static String formatDataMoney(String data) {
        if (!isDoubleOrFloat(data)) {
            return "0.00";
        }
        return new BigDecimal(data.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Whether the text is a decimal number ("12", "-3.5", "0.25").
     */
    public static boolean isDoubleOrFloat(String str) {
        return str != null && DECIMAL.matcher(str.trim()).matches();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * The integer value of the text (a decimal is truncated), 0 when it is not a number.
     */
    public static int convetInteger(String str) {
        if (!isDoubleOrFloat(str)) {
            return 0;
        }
        try {
            return new BigDecimal(str.trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String dateFormat(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date == null ? new Date() : date);
    }

    /**
     * A mainland mobile number: 11 digits starting with 13x-19x.
     */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * The sum of two money amounts with two decimals; a missing amount counts as 0.
     */
    public static String addUp(String first, String second) {
        BigDecimal a = isDoubleOrFloat(first) ? new BigDecimal(first.trim()) : BigDecimal.ZERO;
        BigDecimal b = isDoubleOrFloat(second) ? new BigDecimal(second.trim()) : BigDecimal.ZERO;
        return a.add(b).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
