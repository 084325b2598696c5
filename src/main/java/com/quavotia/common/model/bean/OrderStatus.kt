/*
 * Holds one order's status record, with its cancel reason, channel, driver take-order flag and
 * status text.
 */
package com.quavotia.common.model.bean

/**
 * Here pay_type and timestamp are strings, not Int and Long as in OrderCharge, and only id
 * defaults to 0.
 */
data class OrderStatus(

    var cancel_reason: String = "",
    var channel: String = "",
    var create_time: String = "",
    var id: Int = 0,
    var is_already_take_order_by_driver: String = "",
    var order_id: String = "",
    var pay_type: String = "",
    var remark: String = "",
    var status: String = "",
    var status_msg: String = "",
    var timestamp: String = "",
    var update_time: String = ""

)
