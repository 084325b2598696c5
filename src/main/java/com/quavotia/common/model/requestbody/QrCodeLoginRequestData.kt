/*
 * Groups a code key, an operation and a phone number as required non-null strings.
 */
package com.quavotia.common.model.requestbody

data class QrCodeLoginRequestData (
    var codeKey: String,
        var operation: String,
    var phone: String
)
