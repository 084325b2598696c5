package com.quavotia.common.model.bean

//签约
data class SignInfoByNew(
    var serviceNo: String? = "",
    var merId: String? = "",
    var status: String? = "",
    var url: String? = "",
    var failReason: String? = ""
)
