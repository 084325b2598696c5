/*
 * Shows a bottom-anchored dialog that embeds a year-month-day wheel picker and passes the picked
 * date, as a string, to a listener when the user confirms. Callers chain setOnDateChoiseLisenter
 * and then call showDialog, which wires the buttons and builds the picker before the dialog
 * appears. The picker writes choisedDate on every wheel change, so the confirm handler only reads
 * that field. The quit button dismisses without calling the listener.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.utils.CalendarUtils
import com.quavotia.lib_common.app.utils.DateFormatUtils
import com.quavotia.taxidriver.R

import java.util.Calendar
import java.util.Date

class BottomChoiseDateDialog {
    class Builder(context: Context) : BaseDialog.Builder<HomeBannerAdDialog.Builder>(context) {
        private var calender: CalendarUtils = CalendarUtils()
        /**
         * Formatted date under the wheels. It is seeded in initCalender and updated on each wheel
         * change, and stays null until showDialog runs.
         */
        private var choisedDate: String? = null
        private var mChoiseDateLisenter: OnChoiseDateLisenter? = null
        /**
         * initWidgets must run before show() because it attaches the picker to the frame inside
         * the content view set in init.
         */
        fun showDialog() {
            initWidgets()
            show()
        }

        fun setOnDateChoiseLisenter(mChoiseDateLisenter: OnChoiseDateLisenter): Builder {
            this.mChoiseDateLisenter = mChoiseDateLisenter
            return this
        }

        init {
            setContentView(R.layout.view_dialog_bottom_choise_date)
            // 80 = Gravity.BOTTOM
            setGravity(80)
            setCancelable(true)
        }

        private fun initWidgets() {
            contentView
                .findViewById<TextView>(R.id.tvBottomChoiseDateConfirm)
                .setOnClickListener { v: View? ->
                    if (choisedDate != null && mChoiseDateLisenter != null) {
                        mChoiseDateLisenter!!.onChoiseData(choisedDate!!)
                    }
                    dialog?.dismiss()
                }
            contentView
                .findViewById<TextView>(R.id.tvBottomChoiseDateQuite)
                .setOnClickListener { v: View? -> dialog?.dismiss() }
            initCalender(contentView.findViewById<FrameLayout>(R.id.fmBottomChoiseDate))
        }

        private fun initCalender(fmBottomChoiseDate: FrameLayout) {
            // The wheels open on the current moment, and choisedDate already holds that date, so
            // confirming without scrolling still reports a value.
            val selectedDate: Calendar = Calendar.getInstance()
            val startDate: Calendar = Calendar.getInstance()
            // Calendar months are zero-based, so (1990, 0, 1) is 1 January 1990, the earliest
            // selectable day.
            startDate.set(1990, 0, 1)
            val endDate: Calendar = Calendar.getInstance()
            endDate.set(calender.year, calender.month, calender.dayOfMonth)
            choisedDate = DateFormatUtils.getDate(selectedDate.time)
            // The select callback is empty because the result comes from the change listener below
            // instead.
            val pvTime: TimePickerView = TimePickerBuilder(context) { date: Date?, v: View? -> }
                .setLayoutRes(R.layout.layout_choise_billdate_time) { v: View? -> }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(Color.parseColor("#F2F5F8"))
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setTimeSelectChangeListener(
                    OnTimeSelectChangeListener { date: Date? ->
                        choisedDate = DateFormatUtils.getDate(date)
                    })
                .isAlphaGradient(true)
                .isDialog(false)
                .setRangDate(startDate, endDate)
                .setDecorView(fmBottomChoiseDate)
                .setOutSideColor(0)
                .setOutSideCancelable(false)
                .build()
            pvTime.setKeyBackCancelable(false)
            pvTime.show()
        }


        interface OnChoiseDateLisenter {
            fun onChoiseData(data: String)
        }


    }
}
