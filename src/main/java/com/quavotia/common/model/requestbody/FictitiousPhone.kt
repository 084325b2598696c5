/*
 * Request body of five nullable strings, each defaulting to empty so callers can set any subset.
 */
package com.quavotia.common.model.requestbody

data class FictitiousPhone(
    var driverPhone: String? = "",
    var mobile: String? = "",
    var monthOrderNo: String?= "",
    var orderNo: String?= "",
    var sceneValue: String? = ""

)
