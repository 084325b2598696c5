/*
 * Pairs an order id with trip data, both nullable strings that default to empty.
 */
package com.quavotia.common.model.requestbody

data class OrderTripLineRequestData(
    var orderId: String? = "",
    var tripData:String?= ""
)
