package com.quavotia.common.model.bean

/**
 * Int fields default to -1, so an unset value differs from every 0/1 value.
 */
data class UpgradeBean(
    /*创建时间*/
    var create_time: String,
    /*描述*/
    var description: String,
    /*链接*/
    var url: String,
    /*版本号*/
    var version_code: Int = -1,
    /*版本名称*/
    var version_name: String,
    /*是否更新；0-否，1-是*/
    var flag: Int = -1,
    /*强制更新；0-否，1-是*/
    var type: Int = -1,
    /*间隔更新小时*/
    var intervalHour: Int = -1
)
