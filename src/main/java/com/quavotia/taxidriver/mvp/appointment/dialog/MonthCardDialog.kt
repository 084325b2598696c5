/*
 * Shows one Result2 order's departure time, start and end addresses, travel dates and ride count,
 * and lets the driver claim it. Callers must set the scene value and the order through the setters
 * before the view is created, because onViewCreated reads both once. Confirming posts the order on
 * a Bus channel whose name ends with the scene value, so only listeners on that exact channel
 * receive it, and then dismisses. onStart sizes the window from viewFullScreen, as full window or
 * as a bottom sheet.
 */
package com.quavotia.taxidriver.mvp.appointment.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quavotia.common.common.bus.Bus
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.appointment.AppointConstant
import com.quavotia.taxidriver.mvp.appointment.bean.Result2
import com.quavotia.taxidriver.mvp.widget.CalendarView
import com.quavotia.taxidriver.utils.TaxiKtUtil

/**
 * 月卡 / 按周订单详情：出发时间、起终点、出行日期、次数。
 * 点"确认"后在 Bus 通道 "MonthCardDialog${sceneValue}" 上发出该订单（MonthCardFragment 据此领取订单）。
 */
class MonthCardDialog : DialogFragment() {

    /** 铺满整个窗口（否则为底部弹窗） */
    var viewFullScreen: Boolean = false

    /**
     * The scene value picks the title, decides whether confirm is shown and ends the Bus channel
     * name. A null scene gives the channel name MonthCardDialognull.
     */
    private var mSceneValue: String? = null
    private var mData: Result2? = null

    fun setMSceneValue(sceneValue: String?) {
        mSceneValue = sceneValue
    }

    fun setData(data: Result2) {
        mData = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_month_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = mData
        // Only the two month-card scene constants get the month-card title. Any other scene, or
        // null, gets the appointment title.
        val isMonthCard = mSceneValue == AppointConstant.monthCardMy04 || mSceneValue == AppointConstant.monthCard02
        view.findViewById<TextView>(R.id.tv_title).text = if (isMonthCard) "月卡订单" else "预约订单"
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismissAllowingStateLoss() }
        val confirm = view.findViewById<View>(R.id.tv_confirm)
        // With no order, the dialog still opens with its title and a working cancel button, but
        // confirm is disabled and no fields are filled.
        if (data == null) {
            confirm.isEnabled = false
            return
        }
        TaxiKtUtil.coverHtmlText(
            data, mSceneValue,
            view.findViewById(R.id.tv_phone),
            view.findViewById(R.id.tv_depart_time),
            view.findViewById(R.id.view_vertical)
        )
        view.findViewById<TextView>(R.id.tv_start_address).text = data.startPointAddress ?: ""
        view.findViewById<TextView>(R.id.tv_end_address).text = data.endPointAddress ?: ""
        view.findViewById<View>(R.id.tv_distance).visibility = View.GONE
        val reserveDate = data.reserveDate
        // A null or empty reserve date hides the whole calendar block instead of showing an empty
        // calendar.
        if (reserveDate.isNullOrEmpty()) {
            view.findViewById<View>(R.id.cl_calendar).visibility = View.GONE
        } else {
            view.findViewById<CalendarView>(R.id.calendar_view).apply {
                isIntercept(true)
                // The single reserve date string becomes a one-item list of selected dates.
                selectMultiData(mutableListOf(reserveDate))
            }
        }
        view.findViewById<TextView>(R.id.tv_valid_time).text = data.travelCycle ?: ""
        // A null count leaves the field blank. A count of 8 is wrapped into the total-times text
        // around the number 8.
        view.findViewById<TextView>(R.id.tv_total_count).text = data.totalCountNum?.let { "共${it}次" } ?: ""
        view.findViewById<View>(R.id.tv_finish_count).visibility = View.GONE
        // 我的订单里只看详情：订单已是自己的，不再领取
        if (mSceneValue == AppointConstant.monthCardMy04 || mSceneValue == AppointConstant.weeksCardMy06) confirm.visibility = View.GONE
        confirm.setOnClickListener {
            // The lambda captures the non-null local data, so a later setData call does not change
            // what is posted. The channel suffix is read from mSceneValue at click time.
            Bus.post("MonthCardDialog${mSceneValue}", data)
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the size set here overrides the window's default. The
        // transparent background removes the default window frame behind the layout.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (viewFullScreen) {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.BOTTOM)
            }
        }
    }
}
