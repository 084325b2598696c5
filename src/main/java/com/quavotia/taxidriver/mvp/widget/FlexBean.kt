/*
 * Carries one day entry: display texts, checked flag and optional Date.
 */
package com.quavotia.taxidriver.mvp.widget

import java.util.Date

data class FlexBean(
    val monthDay: String,
    val week: String,
    var checked: Boolean,
    var date: Date? =null //当前日期
)
