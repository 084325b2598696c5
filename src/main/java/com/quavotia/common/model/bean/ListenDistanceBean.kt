/*
 * Immutable record in which the distance and both times stay unparsed strings.
 */
package com.quavotia.common.model.bean

data class ListenDistanceBean(
	val distance: String,
	val endTime: String,
	val id: Int,
	val sortOrder: Int,
	val starTime: String,
	val title: String
)
