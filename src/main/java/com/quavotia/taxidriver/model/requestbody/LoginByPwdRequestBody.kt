/*
 * Carries a service card number and password for a password login request.
 */
package com.quavotia.taxidriver.model.requestbody

data class LoginByPwdRequestBody(
    var service_card_no:String,
    var password:String,
)
