/*
 * Immutable banner record with no default values, so all eighteen fields must be supplied when it
 * is constructed; the three time fields are Long and the rest are strings or ints.
 */
package com.quavotia.common.model.bean

data class HomeBannerItemBean(
	val action: String,
	val author: String,
	val channel: String,
	val createBy: String,
	val createTime: Long,
	val id: Int,
	val imgUrl: String,
	val linkType: String,
	val linkUrl: String,
	val noticeSort: Int,
	val noticeType: String,
	val offlineTime: Long,
	val onlineTime: Long,
	val position: String,
	val remark: String,
	val rule: String,
	val status: String,
	val title: String
)
