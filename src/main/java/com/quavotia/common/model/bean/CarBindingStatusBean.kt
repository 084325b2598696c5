/*
 * Carries one nullable taxi_no with no default, so callers must pass it.
 */
package com.quavotia.common.model.bean

data class CarBindingStatusBean(
    var taxi_no:String?,
)
