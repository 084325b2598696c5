package com.quavotia.taxidriver.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Android-PickerView helpers and the date/text conversions the pickers work with.
 */
public final class PickerViewUtils {

    /** Pattern of {@link #getTime(Date)}. */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    private PickerViewUtils() {
    }

    /** A one-column options picker with the given title; the caller adds the items after build(). */
    public static OptionsPickerBuilder getOptionsPickerView(Context context, String title,
                                                            OnOptionsSelectListener listener) {
        return new OptionsPickerBuilder(context, listener).setTitleText(title);
    }

    /** The date as "yyyy-MM-dd HH:mm". */
    public static String getTime(Date date) {
        return getTime(date, DEFAULT_PATTERN);
    }

    public static String getTime(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The text read with the pattern, or null when it does not match. */
    public static Date strToDate(String text, String pattern) {
        if (text == null || pattern == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
