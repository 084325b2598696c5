/*
 * Holds one order's charge record, with its payment type, timestamp and fee amounts kept as text.
 */
package com.quavotia.common.model.bean

/**
 * Every parameter has a default, so OrderCharge() gives empty strings, zeros and pay_type -1.
 */
data class OrderCharge(

    var id: Int = 0,
    var order_id: String = "",
    var timestamp: Long = 0,
    var service_no: String = "",
    var amount: String = "",
    var pay_type: Int = -1,
    var total_price: String = "",
    var phone_call_fee: String = "",
    var passenger_award_fee: String = "",
    var platform_award_fee: String = "",
    var create_time: String = "",
    var update_time: String = "",
    var remark: String = ""
)
