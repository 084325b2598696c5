/* Stand-in for Android-PickerView's CustomListener (not served): lets the app wire the custom layout of a picker. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
