/*
 * Page number and size have no default, so callers must pass them; serviceNo falls back to
 * UserInfoStore's card number whenever it is omitted.
 */
package com.quavotia.common.model.requestbody

import com.quavotia.common.model.store.UserInfoStore

data class ReserveData(
    var areaCode: String? = "",
    var pageNum: Int?,
    var pageSize: Int?,
    var sceneValue: String? = "",
    var serviceNo: String? = UserInfoStore.getServiceCardNo()
)
