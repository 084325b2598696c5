/*
 * Mutable record whose fields all default to empty strings, so it can be created empty and filled
 * later.
 */
package com.quavotia.common.model.bean

data class DrivingLicenceBean(
    var car_number: String = "",
    var car_register_time: String = "",
    var car_owner: String = "",
    var driving_licenses_img_url: String = "",
)
