/*
 * Unwraps a server reply: apiData returns data when result is 0, else throws ApiException.
 */
package com.quavotia.common.model.net

import com.quavotia.common.ext.toJsonString

data class ApiResult<T>(
    val result: Int,
    val error_code: String,
    val message: String,
    private val data: T

) {
    fun apiData(): T {
        return if (result == 0) {
            data;
       }  else {
             // Only the two upgrade codes pass the payload on as JSON in data; every other code
             // leaves it null.
             if (error_code == RespounseCode.MUST_UPGRADE || error_code == RespounseCode.VERSION_ERROR)
               throw ApiException(error_code, message, data.toJsonString())
            else
               throw ApiException(error_code, message, null)
        }
    }
}
