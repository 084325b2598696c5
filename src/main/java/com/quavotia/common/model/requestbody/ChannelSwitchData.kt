package com.quavotia.common.model.requestbody

/**
 * 渠道开关请求体
 */
data class ChannelSwitchData(var channel: String, var serviceNo: String, var switchStatus: String)
