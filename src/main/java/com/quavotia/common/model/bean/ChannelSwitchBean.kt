/*
 * Holds a channel's switch status; check defaults to true unless given.
 */
package com.quavotia.common.model.bean

data class ChannelSwitchBean(
    var channel: String?,
    var switchStatus: String,
    var check: Boolean? = true,
)
