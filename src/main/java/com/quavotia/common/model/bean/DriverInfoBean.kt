package com.quavotia.common.model.bean

/**
 *  司机信息
 */
data class DriverInfoBean(
		var driver_last_name: String = "",
		var driver_name: String = "",
		var name: String = "",
		var id_no: String = "",
		var car_number:String = "",
		var valid_card:String = "",
		var area_name:String="",
		var dept_name:String="",
		var dept_description:String="",
		var default_head_url:String="",
		var driver_head_portrait_url:String="",
		var phone:String="",
		var company_name:String="",
		var service_no:String="",
		var order_delayed_time:Int = 3
)
