/*
 * Builds and caches a Retrofit client for one base URL, configured through the nested Builder.
 * Requests pass through OkHttp interceptors in the order they are added: a header interceptor that
 * sets JSON content headers, the User-Agent and the stored token, then request and response log
 * interceptors, and last, only in debug mode, a body-level logging interceptor. Responses are
 * parsed with Gson, and calls can return RxJava2 types. retrofit and retrofitByGate share one
 * cached field, so whichever is called first on an instance builds the client that both then
 * return.
 */
package com.quavotia.lib_common.http;

import com.hjq.gson.factory.GsonFactory;
import com.quavotia.common.model.net.HttpLogInterceptor;
import com.quavotia.common.model.net.RequestLoggerInterceptor;
import com.quavotia.common.model.net.ResponseLogInterCeptor;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.JsonUtils;
import com.quavotia.common.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseAppClient {

    /**
     * Base URL handed to Retrofit. It must be non-null and well formed when the client is first
     * built, because Retrofit rejects a null or invalid base URL.
     */
    private String mHostUrl;
    /**
     * When true, addLogger adds a body-level HttpLoggingInterceptor.
     */
    private boolean mDebug;
    /**
     * Filled lazily by the first call to retrofit() or retrofitByGate(). Once it is set, neither
     * method rebuilds it; being public, setting it back to null makes the next call build a new
     * client.
     */
    public Retrofit retrofit = null;

    public BaseAppClient(Builder builder) {
        this.mHostUrl = builder.mHostUrl;
        this.mDebug = builder.mDebug;
    }

    public Retrofit retrofit() {

        // Builds only once. Later calls return the cached instance with whatever settings the
        // first build used.
        if (retrofit == null) {
            //创建OKClient
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            /**
             * 头部添加
             */
            addHeader(builder);

            //log interceptor
            builder.addInterceptor(new RequestLoggerInterceptor());
            // Both log interceptors are added after the header interceptor, so they see the
            // request with the JSON, User-Agent and token headers already set.
            builder.addInterceptor(new ResponseLogInterCeptor());

            /**
             * 日志打印
             */
            addLogger(builder);

            //time
            builder.connectTimeout(15, TimeUnit.SECONDS );
            // Reads and writes may each take up to 40 seconds, and connecting up to 15, before
            // OkHttp fails the call with a timeout.
            builder.readTimeout(40, TimeUnit.SECONDS);
            builder.writeTimeout(40, TimeUnit.SECONDS);
            // Lets OkHttp retry connection-level failures, such as an unreachable route, before
            // reporting an error.
            builder.retryOnConnectionFailure(true);
            OkHttpClient okHttpClient = builder.build();

            // The Gson converter uses the shared singleton Gson, and the RxJava2 adapter lets
            // service methods return Observable and similar types.
            retrofit = new Retrofit.Builder()
                    .baseUrl(mHostUrl)//主机地址
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Same build as retrofit() except that no RequestLoggerInterceptor is added. Because it checks
     * and fills the same field, it only produces this variant if it is called before retrofit() on
     * this instance.
     */
    public Retrofit retrofitByGate() {
        if (retrofit == null) {
            //创建OKClient
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            /**
             * 头部添加
             */
            addHeader(builder);

            builder.addInterceptor(new ResponseLogInterCeptor());

            /**
             * 日志打印
             */
            addLogger(builder);

            //time
            builder.connectTimeout(15, TimeUnit.SECONDS );
            builder.readTimeout(40, TimeUnit.SECONDS);
            builder.writeTimeout(40, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            OkHttpClient okHttpClient = builder.build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(mHostUrl)//主机地址
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }


    /**
     * 头部添加
     */
    public void addHeader(OkHttpClient.Builder builder) {
        // Registered as an application interceptor, so it runs once per call and rewrites each
        // request before passing it down the chain.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Logs only whether a token exists, masking its value.
                LogUtils.i2( "token = "+ (UserInfoStore.INSTANCE.getToken() != null ? "***" : "null"));
                Request oldRequest = chain.request();
                Request.Builder requestBuilder = oldRequest.newBuilder();
                // header() replaces any value of the same name already on the request, so these
                // settings override headers set earlier.
                requestBuilder.header("Content-Type", "application/json");
                requestBuilder.header("Accept", "application/json");
                requestBuilder.removeHeader("User-Agent");
                requestBuilder.header("User-Agent", "Android");
                // The token is read fresh on each request, so a login or logout takes effect on
                // the next call without rebuilding the client.
                requestBuilder.header("token", UserInfoStore.INSTANCE.getToken());

                // Keeps the original method and body, so only the headers change.
                Request newRequest = requestBuilder.method(oldRequest.method(), oldRequest.body()).build();
                return chain.proceed(newRequest);
            }
        });
    }

    /**
     * 添加日志打印
     */
    public void addLogger(OkHttpClient.Builder builder) {

        // Body-level logging prints full request and response bodies, so it is added only in debug
        // mode.
        if (mDebug) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogInterceptor());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);

        }
    }

    /**
     * 网络日志Logger
     */
    private class HttpLogger implements HttpLoggingInterceptor.Logger {

        /**
         * Accumulates the log lines of one exchange. The buffer is cleared when a line starts with
         * "--> POST", JSON-looking lines are unicode-decoded and pretty-printed, and the whole
         * buffer goes to the debug log when the "<-- END HTTP" line arrives.
         */
        private StringBuilder mMessage = new StringBuilder();
        @Override
        public void log(String message) {
            // 请求或者响应开始
            if (message.startsWith("--> POST")) {
                mMessage.setLength(0);
            }
            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if ((message.startsWith("{") && message.endsWith("}"))
                    || (message.startsWith("[") && message.endsWith("]"))) {

                // Only lines wrapped in {} or [] are treated as JSON: for example, {"a":1} gets
                // formatted, while a status line is appended unchanged.
                message = JsonUtils.decodeUnicode(message);
                message = JsonUtils.formatJson(message);

            }
            mMessage.append(message.concat("\n"));
            // 响应结束，打印整条日志
            if (message.startsWith("<-- END HTTP")) {
                // The buffer is not cleared here; only the next POST start line resets it.
                LogUtils.d(mMessage.toString());
            }
        }
    }


    /**
     * Fluent setters store the host and the debug flag. build() passes this builder to the
     * constructor, which copies both values, so later builder changes don't affect a built client.
     */
    public static class Builder {
        public String mHostUrl;
        public boolean mDebug;

        public Builder() {
        }

        public Builder hostUrl(String hostUrl) {
            mHostUrl = hostUrl;
            return this;
        }

        public Builder debug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public BaseAppClient build() {
            return new BaseAppClient(this);
        }
    }
}
