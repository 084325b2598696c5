/*
 * Holds the string scene codes that tell MonthCardFragment which list to load and which controls
 * to show, plus the request-type codes passed to StudentViewMode calls; several codes share the
 * values "1" and "2".
 */
package com.quavotia.taxidriver.mvp.appointment

object AppointConstant {
    /**
     *预约课程列表  01
     */
    val Reservationlist01 = "1"

    /**
     *月卡课程列表  02
     */
    val monthCard02 = "2"

    /**
     *预约课程已预约列表   03
     */
    val ReservationMy03 = "3"

    /**
     *月卡课程已预约/我的列表   04
     */
    val monthCardMy04 = "4"


    /**
     *按周课程  05
     */
    val weeksCard05 = "5"

    /**
     * 按周课程已预约列表 06
     */
    val weeksCardMy06 = "6"

    /**
     * ID 在对应重复的情况
     */
    object AppointRequest {
        //预约课程列表 01 03
        //周模式 05 06
        val Reservations01 = "1"

        //2 4
        val weekOfMonth02 = "2"
    }
}
