/*
 * Reports a fixed channel name, "unKnow", whatever the build is.
 */
package com.quavotia.common.utils

object ChannelUtils {
    fun getChannel(): String {
        return "unKnow"
    }
}
