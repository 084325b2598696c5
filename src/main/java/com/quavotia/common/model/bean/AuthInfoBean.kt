/*
 * Mutable driver account snapshot; every field has a default, so it can be built empty and filled
 * in later.
 */
package com.quavotia.common.model.bean

/**
 * Both situation fields share one type, yet each default creates a separate instance per
 * construction.
 */
data class AuthInfoBean(
    var driver_info: DriverInfoBean = DriverInfoBean(),
    var base_driver_situation: BaseDriverSituation = BaseDriverSituation(),
    /** 当前绑定车辆（车牌号 car_number、所属单位 dept_name、监督卡号 valid_card） */
    var driver_bind_car_info: BaseDriverSituation = BaseDriverSituation(),

    var new_evaluate_num: String = "",
    var reserve_order_num: Int = 0,
    var month_card_num: Int = 0,
    var tripPattern: String = "",
    var automatic_switch_lock: String = "",
    var order_confirm_time: String = "",

    var driver_service_score: String = ""

)
