/* Part of the Android-PickerView stand-in (not served): what a picker builder collected. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Built from the context, while the library's PickerOptions takes the build type and from it a
 * default layout; here layoutRes stays 0 unless set.
 */
public final class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public int dividerColor;
    public int contentTextSizeSp = 18;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean alphaGradient;
    public boolean dialog;
    public ViewGroup decorView;
    public int outSideColor = 0x7F000000;
    public boolean outSideCancelable = true;
    public String titleText;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
