package com.quavotia.common.model.requestbody

/**
 * 抢单时上报的司机位置
 */
data class DriverLocationPoint(
    var latitude: String? = "",
    var longitude: String? = ""
)
