/*
 * Carries a service card number and phone number for requesting a login code.
 */
package com.quavotia.taxidriver.model.requestbody

data class LoginSendCodeRequestBody(
    var service_card_no:String,
    var phone:String,
)
