package com.quavotia.common.model.bean

/**
 *  公告
 */
data class DriverNoticesBean(
		var id: Int = 0,
		var title: String = "",
		var sign: Int = 0,
		var url:String = ""
)
