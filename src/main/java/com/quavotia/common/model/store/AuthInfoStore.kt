/*
 * Persists one AuthInfoBean as Gson JSON in its own shared-preferences file, with an in-memory
 * copy that later reads return without parsing. Writes set the cache first and then store the
 * JSON, while clearing wipes the file and then drops the cache. The authInfo property routes to
 * the same getter and setter.
 */
package com.quavotia.common.model.store

import com.google.gson.Gson
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.core.clearSpValue
import com.quavotia.common.common.core.getSpValue
import com.quavotia.common.common.core.putSpValue
import com.quavotia.common.model.bean.AuthInfoBean

object AuthInfoStore {

    private const val SP_AUTH_INFO = "sp_auth_info"
    private const val KEY_AUTH_INFO = "auth_info"
    private val mGson: Gson by lazy { Gson() }
    private var cachedAuthInfo: AuthInfoBean? = null

    fun getAuthInfo(): AuthInfoBean {
        cachedAuthInfo?.let { return it }
        val authInfoStr = getSpValue(SP_AUTH_INFO, BaseApplication.instance, KEY_AUTH_INFO, "")
        // When nothing is stored, a fresh empty AuthInfoBean is returned but not cached, so each
        // call yields a new instance until setAuthInfo runs.
        return if (authInfoStr.isNotEmpty()) {
            mGson.fromJson(authInfoStr, AuthInfoBean::class.java).also {
                cachedAuthInfo = it
            }
        } else {
            AuthInfoBean()
        }
    }

    fun setAuthInfo(userInfo: AuthInfoBean) {
        cachedAuthInfo = userInfo
        putSpValue(SP_AUTH_INFO, BaseApplication.instance, KEY_AUTH_INFO, mGson.toJson(userInfo))
    }

    fun clearAuthInfo() {
        clearSpValue(SP_AUTH_INFO, BaseApplication.instance)
        cachedAuthInfo = null;
    }

    // ---- Kotlin 属性写法（委托给 getAuthInfo()/setAuthInfo()）----
    var authInfo: AuthInfoBean
        /**
         * The JvmName values keep these accessors from compiling to the same JVM signatures as
         * getAuthInfo and setAuthInfo.
         */
        @JvmName("authInfoProperty") get() = getAuthInfo()
        @JvmName("setAuthInfoProperty") set(value) = setAuthInfo(value)
}
