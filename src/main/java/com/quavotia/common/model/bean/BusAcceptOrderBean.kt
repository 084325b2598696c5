package com.quavotia.common.model.bean

/** 公务车接单相关 **/
data class BusAcceptOrderBean(
    val mode: String = "0",
    val order_id: String = "",
    val order_status: String = "",
    val type: String = "",
)
