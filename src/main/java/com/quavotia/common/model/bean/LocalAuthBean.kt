/*
 * Groups three mutable beans; each defaults to a new instance, so LocalAuthBean() needs no
 * arguments.
 */
package com.quavotia.common.model.bean

data class LocalAuthBean(
    var driverLicenceBean: DriverLicenceBean = DriverLicenceBean(),
    var drivingLicenceBean: DrivingLicenceBean = DrivingLicenceBean(),
    var workInfoBean: WorkInfoBean = WorkInfoBean(),
)
