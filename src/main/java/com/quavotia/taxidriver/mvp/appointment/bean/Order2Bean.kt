package com.quavotia.taxidriver.mvp.appointment.bean

/**
 * 预约单 / 月卡单分页（query_reserve_list）
 */
data class Order2Bean(
    val result: List<Result2> = emptyList(),
    /** 总条数 */
    val total: Int = 0,
)
