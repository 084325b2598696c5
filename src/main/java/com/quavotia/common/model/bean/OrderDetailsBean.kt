/*
 * Holds one order's details as a mutable data class whose constructor parameters all have
 * defaults, so it can be built with no arguments. Several string fields are nullable yet default
 * to empty, channel defaults to "-1", and order_charge and order_status default to fresh nested
 * instances.
 */
package com.quavotia.common.model.bean

/**
 * @Description: 订单详情实体
 */
data class OrderDetailsBean(
    var area_code: String? = "",
    var channel: String? = "-1",// 订单来源
    var channel_display: String = "",
    var create_date: String = "",
    var create_time: String = "",
    // 客服热线电话
    var customer_service_phone: String = "",
    var dunning: Boolean = false,
    var enEndPointName: String = "",
    var enStartPointName: String = "",
    var end_point_address: String? = "",
    var end_point_lat: String = "",
    var end_point_lng: String = "",
    var end_point_name: String? = "",
    var english_end_point_address: String = "",
    var english_end_point_name: String = "",
    var english_start_point_address: String = "",
    var english_start_point_name: String = "",
    var id: Int = 0,
    var mobile: String = "",
    var offline_pay: Boolean = false,
    var online_pay: Boolean = false,
    // 订单费用
    var order_charge: OrderCharge? = OrderCharge(),
    // 订单号
    var order_id: String = "",
    var order_status: OrderStatus = OrderStatus(),
    var passengerName: String? = "",
    var passengerPhoneSuffix: String? = "",
    var passenger_communication_id: String = "",// 乘客通讯ID

    // app key
    var passenger_side_app_key: String = "",
    var passenger_tail_number: String = "",
    var remark: String = "",
    // 服务类型
    var service_type: Int = 0,
    var sign: String? = "",
    var start_point_address: String? = "",
    var start_point_lat: String = "",
    var start_point_lng: String = "",
    var start_point_name: String? = "",
    // 三方订单编号
    var third_order_id: String? = "",
    var timestamp: Long = 0,
    var update_time: String = "",
    // 是否使用VIP
    var use_vip: String? = "",
    //车型id
    var vehicle_type_id: String = "",
    var virtualRmbPay: String? = "",
    var virtual_mobile: String = "",
    var virtual_mobile_expire: String = "",
    var serviceAmount: String = ""
) {
    // Computed on every read from order_id, so it follows any later reassignment of order_id.
    // Because it is declared in the class body rather than the constructor, it is left out of the
    // generated equals, hashCode, toString and copy.
    val orderNo: String
        get() = order_id
}
