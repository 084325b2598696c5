/*
 * Request body pairing an order id with a service number, both required.
 */
package com.quavotia.common.model.requestbody

data class DriverOrderBean(
    var orderId:String,
    var serviceNo:String
)
