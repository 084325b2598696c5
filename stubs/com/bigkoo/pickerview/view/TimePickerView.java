/*
 * Stand-in for Android-PickerView's TimePickerView (not served): wheels for year, month, day, hour, minute and second
 * (the shown ones as setType says), each a WheelView (Android's NumberPicker), kept inside the range; every change is
 * reported to the OnTimeSelectChangeListener. The wheels are the WheelViews with ids year, month, day, hour, min and
 * second in the custom layout, or made here when the layout has none. The picker is shown inside the decor view given
 * (else the activity's content, or a Dialog with isDialog), over a background of the outside colour.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final PickerOptions options;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] low = new int[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private boolean keyBackCancelable = true;
    private boolean showing;
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        start = copy(options.startDate, 1900, 0, 1, 0, 0, 0);
        end = copy(options.endDate, 2100, 11, 31, 23, 59, 59);
        current = copy(options.date, -1, 0, 0, 0, 0, 0);
        clampCurrent();

        root = new FrameLayout(context);
        root.setBackgroundColor(options.outSideColor);
        root.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyBackCancelable && showing) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return false;
        });

        View content = options.layoutRes != 0 ? LayoutInflater.from(context).inflate(options.layoutRes, root, false) : null;
        boolean found = false;
        for (int i = 0; i < 6 && content != null; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View v = id != 0 ? content.findViewById(id) : null;
            wheels[i] = v instanceof WheelView ? (WheelView) v : null;
            found |= wheels[i] != null;
        }
        if (!found) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 6; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            content = row;
        }
        content.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(content, lp);
        for (int i = 0; i < 6; i++) {
            final int field = i;
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setCyclic(false);
            // Below Android 10 the content text size is not applied in this stub, unlike
            // Android-PickerView, which sets it on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSizeSp,
                        context.getResources().getDisplayMetrics()));
            }
            wheels[i].setOnItemSelectedListener(index -> onWheel(field, index));
        }
        refreshWheels(0);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
    }

    public TimePickerView setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
        return this;
    }

    public void show() {
        show(true);
    }

    /**
     * withAnimation is ignored, so the picker always appears without animation here, unlike
     * Android-PickerView, which animates it in when asked.
     */
    public void show(boolean withAnimation) {
        if (showing) {
            return;
        }
        ViewGroup host = options.decorView;
        if (host == null && !options.dialog && options.context instanceof Activity) {
            host = ((Activity) options.context).findViewById(android.R.id.content);
        }
        if (host != null) {
            host.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            dialog = new Dialog(options.context);
            dialog.setContentView(root);
            dialog.setOnDismissListener(d -> showing = false);
            dialog.show();
        }
        showing = true;
        root.requestFocus();
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    private void onWheel(int field, int index) {
        int value = low[field] + index;
        if (FIELDS[field] == Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, value);
        } else {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[field], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampCurrent();
        refreshWheels(field + 1);
        // Only the change listener hears of a turn; nothing in this stub calls the
        // OnTimeSelectListener set on the builder, while Android-PickerView calls it when the
        // choice is confirmed.
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /** Rebuilds the wheels from the given one on, each offering the values the range allows under the wheels above it. */
    private void refreshWheels(int from) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int lo = atStart ? start.get(f) : current.getActualMinimum(f);
            int hi = atEnd ? end.get(f) : current.getActualMaximum(f);
            low[i] = lo;
            if (i >= from && wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = lo; v <= hi; v++) {
                    items.add((f == Calendar.MONTH ? v + 1 : v) + (options.labels[i] == null ? "" : options.labels[i]));
                }
                wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
                wheels[i].setCurrentItem(current.get(f) - lo);
            }
            atStart &= current.get(f) == start.get(f);
            atEnd &= current.get(f) == end.get(f);
        }
    }

    private void clampCurrent() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** A copy of the calendar, or the given fields (year -1: now) when there is none. */
    private static Calendar copy(Calendar from, int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        if (from != null) {
            c.setTimeInMillis(from.getTimeInMillis());
        } else if (year >= 0) {
            c.set(year, month, day, hour, minute, second);
        }
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
