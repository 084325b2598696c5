package com.quavotia.taxidriver.mvp.appointment.bean

/**
 * 一条预约单 / 月卡（按周）订单
 */
data class Result2(
    /** 月卡订单号 */
    val monthOrderNo: String? = null,
    /** 订单编号 */
    val orderNo: String? = null,
    /** 下单人（家长）手机号 */
    val mobile: String? = null,
    /** 乘客手机号 */
    val passengersMobile: String? = null,
    /** 出发日期 yyyy-MM-dd */
    val reserveDate: String? = null,
    /** 出发时间 */
    val reserveTime: String? = null,
    val startPointAddress: String? = null,
    val startPointLat: String? = null,
    val startPointLng: String? = null,
    val endPointAddress: String? = null,
    val endPointLat: String? = null,
    val endPointLng: String? = null,
    /** "0" 上学，其余放学 */
    val travelType: String? = null,
    /** 0/1 进行中；3 乘客已取消，4 已取消，5 已完结，6 已超期 */
    val status: String? = null,
    /** 出行周期 */
    val travelCycle: String? = null,
    /** 总次数 */
    val totalCountNum: Int? = null,
)
