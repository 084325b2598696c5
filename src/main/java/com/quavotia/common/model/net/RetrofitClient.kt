/*
 * Builds one shared OkHttpClient and one Retrofit instance when the object is first touched, and
 * offers helpers to inspect or clear persisted cookies. Retrofit is wired to that same client, so
 * every call passes through the header, logging and cookie setup configured here. Cookies are
 * stored through the SharedPreferences of BaseApplication.instance, which must already exist at
 * first access.
 */
package com.quavotia.common.model.net

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.hjq.gson.factory.GsonFactory
import com.quavotia.common.BuildConfig
import com.quavotia.common.base.BaseApplication

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private var cookieJar: PersistentCookieJar? = null
    private var cookiePersistor: SharedPrefsCookiePersistor? = null
    private var loggingInterceptor: HttpLoggingInterceptor? = null
    var OKHTTP: OkHttpClient
    val RETROFIT: Retrofit

    private fun initDefaultCooie(): PersistentCookieJar {

        cookiePersistor = SharedPrefsCookiePersistor(BaseApplication.instance)
        cookieJar = PersistentCookieJar(SetCookieCache(), cookiePersistor)
        return cookieJar as PersistentCookieJar

    }


    private fun initDefaultLogInterceptor(): HttpLoggingInterceptor? {
        loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor = HttpLoggingInterceptor(HttpLogInterceptor())
        // With level NONE, HttpLogInterceptor receives no lines until the level is raised.
        loggingInterceptor?.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    private fun initDefaultClient(): OkHttpClient {

        // callTimeout caps the whole call at 10 s, so it ends before the 30 s read timeout can
        // fire; the pool keeps up to 10 idle connections for 5 minutes. Application interceptors
        // run in the order added, so the loggers after HeaderInterceptor see its headers, while
        // Stetho runs at network level.
        val okHttpBuilder = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            .addInterceptor(HeaderInterceptor())
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(initDefaultLogInterceptor()!!)
            .addInterceptor(RequestLoggerInterceptor())
            .addInterceptor(ResponseLogInterCeptor())
            .cookieJar(initDefaultCooie())

        return okHttpBuilder.build()
    }

    private fun initRetrofit(): Retrofit {
        return Retrofit.Builder()
            .client(OKHTTP)
            .baseUrl(Hosts.getBaseHost())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .build()
    }

    private val baseUrl: String
        get() = if (BuildConfig.BUILD_TYPE != "release") {
            if (BuildConfig.BUILD_TYPE == "test") {
                "http://203.0.113.10:31175/gateway/"
            }else
                "https://taxi.example:8000/"
        } else
            "https://taxi.example:8000/"

    fun clearCookie() = cookieJar?.clear()

    fun hasCookie() = cookiePersistor?.loadAll()?.isNotEmpty()

    init {
        // OKHTTP must be assigned first because initRetrofit reads it.
        OKHTTP = initDefaultClient()
        RETROFIT = initRetrofit()
    }

}
