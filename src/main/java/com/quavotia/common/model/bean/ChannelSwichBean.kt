/*
 * Holds one channel's name, its switch status text and a nullable check flag that defaults to
 * true.
 */
package com.quavotia.common.model.bean

data class ChannelSwichBean(
    var channel:String?,
    var switchStatus: String,
    var check:Boolean? = true,
)
