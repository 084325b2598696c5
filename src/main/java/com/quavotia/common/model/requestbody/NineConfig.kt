/*
 * Pairs a channel string with a position string in one mutable data class.
 */
package com.quavotia.common.model.requestbody

data class NineConfig(var channel: String,var position:String)
