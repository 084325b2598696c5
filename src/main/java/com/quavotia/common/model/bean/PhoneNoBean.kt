/*
 * Wraps one mutable phone number string, empty until it is set.
 */
package com.quavotia.common.model.bean

data class PhoneNoBean(
    var phone: String = ""
)
