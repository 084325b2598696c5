/*
 * Runs a rush-order row's grab countdown in one-second ticks. Each tick writes the whole seconds
 * left into the holder's countdown text. When time runs out, the order id is reported through the
 * adapter's callback.
 */
package com.quavotia.taxidriver.model.adapter

import android.os.CountDownTimer
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean

class RushOrderPolyAdapterBindCountViewClosure(
    private val holder: RushOrderPolyAdapter.ViewHolder,
    private val orderBean: HartBackBean?,
    private val adapter: RushOrderPolyAdapter,
    private val time: Long,
):
    CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // A position of -1 means the holder is no longer bound to a row, so the timer stored on
        // the holder is cancelled. The text is still written on this tick.
        if (holder.adapterPosition == -1 && holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
        }
        holder.tvCountDown.text = "抢单" + millisUntilFinished / 1000 + "s"
    }

    override fun onFinish() {
        // When the bean or its order id is null, only a log line is written and the callback is
        // not called.
        if (orderBean?.order_id != null) {
            LogCcUtils.i("jsc_0602", "orderBean?.order_id!=null2")
            adapter.mCallback.onOrderTimeUp(holder.adapterPosition, orderBean.order_id)
        } else {
            LogCcUtils.i("jsc_0602", "orderBean?.order_id==null2")
        }
    }
}
