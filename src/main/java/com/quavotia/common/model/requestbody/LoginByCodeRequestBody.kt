/*
 * Groups a service card number, phone and verify code into one data-class value.
 */
package com.quavotia.common.model.requestbody

data class LoginByCodeRequestBody(var service_card_no: String,var phone: String,var verify_code: String);
