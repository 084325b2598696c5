package com.quavotia.common.model.requestbody

/**
 * 所属单位（公司）列表查询，dept_name 为空时查全部
 */
data class DeptNameData(
    var dept_name: String? = ""
)
