/*
 * Masks personal strings (names, phone numbers, ID numbers, plate numbers) and reformats compact
 * dates with "-" or "." separators. Each function works alone on its receiver, shares no state and
 * returns a fallback instead of throwing, except where noted. Masking functions return "未知" when
 * the input is blank or has an unexpected length, while the date functions return "".
 */
package com.quavotia.common.ext

import com.quavotia.common.utils.LogUtils

fun String.starName(): String =
    StringBuilder().let { builder ->
        if (isBlank()) "未知"
        else {
            (this.indices.start until this.lastIndex).forEach { builder.append("*") }
            builder.append(this[length - 1])
        }
    }.toString()


fun String.tailNumber4(): String {
    val builder = StringBuilder()
    var result = this
    // For exactly 11 characters, "13812345678" gives "5678". Longer strings give "未知", and shorter
    // strings are returned unchanged.
    if (!isBlank() && length == 11) {
        result = builder.append(this.substring(7, 11)).toString()
    } else {
        if (length >= 11) {
            result = "未知"
        }
    }
    return result
}

fun String.starPhone(): String =
    StringBuilder().let { builder ->
        if (isBlank()) "未知"
        else {
            if (length == 11) {
                // Keeps the first 3 and last 2 characters and replaces the 6 between them, so
                // "13812345678" gives "138******78".
                builder.append(this.substring(0, 3)).append("******").append(this.substring(9, 11))
                    .toString()
            } else {
                "未知"
            }
        }
    }.toString()

fun String.starIdNo(): String =
    StringBuilder().let { builder ->
        LogUtils.i("starIdNo  this=$this    this.length=${this.length}")
        if (isBlank() || (length != 15 && length != 18)) "未知"
        else {
            // Keeps the first and last characters and stars the rest, so the length is kept:
            // 1+16+1 for 18 characters and 1+13+1 for 15.
            builder
                .append(this.substring(0, 1))
                .append(if (length == 18) "****************" else "*************")
                .append(this.substring(this.length - 1))
                .toString()
        }
    }


fun String.starCarNo2(): String {
    var result: String = this
    try {
        // Removes the first two characters. A non-blank string shorter than two characters makes
        // substring throw, and then the input is returned unchanged.
        result = if (isBlank()) {
            ""
        } else StringBuilder().append(this.substring(2, length)).toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun String.starCarNo(): String =
    StringBuilder().let { builder ->
        LogUtils.i("starCarNo  this=$this    this.length=${this.length}")
        if (isBlank() || (length != 7 && length != 8)) "未知"
        else {
            // Keeps 2 leading and 3 trailing characters: "ABCDEFG" gives "AB**EFG", and an
            // 8-character plate keeps its length with three stars.
            builder
                .append(this.substring(0, 2))
                .append(if (length == 7) "**" else "***")
                .append(this.substring(length - 3, length))
                .toString()
        }
    }


/**
 * 输入：20200608
 * 输出：2020-06-08
 */
fun String.dateAddGang(): String {
    return when {
        length == 0 -> ""
        else -> {
            LogUtils.i("$this  字段长度为：$length")
            // The digits are not checked. Any 10-character string containing "-" is treated as
            // already formatted.
            if (length == 10 && this.contains("-")) {
                this
            } else if (length != 8) ""
            else {
                StringBuilder()
                    .append(this.substring(0, 4))
                    .append("-")
                    .append(this.substring(4, 6))
                    .append("-")
                    .append(this.substring(6, 8))
                    .toString()
            }
        }
    }
}

/** 同 [String.dateAddGang]，调用写法：dateAddGang(date) */
@JvmName("dateAddGangOf")
fun dateAddGang(date: String) = date.dateAddGang()

/**
 * 输入：20200608
 * 输出：2020.06.08
 */
fun String.dateAddDian(): String {
    return when {
        length == 0 -> ""
        else -> {
            LogUtils.i("$this  字段长度为：$length")
            if (length == 10 && this.contains(".")) {
                this
            } else if (length != 8) ""
            else {
                StringBuilder()
                    .append(this.substring(0, 4))
                    .append(".")
                    .append(this.substring(4, 6))
                    .append(".")
                    .append(this.substring(6, 8))
                    .toString()
            }
        }
    }
}

/**
 * 输入：2020.06.08
 * 输出：2020-06-08
 */
fun String.dateAddDianConvertGang(): String {
    return when {
        length == 0 -> ""
        else -> {
            LogUtils.i("$this  字段长度为：$length")
            // The test uses "or": any 10-character string passes even without dots, and any dotted
            // string passes at any length, so "2020.6.8" gives "2020-6-8".
            if (length == 10 || this.contains(".")) this.replace(".", "-")
            else ""
        }
    }
}

/**
 * 输入：2020-06-08
 * 输出：2020.06.08
 */
fun String.dateAddGangConvertDian(): String {
    return when {
        length == 0 -> ""
        else -> {
            LogUtils.i("$this  字段长度为：$length")
            if (length == 10 || this.contains("-")) this.replace("-", ".")
            else ""
        }
    }
}
