/*
 * Both fields default from UserInfoStore, read each time an instance is built; a null card number
 * becomes an empty string.
 */
package com.quavotia.common.model.requestbody

import com.quavotia.common.model.store.UserInfoStore

data class OffWorkRequestData(
    var service_no: String = UserInfoStore.getServiceCardNo().orEmpty(),
    var taxi_no: String = UserInfoStore.getCarNo().toString())
