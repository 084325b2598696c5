package com.quavotia.lib_common.app.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers of the bill / operating-record screens.
 * (Not the same method set as com.quavotia.common.util.DateFormatUtils.)
 */
public class DateFormatUtils {

    static final String FULL = "yyyy-MM-dd HH:mm:ss";

    /** Local-time patterns tried, in this order, when reading a server date. */
    private static final String[] LOCAL_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss.SSS", FULL, "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyyMMddHHmmss", "yyyyMMdd",
            "HH:mm:ss", "HH:mm"};

    /** ISO-8601 patterns with a zone ("Z", "+08:00" or "+0800"). */
    private static final String[] ISO_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ"};
    private static final String[] ISO_NO_ZONE = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"};

    /** java.util.Date#toString(), e.g. "Mon May 31 16:12:00 CST 2021" */
    private static final String JAVA_DEFAULT = "EEE MMM dd HH:mm:ss zzz yyyy";

    private DateFormatUtils() {
    }

    /** yyyy-MM-dd */
    public static String getDay(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** yyyyMMdd as a number (20210531), so that two days compare as ints */
    public static int getDayInt(Date date) {
        return Integer.parseInt(format(date, "yyyyMMdd"));
    }

    /** yyyy-MM */
    public static String getMonth(Date date) {
        return format(date, "yyyy-MM");
    }

    /** yyyyMMdd */
    public static String getDate(Date date) {
        return format(date, "yyyyMMdd");
    }

    /**
     * Today moved by {@code days} days (negative: into the past).
     */
    public static Calendar addOneDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    /**
     * A UTC time from the server ("2021-05-31T08:12:00.000+0000", "2021-05-31T08:12:00Z",
     * "2021-05-31 08:12:00") in local time, yyyy-MM-dd HH:mm:ss. Unreadable input is returned as is.
     */
    public static String canvertUTC(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }
        Date date = parse(utcTime, TimeZone.getTimeZone("UTC"));
        return date == null ? utcTime : format(date, FULL);
    }

    /**
     * A server time in Java's default Date form ("Mon May 31 16:12:00 CST 2021") or any of the
     * usual forms, as yyyy-MM-dd HH:mm:ss. Unreadable input is returned as is.
     */
    public static String canvertDefault(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time, TimeZone.getDefault());
        return date == null ? time : format(date, FULL);
    }

    /**
     * Same as {@link #canvertDefault(String)}: the time shown in the device's zone.
     */
    public static String defaultToLocal(String time) {
        return canvertDefault(time);
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date == null ? new Date() : date);
    }

    /**
     * Reads a date in any of the known forms; times without a zone are taken in {@code zone}.
     * Null when none fits.
     */
    static Date parse(String text, TimeZone zone) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String value = text.trim();
        for (String pattern : ISO_PATTERNS) {
            Date date = parseExact(value, pattern, null, Locale.US);
            if (date != null) {
                return date;
            }
        }
        for (String pattern : ISO_NO_ZONE) {
            Date date = parseExact(value, pattern, zone, Locale.US);
            if (date != null) {
                return date;
            }
        }
        Date javaDefault = parseExact(value, JAVA_DEFAULT, null, Locale.US);
        if (javaDefault != null) {
            return javaDefault;
        }
        for (String pattern : LOCAL_PATTERNS) {
            Date date = parseExact(value, pattern, zone, Locale.CHINA);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    private static Date parseExact(String value, String pattern, TimeZone zone, Locale locale) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
            format.setLenient(false);
            if (zone != null) {
                format.setTimeZone(zone);
            }
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            return date != null && position.getIndex() == value.length() ? date : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
