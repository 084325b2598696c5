/*
 * Builds a full-width dialog that shows a carousel of NineBean items with a circle indicator, plus
 * a close icon. The content view is inflated once at construction and filled in showDialog after
 * show. Dismissing destroys the banner. A countdown helper stores its timer in countDownTimer,
 * shows the remaining seconds on a text view, and calls finishCountDown a second after it ends.
 * finishCountDown notifies the listener each time it is called, but it dismisses and cancels only
 * while a timer is stored.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.model.bean.NineBean
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.model.adapter.HomeBannerAdAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class HomeBannerAdDialog {

    class Builder(context: Context, private var dataList: List<NineBean>, private var seconds: Int? = 3) : BaseDialog.Builder<Builder>(context) {
        private var onCountDownOver: OnBannerCountDownOver? = null
        private var banner: Banner<*, *>? = null
        /**
         * The view is inflated with no parent, so its root layout params are dropped, which is why
         * the width is set explicitly.
         */
        private var view: View = LayoutInflater.from(context).inflate(R.layout.layout_dialog_ad, null)
        var countDownTimer: CountDownTimer? = null

        init {
            setContentView(view)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            // The banner is null here if showDialog was never called.
            addOnDismissListener { banner?.destroy() }
        }

        private fun initData(view: View) {
            view.findViewById<ImageView>(R.id.iv_banner_dialog_ad_close).setOnClickListener {
                finishCountDown()
                dismiss()
            }

            banner = view.findViewById(R.id.banner_dialog_ad)
            banner?.setIndicator(CircleIndicator(context))?.setAdapter(HomeBannerAdAdapter(dataList))
        }

        fun showDialog() {
            show()
            initData(view)
        }

        private fun countDown(seconds: Int, tv: TextView) {
            // Multiplying by 1000L keeps the total in Long, and the timer ticks once per second.
            object : CountDownTimer(seconds * 1000L, 1000) {
                override fun onFinish() {
                    // The null check skips the delayed finish if finishCountDown already cleared
                    // the timer.
                    if (countDownTimer != null) Handler(Looper.getMainLooper()).postDelayed({ finishCountDown() }, 1000)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The added 1000 rounds up, so a first tick at 2999 ms gives 3999/1000 = 3 and
                    // shows "3S" rather than "2S".
                    tv.text = "${(millisUntilFinished + 1000) / 1000}S"
                }
            }.apply {
                // The timer is stored before start, so the checks in onFinish and finishCountDown
                // see it.
                this@Builder.countDownTimer = this
                this.start()
            }
        }

        fun finishCountDown() {
            onCountDownOver?.bannerCountDownOver()
            // Nulling the timer makes the dismiss and cancel run only once, so a later call only
            // notifies the listener.
            if (countDownTimer != null) {
                dismiss()
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }

        interface OnBannerCountDownOver {
            fun bannerCountDownOver()
        }
    }
}
