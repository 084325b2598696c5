/*
 * Holds a taxi number, a start and end time, and paging values, all nullable strings that default
 * to empty.
 */
package com.quavotia.common.model.requestbody

data class OperatingRecordInfoData(
    var taxiNo: String?="",
    var startTime: String? = "",
    var endTime: String? = "",
    var pageNum: String? = "",
    var pageSize: String? = ""
)
