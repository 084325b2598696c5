/*
 * Formats an epoch-millisecond Long as text in the default locale.
 */
package com.quavotia.common.ext

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 转换成时间格式
 */
fun Long.toDateTime(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}
