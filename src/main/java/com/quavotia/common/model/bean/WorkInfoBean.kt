/*
 * Holds department, card and photo-link fields for work details, each defaulting to an empty
 * string.
 */
package com.quavotia.common.model.bean

data class WorkInfoBean(
    var dept_name: String="",
    var valid_card: String="",
    var valid_card_date: String="",
    var dept_description: String="",
    var url_qua: String="",//资格证
    var url_with_car: String="",//人与车
    var url_with_face: String="",//人脸照片
)
