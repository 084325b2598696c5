/*
 * Request body holding a service number and taxi number, both required strings.
 */
package com.quavotia.common.model.requestbody

data class DriverWorkStatusData(
    var service_no: String,
    var taxi_no: String
)
