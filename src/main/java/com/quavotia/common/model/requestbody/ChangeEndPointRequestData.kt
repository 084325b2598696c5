/*
 * Five nullable strings, each empty by default, filled in order by BaseRequestBody.ChangeEndPoint.
 */
package com.quavotia.common.model.requestbody

data class ChangeEndPointRequestData(
        var order_id: String? = "",
        var end_point_address: String? = "",
        var end_point_name: String? = "",
        var end_point_lat: String? = "",
        var end_point_lng: String? = ""
)
