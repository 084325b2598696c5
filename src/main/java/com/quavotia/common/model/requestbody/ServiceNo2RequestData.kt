/*
 * Wraps only serviceNo, which defaults to UserInfoStore's card number when none is passed.
 */
package com.quavotia.common.model.requestbody

import com.quavotia.common.model.store.UserInfoStore

data class ServiceNo2RequestData(
    var serviceNo: String? = UserInfoStore.getServiceCardNo()
)
