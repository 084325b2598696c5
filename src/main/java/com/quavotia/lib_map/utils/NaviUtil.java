package com.quavotia.lib_map.utils;

import android.location.Location;

import com.amap.api.navi.model.NaviLatLng;

import java.util.Locale;

/**
 * Navigation helpers: straight-line distance and distance texts.
 */
public class NaviUtil {

    private NaviUtil() {
    }

    /**
     * Straight-line distance in metres between two points (WGS84 ellipsoid).
     */
    public static float calculateDistance(NaviLatLng start, NaviLatLng end) {
        if (start == null || end == null) {
            return 0f;
        }
        float[] result = new float[1];
        Location.distanceBetween(start.getLatitude(), start.getLongitude(), end.getLatitude(), end.getLongitude(), result);
        return result[0];
    }

    /**
     * Remaining route distance: "850米", "12.3公里".
     */
    public static String formatKM(int meters) {
        if (meters >= 1000) {
            return String.format(Locale.CHINA, "%.1f公里", meters / 1000d);
        }
        return Math.max(meters, 0) + "米";
    }

    /**
     * Distance to the next manoeuvre, short units: "850m", "1.2km".
     */
    public static String formatKMM(int meters) {
        if (meters >= 1000) {
            return String.format(Locale.CHINA, "%.1fkm", meters / 1000d);
        }
        return Math.max(meters, 0) + "m";
    }

    /**
     * Distance to the next manoeuvre, spoken form: "850米", "1.2公里".
     */
    public static String formatKMS(int meters) {
        return formatKM(meters);
    }
}
