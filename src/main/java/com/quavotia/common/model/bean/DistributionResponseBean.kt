/*
 * A flat data record in which every field is nullable, but defaults to an empty string or 0 when
 * omitted.
 */
package com.quavotia.common.model.bean

data class DistributionResponseBean(
    var audioCode: String?="",
    var authorize: String?="",
    var cashNote: String?="",
    var channelCode: String?="",
    var channelName: String?="",
    var createBy: String?="",
    var createTime: String?="",
    var dividedNote: String?="",
    var guideTitle: String?="",
    var id: Int?=0,
    var linkUrl: String?="",
    var protocolTitle: String?="",
    var ruleNum: Int?=0,
    var status: Int?=0,
    var updateTime: String?=""
)
