/* Stand-in for haibin CalendarView's CalendarUtil (not served): whether a day is a Saturday or Sunday. */
package com.haibin.calendarview;

public final class CalendarUtil {

    private CalendarUtil() {
    }

    public static boolean isWeekend(Calendar calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        int weekday = c.get(java.util.Calendar.DAY_OF_WEEK);
        return weekday == java.util.Calendar.SATURDAY || weekday == java.util.Calendar.SUNDAY;
    }
}
