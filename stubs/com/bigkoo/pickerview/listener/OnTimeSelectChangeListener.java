/* Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served): the date as the wheels now show it. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
