/*
 * Logs each outgoing request's method, URL and, where readable, its body, then passes the original
 * request on to the chain untouched. The log text is built inside a try block, so a failure while
 * reading the body is only logged and never stops the request.
 */
package com.quavotia.common.model.net;

import com.quavotia.common.utils.LogCcUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 打印每个请求的方法、地址和请求体（不打印 token 等请求头），不改动请求
 */
public class RequestLoggerInterceptor implements Interceptor {

    private static final String TAG = "RequestLogger";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("--> ").append(request.method()).append(' ').append(request.url());
            RequestBody body = request.body();
            // Duplex and one-shot bodies are skipped because writing them here would use up the
            // single write they allow, leaving nothing for the real send.
            if (body != null && !body.isDuplex() && !body.isOneShot()) {
                MediaType contentType = body.contentType();
                if (contentType == null || "application".equals(contentType.type()) || "text".equals(contentType.type())) {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    // The charset comes from the content type's parameters and falls back to UTF-8
                    // when there is no type or it names none.
                    Charset charset = contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
                    builder.append('\n').append(buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset));
                } else {
                    builder.append("\n(").append(contentType).append(", ").append(body.contentLength()).append(" bytes)");
                }
            }
            LogCcUtils.d(TAG, builder.toString());
        } catch (Exception e) {
            LogCcUtils.e(TAG, "log request failed: " + e.getMessage());
        }
        return chain.proceed(request);
    }
}
