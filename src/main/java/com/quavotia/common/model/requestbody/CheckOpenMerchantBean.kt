package com.quavotia.common.model.requestbody

/**
 * 检查商户（网上收款）是否开通：身份证号
 */
data class CheckOpenMerchantBean(
    var identity_no: String? = ""
)
