package com.quavotia.common.model.bean

/**
 * 首页九宫格数据
 */
data class NineBean(
        var action: String?,
        var channel: String?,
        var createBy: String?,
        var createTime: String?,
        var id: Int?,
        var imgUrl: String?,
        var linkType: String?,
        var linkUrl: String?,
        var noticeSort: Int?,
        var noticeType: String?,
        var offlineTime: String?,
        var onlineTime: String?,
        var position: String?,
        var rule: String?,
        var status: String?,
        var title: String?
)
