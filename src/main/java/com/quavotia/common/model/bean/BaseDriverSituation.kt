/*
 * Holds one driver's audit and vehicle record as a mutable data class, and every property has a
 * default, so a no-argument instance is a blank record of empty strings.
 */
package com.quavotia.common.model.bean

/**
 * audit_status starts at -1 (unverified), sex at -1 (outside its 0/1 codes) and main_deputy_type
 * at 0 (main driver).
 */
data class BaseDriverSituation(
    var area_name: String = "",
    var audit_msg: String = "",
    var audit_status: Int = -1, //-1-未认证、0-认证中、1-认证通过、2-认证失败、4-离职
    var car_number: String = "",
    var car_owner: String = "",
    var car_register_time: String = "",
    var dept_name: String = "",
    var driver_card_get_time: String = "",
    var driver_card_img_url: String = "",
    var driving_licenses_img_url: String = "",
    var driving_licenses_number: String = "",
    var group_photo_img_url: String = "",
    var face_img_url: String = "",
    var id_no: String = "",
    var import_type: String = "",
    var register_code: String = "",
    var sex: Int = -1,//0 女 1 男
    /** 主驾副驾类型：0主驾，1副驾 **/
    var main_deputy_type: Int = 0,
    var valid_card: String = "",
    var valid_card_date: String = "",
    var valid_card_img_url: String = "",
)
