/*
 * Pairs a car number with an evaluate start time, both required non-null strings.
 */
package com.quavotia.common.model.requestbody

data class RegisterBean (
    var carNumber: String,
    var evaluateStartTime: String
)
