/* Stand-in for WheelView's OnItemSelectedListener (not served): the index the wheel settled on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
