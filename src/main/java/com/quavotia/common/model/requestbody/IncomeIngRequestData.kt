/*
 * Paged request body; limit defaults to "10" and serviceNo to UserInfoStore's card number.
 */
package com.quavotia.common.model.requestbody

import com.quavotia.common.model.store.UserInfoStore

data class IncomeIngRequestData(
    var channel: String?,
    var page: String?,
    var orderType: String?,
    var limit: String? ="10",
    var serviceNo:String? = UserInfoStore.serviceCardNo
)
