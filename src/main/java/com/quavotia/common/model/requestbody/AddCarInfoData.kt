/*
 * Holds car number, owner, registration time, driving-licence image URL and a type code; the
 * strings default to empty and the code to 0.
 */
package com.quavotia.common.model.requestbody

data class AddCarInfoData(
    var car_number: String? = "",
    var car_owner: String? = "",
    var car_register_time: String? = "",
    var main_deputy_type: Int = 0,
    var driving_licenses_img_url: String? = ""
)
