package com.quavotia.common.model.requestbody

/**
 * 每个请求体都带上的公共部分：请求时间、流水号、登录手机号、设备和版本信息
 */
data class CommonRequestBody(
    var requestTime: String? = "",
    var postRequestNo: String? = "",
    var loginMobileNo: String? = "",
    var currentUserId: String? = "",
    var postOsVersion: String? = "",
    var postVersion: String? = "",
    var release_version: String? = "",
    var chaCode: String? = "",
    var postDeviceCode: String? = "",
    var postDeviceVersion: String? = "",
    var deviceId: String? = ""
)
