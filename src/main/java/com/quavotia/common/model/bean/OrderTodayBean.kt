/*
 * Holds a driver's figures for the day: income as text, order counts, rank and News entries.
 */
package com.quavotia.common.model.bean

data class OrderTodayBean(
    val driver_rank: String,//	司机的头衔
    val needPayCount: Int,//	未付款数量
    val news_list: List<News>,
    val today_amount: String,//	今天收入
    val today_cancel_order: Int,//	今天取消订单数量
    val today_confirm_order: Int,//	今天完成订单数量
)
