/* Stand-in for WheelView's IPickerViewData (not served): an item that names its own text in a wheel. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
