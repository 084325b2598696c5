/*
 * Pairs a nullable url with a nullable version string.
 */
package com.quavotia.common.model.bean

data class VoiceBroadcastBean (
    var url: String?,
    var version: String?
    )
