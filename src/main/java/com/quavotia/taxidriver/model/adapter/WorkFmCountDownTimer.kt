/*
 * Counts down the work-list label over 11 seconds in one-second ticks. On expiry, if the adapter
 * still holds a timer, it marks the adapter timed out and runs its finish path.
 */
package com.quavotia.taxidriver.model.adapter

import android.os.CountDownTimer
import android.widget.TextView

class WorkFmCountDownTimer(
    private val tv: TextView,
    private val adapter: WorkFmAdapter
) : CountDownTimer(11000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Shows whole seconds by integer division; for example, 10999 ms shows 10.
        tv.text = "导航去接${millisUntilFinished / 1000}S"
    }

    override fun onFinish() {
        if(adapter.countDownTimer != null){
            adapter.isTimeUp = true
            adapter.finishCountDown()
        }
    }
}
