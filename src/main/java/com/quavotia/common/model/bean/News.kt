package com.quavotia.common.model.bean

/**
 * 公告
 */
data class News(
        val imageUrl: String,
        val link: String
)
