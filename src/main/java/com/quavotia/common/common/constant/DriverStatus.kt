package com.quavotia.common.common.constant

/**
 * 司机出车状态（在 HomeStatusView 中展示，通过 "update_driver_status" 等频道传递）
 */
enum class DriverStatus {
    /** 未出车（按钮显示“出车”） */
    GO_WORK,

    /** 已出车、听单中（按钮显示“收班”） */
    PAUSE_ORDER,

    /** 已有车牌但未听单（显示“休息中”） */
    START_ORDER,

    /** 车机已登录，手机端不能接单 */
    CAR_MACHINE_ONLINE
}
