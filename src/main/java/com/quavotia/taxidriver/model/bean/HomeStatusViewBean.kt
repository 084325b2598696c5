/*
 * Holds the home screen's daily figures as preformatted strings, plus the current vehicle status
 * code, with zero-like defaults.
 */
package com.quavotia.taxidriver.model.bean

data class HomeStatusViewBean(
    var time: String = "0.0",
    var todayAmt: String = "0.00",
    var todayCounts: String = "0",
    var cancelCounts: String = "0",
    /**
     * 当前车辆状态
     */
    var driverStatus: Int = -1,
){

    /**
     * Status codes for driverStatus; its default of -1 matches none of these codes.
     */
    companion object {
        /**
         * 车辆录单接单
         */
        const val DRIVER_STATUS_WORKING_GRABBING = 4

        /**
         * 车辆预约接单
         */
        const val DRIVER_STATUS_WORKING_APPOINT = 3

        /**
         * 车辆暂停
         */
        const val DRIVER_STATUS_SUSPEND = 2

        /**
         * 车辆休息
         */
        const val DRIVER_STATUS_REST = 1

        /**
         * 车辆在线
         */
        const val DRIVER_STATUS_CAR_ONLINE = 0
    }


}
