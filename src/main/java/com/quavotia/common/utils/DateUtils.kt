/*
 * Formats a Date in the default locale with a new SimpleDateFormat per call; Java callers get
 * overloads for the defaulted arguments.
 */
package com.quavotia.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化
 */
object DateUtils {

    @JvmStatic
    @JvmOverloads
    fun getDateFormat(date: Date = Date(), format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }
}
