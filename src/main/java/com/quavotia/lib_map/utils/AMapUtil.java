package com.quavotia.lib_map.utils;

import java.util.Locale;

/**
 * Distance / duration texts of route results (Baidu and AMap routes alike: metres, seconds).
 */
public class AMapUtil {

    /** average urban speed used when a route gives no duration: 30 km/h in m/s */
    private static final double DEFAULT_SPEED = 30 * 1000 / 3600d;

    private AMapUtil() {
    }

    /**
     * 850 -> "850米", 1234 -> "1.2公里", 12345 -> "12公里"
     */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter < 0) {
            lenMeter = 0;
        }
        if (lenMeter >= 10000) {
            return Math.round(lenMeter / 1000d) + "公里";
        }
        if (lenMeter >= 1000) {
            return String.format(Locale.CHINA, "%.1f公里", lenMeter / 1000d);
        }
        return lenMeter + "米";
    }

    /**
     * A duration as "1小时5分钟" / "12分钟" (at least "1分钟"); when the route gives no duration it is
     * estimated from the distance.
     */
    public static String getFriendlyTime(int second, int lenMeter) {
        int seconds = second;
        if (seconds <= 0 && lenMeter > 0) {
            seconds = (int) Math.round(lenMeter / DEFAULT_SPEED);
        }
        int minutes = Math.max(1, (seconds + 59) / 60);
        int hours = minutes / 60;
        minutes %= 60;
        if (hours > 0) {
            return minutes > 0 ? hours + "小时" + minutes + "分钟" : hours + "小时";
        }
        return minutes + "分钟";
    }

    /**
     * A dispatch distance in kilometres with two decimals: 1234 -> "1.23KM".
     */
    public static String getDispatchLength(int lenMeter) {
        return String.format(Locale.CHINA, "%.2fKM", lenMeter / 1000d);
    }
}
