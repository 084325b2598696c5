/*
 * Holds service number, business and operation type; all three are required, non-null strings.
 */
package com.quavotia.common.model.requestbody

data class RequestSwichNotice(
    var serviceNo: String,
    var business: String,
    var operationType: String
)
