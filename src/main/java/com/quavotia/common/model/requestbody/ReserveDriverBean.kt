/*
 * Both order numbers and the scene default to empty strings; serviceNo falls back to
 * UserInfoStore's card number when not passed.
 */
package com.quavotia.common.model.requestbody

import com.quavotia.common.model.store.UserInfoStore

data class ReserveDriverBean(
    var monthOrderNo: String? = "",

    //	"订单编号"
    var orderNo: String? = "",

    var sceneValue: String? = "",
    var serviceNo: String? = UserInfoStore.getServiceCardNo()
)
