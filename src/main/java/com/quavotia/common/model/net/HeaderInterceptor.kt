/*
 * Adds fixed JSON, client, version and token headers to each outgoing request before passing it
 * down the OkHttp chain. The token is read from UserInfoStore on every call, so a login change
 * applies from the next request on. After the reply arrives, intercept buffers the whole body and,
 * for gzip-encoded replies, inflates a copy; any failure there is caught, so once proceed
 * succeeds, the response it gave is returned unchanged. errCodeHandler reads an error_code from a
 * JSON body and either closes all activities and starts the login target, or shows an update
 * dialog.
 */
package com.quavotia.common.model.net

import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.ext.parseObject
import com.quavotia.common.ext.toJsonString
import com.quavotia.common.model.bean.ApiResponse
import com.quavotia.common.model.bean.UpgradeBean
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogUtils

import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

class HeaderInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val builder = request.newBuilder()

        //统一header
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("Accept", "application/json")
        // Removing first replaces any User-Agent already set instead of sending two values.
        builder.removeHeader("User-Agent").addHeader("User-Agent", "Android")
        // only whether a token is present is logged, never its value
        LogUtils.i(" HeaderInterceptor  token set = " + !UserInfoStore.token.isNullOrEmpty())
        builder.addHeader("token", UserInfoStore.token)
        builder.addHeader("version", "257")


        var response = chain.proceed(builder.build())

        try {

            // A reply without a body is passed through as is.
            val responseBody = response.body() ?: return response

            val contentLength = responseBody.contentLength()
            val charset = responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

            val source = responseBody.source()
            // Pulls the full body into the source's buffer without consuming it, so later readers
            // still get every byte.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer


            if (!"gzip".equals(response.header("Content-Encoding"), true)) {
                return response
            }

            var gzippedResponseBody: GzipSource? = null
            try {
                // Cloning keeps inflation from draining the bytes the caller will read.
                gzippedResponseBody = GzipSource(buffer.clone())

                buffer = Buffer().apply {
                    writeAll(gzippedResponseBody)
                }

            } finally {
                gzippedResponseBody?.close()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return response
    }

    private fun errCodeHandler(bodyJson: String) {

        try {
            LogUtils.i("bodyJson == " + bodyJson)
            val response = parseObject(bodyJson, ApiResponse::class.java)
            if (response != null) {
                if (RespounseCode.LOGIN_TOKEN_INVALID_ERR_CODE == response.error_code || RespounseCode.STOP_UPGRADE == response.error_code) {
                    ActivityHelper.finishAll()
                    ActivityHelper.start("com.quavotia.taxidriver.login")
                } else if (RespounseCode.MUST_UPGRADE == response.error_code || RespounseCode.VERSION_ERROR == response.error_code) {
                    val bean = parseObject(response.data.toJsonString(), UpgradeBean::class.java)
                    BaseApplication.instance.showAppUpdateDialog(bean)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
