/*
 * Stand-in for haibin CalendarView's CalendarView (not served; the app's callers use a modified copy with init(Date)
 * and setIntercept). It shows Android's CalendarView. The "current" day is the one given to init (today by default);
 * scrollToPre/scrollToNext move the shown month and report month and year changes; a tapped day is reported as
 * selected and, when a multi-select listener is set, toggled in the multi-selection that putMultiSelect adds to.
 * With intercept set, taps do not reach the calendar.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps two java.util.Calendar values: current, set only by init and read by the getCur methods,
 * and shown, which only scrollToPre and scrollToNext move, always to the first of a month. A
 * tapped day becomes a haibin Calendar whose month is 1-based.
 */
public class CalendarView extends FrameLayout {

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final android.widget.CalendarView calendar;
    private final Set<Calendar> multiSelected = new LinkedHashSet<>();
    private final java.util.Calendar current = java.util.Calendar.getInstance();
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private OnYearChangeListener yearListener;
    private OnCalendarSelectListener selectListener;
    private OnCalendarMultiSelectListener multiSelectListener;
    private OnMonthChangeListener monthListener;
    private boolean intercept;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = new android.widget.CalendarView(context);
        addView(calendar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> onDayTapped(year, month + 1, dayOfMonth));
    }

    public void init(Date date) {
        current.setTime(date == null ? new Date() : date);
        shown.setTime(current.getTime());
        calendar.setDate(current.getTimeInMillis(), false, true);
    }

    public int getCurYear() {
        return current.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return current.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return current.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1, smoothScroll);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1, smoothScroll);
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        multiSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public boolean isIntercept() {
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar c : calendars) {
            if (c != null) {
                multiSelected.add(c);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return intercept || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return intercept || super.onTouchEvent(event);
    }

    private void moveMonth(int delta, boolean smooth) {
        int oldYear = shown.get(java.util.Calendar.YEAR);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        shown.add(java.util.Calendar.MONTH, delta);
        calendar.setDate(shown.getTimeInMillis(), smooth, true);
        int year = shown.get(java.util.Calendar.YEAR);
        if (monthListener != null) {
            monthListener.onMonthChange(year, shown.get(java.util.Calendar.MONTH) + 1);
        }
        if (year != oldYear && yearListener != null) {
            yearListener.onYearChange(year);
        }
    }

    private void onDayTapped(int year, int month, int day) {
        Calendar tapped = new Calendar();
        tapped.setYear(year);
        tapped.setMonth(month);
        tapped.setDay(day);
        if (multiSelectListener != null) {
            if (!multiSelected.remove(tapped)) {
                multiSelected.add(tapped);
            }
            // The maximum is always reported as Integer.MAX_VALUE, and onMultiSelectOutOfSize,
            // onCalendarMultiSelectOutOfRange and onCalendarOutOfRange are never called in this
            // stub, whereas the library reports a size limit and days outside its range through
            // them.
            multiSelectListener.onCalendarMultiSelect(tapped, multiSelected.size(), Integer.MAX_VALUE);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(tapped, true);
        }
    }
}
