/*
 * A department tree node whose subset nests child departments and starts as a new empty list.
 */
package com.quavotia.common.model.bean

data class DeptNameBean(
    var dept_id: Int = 0,
    var parent_id: Int = 0,
    var dept_name: String = "",
    var dept_description: String = "",
    var area: String = "",
    var independence_part: String = "",
    var order_num: String = "",
    var subset: MutableList<DeptNameBean> = arrayListOf(),//子名称
)
