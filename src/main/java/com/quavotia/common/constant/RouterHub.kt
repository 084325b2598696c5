/*
 * Holds route path strings under the "/app/" prefix as compile-time constants in an interface
 * companion object, so callers can refer to paths by name rather than by literal.
 */
package com.quavotia.common.constant

interface RouterHub {
    companion object {
        const val APP = "/app/"

        const val APP_DRIVEROPERATIONRECORD_ALL = "/app/DriverOperationReviewRecord"
        const val APP_DRIVEROPERATIONRECORD = "/app/DriverOperationRecord"
        const val APP_DRIVERREVIEWRECORD = "/app/DriverReviewRecord"
        const val APP_DRIVERACTIVITYCENTER = "/app/DriverActivityCenter"
        const val APP_THERMALMAPACTIVITY = "/app/DriverThermalDiagram"

        const val APP_EMPTYCARNEWACTIVITY = "/app/DriverEmptyCarDistribution"
    }
}
