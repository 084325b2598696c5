package com.quavotia.taxidriver.mvp.main.ui.adapter.callback

import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean

/**
 * Taps on a rush (grab) order row.
 */
interface PressRushOrderCallback {
    /** The driver grabs the order. */
    fun onPress(position: Int, bean: HartBackBean?)

    /** The driver wants to see the order's route on the map. */
    fun viewMap(position: Int, bean: HartBackBean?)
}
