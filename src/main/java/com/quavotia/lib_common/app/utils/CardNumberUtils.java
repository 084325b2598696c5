package com.quavotia.lib_common.app.utils;

import android.text.TextUtils;

/**
 * Bank card numbers.
 */
public class CardNumberUtils {

    private CardNumberUtils() {
    }

    /**
     * The last four digits of a card number ("6222 0000 1234 5678" -> "5678"); "" when there is none.
     */
    public static String getCardNumberLast4(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }
        String digits = cardNo.replaceAll("\\s", "");
        return digits.length() <= 4 ? digits : digits.substring(digits.length() - 4);
    }
}
