/*
 * Generic response envelope; success depends only on result being 0, whatever data holds.
 */
package com.quavotia.common.model.bean

data class ApiResponse<T>(
    var result: Int = 0,
    var error_code: String? = null,
    var message: String? = null,
    var data: T? = null
) {
    fun isSuccessful(): Boolean {
        return result == 0
    }
}
