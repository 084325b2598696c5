/*
 * The service number defaults to the stored card number, which may be null; the order id defaults
 * to empty.
 */
package com.quavotia.common.model.requestbody

import com.quavotia.common.model.store.UserInfoStore

data class OrderNoRequestData(
    var service_no: String?=UserInfoStore.getServiceCardNo(),
    var order_id: String? = ""
)
