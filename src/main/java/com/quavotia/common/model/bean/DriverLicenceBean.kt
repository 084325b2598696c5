package com.quavotia.common.model.bean

/**
 *  司机营运证
 */
data class DriverLicenceBean(
		var driver_last_name: String = "",
		var driver_name: String = "",
		var sex: String = "",
		var id_no: String = "",
		var driver_card_get_time: String = "",
		var driver_card_img_url: String = ""
)
