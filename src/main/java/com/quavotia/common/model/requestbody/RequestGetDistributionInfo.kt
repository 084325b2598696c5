/*
 * Three required mutable strings with no defaults, so every caller must supply each value.
 */
package com.quavotia.common.model.requestbody

data class RequestGetDistributionInfo(
    var channel: String,
    var serviceNo: String,
    var switchStatus: String
)
