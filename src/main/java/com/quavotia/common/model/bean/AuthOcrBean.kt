package com.quavotia.common.model.bean

/**
 * All fields default to empty strings, so it can be built with no arguments; dates stay unparsed
 * text.
 */
data class AuthOcrBean(
    var name: String="", //姓名
    var id_no: String = "",//身份证号码
    var sex: String = "",//性别
    var driver_last_name: String="", //准驾车型
    var driver_name: String = "", //驾驶证类型
    var driver_card_get_time: String = "",//初次领正日期
    var car_number: String="", //车牌号
    var car_register_time: String = "", //注册日期
    var car_owner: String  = "",  //所有人
    var dept_name: String="", //所属单位
    var valid_card_date: String  = "",  //有效期
    var valid_card: String = "",//有效期起始日期
    var img_url: String  = ""//Authentication 返回记录id
) {
}
