/*
 * Wraps one required service number string in a data class.
 */
package com.quavotia.common.model.requestbody

data class QuiteData(var serviceNo: String)
