/*
 * Holds one home-list entry as plain mutable data: start and end points with string coordinates,
 * channel, fee amounts, distance, expected time, links, status and passenger phone fields, with
 * countDownTime starting at 10.
 */
package com.quavotia.taxidriver.model.bean

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor;
 * fee fields default to "0" and channel to "-1".
 */
data class HomeListBean(
        var countDownTime : Int = 10,//倒计时
        var startPointAddress: String? = "",
        var startPointName: String? = "",
        var startPointLat: String = "",
        var startPointLon: String = "",
        var endPointAddress: String? = "",
        var endPointName: String? = "",
        var endPointLat: String = "",
        var endPointLon: String = "",
        var channel: String? = "-1",
        var channelDisplay: String = "未知", // 未知
        var phoneCallFee: String? = "0",
        var passengerAwarFee: String? = "0",
        var platformAwardFee: String? = "0",
        var distence: String = "",
    //预期时间
        var expected_time: String = "",
        var url: String = "",
        var link: String = "",
        var status: String = "",
        var statusSmg: String = "",
        var tailPhone: String = "",
        var passagerPhone: String = "",
        //服务费
        var serviceAmount: String = "0"
)
