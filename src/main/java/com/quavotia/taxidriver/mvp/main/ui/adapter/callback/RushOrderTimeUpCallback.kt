package com.quavotia.taxidriver.mvp.main.ui.adapter.callback

/**
 * The grab countdown of a rush order ran out.
 */
interface RushOrderTimeUpCallback {
    fun onOrderTimeUp(position: Int, orderId: String?)

    /** Shows the rush list or the news list, whichever has rows. */
    fun rvShowStatus()
}
