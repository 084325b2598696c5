/*
 * Immutable advertisement record: a position index, a title, and two address strings.
 */
package com.quavotia.common.model.bean

data class AdsBean(
    val index: Int,
    val link: String,
    val title: String,
    val url: String
)
