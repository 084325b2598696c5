/*
 * Computes approximate sunrise and sunset clock times for today at a given latitude and longitude.
 * calculateSunTimes turns the calendar date at noon into a day count and gets the sun's position
 * and declination from computeSunPosition. It takes a half-day angle from hourAngle and places
 * rise and set symmetrically around noon. setTime then splits each fractional hour into the hour
 * and minute fields of a new SunTimes. computeSunPosition stores sunLongitude in a field, which
 * calculateSunTimes reads afterwards, so it must run first.
 */
package com.baidu.navisdk.module.ar.utils;

import java.util.Calendar;

/**
 * 计算日出日落时间
 */
public class SunCalculator {
    private static SunCalculator instance;

    private SunCalculator() {
    }

    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static SunCalculator getInstance() {
        if (instance == null) {
            instance = new SunCalculator();
        }
        return instance;
    }

    /**
     * Created fresh by each calculateSunTimes call and filled only through setTime; it is an inner
     * class, so it needs an enclosing SunCalculator.
     */
    public class SunTimes {
        /**
         * sunrise time
         */
        private TimeValue startHour = new TimeValue();
        private TimeValue startMinute = new TimeValue();

        /**
         * sunset time
         */
        private TimeValue endHour = new TimeValue();
        private TimeValue endMinute = new TimeValue();

        /**
         * @return the endHour
         */
        public int getEndHour() {
            return endHour.getValue();
        }

        /**
         * @return the endMinute
         */
        public int getEndMinute() {
            return endMinute.getValue();
        }

        /**
         * @return the startHour
         */
        public int getStartHour() {
            return startHour.getValue();
        }

        /**
         * @return the startMinute
         */
        public int getStartMinute() {
            return startMinute.getValue();
        }
    }

    /**
     * Mutable holder, so that setTime can write into the fields of SunTimes that it is passed.
     */
    private class TimeValue {
        int value;

        public int getValue() {
            return value;
        }
    }

    /**
     * Written by computeSunPosition and read again by calculateSunTimes when it derives
     * equationOfTime.
     */
    private double sunLongitude;
    private double meanAnomaly;
    private double timeCorrection;

    private double normalizeAngle(double angle) { // normalize an angle between
        // 0 and 2pi
        double norm = angle / (2 * Math.PI);
        // Keeps only the fractional turn: 7π gives norm 3.5 and then π, while -π/2 gives -π/2
        // before the wrap below lifts it to 3π/2.
        double norm_angle = (norm - (long) norm) * 2 * Math.PI;
        if (norm_angle < 0) {
            norm_angle = norm_angle + 2 * Math.PI;
        }
        return norm_angle;
    }

    /**
     * gamma is in degrees and decl in radians; a fraction of 0 returns π/2, which
     * calculateSunTimes turns into 6 hours either side of noon.
     */
    private double hourAngle(double gamma, double decl) {
        double perturbation;
        if (gamma < 0.0) {
            perturbation = -0.014515321612419507;
        } else {
            perturbation = 0.014515321612419507;
        }
        double fraction = Math.tan(decl + perturbation)
                * Math.tan(gamma * (Math.PI / 180.0));
        // Pins fractions near 1 to exactly 1, so asin gives π/2 and the result is π, or 12 hours
        // each side.
        if (fraction > 0.99999)
            fraction = 1.0;
        return Math.asin(fraction) + (Math.PI / 2.0);
    }

    /**
     * Day count for the given date and hour, relative to an epoch around the year 2000.
     */
    private double toJulianDay(int year, int mon, int day, float hour) {
        // Integer division makes (mon+9)/12 equal 0 for January and February and 1 from March on;
        // with hour 12, the added 0.5 cancels the .5 offset.
        return ((mon + 9) / 12 + year) * -7 / 4 + mon * 275 / 9 + day
                + year * 367L - 730531.5
                + hour / 24.0;
    }

    private double computeSunPosition(double jd) {
        sunLongitude = normalizeAngle(0.017202792393721557 * jd + 4.894967873435816);
        meanAnomaly = normalizeAngle(jd * 0.017201970343643867 + 6.240040768070287);

        double position = sunLongitude + Math.sin(meanAnomaly) * 0.03342305517569141
                + Math.sin(meanAnomaly * 2.0) * 0.00034906585039886593;
        return normalizeAngle(position);
    }

    /**
     * For time 6.75 and zoneDiff 0, this gives hour 6 and minute 45; minutes are truncated, and
     * only the hour is shifted by zoneDiff.
     */
    private void setTime(double time, int zoneDiff, TimeValue hr, TimeValue m) {
        int hours;
        double minutes;
        hours = (int) time;
        hours = hours + zoneDiff;
        minutes = time - (int) time;
        minutes = minutes * 60.0;
        hr.value = hours;
        m.value = (int) minutes;
    }

    public SunTimes calculateSunTimes(double latitude, double longitude) {

        SunTimes times = new SunTimes();

        Calendar c = Calendar.getInstance();

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        // The cast truncates toward zero: longitude 116.4 gives 8.76, then zoneProbe 8 and
        // zoneDiff 0.
        int zoneProbe = (int) ((longitude / 15.0) + 1);
        int zoneDiff = 8 - zoneProbe;

        // The year, month and day above come from the device's default calendar.
        double julianDay = toJulianDay(year, month, day, 12);
        double latitudeAngle = latitude;
        double longitudeAngle = longitude;

        double sunPosition = computeSunPosition(julianDay);
        double rightAscension = 0.4090877233749509 - julianDay
                * 6.981317007977318e-09;
        double latAscension = Math.atan2(
                Math.cos(rightAscension) * Math.sin(sunPosition),
                Math.cos(sunPosition));
        double declination = Math.asin(Math.sin(rightAscension)
                * Math.sin(sunPosition));
        double equationOfTime = 1440.0
                * (1.0 - ((sunLongitude - latAscension) + ((sunLongitude < Math.PI) ? 2.0 * Math.PI
                : 0.0)) / (2.0 * Math.PI));
        double haxis = hourAngle(latitudeAngle, declination);

        timeCorrection = 57.29577951308232 * haxis / 7.5;
        if (timeCorrection < 0.0001) {
            timeCorrection = 0.0;
        }

        // Multiplying haxis by 12/π turns radians into hours, so π/2 puts rise at 6 hours before
        // the shifted noon and set at 6 hours after it.
        double riseTime = 12.0 - (haxis * 12.0 / Math.PI) + zoneProbe
                - (longitudeAngle / 15.0) + (equationOfTime / 60.0);

        double setTime = 12.0 + (haxis * 12.0 / Math.PI) + zoneProbe
                - (longitudeAngle / 15.0) + (equationOfTime / 60.0);

        // Each time is reduced by at most one 24-hour step, and only when it exceeds 24.
        if (riseTime > 24.0)
            riseTime = riseTime - 24.0;
        if (setTime > 24.0)
            setTime = setTime - 24.0;

        setTime(riseTime, zoneDiff, times.startHour, times.startMinute);
        setTime(setTime, zoneDiff, times.endHour, times.endMinute);

        return times;
    }
}
