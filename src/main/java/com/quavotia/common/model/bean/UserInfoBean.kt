package com.quavotia.common.model.bean

/**
 * 用户信息
 */
data class UserInfoBean(
    var id: String = "",

    //用户IM账号昵称
    var im_nick_name: Any = "",

    //用户IM密码
    var im_password: String = "",

    //用户IM账号
    var im_user_name: String = "",

    //车主名称
    var name: String = "",

    //车主电话
    var phone: String = "",

    var service_card_no: String = "",

    var token: String = "",

    var auth_status: Int = 0,//0未提交1待审核2审核通过3审核未通过 4车辆未绑定


    var mode: String = "0", //0线上 1线下

    var car_number: String = "",//车牌号码

    var valid_card: String = "",//保险单

    var audit_status: Int = 0,//审核状态 0 未认证  1 审核中  2 审核成功  3 审核失败
)
