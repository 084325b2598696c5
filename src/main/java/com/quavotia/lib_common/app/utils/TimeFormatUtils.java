package com.quavotia.lib_common.app.utils;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Time formatting and arithmetic.
 */
public class TimeFormatUtils {

    /** Form of the stored "last shown" times (UPDATE_TIME, AUTO_UPDATE_TIME). */
    private static final String UPDATE_TIME = "yyyy-MM-dd HH:mm";

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1. SUNDAY is 1 there, so Sunday comes first.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeFormatUtils() {
    }

    /** Now, as yyyy-MM-dd HH:mm (the form timeInterval reads back). */
    public static String getCurrentUpdateTime() {
        return getCurrentUpdateTime(UPDATE_TIME);
    }

    /** Now, in the given SimpleDateFormat pattern. */
    public static String getCurrentUpdateTime(String pattern) {
        return DateFormatUtils.format(new Date(), pattern);
    }

    /**
     * A waiting time in seconds as text: "45秒", "3分05秒", "1小时02分05秒".
     */
    public static String startPointTimeFormat(long seconds) {
        // Negative input shows as "0秒".
        if (seconds < 0) {
            seconds = 0;
        }
        // e.g. 3725 s -> 1 h, 2 min, 5 s -> "1小时02分05秒". 125 s -> "2分05秒".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format("%d小时%02d分%02d秒", hours, minutes, secs);
        }
        if (minutes > 0) {
            return String.format("%d分%02d秒", minutes, secs);
        }
        return secs + "秒";
    }

    /**
     * Today moved by {@code dayOffset} days, as yyyy-MM-dd (0 today, -1 yesterday).
     */
    public static String getCalculateTime(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return DateFormatUtils.format(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * A server date/time re-written in {@code pattern} ("2021-06-01 07:30:00", "HH:mm" -> "07:30").
     * Unreadable input is returned as is.
     */
    public static String strToDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = DateFormatUtils.parse(time, TimeZone.getDefault());
        return date == null ? time : DateFormatUtils.format(date, pattern);
    }

    /**
     * A server date as "MM月dd日" ("2021-06-01" -> "06月01日").
     */
    public static String strToDate2(String time) {
        return strToDate(time, "MM月dd日");
    }

    /**
     * The weekday of a server date: "周一" … "周日"; "" when unreadable.
     */
    public static String getWeekOfDate(String time) {
        Date date = DateFormatUtils.parse(time, TimeZone.getDefault());
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK is 1..7, so the index stays in 0..6.
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Hours elapsed since {@code time} (yyyy-MM-dd HH:mm or any readable form); a huge value when
     * the time cannot be read, so that "more than N hours ago" checks pass.
     */
    public static double timeInterval(String time) {
        Date date = DateFormatUtils.parse(time, TimeZone.getDefault());
        if (date == null) {
            return Double.MAX_VALUE;
        }
        // Milliseconds to hours, e.g. 90 minutes ago -> 1.5. A future time gives a negative value.
        return (System.currentTimeMillis() - date.getTime()) / 3600000d;
    }

    /**
     * Whole calendar days from {@code time} (yyyy-MM-dd …) to today; 0 for today, and a huge
     * value when the time cannot be read.
     */
    public static int timeIntervalDay(String time) {
        Date date = DateFormatUtils.parse(time, TimeZone.getDefault());
        if (date == null) {
            return Integer.MAX_VALUE;
        }
        Calendar then = startOfDay(date);
        Calendar today = startOfDay(new Date());
        // Both ends are at local midnight. The extra half day rounds to the nearest day, so a 23-
        // or 25-hour day across a DST change still counts as one. Two days ago: (48 h + 12 h) / 24
        // h = 2.
        long days = (today.getTimeInMillis() - then.getTimeInMillis() + 12 * 3600000L) / (24 * 3600000L);
        return (int) days;
    }

    /**
     * The first moment of the current month, yyyy-MM-01 00:00:00.
     */
    public static String getCurrentFirstDay() {
        // The "yyyy-MM" of now followed by "-01 00:00:00".
        return getCurrentUpdateTime("yyyy-MM") + "-01 00:00:00";
    }

    /**
     * A remaining duration in seconds as text: "1小时5分钟", "12分钟", "1分钟" (at least one minute).
     */
    public static String getRetainTime(int seconds) {
        // Rounds up to whole minutes: 61 s -> 2. Zero or negative input becomes 1 minute below.
        // 3900 s -> 65 min -> "1小时5分钟". 3600 s -> "1小时".
        int minutes = (seconds + 59) / 60;
        if (minutes <= 0) {
            minutes = 1;
        }
        int hours = minutes / 60;
        minutes = minutes % 60;
        if (hours > 0) {
            return minutes > 0 ? hours + "小时" + minutes + "分钟" : hours + "小时";
        }
        return minutes + "分钟";
    }

    /**
     * A server date/time as a Calendar; the epoch when it cannot be read.
     */
    public static Calendar canvertStrCalendar(String time) {
        Calendar calendar = Calendar.getInstance();
        Date date = DateFormatUtils.parse(time, TimeZone.getDefault());
        // Epoch 0 on failure, so the result compares as older than any real time.
        calendar.setTimeInMillis(date == null ? 0L : date.getTime());
        return calendar;
    }

    /**
     * Local midnight of the date's day, in the default time zone.
     */
    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
