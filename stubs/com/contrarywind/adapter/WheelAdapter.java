/* Stand-in for WheelView's WheelAdapter (not served): the items a WheelView offers. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
