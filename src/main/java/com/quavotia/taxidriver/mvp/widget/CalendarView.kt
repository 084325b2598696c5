/*
 * Wraps the library month calendar in a header with a title and two arrow buttons, and keeps the
 * title in step with the calendar. initData wires the buttons, initialises the calendar from the
 * current time, and registers this view as its year, month, single-select and multi-select
 * listener. Each year change, month change or day selection rewrites tv_title. selectMultiData and
 * selectOneMonthData turn java.util.Calendar values into library Calendar objects, drop weekend
 * days and push the rest into multi-selection.
 */
package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView as HaibinCalendarView
import com.haibin.calendarview.CalendarView.OnCalendarMultiSelectListener
import com.haibin.calendarview.CalendarView.OnCalendarSelectListener
import com.haibin.calendarview.CalendarView.OnMonthChangeListener
import com.haibin.calendarview.CalendarView.OnYearChangeListener
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.utils.PickerViewUtils
import java.util.Date

class CalendarView : com.quavotia.common.common.widgets.BaseLayout, OnYearChangeListener,
    OnCalendarSelectListener, OnCalendarMultiSelectListener,
    OnMonthChangeListener {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    /**
     * Parsed start date. It stays null until initCalendarView sets it, and both arrow clicks are
     * ignored while it is null.
     */
    private var mDate: Date? = null
    /**
     * Decides whether initData preselects the weekdays of the 30 days starting at the current day.
     */
    private var isSelectMonthData = false

    override fun layoutId(): Int {
        return R.layout.view_calendar_layout
    }

    /**
     * Order matters here: the calendar must be initialised before selectOneMonthData reads its
     * curYear, curMonth and curDay.
     */
    override fun initData(typedArray: TypedArray?) {
        initView()
        val toDay = PickerViewUtils.getTime(Date())
        initCalendarView(toDay)
        if (isSelectMonthData) {
            selectOneMonthData()
        }


    }

    private fun initView() {
        // iv_calendar_left pages the calendar back with scrollToPre, and iv_title_left_back pages
        // it forward with scrollToNext.
        findViewById<ImageView>(R.id.iv_calendar_left).setOnClickListener {
            if (mDate == null) return@setOnClickListener
            findViewById<HaibinCalendarView>(R.id.calendarViewSimple).scrollToPre(true)
        }

        findViewById<ImageView>(R.id.iv_title_left_back).setOnClickListener {
            if (mDate == null) return@setOnClickListener
            findViewById<HaibinCalendarView>(R.id.calendarViewSimple).scrollToNext(true)
        }

    }

    private fun initCalendarView(curTime: String) {
        // mDate is whatever strToDate returns for the pattern yyyy-MM-dd HH:mm. If that is null,
        // the arrow buttons stay inert.
        mDate = PickerViewUtils.strToDate(curTime, "yyyy-MM-dd HH:mm")
        findViewById<HaibinCalendarView>(R.id.calendarViewSimple).init(mDate)
        findViewById<HaibinCalendarView>(R.id.calendarViewSimple).setOnYearChangeListener(this)
        findViewById<HaibinCalendarView>(R.id.calendarViewSimple).setOnCalendarSelectListener(this)
        findViewById<HaibinCalendarView>(R.id.calendarViewSimple).setOnCalendarMultiSelectListener(this)
        findViewById<HaibinCalendarView>(R.id.calendarViewSimple).setOnMonthChangeListener(this)
        findViewById<TextView>(R.id.tv_title).text =
            "${findViewById<HaibinCalendarView>(R.id.calendarViewSimple).curYear}年${findViewById<HaibinCalendarView>(R.id.calendarViewSimple).curMonth}月"


    }

    override fun onYearChange(year: Int) {
        findViewById<TextView>(R.id.tv_title).text =
            "${year}年${findViewById<HaibinCalendarView>(R.id.calendarViewSimple).curMonth}月"

    }

    override fun onCalendarOutOfRange(calendar: Calendar) {

    }

    /**
     * A selected day replaces the title with month and day, so the year stays hidden until the
     * next year or month change.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        findViewById<TextView>(R.id.tv_title).text =
            "${calendar.month}月${calendar.day}日"

    }

    override fun onMonthChange(year: Int, month: Int) {
        findViewById<TextView>(R.id.tv_title).text =
            "${year}年${month}月"

    }


    override fun onCalendarMultiSelectOutOfRange(calendar: Calendar) {

    }

    override fun onMultiSelectOutOfSize(calendar: Calendar, maxSize: Int) {

    }

    override fun onCalendarMultiSelect(calendar: Calendar, curSize: Int, maxSize: Int) {

    }

    override fun attrId(): IntArray? {
        return null
    }

    fun isIntercept(isIntercept: Boolean) {
        findViewById<HaibinCalendarView>(R.id.calendarViewSimple).isIntercept = isIntercept
    }

    /**
     * Each string is parsed with the default yyyy-MM-dd pattern. The month gets +1 because
     * java.util.Calendar.MONTH counts from 0, so MONTH 2 becomes library month 3. Weekend days are
     * skipped.
     */
    fun selectMultiData(mutableList: MutableList<String>) {
        val listData = mutableList.map {
            strToCalendar(it)

        }
        val list = mutableListOf<Calendar>()
        listData.forEach {
            val selectCalendar = Calendar()
            selectCalendar.year = it.get(java.util.Calendar.YEAR)
            selectCalendar.month = it.get(java.util.Calendar.MONTH) + 1
            selectCalendar.day = it.get(java.util.Calendar.DAY_OF_MONTH)
            if (!CalendarUtil.isWeekend(selectCalendar)) {
                list.add(selectCalendar)
            }
        }
        findViewById<HaibinCalendarView>(R.id.calendarViewSimple).putMultiSelect(*list.toTypedArray())
    }

    /**
     * If strToDate gives null, the returned Calendar keeps the current moment, so an unparseable
     * string selects today.
     */
    fun strToCalendar(
        strDate: String,
        format: String = "yyyy-MM-dd"
    ): java.util.Calendar {
        val instance = java.util.Calendar.getInstance()
        PickerViewUtils.strToDate(strDate, format)?.run {
            instance.time = this
        }
        return instance

    }

    /**
     * Adds 0 to 29 to curDay in DAY_OF_MONTH, and the lenient java.util.Calendar rolls any
     * overflow forward. For example, in a 31-day month, curDay 25 plus 10 lands on day 4 of the
     * next month.
     */
    private fun selectOneMonthData() {
        val listData = (0..29).map {
            java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.YEAR, findViewById<HaibinCalendarView>(R.id.calendarViewSimple).curYear)
                set(
                    java.util.Calendar.MONTH,
                    findViewById<HaibinCalendarView>(R.id.calendarViewSimple).curMonth
                )
                set(
                    java.util.Calendar.DAY_OF_MONTH,
                    findViewById<HaibinCalendarView>(R.id.calendarViewSimple).curDay + it
                )
                Log.e(
                    "jsc",
                    "MultiActivity-abc-year:${get(java.util.Calendar.YEAR)}month:${get(java.util.Calendar.MONTH)}day:${get(
                        java.util.Calendar.DAY_OF_MONTH
                    )}"
                )
            }

        }
        // MONTH is copied back without an offset, matching how curMonth was written in above.
        // Weekend days are filtered out before putMultiSelect.
        val selectData = listData.map {
            val selectCalendar = Calendar()
            selectCalendar.year = it.get(java.util.Calendar.YEAR)
            selectCalendar.month = it.get(java.util.Calendar.MONTH)
            selectCalendar.day = it.get(java.util.Calendar.DAY_OF_MONTH)
            selectCalendar
        }.filter { !CalendarUtil.isWeekend(it) }
        findViewById<HaibinCalendarView>(R.id.calendarViewSimple).putMultiSelect(*selectData.toTypedArray())
    }

}
