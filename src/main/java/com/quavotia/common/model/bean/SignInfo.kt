package com.quavotia.common.model.bean

//签约
data class SignInfo(
    var phone: String? = "",
    var status: String? = "",
    var url: String? = ""
)
