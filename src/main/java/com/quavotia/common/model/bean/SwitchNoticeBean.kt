/*
 * Carries three nullable strings; none has a default, so every one must be passed.
 */
package com.quavotia.common.model.bean

data class SwitchNoticeBean(
    var business: String?,
    var operationType: String?,
    var serviceNo: String?
)
