/*
 * Takes the same UserInfoStore card number by default, held under the property name service_no.
 */
package com.quavotia.common.model.requestbody

import com.quavotia.common.model.store.UserInfoStore

data class ServiceNoRequestData(
    var service_no: String? = UserInfoStore.getServiceCardNo()
)
