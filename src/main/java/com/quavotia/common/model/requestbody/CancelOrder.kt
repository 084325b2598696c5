/*
 * serviceNo defaults to UserInfoStore's service card number, read at construction.
 */
package com.quavotia.common.model.requestbody

import com.quavotia.common.model.store.UserInfoStore

data class CancelOrder(
        var monthOrderNo: String? = "",
        var serviceNo: String? = UserInfoStore.serviceCardNo
)
