package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * "Send code" button that, once [start]ed, is disabled and counts down the seconds ("59 S", "58 S", …) until the
 * code may be asked again; then it shows its own text again and is enabled.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {

    /** Length of the countdown in seconds. */
    var totalSecond = 60

    private var currentSecond = 0
    private var recordText: CharSequence? = null

    fun start() {
        removeCallbacks(this)
        recordText = text
        isEnabled = false
        currentSecond = totalSecond
        post(this)
    }

    fun stop() {
        removeCallbacks(this)
        currentSecond = 0
        if (recordText != null) {
            text = recordText
        }
        isEnabled = true
    }

    override fun run() {
        if (currentSecond <= 0) {
            stop()
        } else {
            text = "$currentSecond $TIME_UNIT"
            currentSecond--
            postDelayed(this, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(this)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TIME_UNIT = "S"
    }
}
