/*
 * Server error_code strings that ApiResult and HeaderInterceptor compare against to spot token and
 * upgrade failures.
 */
package com.quavotia.common.model.net

object RespounseCode {
    const val  LOGIN_TOKEN_INVALID_ERR_CODE  ="4010" //token 失效
    const val  VERSION_ERROR  ="50000"
    //必须更新版本
    const val  MUST_UPGRADE  ="40240"
    //必须停用版本
    const val  STOP_UPGRADE  ="40250"

}
