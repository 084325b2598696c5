package com.quavotia.taxidriver.mvp.choisecar.bean

/**
 * Payload of Bus "change_car_no": the plate number the driver now works with ("-1" or "" = no car any more).
 */
data class ChoiseCarSuccessBean(
    val carNo: String = "",
)
