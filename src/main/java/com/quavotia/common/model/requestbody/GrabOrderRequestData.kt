/*
 * Request body for grabbing an order; card number and plate default from UserInfoStore, other
 * fields start empty.
 */
package com.quavotia.common.model.requestbody

import com.quavotia.common.model.store.UserInfoStore

data class GrabOrderRequestData(
    var service_card_no: String? = UserInfoStore.serviceCardNo,
    var taxi_car_license: String? = UserInfoStore.showCarNo,
    var order_id: String? = "",
    var driver_path: String? = "",
    var driver_duration: String? = "",
    var repeatTimes: String? = "",
    var clickTime: String? = "",
    var driver_location_point: DriverLocationPoint? = DriverLocationPoint(),
    var autoReceived: String? = "F",
)
