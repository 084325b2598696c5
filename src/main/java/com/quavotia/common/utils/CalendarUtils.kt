/*
 * Reads year, month and day from one Calendar captured when the object is built, so an instance
 * keeps reporting that date; create a new one for the current date.
 */
package com.quavotia.common.utils

import java.util.Calendar

/**
 * 创建时的日期（年、月、日）；month 与 Calendar 一致，从 0 开始
 */
class CalendarUtils {

    private val calendar: Calendar = Calendar.getInstance()

    val year: Int
        get() = calendar.get(Calendar.YEAR)

    val month: Int
        get() = calendar.get(Calendar.MONTH)

    val dayOfMonth: Int
        get() = calendar.get(Calendar.DAY_OF_MONTH)
}
