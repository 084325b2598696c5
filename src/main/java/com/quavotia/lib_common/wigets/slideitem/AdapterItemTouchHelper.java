package com.quavotia.lib_common.wigets.slideitem;

/**
 * Swipe-to-dismiss hook of the adapters: the item at {@code position} was swiped away.
 */
public interface AdapterItemTouchHelper {

    /**
     * position is the swiped row's adapter position at swipe time.
     */
    void onItemDissmiss(int position);
}
