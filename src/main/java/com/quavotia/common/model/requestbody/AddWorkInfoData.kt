/*
 * Holds area, department, valid-card and image URL strings, all nullable but defaulting to empty.
 */
package com.quavotia.common.model.requestbody

data class AddWorkInfoData(
    var area_name: String? = "",
    var dept_description: String? = "",
    var dept_name: String? = "",
    var group_photo_img_url: String? = "",
    var valid_card: String? = "",
    var valid_card_date: String? = "",
    var face_img_url: String? = "",
    var valid_card_img_url: String? = ""
)
